/*
 * Builds OvernightUseCase objects from an ApiStores provider. create keeps the provider; each get
 * queries it and passes the result to newInstance, which constructs a new use case. newInstance
 * may be called directly with an ApiStores in hand.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class OvernightUseCase_Factory implements Factory<OvernightUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private OvernightUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OvernightUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static OvernightUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new OvernightUseCase_Factory(apiServiceProvider);
  }

  public static OvernightUseCase newInstance(ApiStores apiService) {
    return new OvernightUseCase(apiService);
  }
}
