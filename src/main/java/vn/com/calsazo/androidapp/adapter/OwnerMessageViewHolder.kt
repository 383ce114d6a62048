/*
 * Binds one chat message sent by the owner and wires its click, download and long-press actions to
 * a GetItemListener. onBind sets the row margins, hands the DTO to the custom message view and
 * registers the listeners. A long press on the bubble or its file view opens a small popup built
 * by showPopupPhrase, whose delete and copy entries call back into the listener. Deletion reads
 * the holder's adapter position at the moment of the tap, so it reflects where the row currently
 * sits.
 */
package vn.com.calsazo.androidapp.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.MessageOwnerItemBinding
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toPx
import vn.com.calsazo.androidapp.model.MessageDetailDTO

class OwnerMessageViewHolder(val binding: MessageOwnerItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: MessageDetailDTO, mListener: GetItemListener?) = with(binding) {
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The first row gets a 24dp top margin instead of 10dp; every row keeps a 24dp right
        // margin.
        if (adapterPosition == 0) {
            param.setMargins(0, 24.toPx(), 24.toPx(), 10.toPx())
        } else {
            param.setMargins(0, 10.toPx(), 24.toPx(), 10.toPx())
        }
        messageOwner.layoutParams = param
        val menu = PopupMenu(itemView.context, itemView)
        menu.menuInflater.inflate(R.menu.popup_menu, menu.menu)
        menu.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener handleMenuItemClick(mListener, data, this@OwnerMessageViewHolder, item)
        }
        messageOwner.onGetFileView().setOnClickListener {
            mListener?.onDownloadFile(data)
        }
        messageOwner.onImageView().setOnClickListener {
            mListener?.onDownloadFile(data)
        }
        // Long presses on type 3 messages do nothing, but they are still consumed by returning
        // true, so no click follows.
        messageOwner.onGetFileView().setOnLongClickListener {
            if (data.type != 3) {
                mListener?.onItemClick(data)
                showPopupPhrase(messageOwner, mListener, data)
            }
            true
        }
        messageOwner.setOnClickListener {
            mListener?.onItemClick(data)
        }
        messageOwner.setOwnerMessage(data)
        messageOwner.setOnLongClickListener {
            if (data.type != 3) {
                mListener?.onItemClick(data)
                showPopupPhrase(messageOwner, mListener, data)
            }
            true
        }
    }

    private fun handleMenuItemClick(
            listener: GetItemListener?,
            dto: MessageDetailDTO,
            holder: OwnerMessageViewHolder,
            item: MenuItem
    ): Boolean {
        // Delete forwards the DTO and the holder's current position to the listener and marks the
        // event handled.
        return when (item.itemId) {
            R.id.cancelMessage -> {
                listener?.onDelete(dto, holder.adapterPosition)
                true
            }
            R.id.copyMessage -> true
            else -> false
        }
    }

    private fun showPopupPhrase(messageQuestion: View, mListener: GetItemListener?, data: MessageDetailDTO) {
        val inflater = itemView.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with no parent because the popup window hosts it; both text entries must exist
        // in this layout, or the non-null assertions throw.
        val popupView: View = inflater.inflate(R.layout.popup_message_item, null, false)

        val tvDelete = popupView.findViewById<TextView>(R.id.tvCancel)!!

        val tvCopy = popupView.findViewById<TextView>(R.id.tvCopy)!!
        // create the popup window
        val width = WindowManager.LayoutParams.WRAP_CONTENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT

        val popupWindow = PopupWindow(popupView, width, height)

        // dismiss the popup window when touched

        popupWindow.isFocusable = true
        // Focus together with outside touch lets a tap outside the popup dismiss it.
        popupWindow.isOutsideTouchable = true
        // Measuring both views with UNSPECIFIED specs gives their natural heights before anything
        // is shown, and the offset below needs those heights.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        popupView.measure(widthSpec, heightSpec)

        messageQuestion.measure(widthSpec, heightSpec)
        tvDelete.reactiveClick {
            deleteAndDismiss(mListener, data, this, popupWindow)
        }
        tvCopy.reactiveClick {
            mListener?.onCopy(data)
            popupWindow.dismiss()
        }

        // showAsDropDown puts the popup below the anchor, so shifting y up by the popup height
        // plus the anchor height moves it above the message. For example, a 100px popup over a
        // 60px message gets an offset of -160. Gravity.END lines it up with the anchor's end edge.
        popupWindow.showAsDropDown(messageQuestion, 0, -popupView.measuredHeight - messageQuestion.measuredHeight, Gravity.END)
    }

    /**
     * Reports the deletion before dismissing, using the position at tap time.
     */
    private fun deleteAndDismiss(listener: GetItemListener?, dto: MessageDetailDTO, holder: OwnerMessageViewHolder, popupWindow: PopupWindow) {
        listener?.onDelete(dto, holder.adapterPosition)
        popupWindow.dismiss()
    }
}
