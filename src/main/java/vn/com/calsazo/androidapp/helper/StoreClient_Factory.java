/*
 * Supplies StoreClient instances to Dagger by pulling SharedPreferences from the wrapped provider
 * on each get call and passing them to newInstance; create is the only way to obtain the factory,
 * since its constructor is private.
 */
package vn.com.calsazo.androidapp.helper;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreClient_Factory implements Factory<StoreClient> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private StoreClient_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StoreClient get() {
    // Each call produces a new StoreClient.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static StoreClient_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StoreClient_Factory(sharedPreferencesProvider);
  }

  public static StoreClient newInstance(SharedPreferences sharedPreferences) {
    return new StoreClient(sharedPreferences);
  }
}
