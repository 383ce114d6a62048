/*
 * Sets the viewModelFactory field of a RegisterProfileStep3Fragment from the one provider captured
 * in create. injectMembers calls get on it and assigns the result directly.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;

public final class RegisterProfileStep3Fragment_MembersInjector implements MembersInjector<RegisterProfileStep3Fragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private RegisterProfileStep3Fragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterProfileStep3Fragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegisterProfileStep3Fragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterProfileStep3Fragment instance) {
    // If get throws, the fragment's field keeps its previous value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns without checks, so a null argument stores null.
   */
  public static void injectViewModelFactory(
      RegisterProfileStep3Fragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
