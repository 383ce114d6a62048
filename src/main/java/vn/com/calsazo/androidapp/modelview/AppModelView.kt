/*
 * Turns app-level API calls (force-update check, survey fetch and submit, dormitory settings) into
 * one-shot events for the UI. Each public method hands a use-case stream to addSubscription with
 * an ApiConsumer, whose callbacks route the outcome into a SingleLiveEvent, the shared
 * onLoadAPIError, or the loading() indicator. The calls don't depend on each other and keep no
 * state between them beyond these event fields.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.model.AnswerDTO
import vn.com.calsazo.androidapp.model.DormitorySettingDTO
import vn.com.calsazo.androidapp.model.ForceUpdateDTO
import vn.com.calsazo.androidapp.model.QuestionDTO
import vn.com.calsazo.androidapp.model.SurveyDTO
import vn.com.calsazo.androidapp.model.request.SurveyRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.DormitorySettingResponse
import vn.com.calsazo.androidapp.model.response.ForceUpdateResponse
import vn.com.calsazo.androidapp.model.response.SurveyResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.AppUseCase

class AppModelView @Inject constructor(val useCase: AppUseCase) : BaseModelView() {

    val onForceUpdateApp = SingleLiveEvent<ForceUpdateDTO>()
    /**
     * Posts true on any failure of forceUpdate, so the UI can tell a failed check apart from one
     * that returned no update.
     */
    val onForceUpdateFail = SingleLiveEvent<Boolean>()
    val onGetSurvey = SingleLiveEvent<SurveyDTO>()
    val onSendSurveyAnswer = SingleLiveEvent<Boolean>()
    /**
     * Nullable because both failure and a reply without data are reported as null.
     */
    val onGetDormSettingSuccess = SingleLiveEvent<DormitorySettingDTO?>()

    /**
     * Runs with no loading indicator, because onLoading is left empty.
     */
    fun forceUpdate() {
        addSubscription(useCase.forceUpdateApp(), object : ApiConsumer<ForceUpdateResponse> {
            override fun onSuccess(response: ForceUpdateResponse) {
                onForceUpdateApp.postValue(response.data)
            }

            override fun onFailure(throwable: Throwable) {
                onForceUpdateFail.postValue(true)
            }

            override fun onLoading(isLoading: Boolean) {

            }
        })
    }

    /**
     * Before posting, calls addListAnswer on every question whose type is not 2. For example, in a
     * survey with question types 1, 2 and 3, only the type-1 and type-3 questions are changed.
     */
    fun getSurvey(surveyId: Int) {
        addSubscription(useCase.getSurvey(surveyId), object : ApiConsumer<SurveyResponse> {
            override fun onSuccess(response: SurveyResponse) {
                response.data?.questions?.forEach { question ->
                    if (question.type != 2) {
                        question.addListAnswer()
                    }
                }
                // Posts response.data as it is, even when it is null.
                onGetSurvey.postValue(response.data)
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
     * Any successful reply posts true, whatever its contents; errors go to onLoadAPIError.
     */
    fun sendSurveyAnswer(request: SurveyRequest) {
        addSubscription(useCase.sendSurveyAnswer(request), object : ApiConsumer<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                onSendSurveyAnswer.postValue(true)
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    fun getDormSetting() {
        addSubscription(useCase.getDormSetting(), object : ApiConsumer<DormitorySettingResponse> {
            override fun onSuccess(response: DormitorySettingResponse) {
                // Works out to posting response.data, or null when it is missing.
                response.data?.let {
                    onGetDormSettingSuccess.postValue(it)
                } ?: onGetDormSettingSuccess.postValue(null)
            }

            override fun onFailure(throwable: Throwable) {
                // Failure posts the same null as an empty reply, so observers can't tell the two
                // apart.
                onGetDormSettingSuccess.postValue(null)
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    // Posts a locally built sample survey instead of calling the API
    private fun mockUpGetListSurvey() {
        // Builds survey 2 from three required questions of types 1, 2 and 3.
        val survey = SurveyDTO()
        survey.id = 2
        survey.title = "Qui sit recusandae facere adipisci dolores adipisci ea."
        val questions = ArrayList<QuestionDTO>()

        val question1 = QuestionDTO()
        question1.id = 4
        question1.question = "Sit nam ducimus quibusdam qui beatae."
        question1.type = 1
        question1.isRequired = 1
        val answers1 = ArrayList<AnswerDTO>()
        val answer1 = AnswerDTO()
        answer1.title = "Repudiandae adipisci tenetur rerum."
        answers1.add(answer1)
        val answer2 = AnswerDTO()
        answer2.title = "Eos ratione aut et sequi."
        answers1.add(answer2)
        val answer3 = AnswerDTO()
        answer3.title = "Vel at est beatae voluptatem quia."
        answers1.add(answer3)
        question1.answers = answers1
        // answers and arrAnswer point to the same list instance, so a change through one shows in
        // the other.
        question1.arrAnswer = answers1
        questions.add(question1)

        val question2 = QuestionDTO()
        question2.id = 5
        question2.question = "Mollitia aut fugit qui animi ea iste suscipit."
        question2.type = 2
        question2.isRequired = 1
        val answer4 = AnswerDTO()
        answer4.title = "Dolorem in repellendus eos non qui laboriosam."
        // The type-2 question gets a single AnswerDTO rather than a list and no arrAnswer, which
        // matches getSurvey leaving type 2 out of addListAnswer.
        question2.answers = answer4
        questions.add(question2)

        val question3 = QuestionDTO()
        question3.id = 6
        question3.question = "Nihil aut quia unde nihil quis optio."
        question3.type = 3
        question3.isRequired = 1
        val answers3 = ArrayList<AnswerDTO>()
        val answer5 = AnswerDTO()
        answer5.title = "Vel ipsum sit non ut."
        answers3.add(answer5)
        val answer6 = AnswerDTO()
        answer6.title = "Est cum commodi sit aut molestias."
        answers3.add(answer6)
        val answer7 = AnswerDTO()
        answer7.title = "Et aut sunt sit qui est aliquid recusandae."
        answers3.add(answer7)
        val answer8 = AnswerDTO()
        answer8.title = "Officiis dolorem qui dolorem eos."
        answers3.add(answer8)
        val answer9 = AnswerDTO()
        answer9.title = "Tenetur voluptas dignissimos laboriosam."
        answers3.add(answer9)
        question3.answers = answers3
        question3.arrAnswer = answers3
        questions.add(question3)

        survey.questions = questions
        // Posted without loading or error callbacks, so observers get it the same way as a
        // successful getSurvey.
        onGetSurvey.postValue(survey)
    }

}
