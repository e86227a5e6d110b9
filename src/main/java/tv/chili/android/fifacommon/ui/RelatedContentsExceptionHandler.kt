/*
 * A context element that writes uncaught coroutine exceptions to the Timber error log with the
 * getRelatedContents message.
 */
package tv.chili.android.fifacommon.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class RelatedContentsExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Logging is the only handling; the failed coroutine is not restarted.
        Timber.e(exception, "getRelatedContents coroutine error")
    }
}
