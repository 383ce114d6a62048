/*
 * Child component of AppComponent that injects the fields of each listed fragment and dialog,
 * giving them the app singletons, ViewModelFactory and the host Activity from FragmentModule. A
 * caller gets it through fragmentComponentBuilder(), passes FragmentModule(this), builds it, then
 * calls inject. The module reads the fragment's host, so this sequence must run after attachment.
 * Dagger picks the overload by static type at compile time, so a subclass passed in gets only its
 * declared parent's fields injected, and a new screen needs its own inject method here.
 */
package vn.com.calsazo.androidapp.di

import dagger.Subcomponent
import vn.com.calsazo.androidapp.di.scope.UiScope
import vn.com.calsazo.androidapp.ui.AuthenticationConfirmFragment
import vn.com.calsazo.androidapp.ui.CertificateOfResidenceFragment
import vn.com.calsazo.androidapp.ui.ChangeColorDialog
import vn.com.calsazo.androidapp.ui.ChangeEmailFragment
import vn.com.calsazo.androidapp.ui.CheckInCompletedDialog
import vn.com.calsazo.androidapp.ui.CheckInDialog
import vn.com.calsazo.androidapp.ui.CodeRoomRegisterFragment
import vn.com.calsazo.androidapp.ui.ConfirmFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.ConfirmOverNightReportFragment
import vn.com.calsazo.androidapp.ui.CreateFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.CreateOverNightReportFragment
import vn.com.calsazo.androidapp.ui.DormitoryNoticeListFragment
import vn.com.calsazo.androidapp.ui.EditFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.EditOverNightReportFragment
import vn.com.calsazo.androidapp.ui.EditProfileFragment
import vn.com.calsazo.androidapp.ui.EmergencyContactFragment
import vn.com.calsazo.androidapp.ui.EmergencyPDFFragment
import vn.com.calsazo.androidapp.ui.ForgetPasswordFragment
import vn.com.calsazo.androidapp.ui.FriendAccommodationDetailFragment
import vn.com.calsazo.androidapp.ui.HomeFragment
import vn.com.calsazo.androidapp.ui.IntroReservationMenuDialog
import vn.com.calsazo.androidapp.ui.IntroWaitListDialog
import vn.com.calsazo.androidapp.ui.ListCancelOrderAllCalendarBottomSheetFragment
import vn.com.calsazo.androidapp.ui.ListOrderAllDayCalendarFragment
import vn.com.calsazo.androidapp.ui.ListReservationMenuFragment
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import vn.com.calsazo.androidapp.ui.ManagerContractFragment
import vn.com.calsazo.androidapp.ui.MealAppFragment
import vn.com.calsazo.androidapp.ui.MenuDetailBottomSheetFragment
import vn.com.calsazo.androidapp.ui.MenuFragment
import vn.com.calsazo.androidapp.ui.MessageDetailFragment
import vn.com.calsazo.androidapp.ui.MoveOutFormConfirmFragment
import vn.com.calsazo.androidapp.ui.MoveOutFormFragment
import vn.com.calsazo.androidapp.ui.NewContractFragment
import vn.com.calsazo.androidapp.ui.NewNotificationSelectionFragment
import vn.com.calsazo.androidapp.ui.NoticeDetailFragment
import vn.com.calsazo.androidapp.ui.NoticeFragment
import vn.com.calsazo.androidapp.ui.NoticeListFragment
import vn.com.calsazo.androidapp.ui.OtpChangeEmailFragment
import vn.com.calsazo.androidapp.ui.OverNightReportDetailFragment
import vn.com.calsazo.androidapp.ui.OvernightReportFragment
import vn.com.calsazo.androidapp.ui.PDFViewFragment
import vn.com.calsazo.androidapp.ui.ProfileFragment
import vn.com.calsazo.androidapp.ui.ProfileRegisterFragment
import vn.com.calsazo.androidapp.ui.RegisterFragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep1Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep2Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep3Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep4Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep5Fragment
import vn.com.calsazo.androidapp.ui.SearchMessageFragment
import vn.com.calsazo.androidapp.ui.SplashFragment
import vn.com.calsazo.androidapp.ui.SubMealDetailFragment
import vn.com.calsazo.androidapp.ui.SurveyFragment
import vn.com.calsazo.androidapp.ui.TabCurrentCancelMonthFragment
import vn.com.calsazo.androidapp.ui.TabCurrentMonthFragment
import vn.com.calsazo.androidapp.ui.TabHisCurrentMonthFragment
import vn.com.calsazo.androidapp.ui.TabHisLastMonthFragment
import vn.com.calsazo.androidapp.ui.TabHisNextMonthFragment
import vn.com.calsazo.androidapp.ui.TabMenuDetailFragment
import vn.com.calsazo.androidapp.ui.TabNextCancelMonthFragment
import vn.com.calsazo.androidapp.ui.TabNextMonthFragment
import vn.com.calsazo.androidapp.ui.TabReservationMenuFragment
import vn.com.calsazo.androidapp.ui.UpdateAvatarFragment
import vn.com.calsazo.androidapp.ui.WebViewFragment

@UiScope
@Subcomponent(
    modules = [
        FragmentModule::class
    ]
)
interface FragmentComponent {

    fun inject(authenticationConfirmFragment: AuthenticationConfirmFragment)
    fun inject(certificateOfResidenceFragment: CertificateOfResidenceFragment)
    fun inject(changeColorDialog: ChangeColorDialog)
    fun inject(changeEmailFragment: ChangeEmailFragment)
    fun inject(checkInCompletedDialog: CheckInCompletedDialog)
    fun inject(checkInDialog: CheckInDialog)
    fun inject(codeRoomRegisterFragment: CodeRoomRegisterFragment)
    fun inject(confirmFriendAccommodationFragment: ConfirmFriendAccommodationFragment)
    fun inject(confirmOverNightReportFragment: ConfirmOverNightReportFragment)
    fun inject(createFriendAccommodationFragment: CreateFriendAccommodationFragment)
    fun inject(createOverNightReportFragment: CreateOverNightReportFragment)
    fun inject(dormitoryNoticeListFragment: DormitoryNoticeListFragment)
    fun inject(editFriendAccommodationFragment: EditFriendAccommodationFragment)
    fun inject(editOverNightReportFragment: EditOverNightReportFragment)
    fun inject(editProfileFragment: EditProfileFragment)
    fun inject(emergencyContactFragment: EmergencyContactFragment)
    fun inject(emergencyPDFFragment: EmergencyPDFFragment)
    fun inject(forgetPasswordFragment: ForgetPasswordFragment)
    fun inject(friendAccommodationDetailFragment: FriendAccommodationDetailFragment)
    fun inject(homeFragment: HomeFragment)
    fun inject(introReservationMenuDialog: IntroReservationMenuDialog)
    fun inject(introWaitListDialog: IntroWaitListDialog)
    fun inject(listCancelOrderAllCalendarBottomSheetFragment: ListCancelOrderAllCalendarBottomSheetFragment)
    fun inject(listOrderAllDayCalendarFragment: ListOrderAllDayCalendarFragment)
    fun inject(listReservationMenuFragment: ListReservationMenuFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(mainTabHostFragment: MainTabHostFragment)
    fun inject(managerContractFragment: ManagerContractFragment)
    fun inject(mealAppFragment: MealAppFragment)
    fun inject(menuDetailBottomSheetFragment: MenuDetailBottomSheetFragment)
    fun inject(menuFragment: MenuFragment)
    fun inject(messageDetailFragment: MessageDetailFragment)
    fun inject(moveOutFormConfirmFragment: MoveOutFormConfirmFragment)
    fun inject(moveOutFormFragment: MoveOutFormFragment)
    fun inject(newContractFragment: NewContractFragment)
    fun inject(newNotificationSelectionFragment: NewNotificationSelectionFragment)
    fun inject(noticeDetailFragment: NoticeDetailFragment)
    fun inject(noticeFragment: NoticeFragment)
    fun inject(noticeListFragment: NoticeListFragment)
    fun inject(otpChangeEmailFragment: OtpChangeEmailFragment)
    fun inject(overNightReportDetailFragment: OverNightReportDetailFragment)
    fun inject(overnightReportFragment: OvernightReportFragment)
    fun inject(pdfViewFragment: PDFViewFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(profileRegisterFragment: ProfileRegisterFragment)
    fun inject(registerFragment: RegisterFragment)
    fun inject(registerProfileStep1Fragment: RegisterProfileStep1Fragment)
    fun inject(registerProfileStep2Fragment: RegisterProfileStep2Fragment)
    fun inject(registerProfileStep3Fragment: RegisterProfileStep3Fragment)
    fun inject(registerProfileStep4Fragment: RegisterProfileStep4Fragment)
    fun inject(registerProfileStep5Fragment: RegisterProfileStep5Fragment)
    fun inject(searchMessageFragment: SearchMessageFragment)
    fun inject(splashFragment: SplashFragment)
    fun inject(subMealDetailFragment: SubMealDetailFragment)
    fun inject(surveyFragment: SurveyFragment)
    fun inject(tabCurrentCancelMonthFragment: TabCurrentCancelMonthFragment)
    fun inject(tabCurrentMonthFragment: TabCurrentMonthFragment)
    fun inject(tabHisCurrentMonthFragment: TabHisCurrentMonthFragment)
    fun inject(tabHisLastMonthFragment: TabHisLastMonthFragment)
    fun inject(tabHisNextMonthFragment: TabHisNextMonthFragment)
    fun inject(tabMenuDetailFragment: TabMenuDetailFragment)
    fun inject(tabNextCancelMonthFragment: TabNextCancelMonthFragment)
    fun inject(tabNextMonthFragment: TabNextMonthFragment)
    fun inject(tabReservationMenuFragment: TabReservationMenuFragment)
    fun inject(updateAvatarFragment: UpdateAvatarFragment)
    fun inject(webViewFragment: WebViewFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required before build(), because FragmentModule has a constructor argument Dagger cannot
        // supply itself; leaving it out makes build() throw.
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        // Each call returns a fresh component, so scoped objects are not shared between builds.
        fun build(): FragmentComponent
    }
}
