/*
 * Logs uncaught coroutine exceptions with Timber at error level under the getUsersAlsoLike
 * message, acting as a coroutine context element.
 */
package tv.chili.android.fifacommon.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class UsersAlsoLikeExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    /**
     * The context argument is ignored; only the throwable is logged.
     */
    override fun handleException(
            context: CoroutineContext,
            exception: Throwable
    ) {
        Timber.e(exception, "getUsersAlsoLike coroutine error")
    }
}
