/*
 * Drives the account screens. Every public method except fetchImageFromUri starts one request
 * through a use case with addSubscription, and an ApiConsumer routes the outcome into one of the
 * event fields below, which views observe. Most requests forward their loading state to loading(),
 * but refreshToken, removeDeviceToken, getIconStamp and getUnreadNotices leave it alone, so they
 * run without a progress indicator. Failures normally go to onLoadAPIError from BaseModelView.
 * Several methods first parse the HttpException error body into a BaseResponse and branch on its
 * code. The only local state written goes through UserCtrl: register stores the access token, and
 * getUserProfile and editProfile store the user.
 */
package vn.com.calsazo.androidapp.modelview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import javax.inject.Inject

import retrofit2.HttpException

import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.ext.fromJson
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.LoadImage
import vn.com.calsazo.androidapp.model.MenuLinkDTO
import vn.com.calsazo.androidapp.model.MoveOutFormDTO
import vn.com.calsazo.androidapp.model.PostalAddressDTO
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.model.ResidenceDTO
import vn.com.calsazo.androidapp.model.UserDTO
import vn.com.calsazo.androidapp.model.request.ForgotPasswordRequest
import vn.com.calsazo.androidapp.model.request.ResetPasswordRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.DownloadResponse
import vn.com.calsazo.androidapp.model.response.MenuLinkResponse
import vn.com.calsazo.androidapp.model.response.MoveOutApplicationResponse
import vn.com.calsazo.androidapp.model.response.PostalAddressResponse
import vn.com.calsazo.androidapp.model.response.RegisterConfirmResponse
import vn.com.calsazo.androidapp.model.response.RegisterInformationResponse
import vn.com.calsazo.androidapp.model.response.ResidenceResponse
import vn.com.calsazo.androidapp.model.response.UnreadNoticeResponse
import vn.com.calsazo.androidapp.model.response.UserResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.HomeUseCase
import vn.com.calsazo.androidapp.usecase.MoveOutApplicationUseCase
import vn.com.calsazo.androidapp.usecase.UserUseCase
import vn.com.calsazo.androidapp.utils.FetchBmpFromSAFTask
import vn.com.calsazo.androidapp.utils.TaskRunner

/**
 * useCase backs nearly every call, homeUseCase serves only getUnreadNotices, and moveOutUseCase
 * serves only getMoveOutApplication. userCtrl holds the stored token and user: register,
 * getUserProfile and editProfile write them, and editProfile also reads the stored user.
 */
class UserModelView @Inject constructor(
    val useCase: UserUseCase,
    val userCtrl: UserCtrl,
    val homeUseCase: HomeUseCase,
    val moveOutUseCase: MoveOutApplicationUseCase
) : BaseModelView() {
    /**
     * There is one event per outcome, and a view observes those for the calls it makes. Some are
     * shared: onConfirmAuthSuccess fires for both confirmAuthentication and confirmOtpChangeEmail,
     * and onGetAPiError receives parsed error bodies from both resetPassword and refreshToken. An
     * observer therefore cannot tell the source from the event alone.
     */
    val onRegisterSuccess = SingleLiveEvent<BaseResponse>()
    val onConfirmAuthSuccess = SingleLiveEvent<BaseResponse>()
    val onRegisterConfirmSuccess = SingleLiveEvent<RegisterConfirmResponse>()
    val onRegisterInfoSuccess = SingleLiveEvent<RegisterInformationResponse>()
    val onResetPasswordSuccess = SingleLiveEvent<BaseResponse>()
    val onPasswordReissue = SingleLiveEvent<BaseResponse>()
    val onGetUserProfile = SingleLiveEvent<UserDTO>()
    val onEditUserProfile = SingleLiveEvent<UserDTO>()
    val onUpdateAvatar = SingleLiveEvent<BaseResponse>()
    val onRefreshTokenSuccess = SingleLiveEvent<BaseResponse>()
    /**
     * Carries false when checkTempToken succeeds and true on any HTTP error, whatever its status.
     */
    val onTempTokenExpired = SingleLiveEvent<Boolean>()
    val onMoveOut = SingleLiveEvent<BaseResponse>()
    /**
     * Carries only the server message when refreshToken fails with one of the three token codes;
     * onErrorResetPassword plays the same role for resetPassword.
     */
    val onRefreshTokenFailure = SingleLiveEvent<String>()
    val onErrorResetPassword = SingleLiveEvent<String>()
    /**
     * Set only by refreshToken, when an HTTP 403 comes back with an error body that cannot be
     * parsed.
     */
    val onNoInternet = SingleLiveEvent<Boolean>()
    /**
     * Always set to true, on success and on failure alike, so a caller waiting on it carries on
     * even when the server call fails.
     */
    val onRemoveDeviceTokenDone = SingleLiveEvent<Boolean>()
    val onGetResidenceSuccess = SingleLiveEvent<ResidenceDTO>()
    val onGetNewNoticeSuccess = SingleLiveEvent<Boolean>()
    val onGetIconStampSuccess = SingleLiveEvent<Bitmap>()
    val onGetAPiError = SingleLiveEvent<BaseResponse>()
    val onUserWithdrawalSuccess = SingleLiveEvent<BaseResponse>()
    val onErrorSizeImageLarge = SingleLiveEvent<Boolean>()
    val onErrorDenyGifFile = SingleLiveEvent<Boolean>()
    val onChangeEmailSuccess = SingleLiveEvent<Boolean>()
    val onFetchImageFromUri = SingleLiveEvent<LoadImage>()
    val onGetAddressSuccess = SingleLiveEvent<PostalAddressDTO>()
    /**
     * Receives null when getMoveOutApplication gets not_found, which differs from a success
     * without data: that case emits nothing at all.
     */
    val onMoveOutFormData = SingleLiveEvent<MoveOutFormDTO>()
    val onMenuLinkData = SingleLiveEvent<List<MenuLinkDTO>>()

    /**
     * An HTTP error whose body parses to token_expired, token_used or token_invalid sends only the
     * message to onErrorResetPassword. Any other parsed code sends the whole BaseResponse to
     * onGetAPiError. If reading or parsing the body throws, or the error is not HTTP, the raw
     * throwable goes to onLoadAPIError.
     */
    fun resetPassword(request: ResetPasswordRequest) {
        addSubscription(apiObservable = useCase.resetPassword(request),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onResetPasswordSuccess.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    when (throwable) {
                        is HttpException -> {
                            try {
                                // The error body is read once here; OkHttp's ResponseBody.string()
                                // consumes the stream, so it cannot be read a second time.
                                val response = fromJson(
                                    throwable.response()?.errorBody()?.string(),
                                    BaseResponse::class.java
                                )
                                if (response.code == "token_expired" || response.code == "token_used" || response.code == "token_invalid") {
                                    onErrorResetPassword.value = response.message
                                } else {
                                    onGetAPiError.value = response
                                }
                            } catch (ex: java.lang.Exception) {
                                onLoadAPIError.value = throwable
                            }
                        }
                        else -> onLoadAPIError.value = throwable
                    }
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    /**
     * The token in the response is saved before the success event fires, so an observer can rely
     * on it already being stored.
     */
    fun register(contract: String, email: String, confirmEmail: String) {
        addSubscription(apiObservable = useCase.registerMember(contract, email, confirmEmail),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    userCtrl.saveAccessToken(response.token)
                    onRegisterSuccess.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun confirmAuthentication(oneTimeKey: String) {
        addSubscription(apiObservable = useCase.confirmAuth(oneTimeKey),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onConfirmAuthSuccess.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    /**
     * The response is passed through unchanged and no local state is written; failures are not
     * parsed.
     */
    fun registerConfirm(dormitoryCode: String, roomNumber: String) {
        addSubscription(apiObservable = useCase.registerConfirm(dormitoryCode, roomNumber),
            onConsumer = object : ApiConsumer<RegisterConfirmResponse> {
                override fun onSuccess(response: RegisterConfirmResponse) {
                    onRegisterConfirmSuccess.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun registerInfo(data: RegisterInfoDTO) {
        addSubscription(apiObservable = useCase.registerInfo(data),
            onConsumer = object : ApiConsumer<RegisterInformationResponse> {
                override fun onSuccess(response: RegisterInformationResponse) {
                    onRegisterInfoSuccess.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun forgotPassword(request: ForgotPasswordRequest) {
        addSubscription(apiObservable = useCase.forgotPassword(request),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onPasswordReissue.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    /**
     * A response with null data skips the save but still emits null on onGetUserProfile, so
     * observers must accept null.
     */
    fun getUserProfile() {
        addSubscription(apiObservable = useCase.getUserProfile(),
            onConsumer = object : ApiConsumer<UserResponse> {
                override fun onSuccess(response: UserResponse) {
                    response.data?.let {
                        userCtrl.saveUser(it)
                    }
                    onGetUserProfile.value = response.data
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

            })
    }

    /**
     * The user returned by the server, not the request data, is what gets stored and emitted. It
     * is changed in place before both the save and the emit.
     */
    fun editProfile(data: RegisterInfoDTO) {
        addSubscription(apiObservable = useCase.editProfile(data),
            onConsumer = object : ApiConsumer<UserResponse> {
                override fun onSuccess(response: UserResponse) {
                    // Fields the server returns empty keep the values of the stored user
                    response.data?.let { requestData: UserDTO ->
                        val oldData: UserDTO = userCtrl.user
                        // For example, if the response has an empty roomNumber and the stored user
                        // has one, the stored value is copied over, while a non-empty server value
                        // is kept. Only these six fields are merged; every other field is saved
                        // exactly as returned.
                        if (requestData.divisionKanjiName.isNullOrEmpty()) {
                            requestData.divisionKanjiName = oldData.divisionKanjiName
                        }
                        if (requestData.roomNumber.isNullOrEmpty()) {
                            requestData.roomNumber = oldData.roomNumber
                        }
                        if (requestData.officeCode.isNullOrEmpty()) {
                            requestData.officeCode = oldData.officeCode
                        }
                        if (requestData.contractNumber.isNullOrEmpty()) {
                            requestData.contractNumber = oldData.contractNumber
                        }
                        if (requestData.contractPeriodStartDate.isNullOrEmpty()) {
                            requestData.contractPeriodStartDate = oldData.contractPeriodStartDate
                        }
                        if (requestData.contractPeriodEndDate.isNullOrEmpty()) {
                            requestData.contractPeriodEndDate = oldData.contractPeriodEndDate
                        }
                        // The merged object is the same instance emitted below, so observers of
                        // onEditUserProfile see the merged values too.
                        userCtrl.saveUser(requestData)
                    }
                    onEditUserProfile.value = response.data
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    /**
     * Only the path string is handed on; the upload itself is left to the use case.
     */
    fun updateAvatar(avatarPath: String) {
        addSubscription(apiObservable = useCase.updateAvatar(avatarPath),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onUpdateAvatar.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    /**
     * Failures are split by the parsed error code, and a move_out answer is reported separately
     * from token problems so the caller can react to each.
     */
    fun refreshToken() {
        addSubscription(apiObservable = useCase.getNewToken(),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onRefreshTokenSuccess.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    when (throwable) {
                        is HttpException -> {
                            try {
                                val response = fromJson(
                                    throwable.response()?.errorBody()?.string(),
                                    BaseResponse::class.java
                                )
                                // The token codes send just the message to onRefreshTokenFailure,
                                // move_out sends the whole response to onMoveOut, and any other
                                // code goes to onGetAPiError.
                                when (response.code) {
                                    "token_expired", "token_used", "token_invalid" -> onRefreshTokenFailure.value =
                                        response.message
                                    "move_out" -> onMoveOut.value = response
                                    else -> onGetAPiError.value = response

                                }
                            } catch (e: Exception) {
                                // Reached only when the error body could not be parsed into a
                                // BaseResponse. A 403 in that case is reported as no internet; any
                                // other status falls back to the raw throwable.
                                if (throwable.code() == 403) {
                                    onNoInternet.value = true
                                } else {
                                    onLoadAPIError.value = throwable
                                }
                            }
                        }
                        else -> onLoadAPIError.value = throwable
                    }
                }

                // Left empty, so a token refresh never shows or hides the progress indicator.
                override fun onLoading(isLoading: Boolean) {
                }

            })
    }

    fun removeDeviceToken(deviceToken: String, userId: Int) {
        addSubscription(apiObservable = useCase.removeDeviceToken(deviceToken, userId),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onRemoveDeviceTokenDone.value = true
                }

                // The error itself is not reported anywhere; only completion is signalled.
                override fun onFailure(throwable: Throwable) {
                    onRemoveDeviceTokenDone.value = true
                }

                override fun onLoading(isLoading: Boolean) {
                }
            })
    }

    /**
     * A success without data emits nothing, and failures go straight to onLoadAPIError without
     * parsing the body.
     */
    fun getCertificateOfResidence() {
        addSubscription(apiObservable = useCase.getCertificateOfResidence(),
            onConsumer = object : ApiConsumer<ResidenceResponse> {
                override fun onSuccess(response: ResidenceResponse) {
                    response.data?.let {
                        onGetResidenceSuccess.value = it
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

            })
    }

    fun getIconStamp() {
        addSubscription(apiObservable = useCase.getIconStamp(),
            onConsumer = object : ApiConsumer<DownloadResponse> {
                override fun onSuccess(response: DownloadResponse) {
                    response.iconStamp?.let {
                        // A recycled bitmap can no longer be drawn, so it is dropped. A missing or
                        // recycled stamp produces no event at all.
                        if (!it.isRecycled) {
                            onGetIconStampSuccess.value = it
                        }
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                }
            })
    }

    fun getUnreadNotices() {
        addSubscription(apiObservable = homeUseCase.getUnreadNotices(),
            onConsumer = object : ApiConsumer<UnreadNoticeResponse> {
                override fun onSuccess(response: UnreadNoticeResponse) {
                    // For example, unread 3 gives true and unread 0 gives false. A response with
                    // no data also gives false, so every success emits an event.
                    response.data?.let { it ->
                        onGetNewNoticeSuccess.value = it.unread != 0
                    } ?: onGetNewNoticeSuccess.setValue(false)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                }

            }
        )
    }

    fun onUserWithdrawal() {
        addSubscription(apiObservable = useCase.userWithdrawal(),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    // Uses postValue instead of value, so delivery to observers happens later on
                    // the main thread rather than immediately; this also works if the callback
                    // runs off the main thread.
                    onUserWithdrawalSuccess.postValue(response)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    /**
     * Runs outside addSubscription, so it shows and hides loading itself around the background
     * FetchBmpFromSAFTask. The task's String result is either a file path or one of two marker
     * strings, and these are checked before anything is decoded.
     */
    fun fetchImageFromUri(ctx: Context, uri: Uri) {
        showLoading()
        val mTask = FetchBmpFromSAFTask(ctx, uri)
        TaskRunner().executeAsync(mTask, object : TaskRunner.Callback<String> {
            override fun onComplete(path: String?) {
                // Hidden first, so every outcome, including a null path, clears the indicator.
                hideLoading()
                // The marker error maps to the image-too-large event, and the method returns
                // before decoding.
                if (path == "error") {
                    onErrorSizeImageLarge.value = true
                    return
                }
                // The marker error_gif maps to the GIF refusal event, again returning before
                // decoding.
                if (path == "error_gif") {
                    onErrorDenyGifFile.value = true
                    return
                }
                // A null path emits nothing. Otherwise the file at that path is decoded into a
                // full-size Bitmap and sent together with the path.
                path?.let {
                    logi(path)
                    onFetchImageFromUri.value = LoadImage(bmp = BitmapFactory.decodeFile(path),path = it)
                }

            }
        })
    }

    fun changeEmail(newEmail: String) {
        addSubscription(apiObservable = useCase.requestChangeMail(newEmail),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    // Success emits only true, and the response body is ignored.
                    onChangeEmailSuccess.value = true
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    /**
     * Shares onConfirmAuthSuccess with confirmAuthentication, so a screen observing it for one
     * flow also receives the other's result.
     */
    fun confirmOtpChangeEmail(otpKey: String) {
        addSubscription(apiObservable = useCase.confirmChangeMail(otpKey),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onConfirmAuthSuccess.value = response
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun getAddressByPostalCode(postalCode: String) {
        addSubscription(apiObservable = useCase.getAddressByPostalCode(postalCode),
            onConsumer = object : ApiConsumer<PostalAddressResponse> {
                override fun onSuccess(response: PostalAddressResponse) {
                    // A success without data emits nothing, and only the loading state changes.
                    response.data?.let {
                        onGetAddressSuccess.value = it
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun getMoveOutApplication() {
        addSubscription(apiObservable = moveOutUseCase.getMoveOutApplication(),
            onConsumer = object : ApiConsumer<MoveOutApplicationResponse> {
                override fun onSuccess(response: MoveOutApplicationResponse) {
                    response.data?.let {
                        onMoveOutFormData.value = it
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    when (throwable) {
                        is HttpException -> {
                            try {
                                val response = fromJson(
                                    throwable.response()?.errorBody()?.string(),
                                    BaseResponse::class.java
                                )
                                // not_found emits null on onMoveOutFormData. Any other parsed code
                                // sends only the message to onLoadAPIFail, not to onLoadAPIError,
                                // which is used only when parsing fails or the error is not HTTP.
                                when (response.code) {

                                    "not_found" ->
                                        onMoveOutFormData.value = null
                                    else -> onLoadAPIFail.value = response.message
                                }
                            } catch (e: Exception) {
                                onLoadAPIError.value = throwable
                            }
                        }
                        else -> onLoadAPIError.value = throwable
                    }
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun checkTempToken() {
        addSubscription(apiObservable = useCase.checkTempToken(),
            onConsumer = object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onTempTokenExpired.value = false
                }

                override fun onFailure(throwable: Throwable) {
                    // Any HttpException counts as expired, regardless of status code or body. Only
                    // non-HTTP errors, such as connection failures, reach onLoadAPIError.
                    when (throwable) {
                        is HttpException -> {
                            onTempTokenExpired.value = true
                        }
                        else -> onLoadAPIError.value = throwable

                    }
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun getMenuSetting() {
        addSubscription(apiObservable = useCase.getMenuSetting(),
            onConsumer = object : ApiConsumer<MenuLinkResponse> {
                override fun onSuccess(response: MenuLinkResponse) {
                   // Both outcomes use postValue, unlike most methods here. A success with null
                   // data posts an empty list, so observers of onMenuLinkData never receive null.
                   onMenuLinkData.postValue(response.data?: listOf())
                }

                override fun onFailure(throwable: Throwable) {
                   onLoadAPIError.postValue(throwable)
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

}
