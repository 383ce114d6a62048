/*
 * Makes EmergencyUseCase objects from an ApiStores provider. create wraps the provider; each get
 * pulls one ApiStores from it and passes it to newInstance, which builds a new EmergencyUseCase,
 * so no use case is cached or shared by this class.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class EmergencyUseCase_Factory implements Factory<EmergencyUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private EmergencyUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmergencyUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static EmergencyUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new EmergencyUseCase_Factory(apiServiceProvider);
  }

  public static EmergencyUseCase newInstance(ApiStores apiService) {
    return new EmergencyUseCase(apiService);
  }
}
