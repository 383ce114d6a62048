/*
 * Sets a MoveOutFormConfirmFragment's view model factory, user controller and fragment aggregator
 * from Dagger providers. The injector holds the three providers that create receives.
 * injectMembers asks each in turn, user controller before aggregator, and passes the value to a
 * public static setter that writes just that field. The setters can be called directly when the
 * caller already holds a value.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * The fragment's three injected fields are assigned from here, so making any of them private, or
 * moving either class out of this package, breaks compilation.
 */
public final class MoveOutFormConfirmFragment_MembersInjector
    implements MembersInjector<MoveOutFormConfirmFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private MoveOutFormConfirmFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  /**
   * The private constructor routes all construction through this method. It accepts null
   * providers, which fail only once injectMembers calls get.
   */
  public static MembersInjector<MoveOutFormConfirmFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new MoveOutFormConfirmFragment_MembersInjector(
        viewModelFactoryProvider, userCtrlProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(MoveOutFormConfirmFragment instance) {
    // Values are fetched and assigned one at a time. If the user controller provider throws, the
    // view model factory is already set and the aggregator keeps its old value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(
      MoveOutFormConfirmFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      MoveOutFormConfirmFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }

  /**
   * The value is written as is, with no null check on the instance or the aggregator.
   */
  public static void injectFragmentAggregator(
      MoveOutFormConfirmFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
