/*
 * Sets a TabMenuDetailFragment's view model factory from one Dagger provider. create stores the
 * provider, and every injectMembers call reads a value from it and assigns that value through the
 * static setter.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;

public final class TabMenuDetailFragment_MembersInjector implements MembersInjector<TabMenuDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private TabMenuDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TabMenuDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TabMenuDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TabMenuDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly without checks, so a null instance throws and a null factory is
   * kept.
   */
  public static void injectViewModelFactory(TabMenuDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
