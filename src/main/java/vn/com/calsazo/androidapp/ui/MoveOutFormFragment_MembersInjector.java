/*
 * Gives a MoveOutFormFragment its view model factory, user controller and fragment aggregator.
 * create stores one provider per dependency. injectMembers then fetches the three values in that
 * order and hands each to a public static setter that assigns one field directly. Because those
 * setters are static and public, other code can set a single dependency without building the
 * injector.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * Direct writes to viewModelFactory, userCtrl and fragmentAggregator mean those fields in
 * MoveOutFormFragment must stay reachable from this package.
 */
public final class MoveOutFormFragment_MembersInjector
    implements MembersInjector<MoveOutFormFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private MoveOutFormFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  /**
   * Argument order matches the field order: view model factory, user controller, aggregator. The
   * distinct parameter types make a mismatched call fail to compile.
   */
  public static MembersInjector<MoveOutFormFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new MoveOutFormFragment_MembersInjector(
        viewModelFactoryProvider, userCtrlProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(MoveOutFormFragment instance) {
    // Each invocation calls get on every provider again and replaces the stored references.
    // Passing a null fragment throws a NullPointerException after the first get has already run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(
      MoveOutFormFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      MoveOutFormFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }

  public static void injectFragmentAggregator(
      MoveOutFormFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
