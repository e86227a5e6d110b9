/*
 * Loads one showcase's details, its first trailer or extra video asset, and its children, and
 * exposes each result through LiveData. Building the model with a non-null id starts both loads in
 * viewModelScope, and a null id starts nothing. When no child is a showcase, the children are
 * published as a flat list. Otherwise each child's sub-children are fetched in parallel and the
 * pairs are published to childrenAggregatedLiveData.
 */
package tv.chili.catalog.android.singleshowcase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase
import tv.chili.common.android.libs.extensions.filterShowcases
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration

@HiltViewModel(assistedFactory = SingleShowcaseViewModel.AssistedFactory::class)
class SingleShowcaseViewModel @AssistedInject constructor(
    @Assisted showcaseId: String?,
    private val getShowcaseUseCase: GetShowcaseUseCase,
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
    private val getShowcaseVideoAssetUseCase: GetShowcaseVideoAssetUseCase,
    val configuration: Configuration,
) : ViewModel() {
    /**
     * Hilt supplies the use cases and configuration, and the caller passes only the showcase id
     * through create.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(showcaseId: String?): SingleShowcaseViewModel
    }

    init {
        showcaseId?.let {
            loadDetails(it)
            loadAggregatedData(it)
        }
    }

    val detailsLiveData = MutableLiveData<NewBrowsableItem>()
    val errorEvent = SingleLiveEvent<Boolean>()
    val childrenLiveData = MutableLiveData<PersistentList<NewBrowsableItem>>()
    val childrenAggregatedLiveData = MutableLiveData<List<Pair<NewBrowsableItem, List<NewBrowsableItem>>>>()
    val videoAssetLiveData = MutableLiveData<VideoAssetMetadataModel>()

    /**
     * Starts two independent coroutines so details and video assets load concurrently. Only a
     * details failure raises errorEvent, while a video asset failure is printed and leaves
     * videoAssetLiveData unset.
     */
    private fun loadDetails(showcaseId: String) {
        viewModelScope.launch {
            getShowcaseUseCase.invoke(GetShowcaseUseCase.Input(showcaseId))
                .onSuccess { item ->
                    detailsLiveData.value = item
                }
                .onFailure {
                    errorEvent.value = true
                }
        }
        viewModelScope.launch {
            getShowcaseVideoAssetUseCase.invoke(GetShowcaseVideoAssetUseCase.Input(showcaseId))
                .onSuccess { videoAssets ->
                    val trailerOrExtra = videoAssets?.firstOrNull { it.isTrailer || it.isExtra }
                    trailerOrExtra?.let {
                        videoAssetLiveData.value = it
                    }
                }
                .onFailure {
                    it.printStackTrace()
                }
        }
    }

    private fun loadAggregatedData(
        showcaseId: String,
        orderBy: String? = null,
        genres: List<ShowcaseGenre>? = null,
        years: List<ShowcaseYearRange>? = null
    ) {
        viewModelScope.launch {
            val children = getShowcaseChildren(showcaseId, orderBy = orderBy, genres = genres, years = years)
            // An empty list is still published, so the observer receives a value even when the
            // request failed, because getShowcaseChildren turns failures into empty lists.
            if (children.isEmpty()) {
                childrenLiveData.value = children
                return@launch
            }
            // A single child of type "SHOWCASE" switches to aggregated mode, and in that mode
            // childrenLiveData is never set.
            val hasShowcases = children.any { it.type == "SHOWCASE" }
            if (!hasShowcases) {
                childrenLiveData.value = children
                return@launch
            }

            val aggregatedData = mutableListOf<Pair<NewBrowsableItem, List<NewBrowsableItem>>>()
            // Starts one async per child inside the launched coroutine, so clearing the model
            // cancels them all. awaitAll returns the pairs in the original child order.
            children.map {
                async {
                    val subChildren = getShowcaseChildren(it.id, limit = 12, orderBy = orderBy, genres = genres, years = years)
                    it to subChildren.filterShowcases()
                }
            }.awaitAll().also { result ->
                aggregatedData.addAll(
                    result.filterNot {
                        // Drops a child whose filtered sub-children are empty, unless its
                        // showcaseType is "BANNER". For example, with A having three showcases, B
                        // none and banner C none, A and C are kept.
                        it.second.filterShowcases().isEmpty() && it.first.showcaseType != "BANNER"
                    }
                )
                childrenAggregatedLiveData.value = aggregatedData
            }
        }
    }

    /**
     * Runs the use case on Dispatchers.Default. getOrNull().orEmpty() maps any failure to an empty
     * list, so callers cannot tell a failed request from a showcase with no children. A null limit
     * asks for no cap.
     */
    private suspend fun getShowcaseChildren(
        contentId: String,
        limit: Int? = null,
        orderBy: String? = null,
        genres: List<ShowcaseGenre>? = null,
        years: List<ShowcaseYearRange>? = null
    ): PersistentList<NewBrowsableItem> = withContext(Dispatchers.Default) {
        getShowcaseChildrenUseCase.invoke(
            GetShowcaseChildrenUseCase.Input(
                parentId = contentId,
                limit = limit,
                orderBy = orderBy,
                genres = genres,
                years = years
            )
        )
            .getOrNull().orEmpty().toPersistentList()
    }
}
