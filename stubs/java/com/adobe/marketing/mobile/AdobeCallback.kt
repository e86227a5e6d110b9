/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served): the callback the
 * SDK answers a request through. Only what the program calls.
 */
package com.adobe.marketing.mobile

fun interface AdobeCallback<T> {
    fun call(value: T?)
}

/** A callback that is also told when the request fails. */
interface AdobeCallbackWithError<T> : AdobeCallback<T> {
    fun fail(error: AdobeError?)
}

/** Why a request failed. */
class AdobeError(val errorCode: Int, val errorName: String) {
    companion object {
        @JvmField val UNEXPECTED_ERROR = AdobeError(0, "general.unexpected")
        @JvmField val EXTENSION_NOT_INITIALIZED = AdobeError(11, "extension.not.initialized")
    }
}
