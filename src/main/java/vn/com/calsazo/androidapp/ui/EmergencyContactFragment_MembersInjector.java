/*
 * Injects an EmergencyContactFragment in two steps. One value goes into viewModelFactory and one
 * into userCtrl, each taken from a stored Dagger provider. The only way to obtain this injector is
 * create, which passes both providers to the private constructor.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class EmergencyContactFragment_MembersInjector implements MembersInjector<EmergencyContactFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private EmergencyContactFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<EmergencyContactFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new EmergencyContactFragment_MembersInjector(viewModelFactoryProvider, userCtrlProvider);
  }

  /**
   * Each provider is asked once per call, so injecting the same fragment twice replaces both
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(EmergencyContactFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      EmergencyContactFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      EmergencyContactFragment instance, UserCtrl userCtrl) {
    // No check is made on either argument. A null userCtrl is stored as is.
    instance.userCtrl = userCtrl;
  }
}
