/*
 * Parses JSON text with Gson into the given class, defaulting to BaseResponse; when an array class
 * is requested but the text holds a single value, that value is first wrapped in a one-element
 * array.
 */
package vn.com.calsazo.androidapp.ext

import com.google.gson.Gson
import com.google.gson.JsonParser
import vn.com.calsazo.androidapp.model.response.BaseResponse

inline fun <reified T> String?.fromJson(cls: Class<T> = BaseResponse::class.java as Class<T>): T {
    val mGson = buildGson()
    val json = JsonParser().parse(this)
    return if (cls != null && cls.isArray && json !is com.google.gson.JsonArray) {
        val array = com.google.gson.JsonArray()
        array.add(json)
        mGson.fromJson(
            array, object : com.google.gson.reflect.TypeToken<T>() {}.type)
    } else {
        mGson.fromJson(this, cls)
    }
}

@JvmName("fromJsonString")
inline fun <reified T> fromJson(json: String?, cls: Class<T>): T = json.fromJson(cls)

@PublishedApi
internal fun buildGson() = Gson()
