/*
 * Supplies the Gson converter factory from AppModule with no dependencies. Each get() delegates
 * straight to the module, so any sharing of one instance depends on the module or on scoping
 * around this factory.
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideGsonConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  private final AppModule module;

  private AppModule_ProvideGsonConverterFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module);
  }

  public static AppModule_ProvideGsonConverterFactoryFactory create(AppModule module) {
    return new AppModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory(AppModule instance) {
    // Rejects a null from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
