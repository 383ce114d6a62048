/*
 * Sets the viewModelFactory field of a CheckInDialog: create stores one Dagger provider, and each
 * injectMembers call asks it for a value and hands that to the static setter, which assigns the
 * field directly.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;

public final class CheckInDialog_MembersInjector implements MembersInjector<CheckInDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private CheckInDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckInDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CheckInDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckInDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
