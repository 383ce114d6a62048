/*
 * Sets the viewModelFactory and userCtrl fields of an EditProfileFragment. Their values come from
 * two Dagger providers, which create stores through the private constructor. injectMembers fetches
 * a value from each provider in turn and assigns it through a static setter. Callers can use the
 * same setters to assign values by hand.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private EditProfileFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new EditProfileFragment_MembersInjector(viewModelFactoryProvider, userCtrlProvider);
  }

  /**
   * viewModelFactory is assigned before userCtrl. If the second get() fails, only the first field
   * has changed.
   */
  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      EditProfileFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      EditProfileFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
