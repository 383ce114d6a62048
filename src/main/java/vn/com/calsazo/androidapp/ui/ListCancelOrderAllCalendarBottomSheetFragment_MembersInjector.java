/*
 * Populates a ListCancelOrderAllCalendarBottomSheetFragment with viewModelFactory,
 * fragmentAggregator and userCtrl. The values come from three Dagger providers captured by create
 * through the private constructor. Each injectMembers call fetches one value from every provider
 * and writes it through the static setter for that field, in the order listed. The setters
 * themselves are public and static, so a caller can assign a single field without going through
 * the providers.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class ListCancelOrderAllCalendarBottomSheetFragment_MembersInjector implements MembersInjector<ListCancelOrderAllCalendarBottomSheetFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private ListCancelOrderAllCalendarBottomSheetFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * Returns a fresh injector on every call. Two injectors built from the same providers behave
   * alike.
   */
  public static MembersInjector<ListCancelOrderAllCalendarBottomSheetFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new ListCancelOrderAllCalendarBottomSheetFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  /**
   * The steps run in sequence without rollback. If the fragmentAggregator provider throws,
   * viewModelFactory already holds its new value and userCtrl keeps its old one.
   */
  @Override
  public void injectMembers(ListCancelOrderAllCalendarBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      ListCancelOrderAllCalendarBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      ListCancelOrderAllCalendarBottomSheetFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      ListCancelOrderAllCalendarBottomSheetFragment instance, UserCtrl userCtrl) {
    // The final step of injectMembers. It is reached only if both earlier get() calls returned
    // normally.
    instance.userCtrl = userCtrl;
  }
}
