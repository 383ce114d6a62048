/*
 * Produces BadgeChatCase objects. create keeps an ApiStores provider; each get reads one ApiStores
 * from it and hands it to newInstance, which constructs a fresh BadgeChatCase. newInstance can
 * also be called directly when an ApiStores is already at hand.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class BadgeChatCase_Factory implements Factory<BadgeChatCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private BadgeChatCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BadgeChatCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BadgeChatCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new BadgeChatCase_Factory(apiServiceProvider);
  }

  public static BadgeChatCase newInstance(ApiStores apiService) {
    return new BadgeChatCase(apiService);
  }
}
