/*
 * Supplies DownloadStores by combining an okhttp3 Interceptor and a DownloadConverterFactory in
 * AppModule.provideDownloadApiService. Both inputs arrive as providers, so they are resolved only
 * on each get(): interceptor first, converter factory second. The module then builds the service
 * from them each time.
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

import vn.com.calsazo.androidapp.api.DownloadConverterFactory;
import vn.com.calsazo.androidapp.api.DownloadStores;

public final class AppModule_ProvideDownloadApiServiceFactory implements Factory<DownloadStores> {
  private final AppModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<DownloadConverterFactory> converterFactoryProvider;

  private AppModule_ProvideDownloadApiServiceFactory(
      AppModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<DownloadConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public DownloadStores get() {
    // The interceptor provider is queried before the converter provider, so any work those
    // providers do happens in that order.
    return provideDownloadApiService(
        module, interceptorProvider.get(), converterFactoryProvider.get());
  }

  public static AppModule_ProvideDownloadApiServiceFactory create(
      AppModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<DownloadConverterFactory> converterFactoryProvider) {
    return new AppModule_ProvideDownloadApiServiceFactory(
        module, interceptorProvider, converterFactoryProvider);
  }

  public static DownloadStores provideDownloadApiService(
      AppModule instance, Interceptor applicationInterceptor, DownloadConverterFactory converterFactory) {
    // A null from the module is turned into an exception at this point rather than returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDownloadApiService(applicationInterceptor, converterFactory));
  }
}
