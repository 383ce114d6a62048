/*
 * Declares logging calls whose bodies are empty, so calling them has no effect.
 */
package vn.com.calsazo.androidapp.ext

fun Any.logd() {
}

fun Any.logi() {
}

fun Any.loge() {
}

fun logd(desc: String?) {
}

fun logi(desc: String?) {
}

fun loge(desc: String?) {
}
