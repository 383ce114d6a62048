/*
 * Gathers the account flows: registration, one-time-key confirmation, password and email changes,
 * profile and avatar updates, tokens and lookups. Most methods pass their arguments straight to
 * ApiStores and return its Observable. registerInfo, editProfile and updateAvatar instead build an
 * OkHttp multipart form. Each of these adds the avatar file only when it exists, then adds text
 * fields one by one. getIconStamp is the only method that uses DownloadStores.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.api.DownloadStores
import vn.com.calsazo.androidapp.ext.createRequestBodyWithFile
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.model.request.ForgotPasswordRequest
import vn.com.calsazo.androidapp.model.request.ResetPasswordRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.DownloadResponse
import vn.com.calsazo.androidapp.model.response.MenuLinkResponse
import vn.com.calsazo.androidapp.model.response.PostalAddressResponse
import vn.com.calsazo.androidapp.model.response.RegisterConfirmResponse
import vn.com.calsazo.androidapp.model.response.RegisterInformationResponse
import vn.com.calsazo.androidapp.model.response.ResidenceResponse
import vn.com.calsazo.androidapp.model.response.UserResponse

class UserUseCase @Inject constructor(
    private val apiService: ApiStores,
    private val downloadService: DownloadStores
) {
    fun passwordReissue(email: String): Observable<BaseResponse> {
        return apiService.passwordReissue(email)
    }

    /**
     * The three strings are forwarded as contractNumber, email and emailConfirm. Nothing here
     * checks that email matches confirmEmail.
     */
    fun registerMember(
        contract: String,
        email: String,
        confirmEmail: String
    ): Observable<BaseResponse> {
        return apiService.register(
            contractNumber = contract,
            email = email,
            emailConfirm = confirmEmail
        )
    }

    fun confirmAuth(oneTimeKey: String): Observable<BaseResponse> {
        return apiService.confirmAuth(oneTimeKey)
    }

    fun requestChangeMail(email: String): Observable<BaseResponse> {
        return apiService.requestChangeMail(email)
    }

    /**
     * Forwards the one-time key unchanged to the service's confirmOptChangeMail endpoint.
     */
    fun confirmChangeMail(oneTimeKey: String): Observable<BaseResponse> {
        return apiService.confirmOptChangeMail(oneTimeKey)
    }

    fun registerConfirm(dormitoryCode: String, roomNumber: String): Observable<RegisterConfirmResponse> {
        return apiService.registerConfirm(dormitoryCode, roomNumber)
    }

    fun resetPassword(request: ResetPasswordRequest): Observable<BaseResponse> {
        return apiService.resetPassword(request)
    }

    /**
     * Builds the full registration form, password and gender included. Nullable fields are sent as
     * empty strings, and non-string values are sent as their toString() text.
     */
    fun registerInfo(data: RegisterInfoDTO): Observable<RegisterInformationResponse> {
        val multiPart = MultipartBody.Builder()
        multiPart.setType(MultipartBody.FORM)
        // An empty avatarPath or a missing file simply leaves out the avatar part; the form is
        // still sent with its text fields.
        if (data.avatarPath.isNotEmpty()) {
            val file = File(data.avatarPath)
            if (file.exists()) {
                val multiPartBody = file.createRequestBodyWithFile()
                multiPart.addFormDataPart("avatar", file.name, multiPartBody)
            }
        }
        multiPart.addFormDataPart("name", data.name)
        multiPart.addFormDataPart("furigana", data.furigana)
        multiPart.addFormDataPart("gender", data.gender.toString())
        multiPart.addFormDataPart("password", data.password)
        multiPart.addFormDataPart("phone_number", data.phoneNumber)
        // A null birthday still produces the field, with an empty value, so the field is always
        // present.
        multiPart.addFormDataPart("birthday", data.birthday ?: "")
        multiPart.addFormDataPart("blood_type", data.bloodType)
        multiPart.addFormDataPart("employment_status", data.employmentStatus.toString())
        multiPart.addFormDataPart("employment_name", data.employmentName)
        multiPart.addFormDataPart("infecrious_disease", data.infecriousDisease.toString())
        multiPart.addFormDataPart("tuberculosis_confirmation", data.tuberculosisConfirmation.toString())
        multiPart.addFormDataPart("allergies_etc", data.allergiesEtc)
        multiPart.addFormDataPart("special_items_daily", data.specialItemsDaily)
        multiPart.addFormDataPart("emergency_contact_name", data.emergencyContactName)
        multiPart.addFormDataPart("major_or_department", data.majorOrDepartment ?: "")
        multiPart.addFormDataPart("emergency_contact_relationship", data.emergencyContactRelationship) // Mối quan hệ
        multiPart.addFormDataPart("emergency_contact_phone_number", data.emergencyContactPhoneNumber) // Số điện thoại liên lạc
        multiPart.addFormDataPart("emergency_contact_address", data.emergencyContactAddress) // Địa chỉ
        multiPart.addFormDataPart("emergency_contact_job", data.emergencyContactJob) // Nghề nghiệp
        multiPart.addFormDataPart("emergency_contact_workplace", data.emergencyContactWorkplace) // Nơi làm việc
        multiPart.addFormDataPart("movein_date", data.moveinDate) // Ngày chuyển đến
        multiPart.addFormDataPart("movein_time", data.moveinTime) //Thời gian chuyển đến
        multiPart.addFormDataPart("postal_code", data.postCode) // Mã bưu điện
        multiPart.addFormDataPart("address", data.address) // Địa chỉ
        multiPart.addFormDataPart("building_name", data.buildingName) // buildingname
        // The four luggage fields are added only when useLuggageDelivery is true. Otherwise they
        // are left out of the form entirely rather than sent empty.
        if (data.useLuggageDelivery) {
            multiPart.addFormDataPart("package_arrival_date", data.packageArrivalDate)
            multiPart.addFormDataPart("package_arrival_time", data.packageArrivalTime.toString())
            multiPart.addFormDataPart("use_shipping_company", data.userShippingCompany.toString())
            multiPart.addFormDataPart("shipping_company_name", data.shippingCompanyName)
        }
        multiPart.addFormDataPart("companion_count", data.companionCount.toString())
        return apiService.registerInfo(multiPart.build())
    }

    fun forgotPassword(request: ForgotPasswordRequest): Observable<BaseResponse> {
        return apiService.forgotPassword(request)
    }

    fun getUserProfile(): Observable<UserResponse> {
        return apiService.getUserProfile()
    }
    
    /**
     * Sends a smaller form than registerInfo: gender, move-in, postal address, luggage and
     * companion fields are never added. The response is a UserResponse rather than a BaseResponse.
     */
    fun editProfile(data: RegisterInfoDTO): Observable<UserResponse> {
        val multiPart = MultipartBody.Builder()
        multiPart.setType(MultipartBody.FORM)
        if (data.avatarPath.isNotEmpty()) {
            val file = File(data.avatarPath)
            if (file.exists()) {
                val multiPartBody = file.createRequestBodyWithFile()
                multiPart.addFormDataPart("avatar", file.name, multiPartBody)
            }
        }
        multiPart.addFormDataPart("name", data.name)
        multiPart.addFormDataPart("furigana", data.furigana)
        multiPart.addFormDataPart("phone_number", data.phoneNumber)
        multiPart.addFormDataPart("birthday", data.birthday ?: "")
        multiPart.addFormDataPart("blood_type", data.bloodType)
        multiPart.addFormDataPart("employment_status", data.employmentStatus.toString())
        multiPart.addFormDataPart("employment_name", data.employmentName)
        multiPart.addFormDataPart("infecrious_disease", data.infecriousDisease.toString())
        multiPart.addFormDataPart("tuberculosis_confirmation", data.tuberculosisConfirmation.toString())
        multiPart.addFormDataPart("allergies_etc", data.allergiesEtc)
        multiPart.addFormDataPart("special_items_daily", data.specialItemsDaily)
        multiPart.addFormDataPart("emergency_contact_name", data.emergencyContactName)
        multiPart.addFormDataPart("major_or_department", data.majorOrDepartment ?: "")
        multiPart.addFormDataPart("emergency_contact_relationship", data.emergencyContactRelationship) // Mối quan hệ
        multiPart.addFormDataPart("emergency_contact_phone_number", data.emergencyContactPhoneNumber) // Số điện thoại liên lạc
        multiPart.addFormDataPart("emergency_contact_address", data.emergencyContactAddress) // Địa chỉ
        multiPart.addFormDataPart("emergency_contact_job", data.emergencyContactJob) // Nghề nghiệp
        multiPart.addFormDataPart("emergency_contact_workplace", data.emergencyContactWorkplace) // Nơi làm việc
        // An empty password leaves the field out, so a profile edit with no new password sends no
        // password at all.
        if (data.password.isNotEmpty()) {
            multiPart.addFormDataPart("password", data.password)
        }
        return apiService.editProfile(multiPart.build())
    }
    
    /**
     * Unlike the other two forms, avatarPath is not checked for emptiness. If the file does not
     * exist, no part is added, and OkHttp's MultipartBody.Builder.build() throws on a body with no
     * parts.
     */
    fun updateAvatar(avatarPath: String): Observable<BaseResponse> {
        val multiPart = MultipartBody.Builder()
        multiPart.setType(MultipartBody.FORM)
        val file = File(avatarPath)
        if (file.exists()) {
            val multiPartBody = file.createRequestBodyWithFile()
            multiPart.addFormDataPart("avatar", file.name, multiPartBody)
        }
        return apiService.updateAvatar(multiPart.build())
    }

    fun getNewToken(): Observable<BaseResponse> {
        return apiService.refreshToken()
    }
    fun removeDeviceToken(deviceToken: String, userId: Int): Observable<BaseResponse> {
        return apiService.removeDeviceToken(deviceToken, userId)
    }

    fun getCertificateOfResidence(): Observable<ResidenceResponse> {
        return apiService.getCertificateOfResidence()
    }

    /**
     * Uses downloadService, not apiService, to fetch the icon stamp.
     */
    fun getIconStamp(): Observable<DownloadResponse> {
        return downloadService.getIconStamp()
    }

    fun userWithdrawal(): Observable<BaseResponse> {
        return apiService.onUserWithdrawal()
    }

    fun getAddressByPostalCode(postalCode: String): Observable<PostalAddressResponse> {
        return apiService.getAddressByPostalCode(postalCode)
    }

    fun getMenuSetting(): Observable<MenuLinkResponse> {
        return apiService.getMenuSetting()
    }

    fun checkTempToken(): Observable<BaseResponse> {
        return apiService.checkTempToken()
    }
}
