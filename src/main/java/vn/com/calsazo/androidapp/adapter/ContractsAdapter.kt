/*
 * Adapter over a fixed list of contracts; each inner holder fills the dormitory, room, status and
 * period texts and picks which of two controls is visible. Both items and callback are public
 * vars, and reassigning items does not redraw anything, since RecyclerView only rebinds after a
 * notify call.
 */
package vn.com.calsazo.androidapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.ItemContractDataBinding
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.ContractDTO

/**
 * The active contract shows the logged-in label; every other one shows an apply button, whose
 * click reports that contract with isSelected true.
 */
class ContractsAdapter(
    var items: List<ContractDTO>,
    var callback: (ContractDTO, Boolean) -> Unit
) : RecyclerView.Adapter<ContractsAdapter.ContractHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractHolder {
        return ContractHolder(
            ItemContractDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ContractHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ContractHolder(val binding: ItemContractDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContractDTO) = with(binding) {
            tvDormitoryName.text = item.dormitoryName
            // orEmpty keeps a null room number from being formatted into the label as the text
            // "null".
            tvRoomNumber.text = itemView.context.getString(R.string.label_room_number_value, item.roomNumber.orEmpty())
            tvRoomStatus.text = item.status
            tvTimeContract.text = item.formatTimeStartEnd()
            // Both branches set both views because holders are recycled; without the else, a
            // reused row would keep the last row's visibility.
            if (item.isActive()) {
                labelContractLogin.makeVisible()
                btnApplyContract.makeGone()
            } else {
                labelContractLogin.makeGone()
                btnApplyContract.makeVisible()
            }
            // The listener is set on every bind, even while the button is gone, so it always
            // captures the item currently bound.
            btnApplyContract.reactiveClick {
                callback(item, true)
            }
        }
    }
}
