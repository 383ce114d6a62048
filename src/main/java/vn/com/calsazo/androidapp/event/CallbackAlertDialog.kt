package vn.com.calsazo.androidapp.event

/**
 * Interface CallbackAlertDialog.
 */
interface CallbackAlertDialog {
    /**
     * Action done click.
     */
    fun actionDoneClick() { /* Do nothing */
    }

    /**
     * Action cancel click.
     */
    fun actionCancelClick() { /* Do nothing */
    }
}
