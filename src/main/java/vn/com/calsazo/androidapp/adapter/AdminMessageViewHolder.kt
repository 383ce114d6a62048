package vn.com.calsazo.androidapp.adapter

import androidx.recyclerview.widget.RecyclerView
import vn.com.calsazo.androidapp.databinding.MessageAdminItemBinding
import vn.com.calsazo.androidapp.model.MessageDetailDTO

/**
 * Row for a message from the office: its file and image open the attachment, and the survey
 * button starts the survey.
 */
class AdminMessageViewHolder(val binding: MessageAdminItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: MessageDetailDTO, mListener: GetItemListener?) = with(binding) {
        messageAdmin.setAdminMessage(data)
        // The file link and the image both lead to onDownloadFile. With a null listener every
        // click does nothing.
        messageAdmin.onGetFileView().setOnClickListener {
            mListener?.onDownloadFile(data)
        }
        messageAdmin.onImageView().setOnClickListener {
            mListener?.onDownloadFile(data)
        }
        messageAdmin.onStartSurvey().setOnClickListener {
            mListener?.onStartSurvey(data)
        }
        // The file, image and survey views consume their own clicks, so this fires only for the
        // rest of the row.
        messageAdmin.setOnClickListener {
            mListener?.onItemClick(data)
        }
    }
}
