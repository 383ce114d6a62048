/*
 * Holds one registration record as a mutable data class in which every constructor property is a
 * var with a default, so an instance can be built with no arguments and filled in field by field;
 * equals, hashCode, toString and copy are generated from all of these properties.
 */
package vn.com.calsazo.androidapp.model

/**
 * Unset text fields default to empty strings, while birthday, employmentStatus, majorOrDepartment,
 * infecriousDisease and tuberculosisConfirmation default to null. The integer codes gender,
 * packageArrivalTime and userShippingCompany start at 1, useLuggageDelivery starts true, and
 * companionCount and saveStepNumber start at 0.
 */
data class RegisterInfoDTO(
        var email : String = "",
        var name : String = "",
        var furigana : String = "",
        var gender : Int = 1,
        var password : String = "",
        var phoneNumber : String = "",
        var birthday: String? = null,
        var bloodType : String = "",
        var employmentStatus: Int? = null,
        var majorOrDepartment: String? = null,
        var employmentName : String = "",
        var infecriousDisease: Int? = null,
        var tuberculosisConfirmation: Int?  = null,
        var allergiesEtc : String ="",
        var specialItemsDaily : String = "",
        var emergencyContactName : String = "",
        var emergencyContactRelationship : String = "",
        var emergencyContactPhoneNumber : String = "",
        var emergencyContactAddress : String = "",
        var emergencyContactJob : String = "",
        var emergencyContactWorkplace : String = "",
        var moveinDate : String = "",
        var moveinTime : String = "",
        var avatarPath : String = "",
        var postCode: String = "",
        var address: String = "",
        var buildingName: String = "",
        var useLuggageDelivery: Boolean = true,
        var packageArrivalDate: String = "",
        var packageArrivalTime: Int = 1,
        var userShippingCompany: Int = 1,
        var shippingCompanyName: String = "",
        var companionCount:Int = 0,
        var saveStepNumber:Int = 0
) {
}
