/*
 * Backs the home screen by reading the configuration once at construction and, in init, starting
 * the home showcase and banner loads when their ids are configured. Each load runs in
 * viewModelScope and publishes loading, then success or error, to its own LiveData. Per-item
 * children go into a Compose state map that the UI observes directly. Deep links are checked
 * before they are emitted: some route types pass straight through, while showcase and content
 * links are first fetched to confirm they resolve.
 */
package tv.chili.catalog.android.home

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibeno.plus.kpi.KpiTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.common.android.libs.deep_link.DeepLinkStore
import tv.chili.common.android.libs.deep_link.RouteDeepLink
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeShowcaseUseCase: GetHomeShowcasesUseCase,
    authUtils: AuthUtils,
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
    private val getShowcaseUseCase: GetShowcaseUseCase,
    private val getContentDetailsUseCase: ContentDetailsUseCase,
    val kpiTracker: KpiTracker,
    val deepLinkStore: DeepLinkStore,
    configurationLocalDatasource: ConfigurationLocalDatasource
) : ViewModel() {

    /**
     * Keyed by item id, so a later getChildrenOf call for the same id replaces the earlier list.
     */
    val children = mutableStateMapOf<String, List<NewBrowsableItem>>()

    val configuration = configurationLocalDatasource.find()

    val homeShowcaseLiveData = MutableLiveData<LiveDataResult<List<NewBrowsableItem>>>()
    val bannerChildrenLiveData = MutableLiveData<LiveDataResult<Pair<String, List<NewBrowsableItem>>>>()
    val routeDeepLinkLiveData = SingleLiveEvent<LiveDataResult<RouteDeepLink>>()
    /**
     * The flag belongs to the view model rather than to each collector, so only the first value
     * seen by any collector of isLogged is tagged true, and later collectors start with false.
     */
    private var readCurrentState = true
    // Pairs each login state with a flag that is true only for the first value emitted
    val isLogged = authUtils.isLoggedFlow.map { readCurrentState to it.also { readCurrentState = false } }

    val isLiveScheduleEnabled = configuration.isLiveScheduleEnabled

    init {
        // The two loads run in parallel and report separately, and a missing id leaves that
        // LiveData unset.
        configuration.homeShowcaseId?.let { getHomeShowcase(it, 20) }
        configuration.bannerShowcaseId?.let { getBannerChildren(it) }

    }

    private fun getHomeShowcase(showcaseId: String, limit: Int? = null) {
        val handler = CoroutineExceptionHandler { _, th ->
            homeShowcaseLiveData.value = LiveDataResult.error(th)
        }
        viewModelScope.launch(handler) {
            // Observers see loading first, then either success or, through the handler, error.
            homeShowcaseLiveData.value = LiveDataResult.loading()
            // A failed result is thrown to the handler, which reports it as an error. Showcases of
            // type "MARKETING" are never shown here.
            val showcases = homeShowcaseUseCase.getShowcases(showcaseId).getOrThrow()?.filter { it.showcaseType != "MARKETING" }.orEmpty()
            homeShowcaseLiveData.value = LiveDataResult.success(showcases)
        }
    }

    fun getBannerChildren(bannerId: String) {
        val handler = CoroutineExceptionHandler { _, th ->
            bannerChildrenLiveData.value = LiveDataResult.error(th)
        }
        viewModelScope.launch(handler) {
            bannerChildrenLiveData.value = LiveDataResult.loading()
            // Unlike getHomeShowcase, a failed result becomes a successful empty list here, so the
            // handler only sees exceptions thrown outright.
            val showcases = homeShowcaseUseCase.getShowcases(bannerId).getOrNull().orEmpty()
            // The banner id travels with the list so observers can tell which banner the children
            // belong to.
            bannerChildrenLiveData.value = LiveDataResult.success(bannerId to showcases)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }


    private suspend fun getShowCaseChildren(
        contentId: String,
        limit: Int? = null,
    ): List<NewBrowsableItem> {
        return getShowcaseChildrenUseCase(GetShowcaseChildrenUseCase.Input(contentId, limit = limit)).getOrNull().orEmpty()
    }

    fun getChildrenOf(item: NewBrowsableItem, limit: Int? = null) {
        // Errors are swallowed: a thrown exception leaves the map untouched, while a failed result
        // stores an empty list through getShowCaseChildren.
        val handler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(handler) {
            children[item.id] = getShowCaseChildren(item.id, limit = limit)
        }
    }

    fun navigateOnDeepLink(deepLink: RouteDeepLink?) {
        // A null link or null route type is ignored, and route types not listed below fall through
        // the when without emitting anything.
        if (deepLink?.routeType == null) return
        when (deepLink.routeType) {
            "registration", "live-schedule", "search", "other", "live-schedule-detail", "catalogue" -> {
                viewModelScope.launch {
                    routeDeepLinkLiveData.value = LiveDataResult.success(deepLink)
                }
            }
            "showcase" -> {
                viewModelScope.launch {
                    // A showcase link without an id emits nothing.
                    val contentId = deepLink.id ?: return@launch
                    // The fetched showcase is discarded because the call only checks that the id
                    // resolves, and a failed result emits nothing.
                    val result = getShowcaseUseCase(GetShowcaseUseCase.Input(contentId))
                    if (result.exceptionOrNull() == null) {
                        routeDeepLinkLiveData.value = LiveDataResult.success(deepLink)
                    }
                }
            }
            "content" -> {
                viewModelScope.launch {
                    val contentId = deepLink.id ?: return@launch
                    // Content links get the same check as showcases, using content details as the
                    // lookup.
                    val result = getContentDetailsUseCase.getContentDetails(contentId)
                    if (result.exceptionOrNull() == null) {
                        routeDeepLinkLiveData.value = LiveDataResult.success(deepLink)
                    }
                }
            }
        }
    }

    fun storeDeepLink(deeplink: String) {
        // Delegates straight to the store, and nothing in this class reads the stored link back.
        deepLinkStore.storeDeepLink(deepLink = deeplink)
    }
}
