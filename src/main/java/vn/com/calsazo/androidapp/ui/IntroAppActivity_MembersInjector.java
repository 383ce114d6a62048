/*
 * Holds one Dagger provider and uses it to set the userCtrl field of an IntroAppActivity on each
 * injectMembers call. The static setter can do the same assignment directly.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class IntroAppActivity_MembersInjector implements MembersInjector<IntroAppActivity> {
  private final Provider<UserCtrl> userCtrlProvider;

  private IntroAppActivity_MembersInjector(Provider<UserCtrl> userCtrlProvider) {
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<IntroAppActivity> create(Provider<UserCtrl> userCtrlProvider) {
    return new IntroAppActivity_MembersInjector(userCtrlProvider);
  }

  @Override
  public void injectMembers(IntroAppActivity instance) {
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectUserCtrl(
      IntroAppActivity instance, UserCtrl userCtrl) {
    // Any value, including null, is stored without a check.
    instance.userCtrl = userCtrl;
  }
}
