/*
 * Injects a ListReservationMenuFragment from three Dagger providers kept as final fields. create
 * builds the injector through the private constructor. On each injectMembers call the
 * viewModelFactory, fragmentAggregator and userCtrl fields are filled in that order, each through
 * a public static setter that can also be called by itself.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class ListReservationMenuFragment_MembersInjector implements MembersInjector<ListReservationMenuFragment> {
  /**
   * Read on every injectMembers call. Being final, it keeps pointing at the provider given to
   * create.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private ListReservationMenuFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<ListReservationMenuFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new ListReservationMenuFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  /**
   * The three assignments are independent. A failure at one provider keeps earlier writes and
   * skips the rest. For example, if the userCtrl provider throws, the first two fields are already
   * set.
   */
  @Override
  public void injectMembers(ListReservationMenuFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      ListReservationMenuFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      ListReservationMenuFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      ListReservationMenuFragment instance, UserCtrl userCtrl) {
    // The last field written by injectMembers, set only after both earlier providers have
    // returned.
    instance.userCtrl = userCtrl;
  }
}
