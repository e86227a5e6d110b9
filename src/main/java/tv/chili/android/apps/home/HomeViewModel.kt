/*
 * Loads home-screen showcases, their children and deep-link targets, and publishes the results
 * through LiveData and a Compose snapshot map. Each load launches a coroutine in viewModelScope,
 * calls a use case and posts a loading, success or error result. Showcase and banner loads do
 * nothing while configuration is null, so callers must assign it first. Child rows are kept per
 * item id in children, which Compose can observe directly. Deep links come from the shared
 * DeepLinkStore, and navigateOnDeepLink turns them into one-shot events.
 */
package tv.chili.android.apps.home

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import tv.chili.android.apps.deep_link.DeepLinkStore
import tv.chili.android.apps.deep_link.RouteDeepLink
import tv.chili.android.apps.utils.AuthUtils
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration

class HomeViewModel(
    private val homeShowcaseUseCase: GetHomeShowcasesUseCase,
    private val authUtils: AuthUtils,
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
    private val getShowcaseUseCase: GetShowcaseUseCase,
    private val getContentDetailsUseCase: ContentDetailsUseCase,
    private val deepLinkStore: DeepLinkStore
) : ViewModel() {

    /**
     * Acts as a gate: getBannerChildren and getHomeShowcase return without posting anything while
     * this is null.
     */
    var configuration: Configuration? = null
    /**
     * Maps an item id to its loaded children; a reload for the same id replaces the earlier list,
     * and Compose readers recompose when it changes.
     */
    val children: SnapshotStateMap<String, List<NewBrowsableItem>> = mutableStateMapOf()

    val bannerChildrenLiveData =
        MutableLiveData<LiveDataResult<Pair<String, List<NewBrowsableItem>>>>()
    val homeShowcaseLiveData = MutableLiveData<LiveDataResult<List<NewBrowsableItem>>>()
    val oneLinkShowcaseLiveData = SingleLiveEvent<LiveDataResult<NewBrowsableItem>>()
    val oneLinkContentDetailsLiveData = SingleLiveEvent<LiveDataResult<ContentDetails>>()
    /**
     * Shares the deep-link event object held by DeepLinkStore, so anything that stores a route
     * there reaches this observer.
     */
    val routeDeepLink: SingleLiveEvent<RouteDeepLink?> = deepLinkStore.routeDeepLink

    /**
     * Turns a failed use-case result into an empty list, so callers cannot tell a failure from a
     * showcase that has no children.
     */
    private suspend fun getShowCaseChildren(
        contentId: String,
        limit: Int? = null
    ): List<NewBrowsableItem> {
        return getShowcaseChildrenUseCase(
            GetShowcaseChildrenUseCase.Input(contentId, limit)
        ).getOrNull().orEmpty()
    }

    fun getBannerChildren(bannerId: String, limit: Int? = null) {
        // An exception thrown inside the block is passed to this handler, which posts it as an
        // error result. viewModelScope runs on the main thread, so setting value directly is
        // allowed.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            bannerChildrenLiveData.value = LiveDataResult.error(exception)
        }) {
            configuration?.let { config ->
                bannerChildrenLiveData.value = LiveDataResult.loading()
                val result = getShowCaseChildren(bannerId, limit)
                // The banner id is paired with the list so observers can tell which banner the
                // result belongs to when several requests overlap.
                bannerChildrenLiveData.value = LiveDataResult.success(Pair(bannerId, result))
            }
        }
    }

    fun getChildrenOf(item: NewBrowsableItem, limit: Int? = null) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            // Failures while loading children are ignored.
        }) {
            // On failure the entry is neither written nor removed, so an earlier list for this id
            // stays in place.
            children[item.id] = getShowCaseChildren(item.id, limit)
        }
    }

    fun getHomeShowcase(showcaseId: String, limit: Int? = null) {
        val mainHandler = CoroutineExceptionHandler { _, exception ->
            homeShowcaseLiveData.value = LiveDataResult.error(exception)
        }

        // When configuration is null, no coroutine starts and no loading state is posted, so
        // observers see no change.
        configuration?.let { config ->
            viewModelScope.launch(mainHandler) {
                homeShowcaseLiveData.value = LiveDataResult.loading()
                // A failed use-case call becomes an empty success rather than an error; for
                // example, a result of three showcases with one MARKETING type posts a list of
                // two.
                val result =
                    homeShowcaseUseCase.getShowcases(showcaseId).getOrNull()
                        ?.filter {
                            it.showcaseType != "MARKETING"
                        }.orEmpty()
                homeShowcaseLiveData.value = LiveDataResult.success(result)
            }
        }
    }

    /**
     * Marks whether the next login emission is the first one read; setting it back to true makes
     * the next emission count as first again.
     */
    var readCurrentState = true

    /**
     * Pairs each login value with a first-read flag. For example, emissions true then false give
     * (true, true) and then (false, false).
     */
    val isLogged = authUtils.isLogged.map {
        val current = readCurrentState
        readCurrentState = false
        Pair(current, it)
    }

    /**
     * Only routes whose type exactly matches a companion constant are resolved; any other type is
     * ignored. Only a successful lookup posts an event, so a failed lookup leaves both one-link
     * events unchanged.
     */
    fun navigateOnDeepLink(deepLink: RouteDeepLink) {
        when (deepLink.routeType) {
            SHOWCASE -> {
                viewModelScope.launch {
                    getShowcaseUseCase(GetShowcaseUseCase.Input(deepLink.id))
                        .onSuccess {
                            oneLinkShowcaseLiveData.value = LiveDataResult.success(it)
                        }
                }
            }
            CONTENT -> {
                viewModelScope.launch {
                    getContentDetailsUseCase.getContentDetails(deepLink.id).onSuccess {
                        oneLinkContentDetailsLiveData.value = LiveDataResult.success(it)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        private const val CONTENT = "content"
        private const val SHOWCASE = "showcase"
    }
}
