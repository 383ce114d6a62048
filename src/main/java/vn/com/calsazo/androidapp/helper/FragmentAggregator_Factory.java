/*
 * Supplies FragmentAggregator instances to Dagger: create wraps a MainActivity provider, and each
 * get call pulls the activity from it and hands it to newInstance, which runs the constructor.
 */
package vn.com.calsazo.androidapp.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.MainActivity;

public final class FragmentAggregator_Factory implements Factory<FragmentAggregator> {
  private final Provider<MainActivity> activityProvider;

  private FragmentAggregator_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentAggregator get() {
    return newInstance(activityProvider.get());
  }

  public static FragmentAggregator_Factory create(Provider<MainActivity> activityProvider) {
    return new FragmentAggregator_Factory(activityProvider);
  }

  /**
   * Builds directly from an activity already in hand, skipping the provider.
   */
  public static FragmentAggregator newInstance(MainActivity activity) {
    return new FragmentAggregator(activity);
  }
}
