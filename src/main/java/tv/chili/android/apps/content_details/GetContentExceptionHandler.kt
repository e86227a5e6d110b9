/*
 * Logs failures of the content-loading coroutine through the view model's logger, as an exception
 * handler placed in a coroutine context.
 */
package tv.chili.android.apps.content_details

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Typed as CoroutineExceptionHandler.Key, so coroutines find this element when looking up their
 * handler.
 */
class GetContentExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ContentDetailsViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.log.error("getContent coroutine error", exception)
    }
}
