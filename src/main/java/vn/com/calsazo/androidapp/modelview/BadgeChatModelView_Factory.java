/*
 * Supplies BadgeChatModelView instances to Dagger from three providers, one each for
 * BadgeChatCase, UserCtrl and HomeUseCase, which create keeps and get queries on every call before
 * newInstance runs the constructor.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;
import vn.com.calsazo.androidapp.usecase.BadgeChatCase;
import vn.com.calsazo.androidapp.usecase.HomeUseCase;

public final class BadgeChatModelView_Factory implements Factory<BadgeChatModelView> {
  private final Provider<BadgeChatCase> useCaseProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private BadgeChatModelView_Factory(Provider<BadgeChatCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider, Provider<HomeUseCase> homeUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userCtrlProvider = userCtrlProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public BadgeChatModelView get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // badge use case, then user controller, then home use case.
    return newInstance(useCaseProvider.get(), userCtrlProvider.get(), homeUseCaseProvider.get());
  }

  public static BadgeChatModelView_Factory create(Provider<BadgeChatCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider, Provider<HomeUseCase> homeUseCaseProvider) {
    return new BadgeChatModelView_Factory(
        useCaseProvider, userCtrlProvider, homeUseCaseProvider);
  }

  /**
   * Lets callers build the model view from dependencies they already hold, without going through
   * providers.
   */
  public static BadgeChatModelView newInstance(BadgeChatCase useCase, UserCtrl userCtrl,
      HomeUseCase homeUseCase) {
    return new BadgeChatModelView(useCase, userCtrl, homeUseCase);
  }
}
