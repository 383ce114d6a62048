/*
 * Supplies StoreClient by giving AppModule.provideStoreClient a SharedPreferences taken from
 * sharedPreferencesProvider. The preferences are looked up on each get(), and the factory holds
 * only the module and the provider. Whether repeated calls return the same store depends on those
 * two.
 */
package vn.com.calsazo.androidapp.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.StoreClient;

public final class AppModule_ProvideStoreClientFactory implements Factory<StoreClient> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AppModule_ProvideStoreClientFactory(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StoreClient get() {
    return provideStoreClient(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideStoreClientFactory create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideStoreClientFactory(module, sharedPreferencesProvider);
  }

  public static StoreClient provideStoreClient(
      AppModule instance, SharedPreferences sharedPreferences) {
    // A null StoreClient is refused with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStoreClient(sharedPreferences));
  }
}
