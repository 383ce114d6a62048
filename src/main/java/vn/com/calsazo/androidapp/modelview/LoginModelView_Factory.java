/*
 * Supplies LoginModelView instances to Dagger: create keeps a LoginUseCase provider, and each get
 * call resolves the use case and constructs a new model view through newInstance.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.LoginUseCase;

public final class LoginModelView_Factory implements Factory<LoginModelView> {
  private final Provider<LoginUseCase> useCaseProvider;

  private LoginModelView_Factory(Provider<LoginUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginModelView get() {
    // A fresh LoginModelView comes from every call.
    return newInstance(useCaseProvider.get());
  }

  public static LoginModelView_Factory create(Provider<LoginUseCase> useCaseProvider) {
    return new LoginModelView_Factory(useCaseProvider);
  }

  public static LoginModelView newInstance(LoginUseCase useCase) {
    return new LoginModelView(useCase);
  }
}
