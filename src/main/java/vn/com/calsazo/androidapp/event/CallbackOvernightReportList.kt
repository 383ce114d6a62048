package vn.com.calsazo.androidapp.event

/**
 * Function: Get callback of list overnightDetail report screen
 */
interface CallbackOvernightReportList {
    /**
     * Each action gets both the report id and its type, so one listener can handle every report
     * type.
     */
    fun onEdit(reportId:Int, type:Int)
    fun onCancel(reportId:Int, type:Int)
    fun onViewDetail(reportId:Int, type:Int)
}
