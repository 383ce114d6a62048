/*
 * Fills a TabNextCancelMonthFragment's view model factory, fragment aggregator and user
 * controller. create keeps three Dagger providers. injectMembers takes a value from each, in a
 * fixed order, and passes it to the static setter for that field, which assigns it on the
 * fragment. Values are resolved at injection time, so the same injector can serve many fragments,
 * each getting whatever the providers return for it.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class TabNextCancelMonthFragment_MembersInjector implements MembersInjector<TabNextCancelMonthFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Private, so instances are made only by create. The providers are not checked.
   */
  private TabNextCancelMonthFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<TabNextCancelMonthFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new TabNextCancelMonthFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(TabNextCancelMonthFragment instance) {
    // Factory, then aggregator, then controller. If a get throws, the fields already assigned stay
    // assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(TabNextCancelMonthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(TabNextCancelMonthFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  /**
   * Stores userCtrl as given, including null.
   */
  public static void injectUserCtrl(TabNextCancelMonthFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
