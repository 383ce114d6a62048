/*
 * Supplies UserModelView instances to Dagger from four providers, for UserUseCase, UserCtrl,
 * HomeUseCase and MoveOutApplicationUseCase, which create stores and get resolves on every call
 * before newInstance runs the constructor.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;
import vn.com.calsazo.androidapp.usecase.HomeUseCase;
import vn.com.calsazo.androidapp.usecase.MoveOutApplicationUseCase;
import vn.com.calsazo.androidapp.usecase.UserUseCase;

public final class UserModelView_Factory implements Factory<UserModelView> {
  private final Provider<UserUseCase> useCaseProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<MoveOutApplicationUseCase> moveOutUseCaseProvider;

  /**
   * Private, so the factory comes only from create, which passes the providers through in the same
   * order.
   */
  private UserModelView_Factory(Provider<UserUseCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MoveOutApplicationUseCase> moveOutUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.moveOutUseCaseProvider = moveOutUseCaseProvider;
  }

  @Override
  public UserModelView get() {
    // Java evaluates these left to right, so the providers are queried in constructor order and
    // each call yields a new UserModelView; an exception from one provider means the later ones
    // are never asked.
    return newInstance(
        useCaseProvider.get(), userCtrlProvider.get(), homeUseCaseProvider.get(), moveOutUseCaseProvider.get());
  }

  public static UserModelView_Factory create(Provider<UserUseCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MoveOutApplicationUseCase> moveOutUseCaseProvider) {
    return new UserModelView_Factory(
        useCaseProvider, userCtrlProvider, homeUseCaseProvider, moveOutUseCaseProvider);
  }

  /**
   * Builds from dependencies already in hand, skipping all four providers.
   */
  public static UserModelView newInstance(UserUseCase useCase, UserCtrl userCtrl,
      HomeUseCase homeUseCase, MoveOutApplicationUseCase moveOutUseCase) {
    return new UserModelView(useCase, userCtrl, homeUseCase, moveOutUseCase);
  }
}
