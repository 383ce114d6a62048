package vn.com.calsazo.androidapp.adapter

import vn.com.calsazo.androidapp.model.MessageDetailDTO

/**
 * Actions on a chat message row. All have empty defaults, so implementers override only what they
 * need.
 */
interface GetItemListener {
    /**
     * An action that is not overridden is dropped without any sign to the user.
     */
    fun onItemClick(data: MessageDetailDTO) {}
    fun onDownloadFile(data: MessageDetailDTO) {}

    /**
     * position is the row's adapter position when the action was picked.
     */
    fun onDelete(data: MessageDetailDTO, position: Int) {}
    fun onCopy(data: MessageDetailDTO) {}
    fun onStartSurvey(data: MessageDetailDTO) {}
}
