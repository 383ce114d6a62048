/*
 * Gives a RegisterProfileStep2Fragment its fragment aggregator, the single dependency this
 * injector handles. It fetches the value from the provider stored by create and assigns it to the
 * fragment's field.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.FragmentAggregator;

public final class RegisterProfileStep2Fragment_MembersInjector implements MembersInjector<RegisterProfileStep2Fragment> {
  private final Provider<FragmentAggregator> fragmentAggregatorProvider;

  private RegisterProfileStep2Fragment_MembersInjector(
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    this.fragmentAggregatorProvider = fragmentAggregatorProvider;
  }

  public static MembersInjector<RegisterProfileStep2Fragment> create(
      Provider<FragmentAggregator> fragmentAggregatorProvider) {
    return new RegisterProfileStep2Fragment_MembersInjector(fragmentAggregatorProvider);
  }

  @Override
  public void injectMembers(RegisterProfileStep2Fragment instance) {
    // The provider is queried on every call, so repeated injection may store a different object
    // each time.
    injectFragmentAggregator(instance, fragmentAggregatorProvider.get());
  }

  public static void injectFragmentAggregator(
      RegisterProfileStep2Fragment instance, FragmentAggregator fragmentAggregator) {
    instance.fragmentAggregator = fragmentAggregator;
  }
}
