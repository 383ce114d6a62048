/*
 * Fills the viewModelFactory, userCtrl and fragmentAggregator fields of a
 * CreateFriendAccommodationFragment from three Dagger providers. create holds the providers in one
 * injector; injectMembers draws one value from each and passes it to the matching static setter,
 * which assigns the field directly. Each setter can also be called on its own.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class CreateFriendAccommodationFragment_MembersInjector implements MembersInjector<CreateFriendAccommodationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  /**
   * The argument order viewModelFactory, userCtrl, fragmentAggregator must match create, which
   * forwards the three providers positionally.
   */
  private CreateFriendAccommodationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  public static MembersInjector<CreateFriendAccommodationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new CreateFriendAccommodationFragment_MembersInjector(viewModelFactoryProvider, userCtrlProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(CreateFriendAccommodationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(CreateFriendAccommodationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(CreateFriendAccommodationFragment instance,
      UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }

  /**
   * A plain field write, so a second call overwrites the previous aggregator.
   */
  public static void injectFragmentAggregator(CreateFriendAccommodationFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
