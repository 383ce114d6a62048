/*
 * Fills in a TabCurrentCancelMonthFragment's view model factory, fragment aggregator and user
 * controller. create captures the three Dagger providers. injectMembers pulls one value from each
 * in a fixed order and routes it through a static setter that assigns the fragment's field
 * directly. No value is fetched until injectMembers runs, so the providers may be built before the
 * objects they supply are ready.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class TabCurrentCancelMonthFragment_MembersInjector implements MembersInjector<TabCurrentCancelMonthFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Private, so instances come only from create. The providers are stored unchecked.
   */
  private TabCurrentCancelMonthFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<TabCurrentCancelMonthFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new TabCurrentCancelMonthFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(TabCurrentCancelMonthFragment instance) {
    // Order is factory, aggregator, controller. A failure in a later get leaves the earlier fields
    // already written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(TabCurrentCancelMonthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(TabCurrentCancelMonthFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  /**
   * Overwrites any existing controller. A null userCtrl is accepted and stored.
   */
  public static void injectUserCtrl(TabCurrentCancelMonthFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
