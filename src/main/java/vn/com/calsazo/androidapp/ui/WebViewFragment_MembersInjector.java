/*
 * Gives a WebViewFragment its user control object. The provider kept by create is read once per
 * injectMembers call, and the result goes through injectUserCtrl into the fragment's field with no
 * null check.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<UserCtrl> userCtrlProvider;

  private WebViewFragment_MembersInjector(Provider<UserCtrl> userCtrlProvider) {
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<UserCtrl> userCtrlProvider) {
    return new WebViewFragment_MembersInjector(userCtrlProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  public static void injectUserCtrl(WebViewFragment instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
