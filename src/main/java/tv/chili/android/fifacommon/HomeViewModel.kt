/*
 * Loads the home screen's showcase rows and banner children and publishes each load as loading,
 * success or error LiveData, and turns route deep links into events for routeDeepLinkLiveData.
 * Construction starts the login service setup in a coroutine and at once calls refreshHomePage,
 * which reads the two showcase ids from the configuration. Content and showcase deep links are
 * published only after their lookup succeeds, while the other listed route types are published
 * directly. Login state is exposed as a Flow whose first emission is marked as the current state.
 */
package tv.chili.android.fifacommon

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibeno.plus.kpi.KpiTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider
import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.common.android.libs.authentication.FifaLoginService
import tv.chili.common.android.libs.deep_link.DeepLinkStore
import tv.chili.common.android.libs.deep_link.RouteDeepLink
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.services.data.configuration.Configuration

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeShowcaseUseCase: GetHomeShowcasesUseCase,
    authUtils: AuthUtils,
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
    private val getShowcaseUseCase: GetShowcaseUseCase,
    private val getContentDetailsUseCase: GetContentDetailsUseCase,
    private val fifaLoginServiceProvider: FifaLoginServiceProvider,
    private val configuration: Configuration,
    val kpiTracker: KpiTracker,
    val deepLinkStore: DeepLinkStore
) : ViewModel() {
  /**
   * Stays null until the coroutine launched in init assigns it, so code reading it right after
   * construction can still see null.
   */
  var fifaLoginService: FifaLoginService? = null

  val children = mutableStateMapOf<Any, Any?>()
  val homeShowcaseLiveData = MutableLiveData<LiveDataResult<List<NewBrowsableItem>>>()
  val bannerChildrenLiveData =
      MutableLiveData<LiveDataResult<Pair<String, List<NewBrowsableItem>>>>()
  val routeDeepLinkLiveData = SingleLiveEvent<LiveDataResult<RouteDeepLink>>()
  val loginSuccessLiveData = SingleLiveEvent<Boolean>()
  val logoutResult = MutableLiveData<Any?>()

  // Flag to track if we're reading the current state
  private var readCurrentState = true

  /**
   * Emits (isCurrentState, loggedIn) pairs: if upstream emits true then false, collectors get
   * (true, true) and then (false, false). The flag belongs to the ViewModel rather than to each
   * collector, so only the first emission seen by any collector is marked as current.
   */
  val isLogged: Flow<Pair<Boolean, Boolean>> = authUtils.isLoggedFlow.map {
    // For the first state, return true for isCurrentState (read value)
    // All subsequent emissions will have isCurrentState=false
    val result = Pair(readCurrentState, it)
    readCurrentState = false
    result
  }

  init {
    // This runs asynchronously, and refreshHomePage below does not wait for it.
    viewModelScope.launch {
      fifaLoginService = fifaLoginServiceProvider.init(emptyMap())
    }

    refreshHomePage()
  }

  fun getBannerChildren(bannerId: String) {
    // Posts an error only for exceptions thrown inside the coroutine. A failed Result from the use
    // case is handled by the line that fetches the showcases instead.
    val handler = CoroutineExceptionHandler { _, throwable ->
      bannerChildrenLiveData.value = LiveDataResult.error(throwable)
    }

    viewModelScope.launch(handler) {
      bannerChildrenLiveData.value = LiveDataResult.loading()
      // A failed Result becomes an empty list, so a banner load failure is still published as
      // success, paired with the id that was requested.
      val result = homeShowcaseUseCase.getShowcases(bannerId).getOrNull() ?: emptyList()
      bannerChildrenLiveData.value = LiveDataResult.success(Pair(bannerId, result))
    }
  }

  fun getHomeShowcase(showcaseId: String) {
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      homeShowcaseLiveData.value = LiveDataResult.error(throwable)
    }

    viewModelScope.launch(exceptionHandler) {
      homeShowcaseLiveData.value = LiveDataResult.loading()
      // Drops items whose showcaseType is MARKETING: with three items and one marketing row, two
      // are published.
      val filteredList =
          homeShowcaseUseCase.getShowcases(showcaseId).getOrNull()?.filter { item ->
            item.showcaseType != "MARKETING"
          } ?: emptyList()

      // Emit error if filtering results in an empty list
      if (filteredList.isNotEmpty()) {
        homeShowcaseLiveData.value = LiveDataResult.success(filteredList)
      } else {
        // Both a failed fetch and a list left empty by the filter arrive here, so observers cannot
        // tell them apart.
        homeShowcaseLiveData.value = LiveDataResult.error(RuntimeException("empty list"))
      }
    }
  }

  fun refreshHomePage() {
    // A null id skips that load. When both ids are set, the two loads run as separate coroutines
    // and update their own LiveData independently.
    configuration.homeShowcaseId?.apply { getHomeShowcase(this) }
    configuration.bannerShowcaseId?.apply { getBannerChildren(this) }
  }

  fun navigateOnDeepLink(deepLink: RouteDeepLink?) {
    Timber.d("DEEPLINK_DEBUG HomeViewModel.navigateOnDeepLink called with: $deepLink")

    // A null deep link or a null routeType returns without any emission, and route types not
    // listed below match no branch and are ignored.
    val routeType = deepLink?.routeType ?: return
    when (routeType) {
      "content" -> {
        Timber.d("DEEPLINK_DEBUG HomeViewModel processing CONTENT deeplink: ${deepLink.id}")
        viewModelScope.launch {
          // A null id ends the coroutine silently. On success the original deep link is published,
          // not the fetched details, and a failure is only logged.
          getContentDetailsUseCase(GetContentDetailsUseCase.Input(deepLink.id ?: return@launch))
              .onSuccess {
                Timber.d(
                    "DEEPLINK_DEBUG HomeViewModel posting CONTENT success to routeDeepLinkLiveData")
                routeDeepLinkLiveData.value = LiveDataResult.success(deepLink)
              }
              .onFailure { Timber.d("DEEPLINK_DEBUG HomeViewModel CONTENT request failed") }
        }
      }
      "showcase" -> {
        Timber.d("DEEPLINK_DEBUG HomeViewModel processing SHOWCASE deeplink: ${deepLink.id}")
        viewModelScope.launch {
          getShowcaseUseCase(GetShowcaseUseCase.Input(deepLink.id ?: return@launch))
              .onSuccess {
                Timber.d(
                    "DEEPLINK_DEBUG HomeViewModel posting SHOWCASE success to routeDeepLinkLiveData")
                routeDeepLinkLiveData.value = LiveDataResult.success(deepLink)
              }
              .onFailure { Timber.d("DEEPLINK_DEBUG HomeViewModel SHOWCASE request failed") }
        }
      }
      "search",
      "catalogue",
      "live-schedule",
      "live-schedule-detail",
      "registration",
      "cookiebanner",
      "other" -> {
        Timber.d("DEEPLINK_DEBUG HomeViewModel processing other deeplink type: ${deepLink.routeType}")
        // Uses viewModelScope like the other branches so the value is set from a coroutine in that
        // scope.
        viewModelScope.launch {
          Timber.d("DEEPLINK_DEBUG HomeViewModel posting other deeplink success to routeDeepLinkLiveData")
          routeDeepLinkLiveData.value = LiveDataResult.success(deepLink)
        }
      }
    }
  }

  fun storeDeepLink(deeplink: String?) {
    Timber.d("DEEPLINK_DEBUG HomeViewModel.storeDeepLink called with: $deeplink")
    // Only passes the raw string, which may be null, to the store without validating it.
    deepLinkStore.storeDeepLink(deeplink)
  }

  fun notifyLoginSuccess() {
    // Only ever sets true; nothing here posts false.
    loginSuccessLiveData.value = true
  }
}
