/*
 * Populates a ManagerContractFragment with a view model factory, a fragment aggregator and a user
 * controller taken from Dagger providers. The injector keeps the three providers from create. Each
 * injectMembers call pulls one value from every provider and routes it through a matching public
 * static setter, which performs a single field assignment on the fragment.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.di.ViewModelFactory;
import vn.com.calsazo.androidapp.helper.FragmentAggregator;
import vn.com.calsazo.androidapp.helper.UserCtrl;

/**
 * The field writes reach into ManagerContractFragment, so its three injected fields must not be
 * private and the fragment must stay in this package.
 */
public final class ManagerContractFragment_MembersInjector
    implements MembersInjector<ManagerContractFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private ManagerContractFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  /**
   * Nothing here checks the providers. A null argument is stored as given and only surfaces as a
   * NullPointerException on the next injectMembers call.
   */
  public static MembersInjector<ManagerContractFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentAggregator> fragmentAggregatorProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new ManagerContractFragment_MembersInjector(
        viewModelFactoryProvider, fragmentAggregatorProvider, userCtrlProvider);
  }

  @Override
  public void injectMembers(ManagerContractFragment instance) {
    // Whether repeated injections receive the same object or a new one depends on each provider's
    // scope. This method simply calls get every time and overwrites the previous field values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectViewModelFactory(
      ManagerContractFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The setter is usable on its own, for example to give a fragment instance a stand-alone
   * aggregator without building the whole injector.
   */
  public static void injectFragmentAggregator(
      ManagerContractFragment instance,
      FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }

  public static void injectUserCtrl(
      ManagerContractFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
