/*
 * Holds registration state along with a saved step number.
 */
package vn.com.calsazo.androidapp.model

class LocalRegisterData {

    var registerInfo: RegisterInfoDTO? = null
    var room: String =""

    var propertyCode: String = ""

    var divisionKanjiName: String = ""
    private var saveStepNumber: Int = -1

    fun getStepNumber():Int {
        // Any value up to 0, such as the default -1, reads as 0; 3 reads as 3.
        return if (saveStepNumber > 0) {
            saveStepNumber
        } else {
            0
        }
    }

    fun setStepNumber(step: Int) {
        this.saveStepNumber = step
    }
}
