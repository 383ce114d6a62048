/*
 * Supplies EmergencyModelView instances to Dagger from an EmergencyUseCase provider and a UserCtrl
 * provider; create stores them, and each get call resolves both and constructs the model view via
 * newInstance.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;
import vn.com.calsazo.androidapp.usecase.EmergencyUseCase;

public final class EmergencyModelView_Factory implements Factory<EmergencyModelView> {
  private final Provider<EmergencyUseCase> useCaseProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private EmergencyModelView_Factory(Provider<EmergencyUseCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  @Override
  public EmergencyModelView get() {
    return newInstance(useCaseProvider.get(), userCtrlProvider.get());
  }

  public static EmergencyModelView_Factory create(Provider<EmergencyUseCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new EmergencyModelView_Factory(useCaseProvider, userCtrlProvider);
  }

  /**
   * Direct construction path that skips the providers, for when both dependencies are already at
   * hand; argument order follows the constructor.
   */
  public static EmergencyModelView newInstance(EmergencyUseCase useCase, UserCtrl userCtrl) {
    return new EmergencyModelView(useCase, userCtrl);
  }
}
