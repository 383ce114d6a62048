/*
 * Gives a ForgetPasswordFragment its viewModelFactory, fragmentAggregator and userCtrl through
 * three stored Dagger providers. create builds the injector through the private constructor.
 * injectMembers then assigns the fields in that same order through static setters, which a caller
 * may also invoke directly.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * The constructor is private, so outside code must go through create. Any provider passed in,
   * including null, is stored without a check.
   */
  private ForgetPasswordFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new ForgetPasswordFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  /**
   * A null provider or a throwing get() stops the sequence at that field. For example, if the
   * fragmentAggregator provider fails, viewModelFactory is already set and userCtrl is not.
   */
  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      ForgetPasswordFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      ForgetPasswordFragment instance, FragmentAggregator fragmentAggregator) {
    // Overwrites any earlier value of the field.
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      ForgetPasswordFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
