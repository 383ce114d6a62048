/*
 * Builds LoginUseCase objects. create keeps the ApiStores provider; each get call asks it for an
 * ApiStores and passes that to newInstance, which constructs a new LoginUseCase, so every call
 * returns a different instance.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private LoginUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new LoginUseCase_Factory(apiServiceProvider);
  }

  public static LoginUseCase newInstance(ApiStores apiService) {
    return new LoginUseCase(apiService);
  }
}
