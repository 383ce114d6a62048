/*
 * Wires the app-wide objects: the Application as Context, a preferences-backed StoreClient that
 * feeds UserCtrl, and two Retrofit clients on the same base URL. An interceptor built around
 * UserCtrl adds language and platform headers to each request, plus a bearer header when a token
 * exists. Both OkHttp clients use the same timeouts. ApiStores parses with Gson, while
 * DownloadStores uses DownloadConverterFactory instead. Providers marked @Singleton are built once
 * per AppComponent; the others run again on each injection.
 */
package vn.com.calsazo.androidapp.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import vn.com.calsazo.androidapp.BuildConfig
import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.api.DownloadConverterFactory
import vn.com.calsazo.androidapp.api.DownloadStores
import vn.com.calsazo.androidapp.api.error.RxErrorHandlingCallAdapterFactory
import vn.com.calsazo.androidapp.helper.StoreClient
import vn.com.calsazo.androidapp.helper.UserCtrl

@Module
class AppModule {

    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    /**
     * Unscoped, so each injection point gets its own new CompositeDisposable.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Unscoped, so each call yields a fresh interceptor; the singleton Retrofit and DownloadStores
     * each keep the one they were built with.
     */
    @Provides
    fun provideApplicationInterceptor(userCtrl: UserCtrl): Interceptor {
        return Interceptor { chain ->
            val url = chain.request().url.newBuilder().build()
            val builder = chain.request().newBuilder().url(url)
            // Read per request rather than at construction, so a token saved or cleared later
            // applies to the next call without rebuilding the client; with token abc the header
            // becomes Bearer abc, and an empty token sends no header.
            val accessToken = userCtrl.accessToken
            // Taken from the default locale at call time; for example, an English locale sends en.
            val languageCode = Locale.getDefault().language
            // header() replaces any value of the same name already on the request.
            builder.header("language", languageCode)
            if (accessToken.isNotEmpty()) {
                builder.header("Authorization", "Bearer $accessToken")
            }
            builder.header("platform", "2")
            chain.proceed(builder.build())
        }
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    /**
     * Unscoped, but every call opens the same fixed-name private file, which StoreClient reads and
     * writes.
     */
    @Provides
    fun provideSharedPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences("jp.co.kyoritsu.domico.prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideCusConverterFactory(context: Context): DownloadConverterFactory {
        return DownloadConverterFactory.create(context)
    }

    @Provides
    @Singleton
    fun provideStoreClient(sharedPreferences: SharedPreferences): StoreClient {
        return StoreClient(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideUserCtrl(
        storeClient: StoreClient
    ): UserCtrl {
        return UserCtrl(storeClient)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        applicationInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        // Reads and connects time out after 20 seconds; writes are allowed 180 seconds.
        val client = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(applicationInterceptor)

        // Retrofit tries call adapter factories in the order they were added, so
        // RxErrorHandlingCallAdapterFactory gets the first chance to adapt each Rx return type
        // before the plain RxJava2 factory.
        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.URL_API)
            .client(client.build())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .build()

        return retrofit
    }

    @Provides
    @Singleton
    fun provideApiService(
        retrofit: Retrofit
    ): ApiStores {
        return retrofit.create(ApiStores::class.java)
    }

    @Provides
    @Singleton
    fun provideDownloadApiService(
        interceptor: Interceptor,
        converterFactory: DownloadConverterFactory
    ): DownloadStores {
        // Separate client with the same timeouts and header interceptor, so downloads carry the
        // same headers as API calls.
        val client = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(interceptor)

        return Retrofit.Builder()
            .baseUrl(BuildConfig.URL_API)
            .client(client.build())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(converterFactory)
            .build()
            .create(DownloadStores::class.java)
    }
}
