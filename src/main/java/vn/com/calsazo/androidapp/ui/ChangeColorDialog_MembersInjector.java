/*
 * Gives a ChangeColorDialog its userCtrl field: injectMembers fetches a value from the stored
 * provider and the static setter assigns it straight to the dialog's field.
 */
package vn.com.calsazo.androidapp.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class ChangeColorDialog_MembersInjector implements MembersInjector<ChangeColorDialog> {
  private final Provider<UserCtrl> userCtrlProvider;

  private ChangeColorDialog_MembersInjector(Provider<UserCtrl> userCtrlProvider) {
    this.userCtrlProvider = userCtrlProvider;
  }

  public static MembersInjector<ChangeColorDialog> create(Provider<UserCtrl> userCtrlProvider) {
    return new ChangeColorDialog_MembersInjector(userCtrlProvider);
  }

  @Override
  public void injectMembers(ChangeColorDialog instance) {
    injectUserCtrl(instance, userCtrlProvider.get());
  }

  /**
   * The field is written with a plain assignment, so a null from the provider is stored as is.
   */
  public static void injectUserCtrl(ChangeColorDialog instance, UserCtrl userCtrl) {
    instance.userCtrl = userCtrl;
  }
}
