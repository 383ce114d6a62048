/*
 * Fills the fragmentAggregator, viewModelFactory and userCtrl fields of a
 * ConfirmFriendAccommodationFragment from three Dagger providers. create keeps them in one
 * injector; injectMembers takes one value from each provider and passes it to the matching static
 * setter, which assigns the field directly. Each static setter can also be called on its own with
 * a value the caller already has.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class ConfirmFriendAccommodationFragment_MembersInjector implements MembersInjector<ConfirmFriendAccommodationFragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * No null checks here: a missing provider fails with NullPointerException at its first get in
   * injectMembers.
   */
  private ConfirmFriendAccommodationFragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<ConfirmFriendAccommodationFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    return new ConfirmFriendAccommodationFragment_MembersInjector(fragmentAggregatorProvider, viewModelFactoryProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(ConfirmFriendAccommodationFragment instance) {
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectFragmentAggregator(ConfirmFriendAccommodationFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectViewModelFactory(ConfirmFriendAccommodationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Replaces any userCtrl the fragment held, so running injectMembers twice swaps in new provider
   * results.
   */
  public static void injectUserCtrl(ConfirmFriendAccommodationFragment instance,
      UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
