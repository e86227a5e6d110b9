/*
 * Wraps a call result as Success holding data, or as Error holding the error body's text.
 */
package tv.chili.common.android.libs.utils

import okhttp3.ResponseBody

sealed class Resource<T>(val data: T? = null, val text: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(responseBody: ResponseBody? = null) : Resource<T>(text = responseBody?.use { it.charStream().readText() })
}
