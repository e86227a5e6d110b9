/*
 * Backs a content details screen. It fetches a content bundle, related items, recommendations, a
 * countdown, siblings, episode metadata and action buttons through injected use cases, and
 * publishes each result on its own LiveData for the view to observe. Each fetch runs in
 * viewModelScope with a handler that logs uncaught errors. getContent is the call the rest depend
 * on: it fills content and, through a separately collected flow, contentDetails, which the button,
 * sibling and trailer handlers all read. User actions become PlayButtonParams or Bundle events on
 * playMovie and playTrailer. UTM parameters are stored as a cookie that getRedirectUrl later reads
 * back.
 */
package tv.chili.catalog.android.content_details

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibeno.plus.FifaLogger
import com.mibeno.plus.LoggerFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber
import tv.chili.android.apps.content_details.PlayButtonParams
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSeasonEpisodesMetadataUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.data.repo.UserPreferencesRepository
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.Relevant
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.utils.IntentUtils
import tv.chili.catalog.android.content_details.models.PurchaseOptions
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.models.EpisodeMetadata

/**
 * Holds no repository state of its own beyond these LiveData holders; configurationLocalDatasource
 * is used only once, to initialise configuration, so it is not kept as a property.
 */
class ContentDetailsViewModel @Inject constructor(
    private val getUtmParameterUseCase: GetUtmParameterUseCase,
    private val getSiblingsUseCase: GetSiblingsUseCase,
    private val useCase: ContentDetailsUseCase,
    private val getRelatedContentsUseCase: GetRelatedContentsUseCase,
    private val getContentUserAlsoLikeUseCase: GetContentUserAlsoLikeUseCase,
    private val getContentCountdownUseCase: GetContentCountdownUseCase,
    private val getSeasonEpisodesMetadataUseCase: GetSeasonEpisodesMetadataUseCase,
    private val cookieRepository: CookieRepository,
    private val application: Application,
    private val accountManager: ChiliAccountManager,
    private val userPreferencesRepository: UserPreferencesRepository,
    configurationLocalDatasource: ConfigurationLocalDatasource,

    ) : ViewModel() {

    /**
     * Set only by getContent, to a copy of the fetched bundle whose buttons are already filtered;
     * getInfoButtons, PLAY_FROM_BEGINNING and onTrailerClick read its children and video assets.
     */
    var content = MutableLiveData<ContentBundle?>()
    var contentNotFound: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var sibling = MutableLiveData<Triple<Int, ContentDetails, ContentBundle>?>()
    /**
     * Filled from useCase.getContentFlow() in getContent, not from the bundle response; most
     * handlers dereference its id and need it to be set first.
     */
    var contentDetails = MutableLiveData<ContentDetails?>()
    var contentsRelated = MutableLiveData<List<NewBrowsableItem>?>()
    var relativeEpisodeLiveData = MutableLiveData<List<EpisodeMetadata>?>()

    var usersAlsoLike = MutableLiveData<List<NewBrowsableItem>?>()
    var countdown = MutableLiveData<Countdown?>()
    var infoButtons = MutableLiveData<InfoButtons?>(null)

    var siblings = MutableLiveData<List<NewBrowsableItem>?>()
    var siblingsClicked: SingleLiveEvent<Pair<Int, List<NewBrowsableItem>>?> = SingleLiveEvent()

    var utmParamSaved = MutableLiveData<Map<String, String>?>()

    var showDialog = SingleLiveEvent<Pair<Boolean, List<String>>?>()

    /**
     * Read once when the view model is built, so a later change in the local configuration is not
     * seen by the WATCH_FROM_START_BUTTON filters or by the redirect host.
     */
    val configuration: Configuration = configurationLocalDatasource.find()

    var playMovie: SingleLiveEvent<PlayButtonParams?> = SingleLiveEvent()

    var playTrailer = SingleLiveEvent<Bundle?>()

    val log: FifaLogger = LoggerFactory.getInstance(ContentDetailsViewModel::class.java)

    fun getRelatedContents(contentId: String) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error("getRelatedContents coroutine error", throwable)

        }
        // A failed result posts an empty list rather than leaving the old value, so observers can
        // still stop a loading state; exceptions thrown inside the coroutine reach the handler
        // instead.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getRelatedContentsUseCase.getRelatedContents(contentId)
            if (result.isSuccess) {
                contentsRelated.value = result.getOrNull() ?: emptyList()
            } else {
                contentsRelated.value = emptyList()
            }
        }
    }

    fun getUsersAlsoLike(contentId: String) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error("getUsersAlsoLike coroutine error", throwable)
        }
        // Same pattern as getRelatedContents: success with a null payload and failure both end as
        // an empty list.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getContentUserAlsoLikeUseCase.getUsersAlsoLike(contentId)
            if (result.isSuccess) {
                usersAlsoLike.value = result.getOrNull() ?: emptyList()
            } else {
                usersAlsoLike.value = emptyList()
            }
        }
    }

    fun getCountdown(contentId: String, purchaseCountry: String? = null) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error("countdown coroutine error", throwable)
        }
        // On failure nothing is posted, so a countdown from an earlier call stays visible.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getContentCountdownUseCase.getCountdown(contentId, purchaseCountry)
            if (result.isSuccess) {
                countdown.value = result.getOrNull()
            }
        }
    }

    fun getInfoButtons(promotionId: String? = null) {
        // Cleared first so observers see buttons disappear while the new set is being fetched; if
        // the early return below fires, the value stays null.
        infoButtons.value = null
        Timber.d("bookmark getInfoButtons call")

        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error("countdown coroutine error", throwable)
        }
        // The return inside forEach leaves getInfoButtons itself, not just the lambda, so for
        // SERIES, COLLECTION and SEASON no request is launched.
        listOf("SERIES", "COLLECTION", "SEASON").forEach { item ->
            if (item == contentDetails.value?.type) return
        }
        // contentDetails is captured here, before the delay, while content.value is read only
        // after it, so the two can come from different loads.
        contentDetails.value?.let { contentDetails ->
            viewModelScope.launch(coroutineExceptionHandler) {
                Timber.d("bookmark getInfoButtons coroutine launched")
                // Waits 2000 ms before asking for the buttons; cancelling viewModelScope during
                // the wait drops the request.
                delay(2000)
                val myChildren = content.value?.children
                val localInfoButtons =
                    useCase.getInfoButtons(contentDetails, myChildren, promotionId)
                localInfoButtons.fold(
                    onSuccess = {
                        Timber.d("bookmark getInfoButtons finished - buttons bookmark: id: ${it?.bookmark?.id}, position: ${it?.bookmark?.position}")
                        it?.let {
                            // Keeps a button unless it is WATCH_FROM_START_BUTTON and the Android
                            // flag is not exactly true. For example, a flag of false or null
                            // removes that button and keeps the rest. A successful null result
                            // leaves infoButtons null.
                            infoButtons.value = it.copy(buttons = it.buttons.filter { button ->
                                configuration.isWatchFromStartEnabled?.android == true || button.code != "WATCH_FROM_START_BUTTON"
                            })
                        }
                    },
                    onFailure = {
                        Timber.d("bookmark getInfoButtons failure")
                        it.printStackTrace()
                    })
            }
        }

    }

    fun getSiblingsChildren(contentId: String) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error("getUsersAlsoLike coroutine error", throwable)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // On failure relativeEpisodeLiveData keeps its previous value.
            val result = getSeasonEpisodesMetadataUseCase.getEpisodesMetadataOf(contentId)
            if (result.isSuccess) {
                relativeEpisodeLiveData.value = result.getOrNull()
            }
        }
    }

    fun getSiblings() {
        // Does nothing until contentDetails has an id, so it has to be called after getContent's
        // flow has delivered details.
        contentDetails.value?.id?.let {
            val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                log.error("getUsersAlsoLike coroutine error", throwable)
            }
            viewModelScope.launch(coroutineExceptionHandler) {
                val result =
                    getSiblingsUseCase.getSiblings(it)
                if (result.isSuccess) {
                    siblings.value = result.getOrNull() ?: emptyList()
                } else {
                    siblings.value = emptyList()
                }
            }
        }

    }

    /**
     * Starts two coroutines: one fetches the bundle once, the other keeps collecting the details
     * flow for as long as viewModelScope lives or until the flow completes. Calling it again adds
     * another collector.
     */
    fun getContent(contentId: String, purchaseCountry: String? = null) {

        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error("getContent coroutine error", throwable)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val result =
                useCase.getContent(contentId, purchaseCountry)
            result.fold(
                onSuccess = { response ->
                    val bundle = response?.body()
                    if (bundle != null) {
                        // Same WATCH_FROM_START_BUTTON rule as getInfoButtons. When the bundle has
                        // no infoButtons, the copy below keeps them null and infoButtons is set to
                        // null.
                        val filteredButtons = bundle.infoButtons?.buttons?.filter { button ->
                            configuration.isWatchFromStartEnabled?.android == true
                                    || button.code != "WATCH_FROM_START_BUTTON"
                        }
                        val contentBundle = bundle.copy(
                            infoButtons = bundle.infoButtons?.copy(
                                buttons = filteredButtons ?: emptyList()
                            )
                        )
                        // content is set before infoButtons, so an observer of infoButtons can
                        // already read the matching bundle.
                        content.value = contentBundle
                        infoButtons.value = contentBundle.infoButtons
                    } else {
                        // A response with no body counts as not found, whatever its HTTP code, and
                        // content is left unchanged; a thrown or failed call is only logged below.
                        log.error("morpheus content http error code: ${response?.code()}")
                        contentNotFound.value = true
                    }
                },
                onFailure = {
                    it.message?.let { error ->
                        log.error(error)
                    }
                },
            )
        }
        viewModelScope.launch {
            useCase.getContentFlow().collect {
                // Null emissions are skipped, so contentDetails keeps its last non-null value.
                it?.let {
                    contentDetails.value = it
                }
            }
        }

    }


    fun onPlayChapter(id: String, freeMode: String?) {
        // Only "FREE" and "FREE_ADS" map to the free play action; for example, freeMode "FREE_ADS"
        // gives INFO_BUTTON_ACTION_PLAY_FREE, while null or any other value gives
        // INFO_BUTTON_ACTION_PLAY.
        playMovie.value = when (freeMode) {
            "FREE", "FREE_ADS" -> PlayButtonParams("INFO_BUTTON_ACTION_PLAY_FREE", id)
            else -> PlayButtonParams("INFO_BUTTON_ACTION_PLAY", id)
        }
    }

    fun onContentButtonPressed(button: Button) {
        // Most branches use contentDetails.value!!.id and throw NullPointerException if details
        // have not arrived. CONTINUE_EPISODE and PLAY_FROM_BEGINNING take their id from the button
        // data or the first child, falling back to "". Unknown codes post null.
        val playButtonParams: PlayButtonParams? = when (button.code) {
            "PLAY_CONTINUE", "CONTENT_ALREADY_PURCHASED", "FREE_ALLOW_ANONYMOUS" ->
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY",
                    contentDetails.value!!.id,
                    playTrailer = false
                )
            "FREE_EVENT_BUTTON", "EVENT_FREE_ALLOW_ANONYMOUS", "EVENT_BUTTON" ->
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_EVENT",
                    contentDetails.value!!.id,
                    playTrailer = shouldShowEventPopup()
                )
            "FREE", "FREE_ADS" ->
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY_FREE",
                    contentDetails.value!!.id
                )
            "AUTHENTICATION_REQUIRED_BUTTON" ->
                PlayButtonParams(
                    "INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON",
                    contentDetails.value!!.id,
                    playTrailer = false
                )
            "CONTINUE_EPISODE" -> PlayButtonParams(
                "INFO_BUTTON_ACTION_PLAY",
                button.data?.contentId ?: "",
                playTrailer = false
            )
            "WATCH_WITHOUT_ADS", "HOW_CAN_I_WATCH" -> {
                // The popup parameters are posted later by getRedirectUrl's coroutine, so
                // playMovie first receives null here and then the popup event.
                getRedirectUrl()
                null
            }
            "PLAY_FROM_BEGINNING" ->
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY",
                    content.value?.children?.firstOrNull()?.id ?: "",
                    playTrailer = false
                )
            "WATCH_FROM_START_BUTTON" ->
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_EVENT",
                    contentDetails.value!!.id,
                    playTrailer = false,
                    watchFromPosition = 0L
                )
            else -> null
        }
        // Posted even when null, so an unhandled code still produces an event.
        playMovie.value = playButtonParams
    }

    private fun shouldShowEventPopup(): Boolean {
        // Returns true only when a start date is present and lies in the future. For example, a
        // start tomorrow makes the event buttons set playTrailer to true, and a past start sets it
        // to false.
        val contentStartDate = contentDetails.value?.contentStartDate ?: return false
        return DateTime.parse(contentStartDate)?.isAfterNow
            ?: false
    }

    private fun getRedirectUrl() {
        viewModelScope.launch {
            // Every emission of the stored utm-parameter value builds a fresh URL and posts a new
            // popup event, so a flow that emits more than once repeats the event.
            getUtmParameterUseCase.execute("utm-parameter").collect {
                val accessToken: String = userPreferencesRepository.getDeviceToken()
                // A missing chiliHost is passed on as an empty string. The application must
                // implement CoreApplicationInterface, or the cast below throws ClassCastException.
                val configurationHost: String = configuration.chiliHost ?: ""
                val redirectUrl: String = IntentUtils.buildContentRedirectUrl(
                    configurationHost,
                    contentDetails.value!!.id,
                    (application as CoreApplicationInterface).getPlatform(),
                    accessToken,
                    false,
                    it
                )
                playMovie.value = PlayButtonParams(
                    "INFO_BUTTON_ACTION_POPUP",
                    contentDetails.value!!.id,
                    playTrailer = true,
                    redirectUrl = redirectUrl
                )
            }
        }
    }

    fun saveUtmParameter(
        utm_source: String,
        utm_medium: String,
        utm_campaign: String?,
        utm_content: String?,
        utm_term: String?
    ) {
        // utm_campaign is appended even when null, while content and term are added only when
        // present. substring(1) drops the first character of the built string, so the leading "?"
        // the builder was seeded with is not stored.
        val query = UriBuilder("?")
            .appendQueryParameter("utm_source", utm_source)
            .appendQueryParameter("utm_medium", utm_medium)
            .appendQueryParameter("utm_campaign", utm_campaign)
            .apply {
                if (utm_content != null) {
                    appendQueryParameter("utm_content", utm_content)
                }
                if (utm_term != null) {
                    appendQueryParameter("utm_term", utm_term)
                }
            }.build().substring(1)

        // Unlike the query, this map always holds all five keys; the last three may map to null
        // values.
        val deepLinkMap: java.util.HashMap<String, String?> = HashMap()
        deepLinkMap["utm_source"] = utm_source
        deepLinkMap["utm_medium"] = utm_medium
        deepLinkMap["utm_campaign"] = utm_campaign
        deepLinkMap["utm_content"] = utm_content
        deepLinkMap["utm_term"] = utm_term

        // Cookie lifetime: 72 hours, in seconds
        val hours72 = 3600L * 72
        viewModelScope.launch {
            // replace stores the query under the same utm-parameter name that getRedirectUrl reads
            // back. The 72-hour lifetime is passed in seconds, as 259200.
            cookieRepository.replace(
                CookieEntity(
                    "utm-parameter",
                    query,
                    "PERMANENT",
                    hours72,
                    null,
                    null,
                    0L
                )
            )
            log.debug("Deep link UTM saved %s", query)
            // The cast does not check values, so null entries from the optional parameters stay in
            // the posted map.
            @Suppress("UNCHECKED_CAST")
            utmParamSaved.postValue(deepLinkMap.toMap() as Map<String, String>)
        }
    }

    fun onTrailerClick() {
        val catalogId = contentDetails.value?.id
        // An asset list with no trailer gives a null video_asset. A null videoAsset or asset list
        // gives a null video_asset.
        val videoAsset = content.value?.videoAsset?.assets?.firstOrNull {
            it.isTrailer
        }
        // catalog_id is null when details have not arrived yet; the event is posted even then.
        playTrailer.value = bundleOf(
            "catalog_id" to catalogId,
            "video_asset" to videoAsset
        )
    }

    fun onExtraClicked(video: VideoAssetMetadataModel, validity: String?=null) {
        // && binds tighter than ||, so there are two separate skip cases. First, no validity and a
        // video that is neither extra nor trailer. Second, validity "VOD48h" with
        // premiumEnabledOnVod exactly false. For example, "VOD48h" with premiumEnabledOnVod null
        // still plays.
        if (validity == null && !video.isExtra && !video.isTrailer
            || validity == "VOD48h" && video.premiumEnabledOnVod == false) return
        playTrailer.value = bundleOf(
            "catalog_id" to contentDetails.value?.id,
            "video_asset" to video
        )
    }

    private fun getConvertedProductOption(relevants: List<Relevant>?) {
        viewModelScope.launch {
            // A null list posts nothing; an empty list posts a purchase event with no options.
            relevants?.let { products ->
                val options =
                    products.map { Relevant ->
                        val name = if (Relevant.isDigitalVideo) Relevant.name ?: "" else ""
                        val price = Relevant.price
                        val type = Relevant.catalogType ?: ""
                        // A non-blank variant value is used as the id. A blank or null one falls
                        // back to catalogType, then to "". For example, a value of "  " with
                        // catalogType "TVOD" gives the id "TVOD".
                        val id = Relevant.variantOption?.value
                            ?.let { it.ifBlank { Relevant.catalogType ?: "" } }
                            ?: (Relevant.catalogType ?: "")
                        ConvertedProductOption(
                            name,
                            false,
                            type,
                            id,
                            price,
                            Relevant
                        )
                    }
                // Needs contentDetails to be set; the !! throws inside the coroutine otherwise.
                playMovie.value = PlayButtonParams(
                    "INFO_BUTTON_ACTION_PURCHASE",
                    catalogItemId = contentDetails.value!!.id,
                    purchaseOptions = PurchaseOptions(options, products)
                )
            }
        }
    }


    fun onSeasonButtonClicked() {
        // The index is 0 when there are no siblings yet, but -1 when the list exists and the
        // current id is not in it. For example, a list without the shown item sends Pair(-1,
        // list).
        val index = siblings.value?.indexOfFirst { it.id == contentDetails.value?.id } ?: 0
        siblingsClicked.value = Pair(index, siblings.value ?: emptyList())
    }
}
