/*
 * Puts a fragment aggregator and a view model factory into an OvernightReportFragment. create
 * keeps the two providers, and injectMembers asks the aggregator provider first and the factory
 * provider second, assigning each value to the fragment field straight away. Repeated calls write
 * both fields again with fresh results.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;

public final class OvernightReportFragment_MembersInjector implements MembersInjector<OvernightReportFragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Takes the aggregator provider before the factory provider, the reverse of the Notice
   * injectors. This matches the order injectMembers uses.
   */
  private OvernightReportFragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OvernightReportFragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OvernightReportFragment_MembersInjector(fragmentAggregatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OvernightReportFragment instance) {
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentAggregator(
      OvernightReportFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  /**
   * Sets only the factory field, leaving the aggregator as it was.
   */
  public static void injectViewModelFactory(
      OvernightReportFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
