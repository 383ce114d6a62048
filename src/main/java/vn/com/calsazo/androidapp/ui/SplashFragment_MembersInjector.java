/*
 * Fills in a SplashFragment's view model factory, fragment aggregator and user controller from
 * three Dagger providers. create keeps the providers without calling them. injectMembers asks each
 * one for a value only when a fragment is injected, and passes the value to the static setter for
 * that field. The setters assign the fragment's fields directly, so those fields must stay visible
 * to this package.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private SplashFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new SplashFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Fields are set in the order factory, aggregator, controller. If a later provider's get
    // throws, the earlier fields are already assigned and the fragment is left partly filled.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(SplashFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(SplashFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(SplashFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
