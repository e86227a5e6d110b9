/*
 * Loads showcase data through two injected use cases and exposes it to the UI. Each public method
 * launches a coroutine in viewModelScope with a handler that logs uncaught errors, so the work
 * ends when the ViewModel is cleared. One showcase goes to showcase as a success or error result,
 * a top-level list goes to showcases, and each item's children collect in children, keyed by item
 * id. Failed calls become an error result or an empty list rather than propagating.
 */
package tv.chili.catalog.android.content_details

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

@HiltViewModel
class ShowcasesViewModel @Inject constructor(
    private val getShowcaseUseCase: GetShowcaseUseCase,
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
) : ViewModel() {
    /**
     * Compose-observable map keyed by item id; an entry is written only when a fetch returns a
     * non-empty list, so an empty fetch leaves any earlier entry unchanged.
     */
    val children: SnapshotStateMap<String, List<NewBrowsableItem>> = mutableStateMapOf()

    var showcases: MutableLiveData<List<NewBrowsableItem>> = MutableLiveData()
    var showcase: MutableLiveData<LiveDataResult<NewBrowsableItem>> = MutableLiveData()

    fun getShowcase(contentId: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "getRelatedContents coroutine error: ${throwable.message}")
        }

        viewModelScope.launch(handler) {
            val response = getShowcaseUseCase.invoke(GetShowcaseUseCase.Input(contentId))
            response.onSuccess {
                // A null success payload becomes an error wrapping a bare Throwable, so observers
                // only ever receive success or error.
                showcase.value = it?.let { LiveDataResult.success(it) } ?: LiveDataResult.error(Throwable())
            }.onFailure {
                showcase.value = LiveDataResult.error(it)
            }
        }
    }

    /**
     * The limit is passed straight to the children use case; null leaves the size to it.
     */
    fun getChildrenOf(item: NewBrowsableItem, limit: Int? = null) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "getRelatedContents coroutine error")
        }

        viewModelScope.launch(handler) {
            val showcasesFetched = getShowCaseChildren(item.id, limit)
            if (showcasesFetched.isNotEmpty()) {
                children[item.id] = getShowCaseChildren(item.id, limit)
            }
        }
    }

    fun getShowcases(contentId: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "getRelatedContents coroutine error: ${throwable.message}")
        }

        viewModelScope.launch(handler) {
            // A null list on success and any failure both publish an empty list, so observers
            // cannot tell no showcases from a failed call.
            getShowcaseChildrenUseCase.invoke(GetShowcaseChildrenUseCase.Input(contentId)).onSuccess {
                showcases.value = it ?: listOf()
            }.onFailure {
                showcases.value = listOf()
            }
        }
    }

    /**
     * Folds the use case result into a plain list: a null success yields empty, and a failure
     * prints its stack trace and yields empty.
     */
    private suspend fun getShowCaseChildren(contentId: String, limit: Int? = null): List<NewBrowsableItem> {
        return getShowcaseChildrenUseCase.invoke(GetShowcaseChildrenUseCase.Input(contentId, limit)).fold({
            it ?: listOf()
        }, {
            it.printStackTrace()
            listOf()
        })
    }
}
