/*
 * Collects a property code and room number, validates them and asks UserModelView to confirm the
 * registration. On success the returned token is saved, the entered values are merged into the
 * locally stored register data, and checkLocalData picks the next screen: it offers to resume an
 * earlier profile registration if one is stored, and otherwise starts a new one. When opened with
 * resumeRegisterFlow, init refills the fields from stored data and asks the view model to check
 * the temp token. An expired token logs out and opens login; a valid one runs the same
 * checkLocalData path. The binding exists only between onCreateView and onDestroyView, so every
 * use of it is null-guarded.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.CodeAndRoomRegisterLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.LocalRegisterData
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.CallbackDialog

class CodeRoomRegisterFragment : BaseMVVMFragment<UserModelView>() {
  private val component by bindComponent<FragmentComponent>()
  /**
   * Set through the argument delegate in newInstance and read only in init, where it decides
   * whether the temp-token check runs.
   */
  private var resumeRegisterFlow by argument<Boolean>()
  private var binding: CodeAndRoomRegisterLayoutBinding? = null
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  @Inject
  lateinit var fragmentAggregator: FragmentAggregator

  @Inject
  lateinit var userCtrl: UserCtrl

  companion object {
    fun newInstance(resumeRegisterFlow: Boolean) = CodeRoomRegisterFragment().apply {
      this.resumeRegisterFlow = resumeRegisterFlow
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Injection has to come first, because viewModelFactory is lateinit and reading it before
    // inject would throw.
    component.inject(this)
    viewModel = ViewModelProvider(this, viewModelFactory).get(UserModelView::class.java)
    binding =
      CodeAndRoomRegisterLayoutBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun setupObserveModelView(mvvmModelView: UserModelView) {
    // Null results are ignored. The token is saved before saveDataRegisterToLocal runs, which then
    // navigates onward through checkLocalData.
    viewModel?.onRegisterConfirmSuccess?.observe(this, Observer {
      it ?: return@Observer
      userCtrl.saveAccessToken(it.token)
      saveDataRegisterToLocal(it.data?.divisionKanjiName)
    })

    // True means the temp token has expired. False continues the resume path using the room
    // currently in the field and the stored division name, or an empty string if nothing is
    // stored.
    viewModel?.onTempTokenExpired?.observe(this, Observer {
      if (it) {
        userCtrl.userLogout()
        fragmentAggregator.openLogin(true)
      } else {
        val dataRegister = userCtrl.getDataRegister()
        binding?.let { layout ->
          checkLocalData(
            layout.roomNumberContain.value,
            dataRegister?.divisionKanjiName ?: ""
          )
        }
      }
    })
  }

  /**
   * Updates the stored register record in place, or creates one if none exists, so earlier fields
   * such as registerInfo survive an update. A null division name is stored as an empty string.
   */
  private fun saveDataRegisterToLocal(divisionKanjiName: String?) {
    binding?.let {
      userCtrl.getDataRegister()?.apply {
        // update
        this.room = it.roomNumberContain.value
        this.propertyCode = it.propertyCodeContain.value
        this.divisionKanjiName = divisionKanjiName ?: ""
        userCtrl.saveDataRegister(this)
      } ?: kotlin.run {
        // insert new
        val newDataRegister = LocalRegisterData()
        newDataRegister.room = it.roomNumberContain.value
        newDataRegister.propertyCode = it.propertyCodeContain.value
        newDataRegister.divisionKanjiName = divisionKanjiName ?: ""
        userCtrl.saveDataRegister(newDataRegister)
      }

      checkLocalData(
        it.roomNumberContain.value,
        divisionKanjiName ?: ""
      )
    }
  }

  /**
   * A non-null registerInfo marks an unfinished profile registration. Accepting resumes it with
   * isResumeRegister true. Declining first clears registerInfo, resets the step number and saves
   * the record, so a later visit no longer finds anything to resume.
   */
  private fun checkLocalData(room: String, divisionKanjiName: String) {
    val dataRegister = userCtrl.getDataRegister()
    if (dataRegister?.registerInfo != null){
        AlertUtils.showDialogTwoAction(
            requireContext(),
            getString(R.string.title_popup_confirm_resume_register),
            getString(R.string.msg_popup_confirm_resume_register),
            getString(R.string.label_accept),
          getString(R.string.label_no),
            object : CallbackDialog {
                override fun onDone() {
                    fragmentAggregator.openProfileRegister(room = room, divisionKanjiName = divisionKanjiName, isResumeRegister = true)
                }

                override fun onCancel() {
                  dataRegister?.also {
                    it.registerInfo = null
                    it.setStepNumber(-1)
                    userCtrl.saveDataRegister(it)
                  }
                    fragmentAggregator.openProfileRegister(room = room, divisionKanjiName = divisionKanjiName, isResumeRegister = false)
                }
            })
    } else {
      fragmentAggregator.openProfileRegister(
        room = room,
        divisionKanjiName = divisionKanjiName,
        isResumeRegister = false
      )
    }
  }

  override fun init(view: View) {
    binding?.apply {
      setToolbarBinding(this.toolbarView)
      setTitleScreen(R.string.label_register)
      toolbarBinding?.apply {
        ibLeft.visibility = View.VISIBLE
        ibLeft.reactiveClick {
          hideKeyboard(activity)
          // If mMainActivity is null, the comparison is false and the else branch also does
          // nothing, because its call is null-safe.
          if (mMainActivity?.isExistInStack("AuthenticationConfirmFragment") == false) {
            fragmentAggregator.openConfirmAuthentication(true)
          } else mMainActivity?.onBackPressedDispatcher?.onBackPressed()
        }
      }

      btnConfirm.reactiveClick {
        hideKeyboard(activity)
        val dormitoryCode = propertyCodeContain.value
        val room = roomNumberContain.value
        // The request is sent only when both fields pass validate. Otherwise their error messages
        // stay visible.
        if (validate(dormitoryCode, room)) {
          viewModel?.registerConfirm(
            dormitoryCode = dormitoryCode,
            roomNumber = room
          )
        }
      }

      // The fields are prefilled only when both the stored room and property code are non-empty.
      // The token check also depends on that, so a resume with partial data stays on this screen.
      userCtrl.getDataRegister()?.apply {
        if (this.room.isNotEmpty() && this.propertyCode.isNotEmpty()) {
          binding?.roomNumberContain?.value = this.room
          binding?.propertyCodeContain?.value = this.propertyCode
          if (resumeRegisterFlow) {
            logd("resumeRegisterFlow CodeRoom")
            viewModel?.checkTempToken()
          }
        }
      }
    }

  }

  /**
   * Both fields are always checked, so both errors can show at once, and setting an empty string
   * clears an earlier error. For example, an empty code with a full-width room sets both errors
   * and returns false.
   */
  private fun validate(propertyCode: String?, room: String?): Boolean {
    var result = true
    binding?.apply {
      if (propertyCode.isNullOrEmpty()) {
        binding?.propertyCodeContain?.setError(getString(R.string.msg_code_is_empty))
        result = false
      } else {
        //check full-width
        if (isContainFullWidth(propertyCode)) {
          binding?.propertyCodeContain?.setError(
            getString(
              R.string.error_contain_full_width,
              getString(R.string.label_property_code).lowercase(Locale.getDefault())
            )
          )
          result = false
        } else {
          // no error
          binding?.propertyCodeContain?.setError("")
        }
      }

      if (room.isNullOrEmpty()) {
        binding?.roomNumberContain?.setError(getString(R.string.msg_room_number_is_empty))
        result = false
      } else {
        //check full-width
        if (isContainFullWidth(room)) {
          binding?.roomNumberContain?.setError(
            getString(
              R.string.error_contain_full_width,
              getString(R.string.label_room_number)
                .lowercase(Locale.getDefault())
            )
          )
          result = false
        } else {
          // no error
          binding?.roomNumberContain?.setError("")
        }
      }
    } ?: return false
    return result
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops the fragment from holding the destroyed view hierarchy until its
    // view is created again.
    binding = null
  }
}
