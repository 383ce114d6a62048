/*
 * Injects only a view model factory into a RegisterProfileStep5Fragment. The provider given to
 * create is kept unresolved, and each injectMembers call fetches a value from it and writes it to
 * the fragment's field.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;

public final class RegisterProfileStep5Fragment_MembersInjector implements MembersInjector<RegisterProfileStep5Fragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private RegisterProfileStep5Fragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector each time; the provider is not called here.
   */
  public static MembersInjector<RegisterProfileStep5Fragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegisterProfileStep5Fragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterProfileStep5Fragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      RegisterProfileStep5Fragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
