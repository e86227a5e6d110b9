/*
 * Coroutine exception handler that marks the content as not found on the view model and logs the
 * failing exception.
 */
package tv.chili.android.fifacommon.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ContentGatherExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: ContentDetailsViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // postValue lets the flag be set from whatever thread the failing coroutine ran on.
        model.contentNotFound.postValue(true)
        Timber.e(exception, "getContentGather coroutine error")
    }
}
