/*
 * Gives a TabHisLastMonthFragment its view model factory, fragment aggregator and user controller.
 * The injector holds three Dagger providers passed to create. injectMembers draws a value from
 * each, factory then aggregator then controller, and each value goes through its own static setter
 * straight into the fragment's field. Repeating the call overwrites the three fields with whatever
 * the providers yield then.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class TabHisLastMonthFragment_MembersInjector implements MembersInjector<TabHisLastMonthFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Private so that create is the single entry point. The arguments are not validated.
   */
  private TabHisLastMonthFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<TabHisLastMonthFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new TabHisLastMonthFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(TabHisLastMonthFragment instance) {
    // If a provider throws partway through, the fields assigned before it keep their new values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(TabHisLastMonthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(TabHisLastMonthFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  /**
   * Accepts a null controller and stores it as is.
   */
  public static void injectUserCtrl(TabHisLastMonthFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
