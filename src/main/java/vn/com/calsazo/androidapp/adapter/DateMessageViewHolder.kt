/*
 * Fills a date separator row from the message's send time; none of the row's views gets a click
 * action here.
 */
package vn.com.calsazo.androidapp.adapter

import androidx.recyclerview.widget.RecyclerView
import vn.com.calsazo.androidapp.databinding.MessageDateItemBinding
import vn.com.calsazo.androidapp.model.MessageDetailDTO

/**
 * Separator row showing the day of the message, as yyyy/MM/dd.
 */
class DateMessageViewHolder(val binding: MessageDateItemBinding) : RecyclerView.ViewHolder(binding.root) {

    @Suppress("UNUSED_PARAMETER")
    fun onBind(data: MessageDetailDTO, mListener: GetItemListener?) {
        binding.tvDateChat.text = data.getTimeSendWithType("yyyy/MM/dd")
    }
}
