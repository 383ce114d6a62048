/*
 * Fills the viewModelFactory, userCtrl and fragmentAggregator fields of a
 * CreateOverNightReportFragment from three Dagger providers. create keeps them in one injector,
 * and injectMembers takes a value from each provider and passes it to the matching static setter,
 * which assigns the field directly. Those fields therefore must stay non-private and visible from
 * this package.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class CreateOverNightReportFragment_MembersInjector implements MembersInjector<CreateOverNightReportFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  /**
   * Providers are stored unchecked; a null one surfaces as NullPointerException only when
   * injectMembers calls its get.
   */
  private CreateOverNightReportFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  public static MembersInjector<CreateOverNightReportFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new CreateOverNightReportFragment_MembersInjector(viewModelFactoryProvider, userCtrlProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(CreateOverNightReportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(CreateOverNightReportFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(CreateOverNightReportFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }

  public static void injectFragmentAggregator(CreateOverNightReportFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
