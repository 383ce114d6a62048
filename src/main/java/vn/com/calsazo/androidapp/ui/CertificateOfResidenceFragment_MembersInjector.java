/*
 * Sets the viewModelFactory and userCtrl fields of a CertificateOfResidenceFragment from two
 * Dagger providers. create captures the providers, and injectMembers takes one value from each and
 * writes it through the static setters, which assign the fields directly.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class CertificateOfResidenceFragment_MembersInjector implements MembersInjector<CertificateOfResidenceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private CertificateOfResidenceFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<CertificateOfResidenceFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    return new CertificateOfResidenceFragment_MembersInjector(viewModelFactoryProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(CertificateOfResidenceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(CertificateOfResidenceFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites whatever userCtrl the fragment held before, so calling injectMembers twice replaces
   * both fields with fresh provider results.
   */
  public static void injectUserCtrl(CertificateOfResidenceFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
