/*
 * Builds OkHttp request bodies: JSON objects and strings are sent as UTF-8 JSON, while files are
 * read from disk as JPEG, MP4 or a wildcard media type. The media type comes only from the
 * function chosen, never from the file's actual content.
 */
package vn.com.calsazo.androidapp.ext

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun JSONObject.createRequestBody(): RequestBody =
    this.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

@JvmName("createRequestBodyOf")
fun createRequestBody(json: JSONObject): RequestBody = json.createRequestBody()

fun File.createRequestBodyWithFile(): RequestBody =
    this.asRequestBody("image/jpeg".toMediaTypeOrNull())

fun File.createRequestBodyWithVideoFile(): RequestBody =
    this.asRequestBody("video/mp4".toMediaTypeOrNull())

fun String.createRequestBody(): RequestBody =
    this.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

fun File.createMultiPartBody(): RequestBody =
    this.asRequestBody("*/*".toMediaTypeOrNull())
