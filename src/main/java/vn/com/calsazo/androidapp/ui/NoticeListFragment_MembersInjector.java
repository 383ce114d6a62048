/*
 * Sets the viewModelFactory and fragmentAggregator fields of a NoticeListFragment. create captures
 * the two providers, and injectMembers pulls one value from each and writes it into the fragment,
 * factory first, then aggregator.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;

public final class NoticeListFragment_MembersInjector implements MembersInjector<NoticeListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private NoticeListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  /**
   * Returns a new injector on each call. The providers are held but not resolved, so a provider
   * that cannot yet supply a value causes no failure here.
   */
  public static MembersInjector<NoticeListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new NoticeListFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(NoticeListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(
      NoticeListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called alone to replace just the aggregator, leaving the factory field untouched.
   */
  public static void injectFragmentAggregator(
      NoticeListFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
