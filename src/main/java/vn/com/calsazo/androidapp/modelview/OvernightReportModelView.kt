/*
 * Connects the overnight-report screens to OvernightUseCase. Each public method passes one
 * use-case call to addSubscription along with an ApiConsumer, and that consumer turns the call's
 * success, failure and loading callbacks into SingleLiveEvent values for the view to observe. The
 * report list is paged through the shared page and isFetchingData fields, and these only stay
 * consistent if onLoading(false) arrives after every list request. The create and validate calls
 * decode HTTP error bodies into BaseResponse and route them by error code to separate events. The
 * other calls send every failure to onLoadAPIError.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject
import retrofit2.HttpException
import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.ext.fromJson
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.model.OvernightReportDTO
import vn.com.calsazo.androidapp.model.ReportTemplateDTO
import vn.com.calsazo.androidapp.model.request.ConfirmOverNightReportRequest
import vn.com.calsazo.androidapp.model.request.CreateOverNightReportRequest
import vn.com.calsazo.androidapp.model.request.FriendAccommodationRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.OverNightReportDetailResponse
import vn.com.calsazo.androidapp.model.response.OvernightReportResponse
import vn.com.calsazo.androidapp.model.response.TemplateResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.OvernightUseCase

class OvernightReportModelView @Inject constructor(
	val useCase: OvernightUseCase
) : BaseModelView() {
	
	/**
	 * Blocks overlapping list requests. It is set before the list subscription starts and is
	 * cleared only when the list's onLoading reports false, so a call made while a page is loading
	 * returns without emitting anything.
	 */
	private var isFetchingData = false
	/**
	 * The next page to request, counting from 1. It moves forward only after a non-empty page
	 * arrives, so an empty page leaves it unchanged and the next call asks for the same page
	 * again.
	 */
	private var page = 1
	
	val onGetOvernightReportSuccess = SingleLiveEvent<List<OvernightReportDTO>>()
	val onGetOvernightReportError = SingleLiveEvent<Boolean>()
	/**
	 * Shared by createOverNightReport and createFriendAccommodation, so an observer cannot tell
	 * from this event which kind of create succeeded.
	 */
	val onCreateOverNightReportSuccess = SingleLiveEvent<BaseResponse>()
	/**
	 * Carries the id passed to cancelOverNightReport, not the server response, so the view can
	 * remove that row.
	 */
	val onCancelOverNightReportSuccess = SingleLiveEvent<Int>()
	val onGetOverNightReportDetailSuccess = SingleLiveEvent<OverNightDetailDTO>()
	val onEditOverNightReportSuccess = SingleLiveEvent<BaseResponse>()
	val onValidateOverNightReportSuccess = SingleLiveEvent<BaseResponse>()
	/**
	 * Carries only the server message, and only for the UA0200-E18 code during validation. The
	 * next event carries the whole BaseResponse for any other error code.
	 */
	val onValidatedOverNightReportFailed = SingleLiveEvent<String>()
	val onValidatedOverNightError = SingleLiveEvent<BaseResponse>()
	val onTokenExpired = SingleLiveEvent<String>()
	val onMoveOut = SingleLiveEvent<BaseResponse>()
	val onNoInternet = SingleLiveEvent<Boolean>()
	val onCreateOverNightReportFailed = SingleLiveEvent<String>()
	val onCreateOverNightReportError = SingleLiveEvent<BaseResponse>()
	val onShowLoadingCustom = SingleLiveEvent<Boolean>()
	val onTemplateChange = SingleLiveEvent<Boolean>()
	val onTemplateDelete = SingleLiveEvent<Int>()
	val onListTemplate = SingleLiveEvent<List<ReportTemplateDTO>>()
	
	/**
	 * Requests 30 reports per page. Example: a first call with page 1 gets 30 items and emits
	 * them, and page becomes 2; the next call then requests page 2. isRefresh resets the page to 1
	 * before the request, but it is ignored if a fetch is already running.
	 */
	fun getListOvernightReport(isRefresh: Boolean = false) {
		if (isFetchingData) return
		if (isRefresh) page = 1
		isFetchingData = true
		addSubscription(
			useCase.getListOvernightReport(30, page),
			object : ApiConsumer<OvernightReportResponse> {
				override fun onSuccess(response: OvernightReportResponse) {
					// A null data or a null list emits nothing. An empty list is still emitted so
					// the view can show an empty state, but it does not advance the page.
					response.data?.overnightReports?.let { list ->
						onGetOvernightReportSuccess.value = list
						if (list.isNotEmpty()) page++
					}
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
					onGetOvernightReportError.value = true
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoadingCustom.value = isLoading
					// The fetch flag is cleared here rather than in onSuccess or onFailure, so it
					// is freed whether the request succeeded or failed.
					if (!isLoading) isFetchingData = false
				}
			})
	}
	
	/**
	 * On success, emits the server response. On failure, sorts the error into no-internet, token,
	 * move-out, known-failure or generic error events.
	 */
	fun createOverNightReport(request: CreateOverNightReportRequest) {
		addSubscription(
			useCase.createOverNightReport(request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onCreateOverNightReportSuccess.value = response
				}
				
				override fun onFailure(throwable: Throwable) {
					if (throwable is HttpException) {
						try {
							// A 403 status is reported as onNoInternet, and the body is not
							// parsed.
							if (throwable.code() == 403) {
								onNoInternet.value = true
								return
							}
							// Any exception thrown while reading or parsing the error body goes to
							// the catch below and falls back to the generic API error.
							val error = fromJson(throwable.response()?.errorBody()?.string(), BaseResponse::class.java)
							
							// Example: a body whose code is "token_used" emits its message on
							// onTokenExpired. "move_out" emits the whole response on onMoveOut.
							// "UA0200-E18" emits only the message on
							// onCreateOverNightReportFailed. Any other code, including a null
							// code, goes to onCreateOverNightReportError.
							when (error.code) {
								"token_expired", "token_used", "token_invalid" -> onTokenExpired.value = error.message
								"move_out" -> onMoveOut.value = error
								"UA0200-E18" -> onCreateOverNightReportFailed.value = error.message
								else -> onCreateOverNightReportError.value = error
							}
						} catch (ex: Exception) {
							onLoadAPIError.value = throwable
						}
					} else {
						onLoadAPIError.value = throwable
					}
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoading.value = isLoading
				}
			})
	}
	
	/**
	 * Uses the same error decoding and the same create events as createOverNightReport, but sends
	 * a FriendAccommodationRequest to a different use-case call.
	 */
	fun createFriendAccommodation(request: FriendAccommodationRequest) {
		addSubscription(
			useCase.createFriendAccommodation(request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onCreateOverNightReportSuccess.value = response
				}
				
				override fun onFailure(throwable: Throwable) {
					if (throwable is HttpException) {
						try {
							if (throwable.code() == 403) {
								onNoInternet.value = true
								return
							}
							val error = fromJson(throwable.response()?.errorBody()?.string(), BaseResponse::class.java)
							
							when (error.code) {
								"token_expired", "token_used", "token_invalid" -> onTokenExpired.value = error.message
								"move_out" -> onMoveOut.value = error
								"UA0200-E18" -> onCreateOverNightReportFailed.value = error.message
								else -> onCreateOverNightReportError.value = error
							}
						} catch (ex: Exception) {
							// A parse failure falls back to the generic API error.
							onLoadAPIError.value = throwable
						}
					} else {
						onLoadAPIError.value = throwable
					}
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoading.value = isLoading
				}
			})
	}
	
	/**
	 * There is no error-code decoding here; every failure goes straight to onLoadAPIError.
	 */
	fun cancelOverNightReport(idReport: Int) {
		addSubscription(
			useCase.cancelOverNightReport(idReport),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onCancelOverNightReportSuccess.value = idReport
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoading.value = isLoading
				}
			})
	}
	
	/**
	 * A response with null data emits no detail event, so the observer gets nothing except the
	 * loading toggles.
	 */
	fun getOverNightReportDetail(id: Int) {
		addSubscription(
			useCase.getOverNightReportDetail(id),
			object : ApiConsumer<OverNightReportDetailResponse> {
				override fun onSuccess(response: OverNightReportDetailResponse) {
					response.data?.let { data ->
						onGetOverNightReportDetailSuccess.value = data
					}
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoading.value = isLoading
				}
			})
	}
	
	/**
	 * Reports success on onEditOverNightReportSuccess. editFriendAccommodation reports to the same
	 * event, and both send every failure to onLoadAPIError.
	 */
	fun editOverNightReport(id: Int, request: CreateOverNightReportRequest) {
		addSubscription(
			useCase.editOverNightReport(id, request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onEditOverNightReportSuccess.value = response
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoading.value = isLoading
				}
			})
	}
	
	fun editFriendAccommodation(id: Int, request: FriendAccommodationRequest) {
		addSubscription(
			useCase.editFriendAccommodation(id, request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onEditOverNightReportSuccess.value = response
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoading.value = isLoading
				}
			})
	}
	
	/**
	 * Decodes failures the same way as the create calls, but sends them to the validation events,
	 * so UA0200-E18 arrives as a message on onValidatedOverNightReportFailed.
	 */
	fun onValidateOverNightReportCreate(request: ConfirmOverNightReportRequest) {
		addSubscription(
			useCase.validateOverNightReportCreate(request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onValidateOverNightReportSuccess.value = response
				}
				
				override fun onFailure(throwable: Throwable) {
					if (throwable is HttpException) {
						try {
							if (throwable.code() == 403) {
								onNoInternet.value = true
								return
							}
							val error = fromJson(throwable.response()?.errorBody()?.string(), BaseResponse::class.java)
							
							when (error.code) {
								"token_expired", "token_used", "token_invalid" -> onTokenExpired.value = error.message
								"move_out" -> onMoveOut.value = error
								"UA0200-E18" -> onValidatedOverNightReportFailed.value = error.message
								else -> onValidatedOverNightError.value = error
							}
						} catch (ex: Exception) {
							onLoadAPIError.value = throwable
						}
					} else {
						onLoadAPIError.value = throwable
					}
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoading.value = isLoading
				}
			})
	}
	
	/**
	 * Passes the FriendAccommodationRequest to the use case's validateOverNightReportCreate and
	 * reports through the same validation events as onValidateOverNightReportCreate.
	 */
	fun onValidateFriendAccommodationCreate(request: FriendAccommodationRequest) {
		addSubscription(
			useCase.validateOverNightReportCreate(request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onValidateOverNightReportSuccess.value = response
				}
				
				override fun onFailure(throwable: Throwable) {
					if (throwable is HttpException) {
						try {
							if (throwable.code() == 403) {
								onNoInternet.value = true
								return
							}
							val error = fromJson(throwable.response()?.errorBody()?.string(), BaseResponse::class.java)
							
							when (error.code) {
								"token_expired", "token_used", "token_invalid" -> onTokenExpired.value = error.message
								"move_out" -> onMoveOut.value = error
								"UA0200-E18" -> onValidatedOverNightReportFailed.value = error.message
								else -> onValidatedOverNightError.value = error
							}
						} catch (ex: Exception) {
							onLoadAPIError.value = throwable
						}
					} else {
						onLoadAPIError.value = throwable
					}
				}
				
				override fun onLoading(isLoading: Boolean) {
					onShowLoading.value = isLoading
				}
			})
	}
	
	/**
	 * Validates changes to an existing report, identified by id. The error decoding is the same as
	 * for validate-create.
	 */
	fun onValidateOverNightReportEdit(id: Int, request: ConfirmOverNightReportRequest) {
		addSubscription(
			useCase.validateOverNightReportEdit(id, request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onValidateOverNightReportSuccess.value = response
				}
				
				override fun onFailure(throwable: Throwable) {
					if (throwable is HttpException) {
						try {
							if (throwable.code() == 403) {
								onNoInternet.value = true
								return
							}
							val error = fromJson(throwable.response()?.errorBody()?.string(), BaseResponse::class.java)
							
							when (error.code) {
								"token_expired", "token_used", "token_invalid" -> onTokenExpired.value = error.message
								"move_out" -> onMoveOut.value = error
								"UA0200-E18" -> onValidatedOverNightReportFailed.value = error.message
								else -> onValidatedOverNightError.value = error
							}
						} catch (ex: Exception) {
							onLoadAPIError.value = throwable
						}
					} else {
						onLoadAPIError.value = throwable
					}
				}
				
				// Loading callbacks are ignored here, so no indicator is shown while this
				// validation runs.
				override fun onLoading(isLoading: Boolean) {}
			})
	}
	
	/**
	 * Like onValidateOverNightReportEdit, this ignores loading and decodes failures into the
	 * validation events.
	 */
	fun onValidateFriendAccommodationEdit(id: Int, request: FriendAccommodationRequest) {
		addSubscription(
			useCase.validateFriendAccommodationEdit(id, request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onValidateOverNightReportSuccess.value = response
				}
				
				override fun onFailure(throwable: Throwable) {
					if (throwable is HttpException) {
						try {
							if (throwable.code() == 403) {
								onNoInternet.value = true
								return
							}
							val error = fromJson(throwable.response()?.errorBody()?.string(), BaseResponse::class.java)
							
							when (error.code) {
								"token_expired", "token_used", "token_invalid" -> onTokenExpired.value = error.message
								"move_out" -> onMoveOut.value = error
								"UA0200-E18" -> onValidatedOverNightReportFailed.value = error.message
								else -> onValidatedOverNightError.value = error
							}
						} catch (ex: Exception) {
							onLoadAPIError.value = throwable
						}
					} else {
						onLoadAPIError.value = throwable
					}
				}
				
				// Loading is ignored, matching onValidateOverNightReportEdit.
				override fun onLoading(isLoading: Boolean) {}
			})
	}
	
	/**
	 * On success, only signals onTemplateChange with true and ignores the response body; the view
	 * is expected to reload the template list.
	 */
	fun createReportTemplate(request: ReportTemplateDTO) {
		addSubscription(
			useCase.createReportTemplate(request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onTemplateChange.value = true
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
				}
				
				override fun onLoading(isLoading: Boolean) {
					// Loading goes through the Boolean loading() extension rather than
					// onShowLoading directly, as in the other template calls.
					isLoading.loading()
				}
			})
	}
	
	fun editReportTemplate(id: Int, request: ReportTemplateDTO) {
		addSubscription(
			useCase.editReportTemplate(id, request),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onTemplateChange.value = true
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
				}
				
				override fun onLoading(isLoading: Boolean) {
					isLoading.loading()
				}
			})
	}
	
	/**
	 * Emits the deleted id so the view can drop that template without reloading the list.
	 */
	fun deleteReportTemplate(id: Int) {
		addSubscription(
			useCase.deleteReportTemplate(id),
			object : ApiConsumer<BaseResponse> {
				override fun onSuccess(response: BaseResponse) {
					onTemplateDelete.value = id
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
				}
				
				override fun onLoading(isLoading: Boolean) {
					isLoading.loading()
				}
			})
	}
	
	/**
	 * Passing showLoading as false fetches the templates without any loading indicator, while
	 * success and failure events are emitted as usual.
	 */
	fun getListTemplates(showLoading: Boolean = true) {
		addSubscription(
			useCase.getListTemplates(),
			object : ApiConsumer<TemplateResponse> {
				override fun onSuccess(response: TemplateResponse) {
					// A null data is emitted as an empty list, so observers always receive a
					// non-null list.
					onListTemplate.value = response.data ?: emptyList()
				}
				
				override fun onFailure(throwable: Throwable) {
					onLoadAPIError.value = throwable
				}
				
				override fun onLoading(isLoading: Boolean) {
					if (showLoading) isLoading.loading()
				}
			})
	}
}
