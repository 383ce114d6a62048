/*
 * Supplies a DownloadConverterFactory by passing an Android Context to
 * AppModule.provideCusConverterFactory. The Context is fetched from contextProvider only when
 * get() runs, not when create() builds the factory. Nothing is cached here, so each get() makes a
 * fresh module call.
 */
package vn.com.calsazo.androidapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.api.DownloadConverterFactory;

public final class AppModule_ProvideCusConverterFactoryFactory
    implements Factory<DownloadConverterFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideCusConverterFactoryFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadConverterFactory get() {
    return provideCusConverterFactory(module, contextProvider.get());
  }

  public static AppModule_ProvideCusConverterFactoryFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideCusConverterFactoryFactory(module, contextProvider);
  }

  public static DownloadConverterFactory provideCusConverterFactory(
      AppModule instance, Context mContext) {
    // A null converter factory from the module fails here with an exception instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCusConverterFactory(mContext));
  }
}
