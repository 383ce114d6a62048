/*
 * Fills a MenuDetailBottomSheetFragment's three dependency fields from Dagger providers. create
 * wraps the providers in an injector. injectMembers then asks them, in the order view model
 * factory, aggregator, user controller, and passes each value to a public static setter. Each
 * setter performs one direct field assignment, so it can also be used by itself to set a single
 * dependency.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * Direct field access means the bottom sheet's viewModelFactory, fragmentAggregator and userCtrl
 * must stay non-private and in this package, or this class stops compiling.
 */
public final class MenuDetailBottomSheetFragment_MembersInjector
    implements MembersInjector<MenuDetailBottomSheetFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private MenuDetailBottomSheetFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * Providers are stored without any null check. A missing provider shows up only as a
   * NullPointerException when injectMembers calls its get.
   */
  public static MembersInjector<MenuDetailBottomSheetFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new MenuDetailBottomSheetFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(MenuDetailBottomSheetFragment instance) {
    // The providers are queried one at a time. An exception from a later provider leaves the
    // earlier fields already replaced and the rest unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  /**
   * This setter takes a ready value, so it skips the provider entirely and does no null check on
   * either argument.
   */
  public static void injectViewModelFactory(
      MenuDetailBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      MenuDetailBottomSheetFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      MenuDetailBottomSheetFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
