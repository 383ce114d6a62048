/*
 * Turns an image response body into a DownloadResponse holding the decoded Bitmap; any other
 * content type, or bytes that cannot be decoded, raise an exception instead of producing a value.
 */
package vn.com.calsazo.androidapp.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.JsonIOException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import vn.com.calsazo.androidapp.model.response.DownloadResponse;

/**
 * 后台图片下载-响应体Converter 的 DownloadResponseBodyConverter
 */
final class DownloadResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  /**
   * 此为后台图片下载-响应体Converter 的 DownloadResponseBodyConverter 的构造方法
   */
  DownloadResponseBodyConverter() {
  }

  /**
   * 获取下载的图片
   *
   * @param responseBody 图片流
   * @return 后台图片下载-响应
   */
  @Override
  public T convert(ResponseBody responseBody) throws IOException {
    // Only the top-level media type is compared, so image/png and image/jpeg both pass; for any
    // other type the body text becomes the exception message.
    if (!"image".equals(responseBody.contentType().type())) {
      throw new RuntimeException(responseBody.string());
    }
    Bitmap bitmap = writeResponseImage(responseBody);
    if (bitmap == null || bitmap.isRecycled()) {
      throw new JsonIOException("JSON document was not fully consumed.");
    }
    DownloadResponse response = new DownloadResponse();
    response.setCode("200");
    response.setIconStamp(bitmap);
    // The value is always a DownloadResponse, so the declared call type must accept one.
    return (T) response;
  }

  /**
   * 将图片流 转换成 位图
   *
   * @param body 图片流
   * @return 图标位图
   */
  private Bitmap writeResponseImage(ResponseBody body) {
    Bitmap bitmap = null;
    try {
      bitmap = BitmapFactory.decodeStream(body.byteStream());
    } catch (Exception e) {
    } finally {
      body.close();
    }
    return bitmap;
  }
}
