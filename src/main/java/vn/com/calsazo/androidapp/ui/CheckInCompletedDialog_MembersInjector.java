/*
 * Sets the viewModelFactory field of a CheckInCompletedDialog: create wraps one Dagger provider,
 * and every injectMembers call takes a fresh value from it and assigns it directly through the
 * static setter.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;

public final class CheckInCompletedDialog_MembersInjector implements MembersInjector<CheckInCompletedDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private CheckInCompletedDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckInCompletedDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CheckInCompletedDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInCompletedDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so the dialog's viewModelFactory cannot be private.
   */
  public static void injectViewModelFactory(CheckInCompletedDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
