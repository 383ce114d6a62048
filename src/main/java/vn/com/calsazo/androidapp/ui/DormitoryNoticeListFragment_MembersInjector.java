/*
 * Fills the viewModelFactory and fragmentAggregator fields of a DormitoryNoticeListFragment from
 * two Dagger providers. create stores the pair, and injectMembers fetches a value from each in
 * turn and passes it to the matching static setter, which assigns the field by direct access.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;

public final class DormitoryNoticeListFragment_MembersInjector implements MembersInjector<DormitoryNoticeListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private DormitoryNoticeListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  public static MembersInjector<DormitoryNoticeListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new DormitoryNoticeListFragment_MembersInjector(viewModelFactoryProvider, fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(DormitoryNoticeListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectViewModelFactory(DormitoryNoticeListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Usable on its own to set just the aggregator; a null argument is stored without a check, and
   * any earlier value is overwritten.
   */
  public static void injectFragmentAggregator(DormitoryNoticeListFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
