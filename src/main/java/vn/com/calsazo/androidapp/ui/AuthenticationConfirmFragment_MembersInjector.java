/*
 * Fills three fields of an AuthenticationConfirmFragment (viewModelFactory, fragmentAggregator,
 * userCtrl) from Dagger providers held by one injector object. create keeps the three providers,
 * and injectMembers pulls one value from each and passes it to the matching static setter. The
 * setters assign the fields directly, so those fields must not be private and must stay visible
 * from this package.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class AuthenticationConfirmFragment_MembersInjector implements MembersInjector<AuthenticationConfirmFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Providers are stored unchecked; a null one fails only later, when injectMembers calls get on
   * it.
   */
  private AuthenticationConfirmFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FragmentAggregator> fragmentAggregatorProvider, Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<AuthenticationConfirmFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FragmentAggregator> fragmentAggregatorProvider, Provider<UserCtrl> userCtrlProvider) {
    return new AuthenticationConfirmFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(AuthenticationConfirmFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(AuthenticationConfirmFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(AuthenticationConfirmFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  /**
   * Can be called directly to set only this field from a value the caller already holds, with no
   * provider involved.
   */
  public static void injectUserCtrl(AuthenticationConfirmFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
