/*
 * Supplies a FriendAccommodationDetailFragment with its three injected fields from Dagger
 * providers. create hands the providers to the private constructor, which keeps them as final
 * fields. On each injectMembers call the injector reads one value per provider and stores it
 * through a static setter. The order is fragmentAggregator, viewModelFactory, userCtrl.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class FriendAccommodationDetailFragment_MembersInjector implements MembersInjector<FriendAccommodationDetailFragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private FriendAccommodationDetailFragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * This is the only route to a new injector. The providers are kept as given and are not called
   * until injectMembers runs.
   */
  public static MembersInjector<FriendAccommodationDetailFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new FriendAccommodationDetailFragment_MembersInjector(
        fragmentAggregatorProvider, viewModelFactoryProvider, userCtrlProvider);
  }

  /**
   * Each get() result goes straight into its field. A failure at one provider leaves that field
   * and all later fields unchanged.
   */
  @Override
  public void injectMembers(FriendAccommodationDetailFragment instance) {
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectFragmentAggregator(
      FriendAccommodationDetailFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectViewModelFactory(
      FriendAccommodationDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // The same direct write is available to any caller that already holds a ViewModelFactory and
    // does not need a provider.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      FriendAccommodationDetailFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
