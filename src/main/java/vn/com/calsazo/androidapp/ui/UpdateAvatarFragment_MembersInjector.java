/*
 * Sets the view model factory field of an UpdateAvatarFragment. create keeps the provider, and
 * injectMembers fetches one value from it and hands it to injectViewModelFactory, which assigns it
 * directly to the fragment.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;

public final class UpdateAvatarFragment_MembersInjector implements MembersInjector<UpdateAvatarFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private UpdateAvatarFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpdateAvatarFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UpdateAvatarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateAvatarFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice stores
    // whatever the second get returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UpdateAvatarFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
