/*
 * Fills the fragmentAggregator, viewModelFactory and userCtrl fields of a ChangeEmailFragment from
 * three Dagger providers. create keeps the providers in one injector object; injectMembers asks
 * each provider for a value and passes it to the matching static setter, which writes the field
 * directly. Each static setter can also be called alone to set one field.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private ChangeEmailFragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<UserCtrl> userCtrlProvider) {
    return new ChangeEmailFragment_MembersInjector(fragmentAggregatorProvider, viewModelFactoryProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectFragmentAggregator(ChangeEmailFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectViewModelFactory(ChangeEmailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A null userCtrl from the provider is stored without any check.
   */
  public static void injectUserCtrl(ChangeEmailFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
