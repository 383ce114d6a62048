/*
 * Gives a PDFViewFragment its view model factory and user control object; no fragment aggregator
 * is involved. create stores both providers, and each injectMembers call fetches one value from
 * each, factory first, and assigns them to the fragment's fields.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class PDFViewFragment_MembersInjector implements MembersInjector<PDFViewFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private PDFViewFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<PDFViewFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    return new PDFViewFragment_MembersInjector(viewModelFactoryProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(PDFViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      PDFViewFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets userCtrl alone. Calling it before injectMembers has no lasting effect, because
   * injectMembers writes the field again.
   */
  public static void injectUserCtrl(PDFViewFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
