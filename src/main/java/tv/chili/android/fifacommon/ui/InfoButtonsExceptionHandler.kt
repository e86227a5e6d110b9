/*
 * A coroutine context element that receives uncaught coroutine exceptions and logs them with
 * Timber at error level.
 */
package tv.chili.android.fifacommon.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class InfoButtonsExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // The exception is only logged; nothing is rethrown or retried.
        Timber.e(exception, "countdown coroutine error")
    }
}
