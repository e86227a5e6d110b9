/*
 * Loads showcase data through three use cases and publishes it for the UI as details, a video
 * asset, flat child lists, grouped child rows and a Compose state map of children. Each public
 * method starts its own coroutine in viewModelScope and sets LiveData values from there. Failed
 * child requests become empty lists rather than errors. loadAggregatedData chooses between a flat
 * list and grouped rows depending on whether every child is a showcase. Repeated calls of one
 * method run concurrently, and the last one to finish sets the LiveData.
 */
package tv.chili.android.apps.singleshowcase

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class SingleShowcaseViewModel (private val getShowcaseUseCase: GetShowcaseUseCase,
                               private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
                               private val getShowcaseVideoAssetUseCase: GetShowcaseVideoAssetUseCase,
) : ViewModel() {

    /**
     * Keyed by the parent item's id. An entry is written only when a non-empty list comes back and
     * is never removed, so a later empty result keeps the earlier list.
     */
    val children = mutableStateMapOf<String, List<NewBrowsableItem>>()

    val detailsLiveData = MutableLiveData<NewBrowsableItem>()
    /**
     * Set to true only when loadDetails fails to fetch the showcase itself.
     */
    val errorEvent = SingleLiveEvent<Boolean>()
    val childrenLiveData = MutableLiveData<List<NewBrowsableItem>>()
    /**
     * Each pair holds a child showcase and at most 12 of that child's own children.
     */
    val childrenAggregatedLiveData = MutableLiveData<List<Pair<NewBrowsableItem, List<NewBrowsableItem>>>>()
    val videoAssetLiveData = MutableLiveData<VideoAssetMetadataModel>()

    private suspend fun getShowcaseChildren(contentId: String,
                                            limit: Int? = null,
                                            orderBy: String? = null,
                                            genres: List<ShowcaseGenre>? = null,
                                            years: List<ShowcaseYearRange>? = null,
    ): List<NewBrowsableItem> {

        val input = GetShowcaseChildrenUseCase.Input(
                parentId = contentId,
                limit = limit,
                orderBy = orderBy,
                genres = genres,
                years = years
        )

        val result = getShowcaseChildrenUseCase(input)

        // A failed call and a successful empty one both give an empty list, so callers cannot tell
        // them apart.
        return result.getOrNull() ?: listOf()
    }

    fun getChildrenOf(item: NewBrowsableItem, limit: Int? = null) {
        // getShowcaseChildren already turns failed results into empty lists. This handler also
        // catches exceptions thrown inside the coroutine, so no children entry is written.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            // Failures are ignored
        }
        viewModelScope.launch(exceptionHandler) {
            val items = getShowcaseChildren(contentId = item.id, limit = limit)
            if (items.isNotEmpty()) {
                children[item.id] = items
            }
        }
    }

    fun loadAggregatedData(showcaseId: String,
                           orderBy: String? = null,
                           genres: List<ShowcaseGenre>? = null,
                           years: List<ShowcaseYearRange>? = null) {

        viewModelScope.launch {
            val primary = getShowcaseChildren(
                    contentId = showcaseId,
                    orderBy = orderBy,
                    genres = genres,
                    years = years
            )

            // Heterogenous showcase: if any of the children is not a showcase, we return the children as a flat collection
            val isHeterogenousCollection = primary.any { it.type != "SHOWCASE"}

            // For example, children of types SHOWCASE, SHOWCASE and MOVIE take the flat path. An
            // empty primary list makes any() false, so it falls through and publishes an empty
            // aggregated list.
            if (isHeterogenousCollection) {
                childrenLiveData.value = primary
                return@launch
            }

            val result = mutableListOf<Pair<NewBrowsableItem, List<NewBrowsableItem>>>()

            // Children are fetched one after another, so the wait grows with the number of child
            // showcases. The same ordering and filters apply at both levels.
            for (child in primary) {
                val secondary = getShowcaseChildren(
                        contentId = child.id,
                        limit = 12,
                        orderBy = orderBy,
                        genres = genres,
                        years = years
                )
                // A child with no children is dropped unless its showcaseType is "BANNER". A
                // banner is kept paired with an empty list.
                if (secondary.isNotEmpty() || child.showcaseType == "BANNER") {
                    result += (child to secondary)
                }
            }

            childrenAggregatedLiveData.value = result
        }

    }


    fun loadChildren(showcaseId: String,
                     orderBy: String? = null,
                     genres: List<ShowcaseGenre>? = null,
                     years: List<ShowcaseYearRange>? = null) {
        viewModelScope.launch {
            // A failure publishes an empty list here, not an error event.
            childrenLiveData.value = getShowcaseChildren(
                    contentId = showcaseId,
                    limit = null,
                    orderBy = orderBy,
                    genres = genres,
                    years = years
            )
        }
    }

    /**
     * Two independent coroutines run here, so details and the video asset can arrive in either
     * order. Only a failure to load the details raises errorEvent.
     */
    fun loadDetails(showcaseId: String) {
        viewModelScope.launch {
            val input = GetShowcaseUseCase.Input(showcaseId)
            val result = getShowcaseUseCase(input)

            result.fold(
                    onSuccess = {
                        detailsLiveData.value = it
                    },
                    onFailure = {
                        errorEvent.value = true
                    }
            )
        }

        viewModelScope.launch {
            val input = GetShowcaseVideoAssetUseCase.Input(showcaseId)
            val result = getShowcaseVideoAssetUseCase(input)

            // Picks the first asset, in list order, that is a trailer or an extra. A null list, no
            // match or a failure leaves videoAssetLiveData unchanged.
            result.fold(
                    onSuccess = {
                        it?.filter { asset -> asset.isTrailer || asset.isExtra }
                                ?.firstOrNull()
                                ?.let { asset ->
                                    videoAssetLiveData.value = asset
                                }
                    },
                    onFailure = {
                        it.printStackTrace()
                    }
            )
        }
    }
}
