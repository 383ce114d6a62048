package vn.com.calsazo.androidapp.api.error;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps RxJava2CallAdapterFactory so an Observable's network failure reaches subscribers as a
 * {@link RetrofitException} of kind NETWORK. HTTP errors stay retrofit2.HttpException, which the
 * model views test for and read the error body from.
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

  private final RxJava2CallAdapterFactory original;

  private RxErrorHandlingCallAdapterFactory() {
    // All Rx adaptation is delegated; this class only remaps errors afterwards.
    original = RxJava2CallAdapterFactory.create();
  }

  public static CallAdapter.Factory create() {
    return new RxErrorHandlingCallAdapterFactory();
  }

  /**
   * Returns null for return types the Rx factory does not handle, so Retrofit tries the next
   * factory. Retrofit asks factories in the order they were added.
   */
  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
    if (wrapped == null) {
      return null;
    }
    // Every Rx adapter is wrapped, so each one gets the error mapping.
    return new RxCallAdapterWrapper<>(wrapped);
  }

  private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
    private final CallAdapter<R, ?> wrapped;

    RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
      this.wrapped = wrapped;
    }

    @Override
    public Type responseType() {
      // Retrofit converts the body to this type, so it must stay the wrapped adapter's type.
      return wrapped.responseType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object adapt(Call<R> call) {
      Object adapted = wrapped.adapt(call);
      // Only Observable is used by the API interfaces; other Rx types pass through unchanged.
      if (adapted instanceof Observable) {
        // Only the error is replaced; emitted values pass through untouched.
        return ((Observable<Object>) adapted).onErrorResumeNext(
            (Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
      }
      return adapted;
    }

    private static Throwable asRetrofitException(Throwable throwable) {
      // Only an IOException becomes a RetrofitException. HttpException and errors thrown while
      // handling data keep their own type.
      if (throwable instanceof IOException) {
        return RetrofitException.networkError((IOException) throwable);
      }
      return throwable;
    }
  }
}
