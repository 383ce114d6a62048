/*
 * Gives a MyFirebaseMessagingService instance its userCtrl field from a Dagger provider. create
 * stores the provider, and each injectMembers call asks the provider for a value and passes it to
 * the static setter, which writes the field directly.
 */
package vn.com.calsazo.androidapp.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<UserCtrl> userCtrlProvider;

  private MyFirebaseMessagingService_MembersInjector(Provider<UserCtrl> userCtrlProvider) {
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<UserCtrl> userCtrlProvider) {
    return new MyFirebaseMessagingService_MembersInjector(userCtrlProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The provider is queried on every call, so repeated injection may hand over a different
    // UserCtrl, depending on how that binding is scoped.
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectUserCtrl(MyFirebaseMessagingService instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
