/*
 * Provides MessageUseCase objects built from an ApiStores. create holds the provider; get queries
 * it once per call and forwards the value to newInstance, which calls the constructor. Nothing is
 * cached here, so each get gives a fresh use case.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class MessageUseCase_Factory implements Factory<MessageUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private MessageUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MessageUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new MessageUseCase_Factory(apiServiceProvider);
  }

  public static MessageUseCase newInstance(ApiStores apiService) {
    return new MessageUseCase(apiService);
  }
}
