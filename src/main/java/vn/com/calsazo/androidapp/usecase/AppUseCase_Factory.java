/*
 * Builds AppUseCase objects from an ApiStores provider. create wraps the provider, and each get
 * call reads one ApiStores from it and passes it to newInstance, which runs the constructor, so
 * every get yields a new use case.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class AppUseCase_Factory implements Factory<AppUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private AppUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AppUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new AppUseCase_Factory(apiServiceProvider);
  }

  public static AppUseCase newInstance(ApiStores apiService) {
    return new AppUseCase(apiService);
  }
}
