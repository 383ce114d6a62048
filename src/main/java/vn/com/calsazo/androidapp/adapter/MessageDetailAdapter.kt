/*
 * Keeps a mutable list of chat messages and draws each one as an owner or admin bubble, chosen by
 * the message's sender code. Callers replace the whole list with updateData, append newer messages
 * with updateNewMessage, prepend older pages with addData, and mark messages read with
 * updateReadStatus. Every change is followed by a RecyclerView notification. Each holder receives
 * the shared mListener when it is bound.
 */
package vn.com.calsazo.androidapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.com.calsazo.androidapp.databinding.MessageAdminItemBinding
import vn.com.calsazo.androidapp.databinding.MessageDateItemBinding
import vn.com.calsazo.androidapp.databinding.MessageOwnerItemBinding
import vn.com.calsazo.androidapp.model.MessageDetailDTO

class MessageDetailAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Can be null; it is passed to every holder's onBind unchanged.
     */
    var mListener: GetItemListener? = null
    var data:ArrayList<MessageDetailDTO> = ArrayList()

    /**
     * The list is cleared first, so this is a full replacement; an empty list leaves the adapter
     * empty.
     */
    fun updateData(newData: ArrayList<MessageDetailDTO>) {
        data.clear()
        if (!newData.isNullOrEmpty()) {
            data.addAll(newData)
        }
        notifyDataSetChanged()
    }

    /**
     * The entries are changed in place. With lastReadId 5, ids 3 and 5 become read, id 7 is
     * untouched, and entries with a null id are never changed.
     */
    fun updateReadStatus(lastReadId: Int) {
        for (item in data) {
            if (item.id != null) {
                if (item.id!! <= lastReadId) {
                    item.isRead = true
                }
            }
        }
        notifyDataSetChanged()
    }

    fun updateNewMessage(newData: ArrayList<MessageDetailDTO>){
        if (!newData.isNullOrEmpty()) {
            data.addAll(newData)
        }
        notifyDataSetChanged()
    }

    /**
     * Older messages go to the front so the existing ones shift down. The notified range starts at
     * 0 and covers count positions, so count should equal the size of newData. A null list changes
     * nothing and sends no notification.
     */
    fun addData(count:Int, newData :ArrayList<MessageDetailDTO>?){
        newData?.let {
            data.addAll(0, it)
            notifyItemRangeInserted(0,count)
        }
    }

    // 0: message from owner, 1: message from admin
    override fun getItemViewType(position: Int): Int {
        // Sender code 0 selects the owner layout; null or any other value selects the admin
        // layout.
        val integer = data[position].messageFrom()
        if (integer != null && integer == 0) {
            return 0
        } else {
            return 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The view type comes from getItemViewType.
        when (viewType) {
            0 -> {
                val binding = MessageOwnerItemBinding.inflate(inflater, parent, false)
                return OwnerMessageViewHolder(binding)
            }
            1 -> {
                val binding = MessageAdminItemBinding.inflate(inflater, parent, false)
                return AdminMessageViewHolder(binding)
            }
            else -> {
                val binding = MessageDateItemBinding.inflate(inflater, parent, false)
                return DateMessageViewHolder(binding)
            }
        }
    }


    /**
     * The holder's concrete class decides which onBind is called.
     */
    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position: Int) {
        if (holder is OwnerMessageViewHolder) {
            holder.onBind(data[position], mListener)
        } else if (holder is AdminMessageViewHolder) {
            holder.onBind(data[position], mListener)
        } else if (holder is DateMessageViewHolder) {
            holder.onBind(data[position], mListener)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }
}
