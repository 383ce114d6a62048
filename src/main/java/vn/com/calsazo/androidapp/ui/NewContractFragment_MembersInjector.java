/*
 * Fills a NewContractFragment's view model factory and fragment aggregator from two Dagger
 * providers. This injector has no user controller provider, so it never touches any such field on
 * the fragment. create builds the injector, and injectMembers fetches both values and assigns each
 * through a public static setter.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;

/**
 * Both injected fields of NewContractFragment are written directly from here, so they must stay
 * non-private and in this package.
 */
public final class NewContractFragment_MembersInjector
    implements MembersInjector<NewContractFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private NewContractFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  /**
   * Only the constructor is private. A null provider passed here is stored and fails only at its
   * first get call.
   */
  public static MembersInjector<NewContractFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new NewContractFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(NewContractFragment instance) {
    // The view model factory is set first, then the aggregator. If the aggregator provider throws,
    // the factory field has already been replaced.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(
      NewContractFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      NewContractFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
