/*
 * Shows a list of notices, each row with its start date, title, arrow icon and bottom view. A
 * non-null NoticeDTO fills the row, and a tap passes its id to callbackListNotice.openNotice. A
 * null entry renders as a blank row with the arrow and bottom view hidden.
 */
package vn.com.calsazo.androidapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import vn.com.calsazo.androidapp.databinding.ItemHomeNoticeBinding
import vn.com.calsazo.androidapp.event.CallbackListNotice
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.NoticeDTO

class HomeNoticeAdapter(val data: List<NoticeDTO?>) :
    RecyclerView.Adapter<HomeNoticeAdapter.NoteViewHolder>() {
    var callbackListNotice: CallbackListNotice? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        return NoteViewHolder(
            ItemHomeNoticeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class NoteViewHolder(val binding: ItemHomeNoticeBinding) : ViewHolder(binding.root) {
        fun bind(item: NoticeDTO?) {
            if (item != null) {
                binding.iconArrow.makeVisible()
                binding.tvDate.text = item.getStartDateNewest()
                binding.tvContent.text = item.title
                binding.viewBottom.makeVisible()
                // callbackListNotice is read when the row is tapped, so it may be assigned after
                // binding; while it is null, the tap does nothing.
                itemView.reactiveClick {
                    callbackListNotice?.openNotice(item.id)
                }
            } else {
                // Replaces any handler left from a recycled row, so a blank row cannot open the
                // previously bound notice.
                itemView.reactiveClick {}
                binding.iconArrow.makeInVisible()
                binding.viewBottom.makeInVisible()
                binding.tvDate.text = ""
                binding.tvContent.text = ""
            }
        }
    }
}
