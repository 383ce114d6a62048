/*
 * Shows one survey loaded by id, lets the user answer it, and sends the answers back. After
 * injection and view inflation, `init` builds the toolbar and list, asks the view model for the
 * survey, and removes the survey notification channel. The view model's survey result fills the
 * adapter. The adapter calls `onCheckStatusUpdate` after edits to switch the send button on or
 * off. Pressing send checks required questions and builds `mSurveyRequest` from the adapter data.
 * Error events from the EventBus and a successful send both show an alert, and closing it posts a
 * refresh event and navigates back.
 */
package vn.com.calsazo.androidapp.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.SurveyAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.SurveyLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CallbackSurvey
import vn.com.calsazo.androidapp.event.RefreshSurveyEvent
import vn.com.calsazo.androidapp.event.SurveyResponseErrorEvent
import vn.com.calsazo.androidapp.event.WrongDormNoticeEvent
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.AnswerDTO
import vn.com.calsazo.androidapp.model.QuestionAnswerDTO
import vn.com.calsazo.androidapp.model.request.SurveyRequest
import vn.com.calsazo.androidapp.modelview.AppModelView
import vn.com.calsazo.androidapp.recyclerview.ItemVerticalOffsetDecoration
import vn.com.calsazo.androidapp.utils.AlertUtils

class SurveyFragment : BaseMVVMFragment<AppModelView>(), CallbackSurvey {
    companion object {
        /**
         * The id is written through the `argument()` delegate on `surveyId`, so it is available
         * once `init` calls `getSurvey`.
         */
        fun newInstance(surveyId: Int): SurveyFragment {
            return SurveyFragment().apply {
                this.surveyId = surveyId
                }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var binding: SurveyLayoutBinding? = null
    private val component: FragmentComponent by bindComponent()
    private var surveyId: Int by argument()
    private var mAdapter: SurveyAdapter? = null
    /**
     * Shared between the survey observer, which sets `surveyId` from the loaded survey, and the
     * send click, which fills `questionAnswers`.
     */
    private var mSurveyRequest = SurveyRequest()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come first because `viewModelFactory` is `lateinit`, and reading it
        // uninjected throws.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AppModelView::class.java)
        binding = SurveyLayoutBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun init(view: View) {
        initTopBar()
        // The adapter is created before the survey is requested. The observer only reaches the
        // adapter through `mAdapter?.`, so data arriving while the adapter is null would be
        // dropped.
        iniRecyclerView()

        viewModel?.getSurvey(surveyId)
        context?.let { ctx ->
            val notificationManager =
                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.deleteNotificationChannel(getString(R.string.survey_notification_channel_id))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(mMainActivity)
        // Clearing the binding keeps the fragment from holding views after they are destroyed.
        // Every later use goes through `binding?.`.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with `onStop`, so subscriber methods only receive events while
        // the fragment is started.
        EventBus.getDefault().register(this@SurveyFragment)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this@SurveyFragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSurveyResponseErrorEvent(errorEvent: SurveyResponseErrorEvent) {
        displayAlertBack(errorEvent.msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWrongDormEvent(errorEvent: WrongDormNoticeEvent) {
        // Only wrong-dorm notices flagged as survey-type close this screen, and all other notices
        // are ignored here.
        if (errorEvent.isSurveyType) {
            displayAlertBack(errorEvent.message)
        }
    }

    /**
     * Error paths use the default `isSuccess = false`. The successful send passes `true`, and that
     * flag is forwarded in `RefreshSurveyEvent` before navigating back when the alert is
     * confirmed.
     */
    private fun displayAlertBack(message: String, isSuccess: Boolean = false) {
        AlertUtils.showAlert(mMainActivity,
            message = message,
            listener = object : CallbackAlertDialog {
                override fun actionDoneClick() {
                    EventBus.getDefault().post(RefreshSurveyEvent(isSuccess))
                    mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                }
            })
    }

    override fun setupObserveModelView(mvvmModelView: AppModelView) {
        viewModel?.onGetSurvey?.observe(this, Observer {
            // The id sent later is taken from the loaded survey, not from the `surveyId` argument.
            mSurveyRequest.surveyId = it.id
            mAdapter?.clearData()
            // The title is formatted with the question count. For example, 5 questions give the
            // `label_title_survey` string filled with 5, replacing the 0 placeholder set in
            // `iniRecyclerView`.
            val title = getString(R.string.label_title_survey, it.questions.size)
            mAdapter?.titleSurvey = title
            mAdapter?.dataSet(it.questions)
        })

        viewModel?.onSendSurveyAnswer?.observe(this, Observer {
            displayAlertBack(getString(R.string.label_survey_answer_success), true)
        })
    }

    // Enables the send button once any question has an answer
    override fun onCheckStatusUpdate() {
        val ctx = context ?: return
        val data = mAdapter?.getData() ?: return
        var isUpdate = false

        for (item in data) {
            // Non-type-2 questions count as answered when any option has `answer == true`. The
            // `break` leaves only the option loop, but `isUpdate` stays true.
            if (item.type != 2) {
                for (answer in item.arrAnswer) {
                    if (answer.answer == true) {
                        isUpdate = true
                        break
                    }
                }
            } else {
                // Type 2 answers are checked through their `toString()` text instead of the option
                // list.
                if (item.answers.toString().isNotEmpty()) {
                    isUpdate = true
                    break
                }
            }
        }

        binding?.toolbarView?.run {
            if (isUpdate) {
                tvRight.isEnabled = true
                tvRight.setTextColor(ContextCompat.getColor(ctx, R.color.dodgerBlue))
            } else {
                tvRight.isEnabled = false
                tvRight.setTextColor(ContextCompat.getColor(ctx, R.color.dodgerBlue30))
            }
        }
    }

    private fun initTopBar() {
        binding?.let { binding ->
            setToolbarBinding(binding.toolbarView)
            setTitleScreen(R.string.label_survey)

            binding.toolbarView.run {
                ibLeft.visibility = View.VISIBLE
                ibLeft.setImageResource(R.drawable.ic_close_search)
                ibLeft.reactiveClick {
                    mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                }

                setRightText(R.string.label_action_send, R.color.dodgerBlue30)
                // Sending starts disabled and is enabled only by `onCheckStatusUpdate`.
                tvRight.isEnabled = false

                tvRight.reactiveClick {
                    hideKeyboard(mMainActivity)
                    mAdapter?.let { adapter ->
                        val data = adapter.getData()
                        // A fresh list is built on each click, so an earlier aborted or repeated
                        // press leaves no stale entries behind.
                        mSurveyRequest.questionAnswers = ArrayList()
                        for (item in data) {
                            val questionAnswerData = QuestionAnswerDTO()
                            questionAnswerData.questionId = item.id
                            if (item.type == 2) {
                                // A required type 2 question with blank text stops the whole send.
                                // The alert is shown and nothing is posted to the view model.
                                if (item.isRequired == 1 && item.answers.toString().isBlank()) {
                                    showMsgRequirement()
                                    return@reactiveClick
                                } else {
                                    val answers: ArrayList<AnswerDTO> = arrayListOf()
                                    val answerDTO = AnswerDTO()
                                    answerDTO.title = ""
                                    // Type 2 questions are sent as a single `AnswerDTO` holding
                                    // the text, with an empty title.
                                    answerDTO.answer = item.answers.toString()
                                    answers.add(answerDTO)
                                    questionAnswerData.answers = answers
                                }
                            } else {
                                // Every option is copied with its title and flag, whether ticked
                                // or not. `isAnswerChecked` becomes true only for required
                                // questions with at least one ticked option, and once true it
                                // stays true.
                                var isAnswerChecked = false
                                val answers: ArrayList<AnswerDTO> = arrayListOf()
                                item.arrAnswer.forEach { itemAnswer ->
                                    if (item.type != 2) {
                                        if (!isAnswerChecked) {
                                            isAnswerChecked =
                                                item.isRequired == 1 && (itemAnswer.answer == true)
                                        }
                                        val answerDTO = AnswerDTO()
                                        answerDTO.title = itemAnswer.title
                                        answerDTO.answer = itemAnswer.answer
                                        answers.add(answerDTO)
                                    }
                                }

                                // A required question with no ticked option aborts the send.
                                // Optional questions are sent with their options even when none is
                                // ticked.
                                if (item.isRequired == 1) {
                                    if (!isAnswerChecked) {
                                        showMsgRequirement()
                                        return@reactiveClick
                                    } else {
                                        questionAnswerData.answers = answers
                                    }
                                } else {
                                    questionAnswerData.answers = answers
                                }
                            }
                            mSurveyRequest.questionAnswers?.add(questionAnswerData)
                        }
                        // This is reached only when every required question passed the checks, and
                        // the view model's `onSendSurveyAnswer` then triggers the success alert.
                        viewModel?.sendSurveyAnswer(mSurveyRequest)
                    }
                }
            }
        }
    }

    private fun iniRecyclerView() {
        mAdapter = SurveyAdapter().apply {
            onCallbackSurvey = this@SurveyFragment
            // A title with a count of 0 is shown until the survey data replaces it.
            val title = requireContext().getString(R.string.label_title_survey, 0)
            titleSurvey = title
            // `getDimension` returns a float, so converting it to `Int` truncates the fraction.
            mSize12 = resources.getDimension(R.dimen._12sdp).toInt()
            mSize14 = resources.getDimension(R.dimen._14sdp).toInt()
            mSizeTextNormal = resources.getDimensionPixelSize(R.dimen.text_normal).toFloat()
        }

        binding?.rvSurvey?.let { rvSurvey ->
            rvSurvey.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
            )
            rvSurvey.adapter = mAdapter
            rvSurvey.setHasFixedSize(false)
            // The decoration is given a dimension resource id and a flag, not a pixel value.
            rvSurvey.addItemDecoration(
                    ItemVerticalOffsetDecoration(R.dimen._40sdp, true)
            )
        }
    }

    /**
     * This is used by both required-question checks in the send click before they return.
     */
    private fun showMsgRequirement() {
        AlertUtils.showAlert(mMainActivity,
            message = getString(R.string.msg_input_question_in_survey)
        )
    }
}
