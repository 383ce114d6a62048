/*
 * Supplies a TabCurrentMonthFragment with its view model factory, fragment aggregator and user
 * controller. The three Dagger providers are held from create onward. injectMembers asks each for
 * a value at call time and hands it to the static setter for that field, which writes straight to
 * the fragment. Because the fields are assigned from outside, they must remain non-private in this
 * package.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class TabCurrentMonthFragment_MembersInjector implements MembersInjector<TabCurrentMonthFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private TabCurrentMonthFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<TabCurrentMonthFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new TabCurrentMonthFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(TabCurrentMonthFragment instance) {
    // The three gets run in sequence. If one throws, the fields set before it stay set and the
    // rest keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(TabCurrentMonthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(TabCurrentMonthFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  /**
   * Performs no null check on either argument.
   */
  public static void injectUserCtrl(TabCurrentMonthFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
