/*
 * Turns navigation requests into fragment transactions on the injected MainActivity, one method
 * per screen. Most methods build a fragment through its factory, forward their own arguments to
 * it, and pass it to the activity's replaceFragment, replaceFragmentAnimation or
 * addFragmentAnimation. Which call is used, and the flag or integer that goes with it, is fixed
 * per screen unless a parameter picks it. The class keeps no state beyond the activity reference.
 */
package vn.com.calsazo.androidapp.helper

import java.util.ArrayList

import javax.inject.Inject

import vn.com.calsazo.androidapp.MainActivity
import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.di.scope.UiScope
import vn.com.calsazo.androidapp.model.MenuDTO
import vn.com.calsazo.androidapp.model.MoveOutFormDTO
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.ui.AuthenticationConfirmFragment
import vn.com.calsazo.androidapp.ui.CertificateOfResidenceFragment
import vn.com.calsazo.androidapp.ui.ChangeEmailFragment
import vn.com.calsazo.androidapp.ui.CodeRoomRegisterFragment
import vn.com.calsazo.androidapp.ui.ConfirmFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.ConfirmOverNightReportFragment
import vn.com.calsazo.androidapp.ui.CreateFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.CreateOverNightReportFragment
import vn.com.calsazo.androidapp.ui.EditFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.EditOverNightReportFragment
import vn.com.calsazo.androidapp.ui.EditProfileFragment
import vn.com.calsazo.androidapp.ui.EmergencyContactFragment
import vn.com.calsazo.androidapp.ui.EmergencyPDFFragment
import vn.com.calsazo.androidapp.ui.ForgetPasswordFragment
import vn.com.calsazo.androidapp.ui.FriendAccommodationDetailFragment
import vn.com.calsazo.androidapp.ui.ListOrderAllDayCalendarFragment
import vn.com.calsazo.androidapp.ui.ListReservationMenuFragment
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import vn.com.calsazo.androidapp.ui.ManagerContractFragment
import vn.com.calsazo.androidapp.ui.MenuDetailBottomSheetFragment
import vn.com.calsazo.androidapp.ui.MoveOutFormConfirmFragment
import vn.com.calsazo.androidapp.ui.MoveOutFormFragment
import vn.com.calsazo.androidapp.ui.NewContractFragment
import vn.com.calsazo.androidapp.ui.NewNotificationSelectionFragment
import vn.com.calsazo.androidapp.ui.NoticeDetailFragment
import vn.com.calsazo.androidapp.ui.NoticeFragment
import vn.com.calsazo.androidapp.ui.OtpChangeEmailFragment
import vn.com.calsazo.androidapp.ui.OverNightReportDetailFragment
import vn.com.calsazo.androidapp.ui.PDFViewFragment
import vn.com.calsazo.androidapp.ui.ProfileFragment
import vn.com.calsazo.androidapp.ui.ProfileRegisterFragment
import vn.com.calsazo.androidapp.ui.RegisterFragment
import vn.com.calsazo.androidapp.ui.SearchMessageFragment
import vn.com.calsazo.androidapp.ui.SurveyFragment
import vn.com.calsazo.androidapp.ui.UpdateAvatarFragment
import vn.com.calsazo.androidapp.ui.UpdateNotifyBadgeListener
import vn.com.calsazo.androidapp.ui.WebViewFragment

@UiScope
class FragmentAggregator @Inject constructor(private val activity: MainActivity) {

    /**
     * Always passes true as the second replaceFragment argument. The register and authentication
     * screens instead default to false and let callers choose.
     */
    fun openMainTabHost() {
        activity.replaceFragment(MainTabHostFragment.newInstance(), true)
    }

    fun openRegisterMember(isClear : Boolean = false) {
        activity.replaceFragment(RegisterFragment(), isClear)
    }

    fun openConfirmAuthentication(isClear : Boolean = false) {
        activity.replaceFragment(AuthenticationConfirmFragment.newInstance(), isClear)
    }
    fun openCodeAndRoomRegister(resumeRegisterFlow: Boolean = false, isClear : Boolean = false) {
        activity.replaceFragment(CodeRoomRegisterFragment.newInstance(resumeRegisterFlow), isClear)
    }
    /**
     * Like openMainTabHost, this passes true unconditionally, while room, divisionKanjiName and
     * isResumeRegister go straight into the fragment factory.
     */
    fun openProfileRegister(room: String, divisionKanjiName: String, isResumeRegister: Boolean) {
        activity.replaceFragment(ProfileRegisterFragment.newInstance(room, divisionKanjiName, isResumeRegister), true)
    }

    /**
     * isAnimationBack picks the path: true uses replaceFragmentAnimation with 1 and isClear, and
     * false uses plain replaceFragment with isClear.
     */
    fun openLogin(isClear: Boolean = false, isAnimationBack: Boolean = false) {
        if(isAnimationBack) {
            activity.replaceFragmentAnimation(LoginFragment.newInstance(), 1, isClear)
        } else {
            activity.replaceFragment(LoginFragment.newInstance(), isClear)
        }

    }

    /**
     * Omits the second argument, so the activity's own default for replaceFragment applies.
     */
    fun openForgetPassword(isCaseErrorResetPwd: Boolean = false) {
        activity.replaceFragment(ForgetPasswordFragment.newInstance(isCaseErrorResetPwd))
    }

    /**
     * Uses addFragmentAnimation with its default second argument, the same call openUpdateAvatar,
     * openNoticeDetail, openWebView, openPDFView, openSurvey and openEmergencyDetail make.
     */
    fun openEditProfile() {
        activity.addFragmentAnimation(EditProfileFragment())
    }

    /**
     * Skips the activity's transaction helpers: the sheet is shown directly on
     * supportFragmentManager under the tag "MenuDetailBottomSheetFragment", by which the manager
     * can later find it.
     */
    fun openMenuDetailV2(data: MenuDTO) {
        MenuDetailBottomSheetFragment
            .newInstance(data)
            .show(activity.supportFragmentManager, "MenuDetailBottomSheetFragment")
    }

    fun openSearchMessage(keyword: String) {
        // Passes 3 as the second argument, unlike the default used by every other
        // addFragmentAnimation call here except openListReservationFragment.
        activity.addFragmentAnimation(SearchMessageFragment.newInstance(keyword), 3)
    }

    fun openUpdateAvatar() {
        activity.addFragmentAnimation(UpdateAvatarFragment())
    }

    /**
     * The listener is set on the instance before it is handed to replaceFragmentAnimation, so the
     * fragment holds it from its first use.
     */
    fun openNotice(mListener: UpdateNotifyBadgeListener) {
        val fragment = NoticeFragment.newInstance()
        fragment.setupListener(mListener)
        activity.replaceFragmentAnimation(fragment)
    }

    fun openNoticeDetail(id: Int) {
        activity.addFragmentAnimation(NoticeDetailFragment.newInstance(id))
    }

    fun openUserProfile() {
        activity.replaceFragmentAnimation(ProfileFragment())
    }

    fun openChangeEmail() {
        activity.replaceFragmentAnimation(ChangeEmailFragment())
    }

    fun openManagerContract() {
        activity.replaceFragmentAnimation(ManagerContractFragment())
    }

    /**
     * callBackReload only goes into the fragment factory, and this class never calls it.
     */
    fun addNewContract(callBackReload: (Boolean) -> Unit) {
        activity.replaceFragmentAnimation(NewContractFragment.newInstance(callBackReload))
    }

    fun openOtpEmail() {
        activity.replaceFragmentAnimation(OtpChangeEmailFragment())
    }

    fun openEmergencyContact() {
        activity.replaceFragmentAnimation(EmergencyContactFragment())
    }

    fun openCertificateOfResidence() {
        activity.replaceFragmentAnimation(CertificateOfResidenceFragment())
    }

    /**
     * The overnight report and friend accommodation screens use plain replaceFragment with its
     * default second argument, with no animated variant.
     */
    fun openCreateNewOverNightReport() {
        activity.replaceFragment(CreateOverNightReportFragment.newInstance())
    }

    fun openSelectNewNotification() {
        activity.replaceFragment(NewNotificationSelectionFragment.newInstance())
    }

    fun openCreateFriendAccommodation() {
        activity.replaceFragment(CreateFriendAccommodationFragment.newInstance())
    }

    fun openConfirmFriendAccommodation(request: OverNightDetailDTO) {
        activity.replaceFragment(ConfirmFriendAccommodationFragment.newInstance(request))
    }

    fun openFriendAccommodationDetail(id: Int) {
        activity.replaceFragment(FriendAccommodationDetailFragment.newInstance(id))
    }

    /**
     * fromDetail comes first and has a default, so callers that leave it out must pass id by name.
     */
    fun openEditFriendAccommodation(fromDetail : Boolean = false, id: Int) {
        activity.replaceFragment(EditFriendAccommodationFragment.newInstance(fromDetail, id))
    }

    fun openConfirmOverNightReport(overNightReportData: OverNightDetailDTO) {
        activity.replaceFragment(ConfirmOverNightReportFragment.newInstance(overNightReportData))
    }

    fun openOverNightReportDetailFragment(id: Int) {
        activity.replaceFragment(OverNightReportDetailFragment.newInstance(id))
    }

    fun openEditOverNightReport(id: Int, isFromDetail: Boolean = false) {
        activity.replaceFragment(EditOverNightReportFragment.newInstance(id, isFromDetail))
    }

    /**
     * All three are optional and are forwarded unchanged, nulls included, to
     * WebViewFragment.newInstance.
     */
    fun openWebView(webPage: Int ? = null, title: String ? = null, url: String ? = null) {
        val fragment = WebViewFragment.newInstance(webPage, title, url)
        activity.addFragmentAnimation(fragment)
    }

    fun openPDFView(idNotice: Int) {
        val fragment = PDFViewFragment.newInstance(idNotice)
        activity.addFragmentAnimation(fragment)
    }

    fun openSurvey(surveyId: Int) {
        activity.addFragmentAnimation(SurveyFragment.newInstance(surveyId))
    }

    /**
     * Delegates to the activity's openIntro, and no fragment is created here.
     */
    fun openIntroApp() {
        activity.openIntro()
    }

    fun openEmergencyDetail(path: String) {
        activity.addFragmentAnimation(EmergencyPDFFragment.newInstance(path))
    }

    /**
     * data may be null and is forwarded as it is.
     */
    fun openMoveOutForm(data : MoveOutFormDTO?) {
        activity.replaceFragmentAnimation(MoveOutFormFragment.newInstance(data))
    }

    /**
     * isAdd chooses between addFragmentAnimation and replaceFragmentAnimation for the same confirm
     * fragment.
     */
    fun openMoveOutConfirm(data: MoveOutFormDTO, isAdd: Boolean) {
        if(isAdd) {
            activity.addFragmentAnimation(MoveOutFormConfirmFragment.newInstance(data))
        } else {
            activity.replaceFragmentAnimation(MoveOutFormConfirmFragment.newInstance(data))
        }
    }

    fun openListOrderAllDayCalendar() {
        val fragment = ListOrderAllDayCalendarFragment.newInstance()
        activity.replaceFragmentAnimation(fragment)
    }

    /**
     * The optional tab index and the three food selection lists go to the fragment factory exactly
     * as passed.
     */
    fun openListReservationFragment(isModeDisplayAll: Boolean,
                                    tabNumberSelected: Int?,
                                    arrSelectedJapanFood: ArrayList<String>,
                                    arrSelectedWesternFood: ArrayList<String>,
                                    arrSelectedDinnerFood: ArrayList<String>) {
        val fragment = ListReservationMenuFragment.newInstance(isModeDisplayAll,
                                                    tabNumberSelected,
                                                    arrSelectedJapanFood,
                                                    arrSelectedWesternFood,
                                                    arrSelectedDinnerFood)
        // The second addFragmentAnimation argument is 2 by default and 5 when isModeDisplayAll is
        // true. For example, false leads to addFragmentAnimation(fragment, 2).
        var type = 2
        if(isModeDisplayAll) type = 5
        activity.addFragmentAnimation(fragment, type)
    }

}
