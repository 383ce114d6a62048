package vn.com.calsazo.androidapp.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 后台图片下载-Converter工厂 的 DownloadConverterFactory
 */
public final class DownloadConverterFactory extends Converter.Factory {

  /**
   * Gson
   */
  private final Gson gson;

  private DownloadConverterFactory(Gson gson) {
    this.gson = gson;
  }

  /**
   * Create an instance using a default {@link Gson} instance.
   */
  public static DownloadConverterFactory create(Context context) {
    // The context is accepted but never stored or used, here or in the two-argument overload.
    return create(new Gson(), context);
  }

  /**
   * Create an instance using {@code gson}.
   */
  @SuppressWarnings("ConstantConditions")
  public static DownloadConverterFactory create(Gson gson, Context context) {
    // Only gson is checked for null; a null context is accepted.
    if (gson == null) {
      throw new NullPointerException("gson == null");
    }
    return new DownloadConverterFactory(gson);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations,
      Retrofit retrofit) {
    // The adapter is not used; looking it up still fails early for unsupported types
    gson.getAdapter(TypeToken.get(type));
    return new DownloadResponseBodyConverter<>();
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Request bodies are still written with Gson, so only responses are handled as images.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new DownloadRequestBodyConverter<>(gson, adapter);
  }
}
