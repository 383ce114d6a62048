package vn.com.calsazo.androidapp.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.com.calsazo.androidapp.MainActivity;
import vn.com.calsazo.androidapp.MainActivity_MembersInjector;
import vn.com.calsazo.androidapp.MyApplication;
import vn.com.calsazo.androidapp.api.ApiStores;
import vn.com.calsazo.androidapp.api.DownloadConverterFactory;
import vn.com.calsazo.androidapp.api.DownloadStores;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.StoreClient;
import vn.com.calsazo.androidapp.helper.UserCtrl;
import vn.com.calsazo.androidapp.modelview.AppModelView;
import vn.com.calsazo.androidapp.modelview.AppModelView_Factory;
import vn.com.calsazo.androidapp.modelview.BadgeChatModelView;
import vn.com.calsazo.androidapp.modelview.BadgeChatModelView_Factory;
import vn.com.calsazo.androidapp.modelview.CalendarModelView;
import vn.com.calsazo.androidapp.modelview.CalendarModelView_Factory;
import vn.com.calsazo.androidapp.modelview.ContractModelView;
import vn.com.calsazo.androidapp.modelview.ContractModelView_Factory;
import vn.com.calsazo.androidapp.modelview.EmergencyModelView;
import vn.com.calsazo.androidapp.modelview.EmergencyModelView_Factory;
import vn.com.calsazo.androidapp.modelview.HomeModelView;
import vn.com.calsazo.androidapp.modelview.HomeModelView_Factory;
import vn.com.calsazo.androidapp.modelview.ListReservationModelView;
import vn.com.calsazo.androidapp.modelview.ListReservationModelView_Factory;
import vn.com.calsazo.androidapp.modelview.LoginModelView;
import vn.com.calsazo.androidapp.modelview.LoginModelView_Factory;
import vn.com.calsazo.androidapp.modelview.MessageModelView;
import vn.com.calsazo.androidapp.modelview.MessageModelView_Factory;
import vn.com.calsazo.androidapp.modelview.MoveOutModelView;
import vn.com.calsazo.androidapp.modelview.MoveOutModelView_Factory;
import vn.com.calsazo.androidapp.modelview.NoticeDetailModelView;
import vn.com.calsazo.androidapp.modelview.NoticeDetailModelView_Factory;
import vn.com.calsazo.androidapp.modelview.NoticeListModelView;
import vn.com.calsazo.androidapp.modelview.NoticeListModelView_Factory;
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView;
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView_Factory;
import vn.com.calsazo.androidapp.modelview.UserModelView;
import vn.com.calsazo.androidapp.modelview.UserModelView_Factory;
import vn.com.calsazo.androidapp.service.MyFirebaseMessagingService;
import vn.com.calsazo.androidapp.service.MyFirebaseMessagingService_MembersInjector;
import vn.com.calsazo.androidapp.ui.AuthenticationConfirmFragment;
import vn.com.calsazo.androidapp.ui.AuthenticationConfirmFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.CertificateOfResidenceFragment;
import vn.com.calsazo.androidapp.ui.CertificateOfResidenceFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.ChangeColorDialog;
import vn.com.calsazo.androidapp.ui.ChangeColorDialog_MembersInjector;
import vn.com.calsazo.androidapp.ui.ChangeEmailFragment;
import vn.com.calsazo.androidapp.ui.ChangeEmailFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.CheckInCompletedDialog;
import vn.com.calsazo.androidapp.ui.CheckInCompletedDialog_MembersInjector;
import vn.com.calsazo.androidapp.ui.CheckInDialog;
import vn.com.calsazo.androidapp.ui.CheckInDialog_MembersInjector;
import vn.com.calsazo.androidapp.ui.CodeRoomRegisterFragment;
import vn.com.calsazo.androidapp.ui.CodeRoomRegisterFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.ConfirmFriendAccommodationFragment;
import vn.com.calsazo.androidapp.ui.ConfirmFriendAccommodationFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.ConfirmOverNightReportFragment;
import vn.com.calsazo.androidapp.ui.ConfirmOverNightReportFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.CreateFriendAccommodationFragment;
import vn.com.calsazo.androidapp.ui.CreateFriendAccommodationFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.CreateOverNightReportFragment;
import vn.com.calsazo.androidapp.ui.CreateOverNightReportFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.DormitoryNoticeListFragment;
import vn.com.calsazo.androidapp.ui.DormitoryNoticeListFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.EditFriendAccommodationFragment;
import vn.com.calsazo.androidapp.ui.EditFriendAccommodationFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.EditOverNightReportFragment;
import vn.com.calsazo.androidapp.ui.EditOverNightReportFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.EditProfileFragment;
import vn.com.calsazo.androidapp.ui.EditProfileFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.EmergencyContactFragment;
import vn.com.calsazo.androidapp.ui.EmergencyContactFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.EmergencyPDFFragment;
import vn.com.calsazo.androidapp.ui.ForgetPasswordFragment;
import vn.com.calsazo.androidapp.ui.ForgetPasswordFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.FriendAccommodationDetailFragment;
import vn.com.calsazo.androidapp.ui.FriendAccommodationDetailFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.HomeFragment;
import vn.com.calsazo.androidapp.ui.HomeFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.IntroAppActivity;
import vn.com.calsazo.androidapp.ui.IntroAppActivity_MembersInjector;
import vn.com.calsazo.androidapp.ui.IntroReservationMenuDialog;
import vn.com.calsazo.androidapp.ui.IntroWaitListDialog;
import vn.com.calsazo.androidapp.ui.ListCancelOrderAllCalendarBottomSheetFragment;
import vn.com.calsazo.androidapp.ui.ListCancelOrderAllCalendarBottomSheetFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.ListOrderAllDayCalendarFragment;
import vn.com.calsazo.androidapp.ui.ListOrderAllDayCalendarFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.ListReservationMenuFragment;
import vn.com.calsazo.androidapp.ui.ListReservationMenuFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.LoginFragment;
import vn.com.calsazo.androidapp.ui.LoginFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.MainTabHostFragment;
import vn.com.calsazo.androidapp.ui.MainTabHostFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.ManagerContractFragment;
import vn.com.calsazo.androidapp.ui.ManagerContractFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.MealAppFragment;
import vn.com.calsazo.androidapp.ui.MealAppFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.MenuDetailBottomSheetFragment;
import vn.com.calsazo.androidapp.ui.MenuDetailBottomSheetFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.MenuFragment;
import vn.com.calsazo.androidapp.ui.MenuFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.MessageDetailFragment;
import vn.com.calsazo.androidapp.ui.MessageDetailFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.MoveOutFormConfirmFragment;
import vn.com.calsazo.androidapp.ui.MoveOutFormConfirmFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.MoveOutFormFragment;
import vn.com.calsazo.androidapp.ui.MoveOutFormFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.NewContractFragment;
import vn.com.calsazo.androidapp.ui.NewContractFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.NewNotificationSelectionFragment;
import vn.com.calsazo.androidapp.ui.NewNotificationSelectionFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.NoticeDetailFragment;
import vn.com.calsazo.androidapp.ui.NoticeDetailFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.NoticeFragment;
import vn.com.calsazo.androidapp.ui.NoticeFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.NoticeListFragment;
import vn.com.calsazo.androidapp.ui.NoticeListFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.OtpChangeEmailFragment;
import vn.com.calsazo.androidapp.ui.OtpChangeEmailFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.OverNightReportDetailFragment;
import vn.com.calsazo.androidapp.ui.OverNightReportDetailFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.OvernightReportFragment;
import vn.com.calsazo.androidapp.ui.OvernightReportFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.PDFViewFragment;
import vn.com.calsazo.androidapp.ui.PDFViewFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.ProfileFragment;
import vn.com.calsazo.androidapp.ui.ProfileFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.ProfileRegisterFragment;
import vn.com.calsazo.androidapp.ui.ProfileRegisterFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.RegisterFragment;
import vn.com.calsazo.androidapp.ui.RegisterFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.RegisterProfileStep1Fragment;
import vn.com.calsazo.androidapp.ui.RegisterProfileStep2Fragment;
import vn.com.calsazo.androidapp.ui.RegisterProfileStep2Fragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.RegisterProfileStep3Fragment;
import vn.com.calsazo.androidapp.ui.RegisterProfileStep3Fragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.RegisterProfileStep4Fragment;
import vn.com.calsazo.androidapp.ui.RegisterProfileStep5Fragment;
import vn.com.calsazo.androidapp.ui.RegisterProfileStep5Fragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.SearchMessageFragment;
import vn.com.calsazo.androidapp.ui.SearchMessageFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.SplashFragment;
import vn.com.calsazo.androidapp.ui.SplashFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.SubMealDetailFragment;
import vn.com.calsazo.androidapp.ui.SubMealDetailFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.SurveyFragment;
import vn.com.calsazo.androidapp.ui.SurveyFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabCurrentCancelMonthFragment;
import vn.com.calsazo.androidapp.ui.TabCurrentCancelMonthFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabCurrentMonthFragment;
import vn.com.calsazo.androidapp.ui.TabCurrentMonthFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabHisCurrentMonthFragment;
import vn.com.calsazo.androidapp.ui.TabHisCurrentMonthFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabHisLastMonthFragment;
import vn.com.calsazo.androidapp.ui.TabHisLastMonthFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabHisNextMonthFragment;
import vn.com.calsazo.androidapp.ui.TabHisNextMonthFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabMenuDetailFragment;
import vn.com.calsazo.androidapp.ui.TabMenuDetailFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabNextCancelMonthFragment;
import vn.com.calsazo.androidapp.ui.TabNextCancelMonthFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabNextMonthFragment;
import vn.com.calsazo.androidapp.ui.TabNextMonthFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.TabReservationMenuFragment;
import vn.com.calsazo.androidapp.ui.TabReservationMenuFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.UpdateAvatarFragment;
import vn.com.calsazo.androidapp.ui.UpdateAvatarFragment_MembersInjector;
import vn.com.calsazo.androidapp.ui.WebViewFragment;
import vn.com.calsazo.androidapp.ui.WebViewFragment_MembersInjector;
import vn.com.calsazo.androidapp.usecase.AppUseCase;
import vn.com.calsazo.androidapp.usecase.AppUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.BadgeChatCase;
import vn.com.calsazo.androidapp.usecase.BadgeChatCase_Factory;
import vn.com.calsazo.androidapp.usecase.CalendarUseCase;
import vn.com.calsazo.androidapp.usecase.CalendarUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.ContractUseCase;
import vn.com.calsazo.androidapp.usecase.ContractUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.EmergencyUseCase;
import vn.com.calsazo.androidapp.usecase.EmergencyUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.HomeUseCase;
import vn.com.calsazo.androidapp.usecase.HomeUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.LoginUseCase;
import vn.com.calsazo.androidapp.usecase.LoginUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.MessageUseCase;
import vn.com.calsazo.androidapp.usecase.MessageUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.MoveOutApplicationUseCase;
import vn.com.calsazo.androidapp.usecase.MoveOutApplicationUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.NoticeUseCase;
import vn.com.calsazo.androidapp.usecase.NoticeUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.OvernightUseCase;
import vn.com.calsazo.androidapp.usecase.OvernightUseCase_Factory;
import vn.com.calsazo.androidapp.usecase.UserUseCase;
import vn.com.calsazo.androidapp.usecase.UserUseCase_Factory;

/**
 * The two suppressed warnings cover the raw (Provider) casts used when each typed model-view
 * provider goes into the view-model map. The outer class has no instances; it only hosts the
 * builder and the nested component classes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Private, so the type cannot be instantiated; callers reach the graph only through builder().
  private DaggerAppComponent() {
  }

  // Returns a fresh Builder on each call, so two builders never share an Application. Each graph
  // they build has its own set of singletons.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single required binding, the Application, before the graph exists. The AppModule
  // is created inside build(), so callers never supply one.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called. build() checks it, so a missing call fails at
     * build time rather than later, when a provider first asks for the Context.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws a NullPointerException on a null argument, so this
      // method never stores null. Calling it again replaces the earlier Application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application() was never called. This
      // keeps the InstanceFactory in initialize from wrapping a null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each call constructs a new AppModule and a new AppComponentImpl. Building twice from the
      // same Builder therefore gives two graphs whose DoubleCheck singletons, such as UserCtrl and
      // the Retrofit instance, are not shared.
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  // Holds every app-level provider as a field. The subcomponent classes below read these fields
  // directly through their appComponentImpl reference instead of copying them, which is how scoped
  // objects are shared across activities, fragments and the messaging service.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to each subcomponent builder, so all subcomponents created from this
     * component point at the same provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the Application passed to the Builder; InstanceFactory returns that same object on
     * each get().
     */
    private Provider<Application> applicationProvider;

    /**
     * Context comes from AppModule using the Application. This provider is not wrapped in
     * DoubleCheck, so the component itself keeps no copy of the result.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Not cached by the component. Its consumer here, StoreClient, is built once per component
     * through DoubleCheck, so the preference store matters mainly on that first build.
     */
    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    /**
     * One StoreClient per component via DoubleCheck, created lazily the first time UserCtrl or
     * StoreClient is requested.
     */
    private Provider<StoreClient> provideStoreClientProvider;

    /**
     * The most widely shared object in this graph. The activity, fragment and service injectors
     * all read this field. The application interceptor and the UserModelView, HomeModelView,
     * BadgeChatModelView, ContractModelView and EmergencyModelView providers depend on it, and all
     * receive the one instance DoubleCheck holds.
     */
    private Provider<UserCtrl> provideUserCtrlProvider;

    /**
     * Built from UserCtrl but not scoped, so the component keeps no interceptor instance. Both the
     * Retrofit provider and the download service provider take this same provider as a dependency.
     */
    private Provider<Interceptor> provideApplicationInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * One Retrofit per component, assembled from the application interceptor, the logging
     * interceptor and the Gson converter factory.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * ApiStores is created once from the Retrofit singleton. Every use-case factory in this
     * component takes this provider, so all use cases talk to the same service object.
     */
    private Provider<ApiStores> provideApiServiceProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<LoginModelView> loginModelViewProvider;

    /**
     * Converter used only by the download service; AppModule builds it from the Context, once per
     * component.
     */
    private Provider<DownloadConverterFactory> provideCusConverterFactoryProvider;

    /**
     * A second API service that does not go through the Retrofit provider. It takes the
     * application interceptor and the custom converter, not the logging interceptor or the Gson
     * converter. Only UserUseCase depends on it.
     */
    private Provider<DownloadStores> provideDownloadApiServiceProvider;

    /**
     * UserUseCase is the only use case that needs both ApiStores and DownloadStores.
     */
    private Provider<UserUseCase> userUseCaseProvider;

    private Provider<HomeUseCase> homeUseCaseProvider;

    private Provider<MoveOutApplicationUseCase> moveOutApplicationUseCaseProvider;

    /**
     * UserModelView has the widest dependency list of the model views: UserUseCase, UserCtrl,
     * HomeUseCase and MoveOutApplicationUseCase.
     */
    private Provider<UserModelView> userModelViewProvider;

    private Provider<MessageUseCase> messageUseCaseProvider;

    private Provider<MessageModelView> messageModelViewProvider;

    private Provider<HomeModelView> homeModelViewProvider;

    private Provider<CalendarUseCase> calendarUseCaseProvider;

    private Provider<CalendarModelView> calendarModelViewProvider;

    private Provider<BadgeChatCase> badgeChatCaseProvider;

    private Provider<BadgeChatModelView> badgeChatModelViewProvider;

    private Provider<AppUseCase> appUseCaseProvider;

    private Provider<AppModelView> appModelViewProvider;

    private Provider<OvernightUseCase> overnightUseCaseProvider;

    private Provider<OvernightReportModelView> overnightReportModelViewProvider;

    private Provider<NoticeUseCase> noticeUseCaseProvider;

    private Provider<NoticeListModelView> noticeListModelViewProvider;

    private Provider<NoticeDetailModelView> noticeDetailModelViewProvider;

    private Provider<ContractUseCase> contractUseCaseProvider;

    private Provider<ContractModelView> contractModelViewProvider;

    private Provider<MoveOutModelView> moveOutModelViewProvider;

    private Provider<EmergencyUseCase> emergencyUseCaseProvider;

    private Provider<EmergencyModelView> emergencyModelViewProvider;

    private Provider<ListReservationModelView> listReservationModelViewProvider;

    /**
     * Provider of the class-to-provider map handed to ViewModelFactory. Each value is itself a
     * provider, so looking up an entry creates no model view until that entry's get() is called.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The one ViewModelFactory per component, injected into MainActivity and most fragments.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The calls made from here only create provider objects. The first object from AppModule or
     * from a use-case or model-view constructor is produced when some get() runs, usually inside
     * one of the inject methods below.
     */
    private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

      // Must run first. initialize2 reads fields this call assigns: provideApiServiceProvider,
      // homeUseCaseProvider, userUseCaseProvider, moveOutApplicationUseCaseProvider,
      // calendarUseCaseProvider and provideUserCtrlProvider. Swapping the two calls would hand the
      // later factories null providers.
      initialize(appModuleParam, applicationParam);
      // Finishes the remaining use cases and model views, then builds the map and the
      // ViewModelFactory on top of them.
      initialize2(appModuleParam, applicationParam);

    }

    /**
     * Reads the fourteen model-view provider fields as they stand at call time, so it must only be
     * called once every one of them is assigned.
     */
    private MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(
        AppModule appModuleParam, Application applicationParam) {
      // Each key is the model view's Class object and the builder is sized for fourteen entries.
      // Adding a model view needs a new field, its factory assignment in initialize or
      // initialize2, and a put here with the size hint raised to match; otherwise its class has no
      // entry in the map.
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
          .put(LoginModelView.class, (Provider) loginModelViewProvider)
          .put(UserModelView.class, (Provider) userModelViewProvider)
          .put(MessageModelView.class, (Provider) messageModelViewProvider)
          .put(HomeModelView.class, (Provider) homeModelViewProvider)
          .put(CalendarModelView.class, (Provider) calendarModelViewProvider)
          .put(BadgeChatModelView.class, (Provider) badgeChatModelViewProvider)
          .put(AppModelView.class, (Provider) appModelViewProvider)
          .put(OvernightReportModelView.class, (Provider) overnightReportModelViewProvider)
          .put(NoticeListModelView.class, (Provider) noticeListModelViewProvider)
          .put(NoticeDetailModelView.class, (Provider) noticeDetailModelViewProvider)
          .put(ContractModelView.class, (Provider) contractModelViewProvider)
          .put(MoveOutModelView.class, (Provider) moveOutModelViewProvider)
          .put(EmergencyModelView.class, (Provider) emergencyModelViewProvider)
          .put(ListReservationModelView.class, (Provider) listReservationModelViewProvider)
          .build();
    }

    /**
     * First half of the wiring, from the Application up to the API services and the first group of
     * use cases and model views. Each assignment may use only fields set on earlier lines.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
      // InstanceFactory holds the already null-checked Application and hands it back unchanged.
      this.applicationProvider = InstanceFactory.<Application>create(applicationParam);
      // The first link of the chain. Context depends on the Application, SharedPreferences on
      // Context, StoreClient on SharedPreferences and UserCtrl on StoreClient.
      this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider);
      // Not scoped, so it is resolved against AppModule again whenever something calls get() on
      // it.
      this.provideSharedPreferenceProvider = AppModule_ProvideSharedPreferenceFactory.create(appModuleParam, provideContextProvider);
      // DoubleCheck memoizes the first StoreClient AppModule returns and uses double-checked
      // locking, so concurrent first requests from different threads still end up with one
      // instance.
      this.provideStoreClientProvider = DoubleCheck.provider(AppModule_ProvideStoreClientFactory.create(appModuleParam, provideSharedPreferenceProvider));
      // Worked trace of a first request: provideUserCtrlProvider.get() finds no cached value, so
      // the UserCtrl factory needs a StoreClient. That StoreClient is built from
      // SharedPreferences, which needs a Context from the Application. The resulting UserCtrl is
      // then cached, and later get() calls return it without walking the chain.
      this.provideUserCtrlProvider = DoubleCheck.provider(AppModule_ProvideUserCtrlFactory.create(appModuleParam, provideStoreClientProvider));
      // Left unscoped while depending on the UserCtrl singleton. The two scoped consumers below,
      // Retrofit and the download service, each take this provider.
      this.provideApplicationInterceptorProvider = AppModule_ProvideApplicationInterceptorFactory.create(appModuleParam, provideUserCtrlProvider);
      // The logging interceptor and, on the next line, the Gson converter factory need nothing but
      // AppModule. Each is cached once per component.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(AppModule_ProvideLoggingInterceptorFactory.create(appModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppModule_ProvideGsonConverterFactoryFactory.create(appModuleParam));
      // Retrofit is built from three providers. Because it is a DoubleCheck singleton, they are
      // resolved when Retrofit is first requested, and the cached Retrofit is reused afterwards.
      this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideApplicationInterceptorProvider, provideLoggingInterceptorProvider, provideGsonConverterFactoryProvider));
      // ApiStores is built from the cached Retrofit and is itself scoped, so every use case of
      // this component shares one ApiStores.
      this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(appModuleParam, provideRetrofitProvider));
      // Use-case and model-view providers like these two are plain factories with no DoubleCheck.
      // This component keeps no instance of either; only their ApiStores dependency is shared.
      this.loginUseCaseProvider = LoginUseCase_Factory.create(provideApiServiceProvider);
      this.loginModelViewProvider = LoginModelView_Factory.create(loginUseCaseProvider);
      // Uses the same Context provider as SharedPreferences, and the result is cached once per
      // component.
      this.provideCusConverterFactoryProvider = DoubleCheck.provider(AppModule_ProvideCusConverterFactoryFactory.create(appModuleParam, provideContextProvider));
      // Takes the unscoped application interceptor provider itself, the same provider Retrofit
      // receives, rather than a cached interceptor object.
      this.provideDownloadApiServiceProvider = DoubleCheck.provider(AppModule_ProvideDownloadApiServiceFactory.create(appModuleParam, provideApplicationInterceptorProvider, provideCusConverterFactoryProvider));
      // Combines both API services. UserModelView and MoveOutModelView each take this provider;
      // because it is unscoped, they do not share a UserUseCase through this component.
      this.userUseCaseProvider = UserUseCase_Factory.create(provideApiServiceProvider, provideDownloadApiServiceProvider);
      this.homeUseCaseProvider = HomeUseCase_Factory.create(provideApiServiceProvider);
      this.moveOutApplicationUseCaseProvider = MoveOutApplicationUseCase_Factory.create(provideApiServiceProvider);
      // userUseCaseProvider, homeUseCaseProvider and moveOutApplicationUseCaseProvider are all
      // assigned on lines above, so none of them is null when passed in.
      this.userModelViewProvider = UserModelView_Factory.create(userUseCaseProvider, provideUserCtrlProvider, homeUseCaseProvider, moveOutApplicationUseCaseProvider);
      this.messageUseCaseProvider = MessageUseCase_Factory.create(provideApiServiceProvider);
      this.messageModelViewProvider = MessageModelView_Factory.create(messageUseCaseProvider);
      // HomeModelView pairs HomeUseCase with the UserCtrl singleton. HomeUseCase is also passed to
      // the calendar, badge-chat and notice-list model views.
      this.homeModelViewProvider = HomeModelView_Factory.create(homeUseCaseProvider, provideUserCtrlProvider);
      this.calendarUseCaseProvider = CalendarUseCase_Factory.create(provideApiServiceProvider);
      // CalendarModelView mixes the calendar use case with HomeUseCase. ListReservationModelView
      // in initialize2 reuses calendarUseCaseProvider alone.
      this.calendarModelViewProvider = CalendarModelView_Factory.create(calendarUseCaseProvider, homeUseCaseProvider);
      this.badgeChatCaseProvider = BadgeChatCase_Factory.create(provideApiServiceProvider);
      // Last assignment of the first half. Every field initialize2 reads from this method is set
      // by this point.
      this.badgeChatModelViewProvider = BadgeChatModelView_Factory.create(badgeChatCaseProvider, provideUserCtrlProvider, homeUseCaseProvider);
    }

    /**
     * Continues the wiring from initialize and ends with the map and ViewModelFactory, which need
     * every model-view provider in place.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AppModule appModuleParam, final Application applicationParam) {
      // Like every use case here, AppUseCase takes only the shared ApiStores provider.
      this.appUseCaseProvider = AppUseCase_Factory.create(provideApiServiceProvider);
      this.appModelViewProvider = AppModelView_Factory.create(appUseCaseProvider);
      this.overnightUseCaseProvider = OvernightUseCase_Factory.create(provideApiServiceProvider);
      // OvernightReportModelView depends only on its own use case, with no UserCtrl or
      // HomeUseCase.
      this.overnightReportModelViewProvider = OvernightReportModelView_Factory.create(overnightUseCaseProvider);
      this.noticeUseCaseProvider = NoticeUseCase_Factory.create(provideApiServiceProvider);
      // Both notice model views share noticeUseCaseProvider, and the list view also pulls in
      // HomeUseCase.
      this.noticeListModelViewProvider = NoticeListModelView_Factory.create(noticeUseCaseProvider, homeUseCaseProvider);
      this.noticeDetailModelViewProvider = NoticeDetailModelView_Factory.create(noticeUseCaseProvider);
      this.contractUseCaseProvider = ContractUseCase_Factory.create(provideApiServiceProvider);
      // ContractModelView and, two lines below, EmergencyModelView each take the UserCtrl
      // singleton along with their own use case.
      this.contractModelViewProvider = ContractModelView_Factory.create(contractUseCaseProvider, provideUserCtrlProvider);
      // MoveOutModelView has no API provider of its own. It reaches ApiStores and DownloadStores
      // only through UserUseCase and MoveOutApplicationUseCase, both assigned in initialize.
      this.moveOutModelViewProvider = MoveOutModelView_Factory.create(userUseCaseProvider, moveOutApplicationUseCaseProvider);
      this.emergencyUseCaseProvider = EmergencyUseCase_Factory.create(provideApiServiceProvider);
      this.emergencyModelViewProvider = EmergencyModelView_Factory.create(emergencyUseCaseProvider, provideUserCtrlProvider);
      // Last model-view provider. It must be assigned before the map on the next line is built,
      // since the map reads this field.
      this.listReservationModelViewProvider = ListReservationModelView_Factory.create(calendarUseCaseProvider);
      // Built after all fourteen model-view fields are set; moving this call earlier would hand
      // the map unassigned fields.
      this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(appModuleParam, applicationParam);
      // ViewModelFactory is a DoubleCheck singleton over the map provider, so every activity and
      // fragment injected from this component gets the same factory object.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Has an empty body: MyApplication receives no members from this component, so calling it
     * leaves the instance unchanged.
     */
    @Override
    public void inject(MyApplication myApplication) {
    }

    @Override
    public ActivityComponent.Builder activityComponentBuilder() {
      // Returns a new builder on each call. Every builder and component made from it points back
      // to this same AppComponentImpl, so singletons stay shared.
      return new ActivityComponentBuilder(appComponentImpl);
    }

    @Override
    public FragmentComponent.Builder fragmentComponentBuilder() {
      // Returns a new builder on each call. Unlike the activity and service builders, this one
      // needs a FragmentModule before build() succeeds.
      return new FragmentComponentBuilder(appComponentImpl);
    }

    @Override
    public ServiceComponent.Builder serviceComponentBuilder() {
      // Same pattern for services; the resulting component uses this component's UserCtrl.
      return new ServiceComponentBuilder(appComponentImpl);
    }
  }

  // Builds activity-level components and needs nothing beyond the parent component.
  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    @Deprecated
    public ActivityComponentBuilder activityModule(ActivityModule activityModuleParam) {
      // The module is checked for null and then dropped. Nothing in the activity component reads
      // it, so passing one changes no bindings.
      Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // A new ActivityComponentImpl on each build. It holds no state of its own apart from the
      // parent reference.
      return new ActivityComponentImpl(appComponentImpl);
    }
  }

  // Injects the two activity types by reading the parent's scoped providers; there is no
  // per-activity cache.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delegates to the private injector, which fills the activity's fields in place; the returned
     * instance is not used here.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(IntroAppActivity introAppActivity) {
      injectIntroAppActivity(introAppActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Injects UserCtrl, then ViewModelFactory. Each get() returns the parent's cached object and
      // creates it on the first call to that provider.
      MainActivity_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * IntroAppActivity receives only UserCtrl, no ViewModelFactory.
     */
    private IntroAppActivity injectIntroAppActivity(IntroAppActivity instance) {
      IntroAppActivity_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }
  }

  // Builds fragment-level components. Unlike the other two builders it keeps its module, because
  // fragmentAggregator() needs it.
  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    /**
     * Null until fragmentModule() is called; build() rejects a builder still in that state.
     */
    private FragmentModule fragmentModule;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModuleParam) {
      // A null module is rejected with a NullPointerException; a second call replaces the earlier
      // module.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException naming FragmentModule if fragmentModule() was never called.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // The module is passed on as is, and the component uses that same FragmentModule for every
      // aggregator it makes.
      return new FragmentComponentImpl(appComponentImpl, fragmentModule);
    }
  }

  // Injects fragments, dialogs and bottom sheets. Each private inject method draws from up to
  // three values: the parent's ViewModelFactory and UserCtrl singletons, and a FragmentAggregator
  // built from this component's FragmentModule.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Source for every FragmentAggregator this component creates; it is fixed at construction.
     */
    private final FragmentModule fragmentModule;

    /**
     * Stores the parent reference and the module only; no providers are created at the fragment
     * level.
     */
    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        FragmentModule fragmentModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentModule = fragmentModuleParam;


    }

    /**
     * Each public inject method here delegates to a matching private method, which fills the
     * instance's fields in place and returns it; the return value is discarded.
     */
    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(MainTabHostFragment mainTabHostFragment) {
      injectMainTabHostFragment(mainTabHostFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(RegisterFragment registerFragment) {
      injectRegisterFragment(registerFragment);
    }

    @Override
    public void inject(AuthenticationConfirmFragment authenticationConfirmFragment) {
      injectAuthenticationConfirmFragment(authenticationConfirmFragment);
    }

    @Override
    public void inject(CodeRoomRegisterFragment codeRoomRegisterFragment) {
      injectCodeRoomRegisterFragment(codeRoomRegisterFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ProfileRegisterFragment profileRegisterFragment) {
      injectProfileRegisterFragment(profileRegisterFragment);
    }

    @Override
    public void inject(MessageDetailFragment messageDetailFragment) {
      injectMessageDetailFragment(messageDetailFragment);
    }

    @Override
    public void inject(RegisterProfileStep2Fragment registerProfileStep2Fragment) {
      injectRegisterProfileStep2Fragment(registerProfileStep2Fragment);
    }

    @Override
    public void inject(RegisterProfileStep3Fragment registerProfileStep3Fragment) {
      injectRegisterProfileStep3Fragment(registerProfileStep3Fragment);
    }

    @Override
    public void inject(RegisterProfileStep5Fragment registerProfileStep5Fragment) {
      injectRegisterProfileStep5Fragment(registerProfileStep5Fragment);
    }

    @Override
    public void inject(ForgetPasswordFragment forgetPasswordFragment) {
      injectForgetPasswordFragment(forgetPasswordFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment(editProfileFragment);
    }

    @Override
    public void inject(TabMenuDetailFragment tabMenuDetailFragment) {
      injectTabMenuDetailFragment(tabMenuDetailFragment);
    }

    @Override
    public void inject(MealAppFragment mealAppFragment) {
      injectMealAppFragment(mealAppFragment);
    }

    @Override
    public void inject(SubMealDetailFragment subMealDetailFragment) {
      injectSubMealDetailFragment(subMealDetailFragment);
    }

    @Override
    public void inject(TabCurrentMonthFragment tabCurrentMonthFragment) {
      injectTabCurrentMonthFragment(tabCurrentMonthFragment);
    }

    @Override
    public void inject(TabNextMonthFragment tabNextMonthFragment) {
      injectTabNextMonthFragment(tabNextMonthFragment);
    }

    @Override
    public void inject(CheckInCompletedDialog checkInCompletedDialog) {
      injectCheckInCompletedDialog(checkInCompletedDialog);
    }

    @Override
    public void inject(CheckInDialog checkInDialog) {
      injectCheckInDialog(checkInDialog);
    }

    @Override
    public void inject(TabHisLastMonthFragment tabHisLastMonthFragment) {
      injectTabHisLastMonthFragment(tabHisLastMonthFragment);
    }

    @Override
    public void inject(TabHisCurrentMonthFragment tabHisCurrentMonthFragment) {
      injectTabHisCurrentMonthFragment(tabHisCurrentMonthFragment);
    }

    @Override
    public void inject(TabHisNextMonthFragment tabHisNextMonthFragment) {
      injectTabHisNextMonthFragment(tabHisNextMonthFragment);
    }

    @Override
    public void inject(ListCancelOrderAllCalendarBottomSheetFragment listCancelOrderAllCalendarBottomSheetFragment) {
      injectListCancelOrderAllCalendarBottomSheetFragment(listCancelOrderAllCalendarBottomSheetFragment);
    }

    @Override
    public void inject(SearchMessageFragment searchMessageFragment) {
      injectSearchMessageFragment(searchMessageFragment);
    }

    @Override
    public void inject(UpdateAvatarFragment updateAvatarFragment) {
      injectUpdateAvatarFragment(updateAvatarFragment);
    }

    @Override
    public void inject(TabCurrentCancelMonthFragment tabCurrentCancelMonthFragment) {
      injectTabCurrentCancelMonthFragment(tabCurrentCancelMonthFragment);
    }

    @Override
    public void inject(TabNextCancelMonthFragment tabNextCancelMonthFragment) {
      injectTabNextCancelMonthFragment(tabNextCancelMonthFragment);
    }

    @Override
    public void inject(NoticeListFragment noticeListFragment) {
      injectNoticeListFragment(noticeListFragment);
    }

    @Override
    public void inject(MenuFragment menuFragment) {
      injectMenuFragment(menuFragment);
    }

    @Override
    public void inject(OvernightReportFragment overnightReportFragment) {
      injectOvernightReportFragment(overnightReportFragment);
    }

    @Override
    public void inject(CertificateOfResidenceFragment certificateOfResidenceFragment) {
      injectCertificateOfResidenceFragment(certificateOfResidenceFragment);
    }

    @Override
    public void inject(CreateOverNightReportFragment createOverNightReportFragment) {
      injectCreateOverNightReportFragment(createOverNightReportFragment);
    }

    @Override
    public void inject(ConfirmOverNightReportFragment confirmOverNightReportFragment) {
      injectConfirmOverNightReportFragment(confirmOverNightReportFragment);
    }

    @Override
    public void inject(OverNightReportDetailFragment overNightReportDetailFragment) {
      injectOverNightReportDetailFragment(overNightReportDetailFragment);
    }

    @Override
    public void inject(NoticeDetailFragment noticeDetailFragment) {
      injectNoticeDetailFragment(noticeDetailFragment);
    }

    @Override
    public void inject(EmergencyContactFragment emergencyContactFragment) {
      injectEmergencyContactFragment(emergencyContactFragment);
    }

    @Override
    public void inject(EditOverNightReportFragment editOverNightReportFragment) {
      injectEditOverNightReportFragment(editOverNightReportFragment);
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    @Override
    public void inject(SurveyFragment surveyFragment) {
      injectSurveyFragment(surveyFragment);
    }

    @Override
    public void inject(PDFViewFragment pDFViewFragment) {
      injectPDFViewFragment(pDFViewFragment);
    }

    @Override
    public void inject(CreateFriendAccommodationFragment createFriendAccommodationFragment) {
      injectCreateFriendAccommodationFragment(createFriendAccommodationFragment);
    }

    @Override
    public void inject(NewNotificationSelectionFragment newNotificationSelectionFragment) {
      injectNewNotificationSelectionFragment(newNotificationSelectionFragment);
    }

    @Override
    public void inject(ConfirmFriendAccommodationFragment confirmFriendAccommodationFragment) {
      injectConfirmFriendAccommodationFragment(confirmFriendAccommodationFragment);
    }

    @Override
    public void inject(FriendAccommodationDetailFragment friendAccommodationDetailFragment) {
      injectFriendAccommodationDetailFragment(friendAccommodationDetailFragment);
    }

    @Override
    public void inject(EditFriendAccommodationFragment editFriendAccommodationFragment) {
      injectEditFriendAccommodationFragment(editFriendAccommodationFragment);
    }

    @Override
    public void inject(NoticeFragment noticeFragment) {
      injectNoticeFragment(noticeFragment);
    }

    @Override
    public void inject(DormitoryNoticeListFragment dormitoryNoticeListFragment) {
      injectDormitoryNoticeListFragment(dormitoryNoticeListFragment);
    }

    @Override
    public void inject(ChangeEmailFragment changeEmailFragment) {
      injectChangeEmailFragment(changeEmailFragment);
    }

    @Override
    public void inject(OtpChangeEmailFragment otpChangeEmailFragment) {
      injectOtpChangeEmailFragment(otpChangeEmailFragment);
    }

    @Override
    public void inject(ManagerContractFragment managerContractFragment) {
      injectManagerContractFragment(managerContractFragment);
    }

    @Override
    public void inject(NewContractFragment newContractFragment) {
      injectNewContractFragment(newContractFragment);
    }

    @Override
    public void inject(ChangeColorDialog changeColorDialog) {
      injectChangeColorDialog(changeColorDialog);
    }

    @Override
    public void inject(MenuDetailBottomSheetFragment menuDetailBottomSheetFragment) {
      injectMenuDetailBottomSheetFragment(menuDetailBottomSheetFragment);
    }

    @Override
    public void inject(MoveOutFormFragment moveOutFormFragment) {
      injectMoveOutFormFragment(moveOutFormFragment);
    }

    @Override
    public void inject(MoveOutFormConfirmFragment moveOutFormConfirmFragment) {
      injectMoveOutFormConfirmFragment(moveOutFormConfirmFragment);
    }

    @Override
    public void inject(ListOrderAllDayCalendarFragment listOrderAllDayCalendarFragment) {
      injectListOrderAllDayCalendarFragment(listOrderAllDayCalendarFragment);
    }

    @Override
    public void inject(ListReservationMenuFragment listReservationMenuFragment) {
      injectListReservationMenuFragment(listReservationMenuFragment);
    }

    @Override
    public void inject(TabReservationMenuFragment tabReservationMenuFragment) {
      injectTabReservationMenuFragment(tabReservationMenuFragment);
    }

    /**
     * This method and the four below it have empty bodies. RegisterProfileStep1Fragment,
     * IntroWaitListDialog, IntroReservationMenuDialog, EmergencyPDFFragment and
     * RegisterProfileStep4Fragment receive nothing from this component, so calling inject on them
     * changes nothing.
     */
    @Override
    public void inject(RegisterProfileStep1Fragment registerProfileStep1Fragment) {
    }

    @Override
    public void inject(IntroWaitListDialog introWaitListDialog) {
    }

    @Override
    public void inject(IntroReservationMenuDialog dialog) {
    }

    @Override
    public void inject(EmergencyPDFFragment emergencyPDFFragment) {
    }

    @Override
    public void inject(RegisterProfileStep4Fragment registerProfileStep4Fragment) {
    }

    /**
     * Creates a new FragmentAggregator on every call, so each injected fragment gets its own
     * aggregator even when several share one component. Each aggregator wraps the value that the
     * static provideMainActivity factory method returns for the stored module.
     */
    private FragmentAggregator fragmentAggregator() {
      return new FragmentAggregator(FragmentModule_ProvideMainActivityFactory.provideMainActivity(fragmentModule));
    }

    /**
     * Typical fragment injection: ViewModelFactory and UserCtrl from the parent, plus a fresh
     * aggregator. The three calls do not depend on each other, so their order does not change the
     * result.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      // If this is the first request on the parent, the ViewModelFactory is constructed here. No
      // model view is created yet, because the map only holds providers.
      SplashFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      SplashFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      SplashFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Same three values as the splash fragment, injected in a different order.
     */
    private MainTabHostFragment injectMainTabHostFragment(MainTabHostFragment instance) {
      MainTabHostFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      MainTabHostFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      MainTabHostFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    /**
     * Login, register, authentication-confirm and code-room fragments are all injected with the
     * same three values.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      LoginFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      LoginFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      RegisterFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      RegisterFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private AuthenticationConfirmFragment injectAuthenticationConfirmFragment(
        AuthenticationConfirmFragment instance) {
      AuthenticationConfirmFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      AuthenticationConfirmFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      AuthenticationConfirmFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private CodeRoomRegisterFragment injectCodeRoomRegisterFragment(
        CodeRoomRegisterFragment instance) {
      CodeRoomRegisterFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      CodeRoomRegisterFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      CodeRoomRegisterFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * The home fragment also gets all three values, with its own aggregator.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      HomeFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private ProfileRegisterFragment injectProfileRegisterFragment(
        ProfileRegisterFragment instance) {
      ProfileRegisterFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ProfileRegisterFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ProfileRegisterFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
      MessageDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      MessageDetailFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      MessageDetailFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * This registration step receives only a FragmentAggregator, with no ViewModelFactory or
     * UserCtrl.
     */
    private RegisterProfileStep2Fragment injectRegisterProfileStep2Fragment(
        RegisterProfileStep2Fragment instance) {
      RegisterProfileStep2Fragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    /**
     * Only the ViewModelFactory is injected here. Steps 3 and 5 take the factory, step 2 only an
     * aggregator, and steps 1 and 4 nothing.
     */
    private RegisterProfileStep3Fragment injectRegisterProfileStep3Fragment(
        RegisterProfileStep3Fragment instance) {
      RegisterProfileStep3Fragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Like step 3, this step receives only the ViewModelFactory.
     */
    private RegisterProfileStep5Fragment injectRegisterProfileStep5Fragment(
        RegisterProfileStep5Fragment instance) {
      RegisterProfileStep5Fragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
      ForgetPasswordFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ForgetPasswordFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ForgetPasswordFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ProfileFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ProfileFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * No FragmentAggregator for this fragment; it gets the factory and UserCtrl only.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      EditProfileFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Receives only the ViewModelFactory.
     */
    private TabMenuDetailFragment injectTabMenuDetailFragment(TabMenuDetailFragment instance) {
      TabMenuDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private MealAppFragment injectMealAppFragment(MealAppFragment instance) {
      MealAppFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      MealAppFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      MealAppFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * No UserCtrl here, only the factory and an aggregator.
     */
    private SubMealDetailFragment injectSubMealDetailFragment(SubMealDetailFragment instance) {
      SubMealDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      SubMealDetailFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    /**
     * The current-month and next-month tabs are injected identically, each with its own
     * aggregator.
     */
    private TabCurrentMonthFragment injectTabCurrentMonthFragment(TabCurrentMonthFragment instance) {
      TabCurrentMonthFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TabCurrentMonthFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      TabCurrentMonthFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private TabNextMonthFragment injectTabNextMonthFragment(TabNextMonthFragment instance) {
      TabNextMonthFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TabNextMonthFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      TabNextMonthFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Both check-in dialogs receive only the ViewModelFactory.
     */
    private CheckInCompletedDialog injectCheckInCompletedDialog(CheckInCompletedDialog instance) {
      CheckInCompletedDialog_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private CheckInDialog injectCheckInDialog(CheckInDialog instance) {
      CheckInDialog_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The history tabs for last, current and next month each get all three values.
     */
    private TabHisLastMonthFragment injectTabHisLastMonthFragment(TabHisLastMonthFragment instance) {
      TabHisLastMonthFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TabHisLastMonthFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      TabHisLastMonthFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private TabHisCurrentMonthFragment injectTabHisCurrentMonthFragment(
        TabHisCurrentMonthFragment instance) {
      TabHisCurrentMonthFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TabHisCurrentMonthFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      TabHisCurrentMonthFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private TabHisNextMonthFragment injectTabHisNextMonthFragment(TabHisNextMonthFragment instance) {
      TabHisNextMonthFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TabHisNextMonthFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      TabHisNextMonthFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Bottom sheets are injected the same way as full-screen fragments here; this one gets all
     * three values.
     */
    private ListCancelOrderAllCalendarBottomSheetFragment injectListCancelOrderAllCalendarBottomSheetFragment(
        ListCancelOrderAllCalendarBottomSheetFragment instance) {
      ListCancelOrderAllCalendarBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ListCancelOrderAllCalendarBottomSheetFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ListCancelOrderAllCalendarBottomSheetFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Factory and UserCtrl, with no aggregator.
     */
    private SearchMessageFragment injectSearchMessageFragment(SearchMessageFragment instance) {
      SearchMessageFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      SearchMessageFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Receives the factory only.
     */
    private UpdateAvatarFragment injectUpdateAvatarFragment(UpdateAvatarFragment instance) {
      UpdateAvatarFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private TabCurrentCancelMonthFragment injectTabCurrentCancelMonthFragment(
        TabCurrentCancelMonthFragment instance) {
      TabCurrentCancelMonthFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TabCurrentCancelMonthFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      TabCurrentCancelMonthFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private TabNextCancelMonthFragment injectTabNextCancelMonthFragment(
        TabNextCancelMonthFragment instance) {
      TabNextCancelMonthFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TabNextCancelMonthFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      TabNextCancelMonthFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Factory and aggregator, with no UserCtrl.
     */
    private NoticeListFragment injectNoticeListFragment(NoticeListFragment instance) {
      NoticeListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      NoticeListFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    /**
     * The aggregator is injected first; this does not matter, since fragmentAggregator() does not
     * touch the parent providers.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      MenuFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      MenuFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      MenuFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Aggregator and factory only.
     */
    private OvernightReportFragment injectOvernightReportFragment(
        OvernightReportFragment instance) {
      OvernightReportFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      OvernightReportFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private CertificateOfResidenceFragment injectCertificateOfResidenceFragment(
        CertificateOfResidenceFragment instance) {
      CertificateOfResidenceFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      CertificateOfResidenceFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private CreateOverNightReportFragment injectCreateOverNightReportFragment(
        CreateOverNightReportFragment instance) {
      CreateOverNightReportFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      CreateOverNightReportFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      CreateOverNightReportFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    private ConfirmOverNightReportFragment injectConfirmOverNightReportFragment(
        ConfirmOverNightReportFragment instance) {
      ConfirmOverNightReportFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ConfirmOverNightReportFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ConfirmOverNightReportFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private OverNightReportDetailFragment injectOverNightReportDetailFragment(
        OverNightReportDetailFragment instance) {
      OverNightReportDetailFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      OverNightReportDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      OverNightReportDetailFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private NoticeDetailFragment injectNoticeDetailFragment(NoticeDetailFragment instance) {
      NoticeDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      NoticeDetailFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      NoticeDetailFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Factory and UserCtrl only, like the certificate-of-residence fragment above.
     */
    private EmergencyContactFragment injectEmergencyContactFragment(
        EmergencyContactFragment instance) {
      EmergencyContactFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      EmergencyContactFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private EditOverNightReportFragment injectEditOverNightReportFragment(
        EditOverNightReportFragment instance) {
      EditOverNightReportFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      EditOverNightReportFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      EditOverNightReportFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Receives UserCtrl alone, the same singleton the activities hold.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Receives the factory only.
     */
    private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
      SurveyFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private PDFViewFragment injectPDFViewFragment(PDFViewFragment instance) {
      PDFViewFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      PDFViewFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private CreateFriendAccommodationFragment injectCreateFriendAccommodationFragment(
        CreateFriendAccommodationFragment instance) {
      CreateFriendAccommodationFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      CreateFriendAccommodationFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      CreateFriendAccommodationFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    private NewNotificationSelectionFragment injectNewNotificationSelectionFragment(
        NewNotificationSelectionFragment instance) {
      NewNotificationSelectionFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      NewNotificationSelectionFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      NewNotificationSelectionFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }

    private ConfirmFriendAccommodationFragment injectConfirmFriendAccommodationFragment(
        ConfirmFriendAccommodationFragment instance) {
      ConfirmFriendAccommodationFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ConfirmFriendAccommodationFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ConfirmFriendAccommodationFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private FriendAccommodationDetailFragment injectFriendAccommodationDetailFragment(
        FriendAccommodationDetailFragment instance) {
      FriendAccommodationDetailFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      FriendAccommodationDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      FriendAccommodationDetailFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private EditFriendAccommodationFragment injectEditFriendAccommodationFragment(
        EditFriendAccommodationFragment instance) {
      EditFriendAccommodationFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      EditFriendAccommodationFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      EditFriendAccommodationFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    /**
     * Factory and aggregator only, like the notice list and the dormitory-notice list below.
     */
    private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
      NoticeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      NoticeFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    private DormitoryNoticeListFragment injectDormitoryNoticeListFragment(
        DormitoryNoticeListFragment instance) {
      DormitoryNoticeListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      DormitoryNoticeListFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      ChangeEmailFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ChangeEmailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ChangeEmailFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private OtpChangeEmailFragment injectOtpChangeEmailFragment(OtpChangeEmailFragment instance) {
      OtpChangeEmailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      OtpChangeEmailFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      OtpChangeEmailFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Receives all three values.
     */
    private ManagerContractFragment injectManagerContractFragment(
        ManagerContractFragment instance) {
      ManagerContractFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ManagerContractFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ManagerContractFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Factory and aggregator, with no UserCtrl.
     */
    private NewContractFragment injectNewContractFragment(NewContractFragment instance) {
      NewContractFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      NewContractFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    /**
     * UserCtrl only; this dialog gets no ViewModelFactory.
     */
    private ChangeColorDialog injectChangeColorDialog(ChangeColorDialog instance) {
      ChangeColorDialog_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private MenuDetailBottomSheetFragment injectMenuDetailBottomSheetFragment(
        MenuDetailBottomSheetFragment instance) {
      MenuDetailBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      MenuDetailBottomSheetFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      MenuDetailBottomSheetFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * The move-out form and its confirm step each get a separate FragmentAggregator, since every
     * call to fragmentAggregator() builds a new one.
     */
    private MoveOutFormFragment injectMoveOutFormFragment(MoveOutFormFragment instance) {
      MoveOutFormFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      MoveOutFormFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      MoveOutFormFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    private MoveOutFormConfirmFragment injectMoveOutFormConfirmFragment(
        MoveOutFormConfirmFragment instance) {
      MoveOutFormConfirmFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      MoveOutFormConfirmFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      MoveOutFormConfirmFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      return instance;
    }

    private ListOrderAllDayCalendarFragment injectListOrderAllDayCalendarFragment(
        ListOrderAllDayCalendarFragment instance) {
      ListOrderAllDayCalendarFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ListOrderAllDayCalendarFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ListOrderAllDayCalendarFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    private ListReservationMenuFragment injectListReservationMenuFragment(
        ListReservationMenuFragment instance) {
      ListReservationMenuFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      ListReservationMenuFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      ListReservationMenuFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }

    /**
     * Like the list reservation menu above it, this tab receives all three values.
     */
    private TabReservationMenuFragment injectTabReservationMenuFragment(
        TabReservationMenuFragment instance) {
      TabReservationMenuFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      TabReservationMenuFragment_MembersInjector.injectFragmentAggregator(instance, fragmentAggregator());
      TabReservationMenuFragment_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }
  }

  // Builds service-level components from the parent alone.
  private static final class ServiceComponentBuilder implements ServiceComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    @Deprecated
    public ServiceComponentBuilder serviceModule(ServiceModule serviceModuleParam) {
      // As with the activity builder, the module is only null-checked and not kept.
      Preconditions.checkNotNull(serviceModuleParam);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // A new ServiceComponentImpl on each build, reading the parent's providers.
      return new ServiceComponentImpl(appComponentImpl);
    }
  }

  // Service-level injector with a single target type.
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServiceComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      // The messaging service receives the same UserCtrl singleton as the activities and fragments
      // of this app component, so all of them work on one UserCtrl object.
      MyFirebaseMessagingService_MembersInjector.injectUserCtrl(instance, appComponentImpl.provideUserCtrlProvider.get());
      return instance;
    }
  }
}
