/*
 * Sets three fields on a RegisterFragment: viewModelFactory, fragmentAggregator and userCtrl.
 * create wraps the three providers in a new injector. injectMembers resolves them one by one in
 * that order and hands each result to the matching static inject method, which performs the single
 * assignment. The static methods may also be called directly to set one field without involving a
 * provider.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private RegisterFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * Every call builds a new injector, even for the same providers; nothing is cached here.
   */
  public static MembersInjector<RegisterFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new RegisterFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    // userCtrl is written last, so it is the only field left unset if its own provider fails after
    // the others succeed.
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      RegisterFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      RegisterFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(RegisterFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
