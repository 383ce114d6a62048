/*
 * Fills three fields of an EditOverNightReportFragment with values drawn from the Dagger providers
 * it keeps. create wraps the providers in a new injector. Each injectMembers call then passes the
 * fragment to three static setters, one per field. Here fragmentAggregator is set first, then
 * viewModelFactory, then userCtrl, following the order of the constructor parameters.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class EditOverNightReportFragment_MembersInjector implements MembersInjector<EditOverNightReportFragment> {
  /**
   * The three providers are final, so the same providers serve every fragment that this injector
   * fills.
   */
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private EditOverNightReportFragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<EditOverNightReportFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new EditOverNightReportFragment_MembersInjector(
        fragmentAggregatorProvider, viewModelFactoryProvider, userCtrlProvider);
  }

  /**
   * If get() throws partway through, the fields already written stay written. For example, a
   * failure in the userCtrl provider leaves fragmentAggregator and viewModelFactory set but
   * userCtrl untouched.
   */
  @Override
  public void injectMembers(EditOverNightReportFragment instance) {
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectFragmentAggregator(
      EditOverNightReportFragment instance,
      FragmentAggregator fragmentAggregator) {
    // The static setters accept null and write it unchanged. A caller who passes a value this way
    // bypasses the provider entirely.
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectViewModelFactory(
      EditOverNightReportFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      EditOverNightReportFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
