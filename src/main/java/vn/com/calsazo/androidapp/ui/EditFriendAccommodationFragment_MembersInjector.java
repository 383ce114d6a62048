/*
 * Fills the three injected fields of an EditFriendAccommodationFragment from Dagger providers. The
 * constructor is private, so create is the only way to build this injector. It keeps the three
 * providers for its whole life. injectMembers asks each provider for a value and passes it to the
 * matching static setter, in the order viewModelFactory, userCtrl, fragmentAggregator. The static
 * setters can also be called directly with any value, and no provider is involved when they are.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class EditFriendAccommodationFragment_MembersInjector implements MembersInjector<EditFriendAccommodationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private EditFriendAccommodationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  public static MembersInjector<EditFriendAccommodationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new EditFriendAccommodationFragment_MembersInjector(
        viewModelFactoryProvider, userCtrlProvider, fragmentAggregatorProvider);
  }

  /**
   * Every call asks each provider for a value again. If one get() throws, the fields set before it
   * keep their new values and the later fields stay as they were.
   */
  @Override
  public void injectMembers(EditFriendAccommodationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(
      EditFriendAccommodationFragment instance, ViewModelFactory viewModelFactory) {
    // A plain field write with no null check. A null instance throws NullPointerException here,
    // after the provider has already been asked for its value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      EditFriendAccommodationFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }

  public static void injectFragmentAggregator(
      EditFriendAccommodationFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
