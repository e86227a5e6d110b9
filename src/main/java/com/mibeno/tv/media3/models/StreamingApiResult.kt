/*
 * Wraps a streaming API call as either its value or a StreamingError.
 */
package com.mibeno.tv.media3.models

sealed class StreamingApiResult<T> {
    data class Success<T>(val values: T): StreamingApiResult<T>()
    data class Error<T>(val error: StreamingError): StreamingApiResult<T>()
}
