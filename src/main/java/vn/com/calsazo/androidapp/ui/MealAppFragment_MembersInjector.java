/*
 * Supplies a MealAppFragment with its view model factory, fragment aggregator and user controller.
 * The injector holds one provider per dependency, set once through create. injectMembers queries
 * them in declaration order, and each value goes through a public static setter that assigns
 * exactly one field, so those setters also work alone when no provider is at hand.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * The fragment's viewModelFactory, fragmentAggregator and userCtrl fields are assigned directly
 * from here, so they must remain accessible within this package.
 */
public final class MealAppFragment_MembersInjector implements MembersInjector<MealAppFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private MealAppFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * The private constructor makes this factory the only way to obtain an injector; it returns a
   * new instance on every call.
   */
  public static MembersInjector<MealAppFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new MealAppFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(MealAppFragment instance) {
    // Each call fetches fresh values from the providers and replaces the current field contents.
    // With a null fragment, get still runs before the assignment throws a NullPointerException.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      MealAppFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      MealAppFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      MealAppFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
