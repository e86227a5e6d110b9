/*
 * Holds the state of a content details screen: it loads a title and its product through the
 * content details use case, loads side lists (siblings, related titles, users-also-like, episodes,
 * countdown), and turns button taps into play, purchase, trailer or dialog events. getContent must
 * run first, because it stores the configuration that later calls read and starts the collectors
 * that fill contentDetails and productBundle, which most handlers read. Every loader launches in
 * viewModelScope and publishes its result to a LiveData field, so the view only observes fields
 * and never waits on calls. One-shot actions go through SingleLiveEvent fields, and lists fall
 * back to empty lists when a load fails.
 */
package tv.chili.android.apps.content_details

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tv.chili.android.apps.checkout.viewmodel.AddPaymentMethodViewModel
import tv.chili.android.apps.product.use_cases.ProductOptionsConversionUseCase
import tv.chili.android.apps.utils.AutoValueUtils
import tv.chili.android.apps.utils.showRentDialog
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.catalog.android.services.retrofit.models.ProductBundle
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSeasonEpisodesMetadataUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.Relevant
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.http.UriBuilder
import tv.chili.player.android.PlayerActivity
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.user.UpdateUserUseCase

/**
 * The use cases and repositories are supplied through the constructor, and the view model holds no
 * reference to the view.
 */
class ContentDetailsViewModel(
    private var getUtmParameterUseCase: GetUtmParameterUseCase,
    private var getSiblingsUseCase: GetSiblingsUseCase,
    private var useCase: ContentDetailsUseCase,
    private var updateUserUseCase: UpdateUserUseCase,
    private var getRelatedContentsUseCase: GetRelatedContentsUseCase,
    private var getContentUserAlsoLikeUseCase: GetContentUserAlsoLikeUseCase,
    private var getContentCountdownUseCase: GetContentCountdownUseCase,
    private var getSeasonEpisodesMetadataUseCase: GetSeasonEpisodesMetadataUseCase,
    private val cookieRepository: CookieRepository,
    internal val application: Application,
    private val accountManager: ChiliAccountManager,
    private val productOptionsConversionUseCase: ProductOptionsConversionUseCase
) : ViewModel() {

    /**
     * Assigned only in getContent. getInfoButtons and the no-argument getSiblings do nothing while
     * it is null, and setChiliPersonalizedAdvertising dereferences it with !!.
     */
    var configuration: Configuration? = null
    /**
     * When true, BUY, RENT and RENT_BUY send the product through the conversion use case and
     * productOptionsConversionObserver. When false, the relevants of the matching info button are
     * passed on directly.
     */
    private var oldPurchaseOption: Boolean = false

    /**
     * Set by the one-shot fetch in getContent. Its children and videoAsset are read by
     * getInfoButtons, PLAY_FROM_BEGINNING and onTrailerClick.
     */
    var content: MutableLiveData<ContentBundle?> = MutableLiveData()
    /**
     * Fires true only when the fetch succeeds but carries no data. A failed fetch is only logged.
     */
    var contentNotFound: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var sibling: MutableLiveData<NewBrowsableItem?> = MutableLiveData()
    var contentDetails: MutableLiveData<ContentDetails?> = MutableLiveData()
    var productBundle: MutableLiveData<ProductBundle?> = MutableLiveData()
    var contentsRelated: MutableLiveData<List<NewBrowsableItem>?> = MutableLiveData()
    var relativeEpisodeLiveData: MutableLiveData<List<NewBrowsableItem>?> = MutableLiveData()
    var usersAlsoLike: MutableLiveData<List<NewBrowsableItem>?> = MutableLiveData()
    var countdown: MutableLiveData<Countdown?> = MutableLiveData()
    var infoButtons: MutableLiveData<InfoButtons?> = MutableLiveData()
    var siblings: MutableLiveData<List<NewBrowsableItem>?> = MutableLiveData()
    /**
     * The first value is the current title's index in the list, the second is the list itself.
     */
    var siblingsClicked: SingleLiveEvent<Pair<Int, List<NewBrowsableItem>>> = SingleLiveEvent()
    var utmParamSaved: MutableLiveData<Map<String, String?>> = MutableLiveData()
    var showDialog: SingleLiveEvent<Pair<Boolean, List<String>>> = SingleLiveEvent()
    /**
     * The view consumes this once per emission. A null value means the pressed button produced no
     * params here.
     */
    var playMovie: SingleLiveEvent<PlayButtonParams?> = SingleLiveEvent()
    var playTrailer: SingleLiveEvent<Bundle?> = SingleLiveEvent()

    /**
     * Carries a Pair<ContentDetails?, ProductBundle?>, typed as Any?.
     */
    var onContentAndProduct: MutableLiveData<Any?> = MutableLiveData()

    init {
        // Emits once both content details and product bundle have a value
        viewModelScope.launch {
            // combine waits until each LiveData has emitted once. After that, every update of
            // either one re-emits the pair with the latest value of the other.
            contentDetails.asFlow()
                .combine(productBundle.asFlow()) { content, product -> content to product }
                .collect {
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    onContentAndProduct.value = it
                }
        }
    }

    val log: Logger = LoggerFactory.getLogger(AddPaymentMethodViewModel::class.java)

    /**
     * Used only on the oldPurchaseOption path. onSuccess builds purchase params from the converted
     * product and list. Subscription and errors are ignored, so a failed conversion publishes
     * nothing.
     */
    private val productOptionsConversionObserver =
        object : SingleObserver<ProductOptionsConversionUseCase.Output> {

            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(output: ProductOptionsConversionUseCase.Output) {
                val params = PlayButtonParams(
                    "INFO_BUTTON_ACTION_PURCHASE",
                    contentDetails.value!!.id,
                    productOptions = output.product to output.list
                )
                playMovie.value = params
            }

            override fun onError(e: Throwable) {}
        }

    fun getContent(
        configuration: Configuration,
        contentId: String,
        promotionId: String? = null
    ) {
        this.configuration = configuration
        // This handler covers exceptions thrown inside the fetch coroutine only. Failures wrapped
        // in the returned Result are handled below, and the two collectors further down have no
        // handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error(throwable.message)
        }

        viewModelScope.launch(exceptionHandler) {
            val result = useCase.getContent(
                contentId, promotionId
            )

            // A failed Result is only logged, leaving content, infoButtons and contentNotFound
            // unchanged. A successful Result with null data sets contentNotFound instead.
            result.exceptionOrNull()?.let { throwable ->
                log.error(throwable.message)
            } ?: run {
                result.getOrNull()?.data?.let { content ->
                    this@ContentDetailsViewModel.content.value = content
                    // Seeds the buttons from the content payload. A later getInfoButtons call
                    // replaces them.
                    infoButtons.value = content.infoButtons
                } ?: run {
                    contentNotFound.value = true
                }
            }
        }

        // Each call starts new collectors alongside any started by earlier calls. They stop only
        // when viewModelScope is cancelled as the view model is cleared.
        viewModelScope.launch {
            useCase.getContentFlow().collect {
                contentDetails.value = it
            }
        }

        viewModelScope.launch {
            useCase.getProductFlow().collect {
                productBundle.value = it
            }
        }
    }

    /**
     * Only a success updates countdown. A failure keeps the previous value and is not logged.
     */
    fun getCountdown(
        configuration: Configuration,
        contentId: String
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error(throwable.message)
        }
        viewModelScope.launch(exceptionHandler) {
            val result = getContentCountdownUseCase.getCountdown(
                configuration, contentId
            )

            result.onSuccess {
                countdown.value = it
            }
        }
    }

    /**
     * Does nothing unless getContent has set the configuration and contentDetails already holds a
     * value. The children of the loaded content are passed along with the details.
     */
    fun getInfoButtons(promotionId: String? = null) {
        configuration?.let {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                log.error(throwable.message)
            }
            contentDetails.value?.let { details ->
                viewModelScope.launch(exceptionHandler) {
                    val result = useCase.getInfoButtons(
                        details,
                        content.value?.children,
                        promotionId
                    )

                    // On failure the stack trace is printed and the previous infoButtons stay in
                    // place.
                    result.exceptionOrNull()?.let { throwable ->
                        throwable.printStackTrace()
                    } ?: run {
                        infoButtons.value = result.getOrNull()
                    }
                }
            }
        }
    }

    /**
     * Uses the current details id, or an empty string when no details have arrived yet.
     */
    fun getSiblings() {
        configuration?.let { configuration ->
            getSiblings(configuration, contentDetails.value?.id ?: "")
        }
    }

    /**
     * A failure publishes an empty list instead of keeping a stale one, so observers always
     * receive a list.
     */
    fun getUsersAlsoLike(configuration: Configuration, contentId: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error(throwable.message)
        }
        viewModelScope.launch(exceptionHandler) {
            val result = getContentUserAlsoLikeUseCase.getUsersAlsoLike(
                configuration, contentId
            )

            result.exceptionOrNull()?.let {
                usersAlsoLike.value = listOf()
            } ?: run {
                usersAlsoLike.value = result.getOrNull() ?: listOf()
            }
        }
    }

    /**
     * Same shape as getUsersAlsoLike: a failure or a null result both publish an empty list.
     */
    fun getSiblings(configuration: Configuration, contentId: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error(throwable.message)
        }
        viewModelScope.launch(exceptionHandler) {
            val result = getSiblingsUseCase.getSiblings(
                configuration, contentId
            )

            result.exceptionOrNull()?.let {
                siblings.value = listOf()
            } ?: run {
                siblings.value = result.getOrNull() ?: listOf()
            }
        }
    }

    /**
     * Builds the purchase params without a conversion step, pairing the product bundle with the
     * relevants, which may be null.
     */
    private fun getConvertedProductOption(
        productBundle: ProductBundle,
        relevants: List<Relevant>?
    ) {
        viewModelScope.launch {
            playMovie.value = PlayButtonParams(
                "INFO_BUTTON_ACTION_PURCHASE",
                contentDetails.value!!.id,
                productOptions = productBundle to relevants
            )
        }
    }

    /**
     * Collects the stored "utm-parameter" value. Each emission fires showDialog with true and a
     * list holding that value, or an empty list when the value is null.
     */
    private fun getRedirectUrl() {
        viewModelScope.launch {
            getUtmParameterUseCase.execute("utm-parameter").collect { redirectUrl ->
                showDialog.value = true to (redirectUrl?.let { listOf(it) } ?: listOf())
            }
        }
    }

    /**
     * True only when an account exists and its personalized advertising choice is still unset
     * (null). An account that chose true or false gets no popup.
     */
    private fun shouldShowAdvPopup(): Boolean {
        return (
                accountManager.getAccountInfo() != null &&
                        accountManager.getAccountInfo().isChiliPersonalizedAdvertisingEnabled == null
                )
    }

    /**
     * Parses contentStartDate with DateTime.parse and is true only when that instant lies in the
     * future. For example, a start date one day ahead gives true, while a missing date or a past
     * date gives false.
     */
    private fun shouldShowEventPopup(): Boolean {
        return contentDetails.value?.contentStartDate?.let {
            DateTime.parse(it)
        }?.isAfterNow == true
    }

    /**
     * A failure or a null result publishes an empty list.
     */
    fun getRelatedContents(configuration: Configuration, contentId: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error(throwable.message)
        }
        viewModelScope.launch(exceptionHandler) {
            val result = getRelatedContentsUseCase.getRelatedContents(
                configuration, contentId
            )
            result.exceptionOrNull()?.let {
                contentsRelated.value = listOf()
            } ?: run {
                contentsRelated.value = result.getOrNull() ?: listOf()
            }
        }
    }

    /**
     * Only a successful load updates relativeEpisodeLiveData. A failure keeps the previous
     * episodes.
     */
    fun getSiblingsChildren(configuration: Configuration, contentId: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log.error(throwable.message)
        }
        viewModelScope.launch(exceptionHandler) {
            val result = getSeasonEpisodesMetadataUseCase.getEpisodesMetadataOf(contentId)
            if (result.isSuccess) {
                relativeEpisodeLiveData.value = result.getOrNull()
            }
        }
    }

    fun onContentButtonPressed(
        button: Button
    ) {
        // Maps the button code to params. For example, CONTINUE_EPISODE plays the episode id
        // carried in the button data, while most other codes play the id in contentDetails. Codes
        // that are not listed yield null.
        val params = when (button.code) {
            "PLAY_CONTINUE",
            "CONTENT_ALREADY_PURCHASED",
            "FREE_ALLOW_ANONYMOUS" -> {
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY",
                    contentDetails.value!!.id,
                    showRentDialog = showRentDialog(content = content.value)
                )
            }
            "AUTHENTICATION_REQUIRED_BUTTON" -> {
                PlayButtonParams(
                    "INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON",
                    contentDetails.value!!.id,
                    showRentDialog = false
                )
            }
            "FREE_ADS" -> {
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY_FREE",
                    contentDetails.value!!.id,
                    showRentDialog = shouldShowAdvPopup()
                )
            }
            "CONTINUE_EPISODE" -> {
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY",
                    button.data?.contentId ?: "",
                    showRentDialog = false
                )
            }
            "FREE" -> {
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY_FREE",
                    contentDetails.value!!.id
                )
            }
            "BUY",
            "RENT",
            "RENT_BUY" -> {
                // The purchase flow publishes its own params once the options are converted
                productBundle.value?.let { product ->
                    if (oldPurchaseOption) {
                        // The product bundle is first converted with AutoValueUtils, and the
                        // result reaches productOptionsConversionObserver.
                        productOptionsConversionUseCase.execute(AutoValueUtils.convert(product)).a(productOptionsConversionObserver)
                    } else {
                        // Takes the relevants of the info button whose code equals the pressed
                        // one.
                        getConvertedProductOption(
                            product,
                            infoButtons.value?.buttons?.first { it.code == button.code }?.relevants
                        )
                    }
                }
                // The purchase branch itself evaluates to null; its params are published by the
                // paths above.
                null
            }
            "FREE_EVENT_BUTTON",
            "EVENT_FREE_ALLOW_ANONYMOUS" -> {
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_EVENT",
                    contentDetails.value!!.id,
                    showRentDialog = shouldShowEventPopup()
                )
            }
            "PLAY_FROM_BEGINNING" -> {
                // Plays the first child of the loaded content, or an empty id when there are no
                // children.
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY",
                    content.value?.children?.firstOrNull()?.id ?: "",
                    showRentDialog = false
                )
            }
            "WATCH_WITHOUT_ADS", "HOW_CAN_I_WATCH" -> {
                getRedirectUrl()
                // This branch only asks for the redirect dialog, so it publishes no play params.
                null
            }
            else -> null
        }

        // Set on every press, so codes without params publish null.
        playMovie.value = params
    }

    fun onExtraClicked(video: VideoAssetMetadataModel, validity: String? = null) {
        // Plays when a validity is given or the video is an extra or a trailer, unless validity is
        // "VOD48h" and premiumEnabledOnVod is false. For example, validity "VOD48h" with
        // premiumEnabledOnVod null still plays, because null is not false.
        if ((validity != null || video.isExtra() || video.isTrailer()) &&
            (validity != "VOD48h" || video.premiumEnabledOnVod != false)
        ) {
            playTrailer.value =
                bundleOf(
                    "catalog_id" to contentDetails.value?.id,
                    PlayerActivity.ARG_VIDEO_ASSET to video
                )
        }
    }

    fun onPlayChapter(id: String, freeMode: String?) {
        // Only FREE_ADS can ask for the advertising popup. Any mode other than FREE or FREE_ADS,
        // null included, starts normal playback.
        playMovie.value = when (freeMode) {
            "FREE" -> {
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY_FREE",
                    id
                )
            }
            "FREE_ADS" -> {
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY_FREE",
                    id,
                    showRentDialog = shouldShowAdvPopup()
                )
            }
            else -> {
                PlayButtonParams(
                    "INFO_BUTTON_ACTION_PLAY",
                    id
                )
            }
        }
    }

    fun onSeasonButtonClicked() {
        // indexOfFirst gives -1 when the current id is not in the list. A null sibling list gives
        // 0 and publishes an empty list.
        val current = siblings.value?.indexOfFirst {
            it.id == contentDetails.value?.id
        } ?: 0
        siblingsClicked.value = current to (siblings.value ?: listOf())
    }

    fun onTrailerClick() {
        val trailer: VideoAssetMetadataModel? =
            content.value?.videoAsset?.assets?.firstOrNull { it.isTrailer() }
        // Published even when no trailer asset exists, in which case the bundle carries a null
        // video asset.
        playTrailer.value = bundleOf(
            "catalog_id" to contentDetails.value?.id,
            PlayerActivity.ARG_VIDEO_ASSET to trailer
        )
    }

    fun saveUtmParameter(
        utm_source: String,
        utm_medium: String,
        utm_campaign: String?,
        utm_content: String?,
        utm_term: String?
    ) {
        // The optional content and term parameters are added only when they are non-null. The
        // campaign is appended even when it is null.
        val builder = UriBuilder("?")
            .appendQueryParameter("utm_source", utm_source)
            .appendQueryParameter("utm_medium", utm_medium)
            .appendQueryParameter("utm_campaign", utm_campaign)

        utm_content?.let {
            builder.appendQueryParameter("utm_content", it)
        }
        utm_term?.let {
            builder.appendQueryParameter("utm_term", it)
        }

        // Drops the first character, the "?" the builder was started with, and keeps only the
        // parameter string.
        val utmString = builder
            .build()
            .substring(1)

        // Unlike the query string, this map keeps every key, with null for any value that was not
        // provided.
        val utmParams = hashMapOf<String, String?>(
            "utm_source" to utm_source,
            "utm_medium" to utm_medium,
            "utm_campaign" to utm_campaign,
            "utm_content" to utm_content,
            "utm_term" to utm_term
        )

        // 72 * 60 * 60 = 259,200, which is 72 hours expressed in seconds.
        val hours72 = 72 * 60 * 60L

        viewModelScope.launch {
            // Stores the value under "utm-parameter", the same key that getRedirectUrl reads.
            cookieRepository.replace(
                CookieEntity(
                    "utm-parameter",
                    utmString,
                    "PERMANENT",
                    hours72,
                    null,
                    null,
                    0L
                )
            )

            log.debug("Deep link UTM saved {}", utmString)

            // toMap copies the HashMap into a read-only map before it is published.
            utmParamSaved.postValue(
                utmParams.toMap()
            )
        }
    }

    /**
     * The flag is changed on the cached account object before the server update runs. Only a
     * successful update stores the account and publishes a free-play request for the current
     * content.
     */
    fun setChiliPersonalizedAdvertising(enabled: Boolean) {
        val currentUser = accountManager.getAccountInfo()
        currentUser?.let {
            it.isChiliPersonalizedAdvertisingEnabled = enabled
        }

        viewModelScope.launch {
            // Requires getContent to have run first, because it is the only place that sets
            // configuration.
            val currentConfiguration = configuration!!
            val model = tv.chili.common.android.libs.authentication.pairing.User.from(currentUser)

            val result = updateUserUseCase.updateUser(
                model, currentConfiguration
            )

            result.onSuccess {
                accountManager.updateAccountInfo(currentUser)
                playMovie.value = PlayButtonParams("INFO_BUTTON_ACTION_PLAY_FREE", contentDetails.value!!.id)
            }
        }
    }
}
