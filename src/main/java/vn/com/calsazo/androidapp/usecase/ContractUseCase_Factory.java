/*
 * Creates ContractUseCase objects on demand. The ApiStores provider given to create is queried
 * once per get, and its result is handed to newInstance, which calls the constructor; newInstance
 * alone skips the provider and takes the ApiStores as an argument.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class ContractUseCase_Factory implements Factory<ContractUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private ContractUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContractUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ContractUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new ContractUseCase_Factory(apiServiceProvider);
  }

  public static ContractUseCase newInstance(ApiStores apiService) {
    return new ContractUseCase(apiService);
  }
}
