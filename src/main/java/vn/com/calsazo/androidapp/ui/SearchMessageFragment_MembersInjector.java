/*
 * Fills in a SearchMessageFragment's view model factory and user controller from two Dagger
 * providers. create only stores the providers. Each injectMembers call then asks each provider for
 * a value, factory first, and passes it to the matching static setter, which writes the fragment's
 * field directly.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class SearchMessageFragment_MembersInjector implements MembersInjector<SearchMessageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private SearchMessageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector. Providers are not
   * checked here, so a null one fails only later, when injectMembers calls get on it.
   */
  public static MembersInjector<SearchMessageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    return new SearchMessageFragment_MembersInjector(viewModelFactoryProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(SearchMessageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(SearchMessageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(SearchMessageFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
