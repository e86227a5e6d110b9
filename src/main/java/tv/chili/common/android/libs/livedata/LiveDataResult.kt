/*
 * Wraps a value with a LOADING, ERROR or SUCCESS status and an optional error text, made through
 * the companion factories.
 */
package tv.chili.common.android.libs.livedata

import okhttp3.ResponseBody

data class LiveDataResult<T>(val status: LiveDataResultStatusType, val data: T?, val err: String?) {
    companion object {
        fun <T> success(data: T?): LiveDataResult<T> {
            return LiveDataResult(LiveDataResultStatusType.SUCCESS, data, null)
        }

        fun <T> error(err: Throwable, data: T? = null) = LiveDataResult(
            LiveDataResultStatusType.ERROR,
            data,
            err.toString()
        )

        /**
         * Reading the body inside use closes it afterwards; a null body gives a null err.
         */
        fun <T> error(err: ResponseBody? = null) = LiveDataResult<T>(
            LiveDataResultStatusType.ERROR, null,
            err?.use {
                it.charStream().readText()
            }
        )

        fun <T> loading(data: T? = null) = LiveDataResult(LiveDataResultStatusType.LOADING, data, null)
    }
}
