package vn.com.calsazo.androidapp.event

/**
 * Interface CallbackAdapter.
 */
interface CallbackAdapter {

    /**
     * Open detail page
     */
    fun openDetailPosition(position: Int)
}
