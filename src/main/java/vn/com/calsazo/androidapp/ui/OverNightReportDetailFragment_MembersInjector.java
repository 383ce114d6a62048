/*
 * Injects three dependencies into an OverNightReportDetailFragment: the fragment aggregator first,
 * then the view model factory, then user control. create and the private constructor accept the
 * providers in that same order. injectMembers resolves them in that order and writes each result
 * into the fragment's field, while the static methods each set one field directly without touching
 * any provider.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class OverNightReportDetailFragment_MembersInjector implements MembersInjector<OverNightReportDetailFragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  /**
   * Parameter order differs from the injectors above that take the factory first, so callers must
   * pass the aggregator provider in the first slot. Because the provider types differ, swapping
   * them does not compile.
   */
  private OverNightReportDetailFragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<OverNightReportDetailFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new OverNightReportDetailFragment_MembersInjector(
        fragmentAggregatorProvider, viewModelFactoryProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(OverNightReportDetailFragment instance) {
    // A failure in the aggregator provider leaves all three fields unset, since it is asked first.
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectFragmentAggregator(
      OverNightReportDetailFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectViewModelFactory(
      OverNightReportDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCtrl(OverNightReportDetailFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
