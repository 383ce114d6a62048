/*
 * Fills the fragmentAggregator, viewModelFactory and userCtrl fields of a
 * ConfirmOverNightReportFragment from three Dagger providers. create stores them, and
 * injectMembers asks each one for a value and passes it on to the matching static setter, which
 * assigns the field directly. Because of that plain assignment, the fragment's fields must not be
 * private.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class ConfirmOverNightReportFragment_MembersInjector implements MembersInjector<ConfirmOverNightReportFragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private ConfirmOverNightReportFragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<ConfirmOverNightReportFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    return new ConfirmOverNightReportFragment_MembersInjector(fragmentAggregatorProvider, viewModelFactoryProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(ConfirmOverNightReportFragment instance) {
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectFragmentAggregator(ConfirmOverNightReportFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectViewModelFactory(ConfirmOverNightReportFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Callable directly to set only userCtrl without going through a provider; a null value is
   * stored as given.
   */
  public static void injectUserCtrl(ConfirmOverNightReportFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
