package vn.com.calsazo.androidapp.api.error;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import vn.com.calsazo.androidapp.model.response.BaseResponse;

/**
 * 全局-Retrofit错误异常 的 RetrofitException
 */
public class RetrofitException extends RuntimeException {

  /**
   * 网址
   */
  private final String url;
  /**
   * 响应
   */
  private final Response response;
  /**
   * 种类
   */
  private final Kind kind;
  private final Retrofit retrofit;

  /**
   * HTTP错误
   */
  public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
    String message = response.message();
    // An HTTP error carries url, response and retrofit, so getErrorBodyAs can decode its body.
    return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
  }

  public static RetrofitException networkError(IOException exception) {
    // Network and unexpected errors have a null url, response and retrofit. Only getKind and
    // getCause tell them apart.
    return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
  }

  public static RetrofitException unexpectedError(Throwable exception) {
    return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception,
        null);
  }

  /**
   * 此为全局-Retrofit错误异常 的 RetrofitException 的构造方法
   */
  RetrofitException(String message, String url, Response response, Kind kind, Throwable exception,
      Retrofit retrofit) {
    // The original exception is kept as the cause; it is null for HTTP errors.
    super(message, exception);
    this.url = url;
    this.response = response;
    this.kind = kind;
    this.retrofit = retrofit;
  }

  public String getUrl() {
    return url;
  }

  public Response getResponse() {
    return response;
  }

  public Kind getKind() {
    return kind;
  }

  public Retrofit getRetrofit() {
    return retrofit;
  }

  public <T> T getErrorBodyAs(Class<T> type) throws IOException {
    // For NETWORK and UNEXPECTED errors this returns null without touching the null retrofit
    // field.
    if (response == null || response.errorBody() == null) {
      return null;
    }
    // The body is decoded with the same converters Retrofit uses for successful responses, so the
    // converter factories registered there decide the format.
    Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
    // An OkHttp body can be consumed only once, so a second call on the same exception may fail or
    // return nothing.
    return converter.convert(response.errorBody());
  }

  public BaseResponse getFailResponse() throws IOException {
    // Returns null whenever there is no error body.
    BaseResponse baseResponse = getErrorBodyAs(BaseResponse.class);
    return baseResponse;
  }

  /** Identifies the event kind which triggered a {@link RetrofitException}. */
  public enum Kind {
    /**
     * An {@link IOException} occurred while communicating to the server.
     */
    NETWORK,
    /**
     * An HTTP error response was received from the server.
     */
    HTTP,
    /**
     * Any other error that occurred while attempting to execute a request.
     */
    UNEXPECTED
  }
}
