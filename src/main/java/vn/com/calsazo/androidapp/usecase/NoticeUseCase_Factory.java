/*
 * Creates NoticeUseCase objects around an ApiStores. create wraps the provider; get reads one
 * ApiStores from it per call and hands it to newInstance, which runs the constructor, so repeated
 * get calls return separate NoticeUseCase instances.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class NoticeUseCase_Factory implements Factory<NoticeUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private NoticeUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NoticeUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NoticeUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new NoticeUseCase_Factory(apiServiceProvider);
  }

  public static NoticeUseCase newInstance(ApiStores apiService) {
    return new NoticeUseCase(apiService);
  }
}
