package vn.com.calsazo.androidapp.event

/**
 * Interface CallbackDismissDialog.
 */
interface CallbackDismissDialog {

    /**
     * Action dismiss dialog.
     */
    fun onDismiss()
}
