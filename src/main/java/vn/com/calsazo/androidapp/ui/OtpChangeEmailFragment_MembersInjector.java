/*
 * Supplies an OtpChangeEmailFragment with its view model factory, fragment aggregator and user
 * control objects. The injector keeps one provider per dependency from create, and injectMembers
 * resolves each in turn and assigns it to the fragment field of the same name. Each static inject
 * method performs just one of these assignments. The fragment fields must therefore be reachable
 * from this package, which rules out private.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class OtpChangeEmailFragment_MembersInjector implements MembersInjector<OtpChangeEmailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private OtpChangeEmailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<OtpChangeEmailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new OtpChangeEmailFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(OtpChangeEmailFragment instance) {
    // Each get happens right before its own assignment. If the aggregator provider throws,
    // viewModelFactory is already set and userCtrl is not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      OtpChangeEmailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      OtpChangeEmailFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  /**
   * Writes the given object as is, null included, with no check.
   */
  public static void injectUserCtrl(OtpChangeEmailFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
