/*
 * Builds a Retrofit by feeding AppModule.provideRetrofit three parts: an application Interceptor,
 * an HttpLoggingInterceptor and a GsonConverterFactory. Each part comes from its own provider and
 * is resolved only when get() runs, not while create() wires the factory. Nothing is cached here,
 * so each get() resolves all three providers and calls the module again.
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  /**
   * Bound under the plain Interceptor type. That is a different key from the
   * HttpLoggingInterceptor provider below, so the two interceptors come from separate bindings.
   */
  private final Provider<Interceptor> applicationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private AppModule_ProvideRetrofitFactory(
      AppModule module,
      Provider<Interceptor> applicationInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.applicationInterceptorProvider = applicationInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried in parameter order: application interceptor, then logging interceptor,
    // then converter factory.
    return provideRetrofit(
        module,
        applicationInterceptorProvider.get(),
        loggingInterceptorProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(
      AppModule module,
      Provider<Interceptor> applicationInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new AppModule_ProvideRetrofitFactory(
        module,
        applicationInterceptorProvider,
        loggingInterceptorProvider,
        gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(
      AppModule instance,
      Interceptor applicationInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module causes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit(
            applicationInterceptor, loggingInterceptor, gsonConverterFactory));
  }
}
