/*
 * Assigns a MenuFragment's fragment aggregator, view model factory and user controller from
 * providers. Unlike most sibling injectors, the aggregator provider comes first here: in the
 * fields, in create's parameters and in the order injectMembers resolves values. Each resolved
 * value goes through a public static setter that writes one field and can also be called on its
 * own.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * The setters assign MenuFragment's fields directly, so those fields must not become private and
 * the fragment must stay in this package.
 */
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private MenuFragment_MembersInjector(Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * Because the three parameters have distinct types, passing them in the sibling injectors' order
   * is a compile error rather than a silent swap.
   */
  public static MembersInjector<MenuFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new MenuFragment_MembersInjector(
        fragmentAggregatorProvider, viewModelFactoryProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // get is called on each provider every time this runs, and the result overwrites the field. A
    // provider that throws stops the sequence partway through.
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectFragmentAggregator(
      MenuFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectViewModelFactory(
      MenuFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(
      MenuFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
