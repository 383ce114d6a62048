/*
 * Fills the viewModelFactory and fragmentAggregator fields of a NoticeFragment from the two
 * providers handed to create. injectMembers calls get on each provider every time it runs and
 * assigns the result directly. A second call therefore overwrites both fields with whatever the
 * providers return at that point.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private NoticeFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new NoticeFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // With a null instance the provider is still asked for a value, because Java evaluates the
    // argument before the field write throws NullPointerException.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(
      NoticeFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentAggregator(
      NoticeFragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
