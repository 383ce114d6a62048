/*
 * Produces MoveOutApplicationUseCase objects from an ApiStores provider. create stores the
 * provider. Each get asks it for an ApiStores and passes that to newInstance, which constructs a
 * new use case. newInstance can also be called on its own with an ApiStores already obtained,
 * bypassing the provider entirely.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class MoveOutApplicationUseCase_Factory implements Factory<MoveOutApplicationUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private MoveOutApplicationUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoveOutApplicationUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MoveOutApplicationUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new MoveOutApplicationUseCase_Factory(apiServiceProvider);
  }

  public static MoveOutApplicationUseCase newInstance(ApiStores apiService) {
    return new MoveOutApplicationUseCase(apiService);
  }
}
