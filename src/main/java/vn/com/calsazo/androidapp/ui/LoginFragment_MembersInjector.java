/*
 * Fills the three dependency fields of a LoginFragment from three Dagger providers. create stores
 * the providers in a new injector, and injectMembers asks each provider once and hands its value
 * to a static setter that writes exactly one field. The setters are public, so a caller that
 * already holds a value can set one field without going through a provider.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * Because this class assigns the fields directly, viewModelFactory, fragmentAggregator and
 * userCtrl in LoginFragment must stay non-private, and both classes must stay in this package.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private LoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector. A null provider is
   * not rejected here; it fails with a NullPointerException only later, when injectMembers calls
   * get on it.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new LoginFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Every call asks each provider again and overwrites any field already set. With a null
    // instance, the first get still runs before the field write throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      LoginFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      LoginFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      LoginFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
