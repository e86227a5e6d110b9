/*
 * A coroutine exception handler that logs any uncaught exception with Timber under a fixed
 * getLiveScheduleRelatedContents message.
 */
package tv.chili.android.fifacommon.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Coroutines look up their handler by CoroutineExceptionHandler.Key, so any other key leaves this
 * element unused.
 */
class LiveScheduleExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(
            context: CoroutineContext,
            exception: Throwable
    ) {
        Timber.e(exception, "getLiveScheduleRelatedContents coroutine error")
    }
}
