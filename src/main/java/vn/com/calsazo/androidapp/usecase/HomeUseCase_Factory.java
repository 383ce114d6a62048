/*
 * Turns an ApiStores provider into HomeUseCase objects. create stores the provider, and get reads
 * from it on every call before handing the result to newInstance, which runs the constructor.
 * newInstance may be used directly with an existing ApiStores.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class HomeUseCase_Factory implements Factory<HomeUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private HomeUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HomeUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new HomeUseCase_Factory(apiServiceProvider);
  }

  public static HomeUseCase newInstance(ApiStores apiService) {
    return new HomeUseCase(apiService);
  }
}
