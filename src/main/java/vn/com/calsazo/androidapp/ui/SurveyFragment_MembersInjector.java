/*
 * Sets a SurveyFragment's view model factory from a single Dagger provider. create wraps the
 * provider, and injectMembers calls get on it each time and writes the result into the fragment
 * through the static setter.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;

public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private SurveyFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Neither argument is checked, so a null fragment throws here and a null factory is stored
   * unchanged.
   */
  public static void injectViewModelFactory(SurveyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
