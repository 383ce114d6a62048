/*
 * Fills three fields of a TabReservationMenuFragment with values drawn from providers. create
 * stores the providers. injectMembers asks each one for a value and passes it to the matching
 * static inject method, which assigns it straight to the fragment's field. Each static inject
 * method can also be called alone to set just one field, with no provider involved.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class TabReservationMenuFragment_MembersInjector implements MembersInjector<TabReservationMenuFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private TabReservationMenuFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<TabReservationMenuFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new TabReservationMenuFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(TabReservationMenuFragment instance) {
    // Each provider's get runs once per call, in the order view model factory, aggregator, user
    // control. Whatever it returns, null included, is assigned without checks, so a second
    // injection overwrites all three fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  /**
   * The fragment's field is written directly, so it must be visible from this package. The value
   * passed in replaces any earlier one.
   */
  public static void injectViewModelFactory(TabReservationMenuFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(TabReservationMenuFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(TabReservationMenuFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
