/*
 * Wires a TabHisNextMonthFragment with a view model factory, fragment aggregator and user
 * controller. create retains the three Dagger providers without calling them. On injectMembers,
 * each provider is asked for one value and the static setters assign those values directly to the
 * fragment's fields. These fields must therefore be reachable from this package.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class TabHisNextMonthFragment_MembersInjector implements MembersInjector<TabHisNextMonthFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Only create calls this. A null provider is stored and fails later, at get.
   */
  private TabHisNextMonthFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<TabHisNextMonthFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new TabHisNextMonthFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(TabHisNextMonthFragment instance) {
    // Each call fetches anew from all three providers. An exception from one get leaves the fields
    // set before it in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(TabHisNextMonthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(TabHisNextMonthFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  /**
   * No null handling; a null instance throws.
   */
  public static void injectUserCtrl(TabHisNextMonthFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
