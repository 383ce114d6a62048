/*
 * Builds UserUseCase objects, which need two services: an ApiStores and a DownloadStores. create
 * stores one provider for each. Every get reads both providers and passes the two values to
 * newInstance, which runs the two-argument constructor, so each call returns a new use case.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;
import vn.com.calsazo.androidapp.api.DownloadStores;

public final class UserUseCase_Factory implements Factory<UserUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private final Provider<DownloadStores> downloadServiceProvider;

  private UserUseCase_Factory(Provider<ApiStores> apiServiceProvider,
      Provider<DownloadStores> downloadServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public UserUseCase get() {
    // The API provider is read before the download provider. Both values go to the constructor in
    // that same order, matching its parameter order.
    return newInstance(apiServiceProvider.get(), downloadServiceProvider.get());
  }

  public static UserUseCase_Factory create(Provider<ApiStores> apiServiceProvider,
      Provider<DownloadStores> downloadServiceProvider) {
    return new UserUseCase_Factory(apiServiceProvider, downloadServiceProvider);
  }

  public static UserUseCase newInstance(ApiStores apiService, DownloadStores downloadService) {
    return new UserUseCase(apiService, downloadService);
  }
}
