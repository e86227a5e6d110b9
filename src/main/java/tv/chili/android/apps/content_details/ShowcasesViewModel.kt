/*
 * Loads a showcase and its children through two use cases and publishes them for the UI. Each
 * public method launches its own coroutine in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared and the LiveData assignments run on the main thread that setValue needs. A
 * single showcase goes to showcase as a success or error result, a flat child list goes to
 * showcases, and per-item child lists go to children, keyed by item id. Exceptions thrown inside
 * those coroutines reach a handler that only logs them, so the published values stay unchanged.
 */
package tv.chili.android.apps.content_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import org.slf4j.LoggerFactory

import androidx.compose.runtime.mutableStateMapOf

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration

class ShowcasesViewModel(
    private val getShowcaseUseCase: GetShowcaseUseCase,
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase
) : ViewModel() {

    /**
     * Compose snapshot map, so composables reading an entry recompose when getChildrenOf puts a
     * list for that id; a later put for the same id replaces the earlier list.
     */
    val children = mutableStateMapOf<String, List<NewBrowsableItem>>()

    var showcases = MutableLiveData<List<NewBrowsableItem>>()

    var showcase = MutableLiveData<LiveDataResult<NewBrowsableItem>>()

    val log = LoggerFactory.getLogger(ShowcasesViewModel::class.java)

    fun getShowcase(configuration: Configuration, contentId: String) {

        // Logs an exception thrown in the launched coroutine instead of letting it propagate;
        // nothing is posted to showcase in that case.
        val coroutineExceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                log.error("getRelatedContents coroutine error", exception)
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {

            val result = getShowcaseUseCase(
                GetShowcaseUseCase.Input(contentId)
            )

            val showcaseValue = result.getOrNull()

            // A failure yields error with its exception, and a success with a value yields
            // success. A success carrying null yields error with a bare Throwable, so each
            // completed call posts either success or error.
            showcase.value = result.exceptionOrNull()
                ?.let {
                    LiveDataResult.error(it)
                } ?: showcaseValue
                ?.let {
                    LiveDataResult.success(it)
                } ?: LiveDataResult.error(Throwable())
        }
    }

    fun getShowcases(configuration: Configuration, contentId: String) {

        val coroutineExceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                log.error("getRelatedContents coroutine error", exception)
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {

            val result = getShowcaseChildrenUseCase(
                GetShowcaseChildrenUseCase.Input(contentId)
            )

            // A failed or null result becomes an empty list, so observers cannot tell a failure
            // apart from a showcase without children.
            showcases.value = result.getOrNull() ?: listOf()
        }
    }

    private suspend fun getShowCaseChildren(
        configuration: Configuration,
        contentId: String,
        limit: Int? = null
    ): List<NewBrowsableItem> {

        // The limit is passed through to the use case as given, including null.
        val result = getShowcaseChildrenUseCase(
            GetShowcaseChildrenUseCase.Input(contentId, limit)
        )

        // A failure or null result collapses to an empty list.
        return result.getOrNull() ?: listOf()
    }

    fun getChildrenOf(
        configuration: Configuration,
        item: NewBrowsableItem,
        limit: Int? = null
    ) {

        val coroutineExceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                log.error("getRelatedContents coroutine error", exception)
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val showcaseChildren = getShowCaseChildren(configuration, item.id, limit)

            // An empty list, whether from a failure or from no children, is not stored, so any
            // list already held for item.id stays in place.
            if (showcaseChildren.isNotEmpty()) {
                children.put(item.id, getShowCaseChildren(configuration, item.id, limit))
            }
        }
    }
}
