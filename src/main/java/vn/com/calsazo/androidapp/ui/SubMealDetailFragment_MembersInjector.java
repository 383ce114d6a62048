/*
 * Fills in a SubMealDetailFragment's view model factory and fragment aggregator. The stored
 * providers are queried only inside injectMembers, once each per call. Injecting the same fragment
 * twice therefore asks the providers again and overwrites both fields with whatever they return
 * then.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;

public final class SubMealDetailFragment_MembersInjector implements MembersInjector<SubMealDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private SubMealDetailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  public static MembersInjector<SubMealDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new SubMealDetailFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(SubMealDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  /**
   * The static setters can be called on their own to set one field without touching the other.
   * They do no null check, so a null instance throws NullPointerException and a null value is
   * stored as is.
   */
  public static void injectViewModelFactory(SubMealDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(SubMealDetailFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
