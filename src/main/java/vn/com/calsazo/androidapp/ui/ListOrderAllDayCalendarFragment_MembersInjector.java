/*
 * Sets three fields on a ListOrderAllDayCalendarFragment: viewModelFactory, fragmentAggregator and
 * userCtrl. The values are taken from Dagger providers that create stores through the private
 * constructor. injectMembers reads each provider once and assigns through static setters in that
 * order. Those setters also let a caller assign any one field directly.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class ListOrderAllDayCalendarFragment_MembersInjector implements MembersInjector<ListOrderAllDayCalendarFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Stores the providers without calling them. No value is produced until injectMembers asks for
   * it.
   */
  private ListOrderAllDayCalendarFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<ListOrderAllDayCalendarFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new ListOrderAllDayCalendarFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  /**
   * Each field receives exactly one get() result per call. A throwing provider halts the sequence,
   * leaving earlier fields set and later ones unchanged.
   */
  @Override
  public void injectMembers(ListOrderAllDayCalendarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      ListOrderAllDayCalendarFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      ListOrderAllDayCalendarFragment instance,
      FragmentAggregator fragmentAggregator) {
    // Replaces whatever fragmentAggregator held before. No null check is made on either argument.
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      ListOrderAllDayCalendarFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
