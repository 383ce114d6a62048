/*
 * Supplies ApiStores by asking the stored AppModule to build one from a Retrofit taken from
 * retrofitProvider. The factory keeps no instance, so every get() call runs the module method
 * again.
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import vn.com.calsazo.androidapp.api.ApiStores;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiStores> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AppModule_ProvideApiServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiStores get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path that skips the provider. If the module returns null, Dagger's check throws an
   * exception instead of passing the null on.
   */
  public static ApiStores provideApiService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
