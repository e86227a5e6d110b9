/*
 * Runs a download choice dialog for one library item: on start it looks up any stored download
 * request for the item, then either stops there or fetches media urls for the formats the DRM
 * presenters support. From those urls it settles a quality and a language, checks free space on
 * the chosen storage and hands the request to DownloadRequestService. The subclass supplies the UI
 * through the abstract hooks and the collaborators. Results flow through qualitySelected,
 * languageSelected and urls, which later steps read. onViewCreated must have parsed the arguments
 * before onStart uses libraryModel, and every Rx subscription lives in disposables until onStop
 * clears it.
 */
package tv.chili.userdata.android.download.dialogs

import org.apache.commons.lang3.StringUtils
import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.android.volley.RequestQueue
import tv.chili.drm.DrmManager
import java.util.HashMap
import java.util.Locale
import kotlin.Pair
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.services.utils.getISO3166Language
import tv.chili.userdata.android.download.consumer.interactor.DownloadMediaUrlsUseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadSizeCheckUseCase
import tv.chili.userdata.android.download.models.UrlModel
import tv.chili.userdata.android.download.producer.DownloadRequestService
import tv.chili.userdata.android.download.repository.DownloadDatasource
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.download.repository.PreferenceRepository
import tv.chili.userdata.android.library.LibraryModel

/**
 * Handles the quality option part of the dialog.
 */
abstract class BaseDownloadChoiceDialog : Hilt_BaseDownloadChoiceDialog(){

    /**
     * Collaborators the concrete dialog must provide; this class only reads them.
     */
    abstract var downloadRepository: DownloadDatasource
    abstract var chiliServicePresenter: ChiliServicesContract.Presenter
    abstract var drmManager: DrmManager
    abstract var requestQueue: RequestQueue
    abstract var downloadRequestRepository: DownloadRequestRepository
    abstract var preferenceRepository: PreferenceRepository


    /**
     * Set from the MODEL argument in onViewCreated; checkOnDB in onStart reads its id, so it must
     * be assigned by then or access throws.
     */
    lateinit var libraryModel: LibraryModel


    /**
     * Replaced in onViewCreated by obtainsQualitySelected and possibly corrected by
     * selectedQuality once urls arrive.
     */
    private var qualitySelected: String = "LOW"
    /**
     * Holds a three letter code such as "ita"; buildRadios compares it with
     * Locale(url.language).language.
     */
    private var languageSelected: String? = null

    var callback: DownloadCallback? = null
    var parentalPin: String? = null


    lateinit var mContext: Context

    /**
     * Kept from the last buildRadios call so selectedQuality and canDownload can filter the same
     * list; null until urls load.
     */
    private var urls: List<UrlModel>? = null

    private var downloadMediaUrlsUseCase: DownloadMediaUrlsUseCase? = null

    /**
     * Holds every subscription so stopping the dialog drops pending results.
     */
    private val disposables = CompositeDisposable()

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(BaseDownloadChoiceDialog::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached so startDownload still has a context when it runs from the time alert callback.
        mContext = requireContext()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a dialog shown again repeats the lookup and the url fetch.
        checkOnDB()
    }

    override fun onStop() {
        super.onStop()
        chiliServicePresenter.onStop(requireContext())
        // clear, unlike dispose, leaves the container usable for subscriptions added on the next
        // onStart.
        disposables.clear()
    }

    /**
     * Selects the quality and builds the language options for the given urls.
     *
     * @param urls the available urls.
     */
    private fun buildRadios(urls: List<UrlModel>) {
        // Must be stored before selectedQuality, which reads this.urls with !!.
        this.urls = urls
        selectedQuality()
        // Language options come only from urls at the quality just chosen.
        val listItemByQuality = urls.filter { it.quality == qualitySelected }

        var hasModelLanguage = false

        val languagesResponse = ArrayList<Pair<String, String>>()

        listItemByQuality.forEach {
            val locale = Locale(it.language)
            if (locale.language == languageSelected) {
                hasModelLanguage = true
            }
            languagesResponse.add(Pair(StringUtils.capitalize(locale.displayLanguage), locale.language))
        }

        // Example: preferred "ita" and an "ita" url at the chosen quality, so the size check
        // starts at once; with exactly one option that option is taken; otherwise the subclass
        // list is shown and its callback only records the choice, so the subclass must call
        // performClick itself.
        if (hasModelLanguage) {
            performClick()
        } else {
            if (languagesResponse.size == 1) {
                languageSelected = languagesResponse.first().second
                performClick()
            } else {
                buildLanguagesList(languagesResponse) {
                    languageSelected = it
                }
                hideProgress()
            }
        }
    }

    /**
     * Verifies if we can proceed with download.
     */
    private fun canDownload(quality: String, lang: String): Observable<DownloadSizeCheckUseCase.CheckSizeResponse> {
        // Gathers the addresses of the urls matching quality and language (video plus audio when
        // media is present, else the plain url), then asks DownloadSizeCheckUseCase whether they
        // fit on the destination storage.
        return Observable.create<List<String>> { emitter ->
            val urls = arrayListOf<String>()
            this.urls?.filter { it.quality == quality && it.language == lang }?.forEach {
                val media = it.media
                if (media != null) {
                    urls.add(media.video)
                    urls.add(media.audio)
                } else {
                    urls.add(it.url)
                }
            }
            // Emits a single list, which is empty if no url matches.
            emitter.onNext(urls)
            emitter.onComplete()
        }.flatMap {
            // Falls back to "internal" when the stored destination is not ready; a missing
            // destination type throws inside flatMap and reaches performClick's error branch.
            val destinationType = preferenceRepository.getDestinationType()!!.let {
                if (preferenceRepository.isStorageDestinationReady(it)) it else {
                    log.debug("Storage $it not available")
                    "internal"
                }
            }
            val usecase: UseCase<DownloadSizeCheckUseCase.CheckSizeResponse, DownloadSizeCheckUseCase.CheckSizeRequest> =
                DownloadSizeCheckUseCase(requestQueue)
            usecase.getObservable(DownloadSizeCheckUseCase.CheckSizeRequest(it, preferenceRepository.getStorageDestination(destinationType)!!, destinationType))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @SuppressLint("CheckResult", "SwitchIntDef")
    private fun checkOnDB() {
        // A request with status 3 or 4 is deleted on the io thread before urls are loaded; any
        // other status ends the dialog with the already-downloaded message.
        disposables.add(downloadRequestRepository.findRequestByLibraryID(libraryModel.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { request ->
                    request?.let {
                        when (it.requestStatus) {
                            3, 4 -> {
                                disposables.add(Single.create<Boolean> { emitter ->
                                    downloadRequestRepository.delete(it)
                                    emitter.onSuccess(true)
                                }.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        loadMediaUrl()
                                    }, { error ->
                                        log.error("Error to delete request", error)
                                    }
                                    ))
                            }
                            else -> {
                                showAlreadyDownloadMessage()
                                log.info("Download already scheduled")
                                dismiss()
                            }
                        }
                    }
                },
                {
                    // A failed lookup is treated like no existing request: media urls are loaded.
                    loadMediaUrl()
                }
            ))
    }

    /**
     * Returns the File types supported on this platform
     */
    private fun getPlayerFormatTypes(): ArrayList<String> {
        // A keyed map, so formats from several presenters collapse by key, with later presenters
        // overwriting earlier ones.
        val formatTypes = HashMap<String, String>()
        val tmpDrmPresenters = drmManager.presenters()
        tmpDrmPresenters.forEach { formatTypes.putAll(it.formats()) }
        return ArrayList(formatTypes.values)
    }

    /**
     * Loads the media urls of the given asset.
     */
    private fun loadMediaUrl() {
        // A null count counts as zero; with none left no urls are requested and the
        // already-downloaded message is shown.
        if ((libraryModel.availableDownloads ?: 0) > 0) {
            // Country is empty when there is no account info.
            val country = (requireActivity().application as CoreApplication).chiliAccountManager.getAccountInfo()?.country.orEmpty()
            downloadMediaUrlsUseCase = DownloadMediaUrlsUseCase(downloadRepository, requireActivity())

            disposables.add(downloadMediaUrlsUseCase!!.execute(
                DownloadMediaUrlsUseCase.DownloadMediaInput(
                    libraryModel.catalogId.orEmpty(),
                    country,
                    getPlayerFormatTypes(),
                    null,
                    true,
                    parentalPin = parentalPin
                )
            ).subscribeWith(object : DisposableObserver<DownloadMediaUrlsUseCase.DownloadMediaOutput>() {
                override fun onNext(res: DownloadMediaUrlsUseCase.DownloadMediaOutput) {
                    // Skips building options when the view is already gone.
                    if (view != null) {
                        buildRadios(res.urls)
                    }
                }

                override fun onComplete() {}

                override fun onError(error: Throwable) {
                    error.printStackTrace()
                    if (error is ApiError) {
                        // Details are read before the switch but only the parental pin case uses
                        // them.
                        val videoAssetId = error.details.firstOrNull { it.code == "videoAssetId" }?.message
                        val parentalLevel = error.details.firstOrNull { it.code == "parentalLevel" }?.message
                        when (error.code) {
                            "DEVICE_NOT_ENABLED_FOR_DOWNLOAD" -> {
                                onDeviceNotEnabled()
                            }
                            "UNSUPPORTED_FORMAT" -> {
                                onUnsupportedFormat()
                            }
                            "PARENTAL_PIN_REQUIRED" -> {
                                callback?.onParentalControlPinRequested(videoAssetId, parentalLevel)
                            }
                            "INVALID_PARENTAL_PIN" -> {
                                // Uses message, then errorDescription, then the raw error text,
                                // whichever is first non-null.
                                callback?.onParentalControlPinInvalid(error.message ?: error.errorDescription ?: error.error)
                            }
                            else -> {
                                onGenericError()
                            }
                        }
                    }
                    // Runs for every error, including ones that are not ApiError, after any
                    // callback above.
                    dismiss()
                }
            }))
        } else {
            showAlreadyDownloadMessage()
            dismiss()
        }
    }

    /**
     * Obtains the preferred quality.
     *
     * @return the preferred quality.
     */
    abstract fun obtainsQualitySelected(): String

    /**
     * Obtains the preferred language.
     *
     * @return the preferred language.
     */
    abstract fun obtainsLanguageSelected(): String?

    abstract fun showDownloadTimeAlert(onOkBlock: () -> Unit)

    abstract fun buildLanguagesList(
        languages: List<Pair<String, String>>,
        onSelectedLanguageCallback: (String) -> Unit
    )

    abstract fun showProgress()

    abstract fun hideProgress()

    abstract fun showAlreadyDownloadMessage()

    abstract fun showNoSpaceAlert()

    abstract fun onDeviceNotEnabled()

    abstract fun onUnsupportedFormat()

    abstract fun onGenericError()

    /**
     * Queues the request with the current quality, language and pin, then tells the host it was
     * submitted.
     */
    private fun startDownload() {
        DownloadRequestService.download(
            mContext,
            libraryModel.id,
            qualitySelected,
            languageSelected,
            parentalPin,
            libraryModel.catalogType,
            libraryModel.parentId,
            libraryModel.catalogId,
            libraryModel.title
        )
        callback?.onSubmit()
        log.info("Start download")
    }

    /**
     * Handler to deal with the click on the Start Download Button.
     * Checks if download is available for the given assets.
     * If can download sends a queued download to the download provider.
     */
    @SuppressLint("CheckResult")
    protected fun performClick() {
        showProgress()
        // languageSelected is non-null by now because onViewCreated replaces null with a default
        // code.
        disposables.add(canDownload(
            qualitySelected,
            languageSelected!!
        )
            .subscribe({ sizeResponse ->
                if (sizeResponse.canDownload) {
                    // Example: availableDownloads 4 starts at once; 3, 0 or null shows the time
                    // alert first and downloads only from its OK block.
                    if ((libraryModel.availableDownloads ?: 0) > 3) {
                        startDownload()
                    } else {
                        log.info("Show alert because availableDownloads are ${libraryModel.availableDownloads}")
                        showDownloadTimeAlert {
                            startDownload()
                        }
                    }
                } else {
                    showNoSpaceAlert()
                    log.info("Can't download not enough space")
                }
                // Called in both outcomes right away, without waiting for the alert to be
                // answered.
                dismiss()
            }, { error ->
                log.error("Error to check download size", error)
                // Error path reports to the host instead of showing an alert.
                hideProgress()
                callback?.onConfirmSizeError()
                dismiss()
            }))
    }

    /**
     * Selects the preferred quality.
     */
    protected fun selectedQuality() {
        // Needs urls set beforehand; buildRadios stores them first.
        val media = urls!!

        val qualities = arrayListOf("HIGH", "MEDIUM", "LOW")
        // Example: selected "MEDIUM", urls HIGH/eng and LOW/ita, language "ita": MEDIUM is absent,
        // so the loop picks LOW; with language "pol" the loop finds nothing and the fallback picks
        // HIGH.
        if (media.any { it.quality == qualitySelected }) {
            //Do nothing
        } else {
            // Otherwise takes the first of HIGH, MEDIUM, LOW that has a url in the selected
            // language. If none has one, takes the first of them that has any url.
            for (quality in qualities) {
                if (media.any { it.language == languageSelected && it.quality == quality }) {
                    qualitySelected = quality
                    break
                }
            }
            if (media.none { it.quality == qualitySelected }) {
                qualities.firstOrNull { q -> media.any { it.quality == q } }?.let { qualitySelected = it }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Drops the title bar from the dialog window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // If arguments exist but lack MODEL, the cast of null throws.
        if (arguments != null) {
            //Retrieve all arguments sent from activity/fragments
            libraryModel = arguments?.getSerializable(TAG_MODEL) as LibraryModel
            parentalPin = arguments?.getString(PARENTAL_PIN)
        }

        qualitySelected = obtainsQualitySelected()
        languageSelected = obtainsLanguageSelected()

        // Example: a German device locale gives "deu", a French one falls to "eng"; a stored value
        // other than null or "auto" is kept.
        if (languageSelected == null || languageSelected == "auto") {
            val countryLanguage = getISO3166Language(Locale.getDefault())
            languageSelected = when (countryLanguage) {
                Locale.ITALIAN.language -> "ita"
                Locale.GERMAN.language -> "deu"
                Locale.ENGLISH.language -> "eng"
                Locale("pl").language -> "pol"
                else -> "eng"
            }
        }
    }

    companion object {
        /**
         * Argument keys the dialog reads in onViewCreated.
         */
        private const val TAG_MODEL = "MODEL"
        private const val PARENTAL_PIN = "PARENTAL_PIN"
    }

    /**
     * How the dialog reports outcomes to its host: submission, parental pin needed or rejected,
     * and a failed size check.
     */
    interface DownloadCallback {
        fun onSubmit()
        fun onParentalControlPinRequested(videoAssetId: String?, parentalLevel: String?)
        fun onParentalControlPinInvalid(message: String?)
        fun onConfirmSizeError()
    }
}
