/*
 * Supplies CalendarUseCase objects built around an ApiStores. create stores the provider; get asks
 * it for an ApiStores on every call and passes that to newInstance, so two get calls give two
 * distinct use cases even if the provider returns the same ApiStores.
 */
package vn.com.calsazo.androidapp.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class CalendarUseCase_Factory implements Factory<CalendarUseCase> {
  private final Provider<ApiStores> apiServiceProvider;

  private CalendarUseCase_Factory(Provider<ApiStores> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CalendarUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CalendarUseCase_Factory create(Provider<ApiStores> apiServiceProvider) {
    return new CalendarUseCase_Factory(apiServiceProvider);
  }

  public static CalendarUseCase newInstance(ApiStores apiService) {
    return new CalendarUseCase(apiService);
  }
}
