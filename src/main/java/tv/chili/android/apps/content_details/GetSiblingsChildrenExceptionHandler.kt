/*
 * Logs failures of the coroutine that loads siblings' children through the view model's logger, as
 * a coroutine exception handler.
 */
package tv.chili.android.apps.content_details

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key must be CoroutineExceptionHandler.Key so coroutines find this element when looking up
 * their exception handler.
 */
class GetSiblingsChildrenExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ContentDetailsViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.log.error("getUsersAlsoLike coroutine error", exception)
    }
}
