/*
 * Drives offline playback of downloaded content. It looks up the stored download request by
 * content ID and loads its manifest asset, then builds a modular DRM presenter and hands these to
 * the view; the view's player starts when the DRM ready callback fires. It also reads and writes
 * playback bookmarks, using the remote API when the view reports a network connection and the
 * local bookmark store otherwise. It queues background tasks to upload bookmarks and first views.
 * The cached download request, library ID, DRM presenter and configuration are shared state filled
 * by onStart, setConfiguration and loadContent, so those must run before the methods that read
 * them.
 */
package tv.chili.player.android.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import com.android.volley.RequestQueue
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import io.reactivex.Single
import tv.chili.drm.DrmReadyListener
import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.chili.drm.DrmPresenter
import tv.chili.drm.ModularDrmPresenter
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.JacksonBookmarkObject
import tv.chili.common.android.libs.utils.CrashlyticsUtils
import tv.chili.common.android.libs.utils.DateUtils
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.workmanager.TaskManager
import tv.chili.drm.android.utils.commons.DrmEventLogger
import tv.chili.drm.android.utils.commons.DrmInfo
import tv.chili.player.android.R
import tv.chili.player.android.firstview.FirstViewModel
import tv.chili.player.android.firstview.FirstViewRepository
import tv.chili.player.android.firstview.FirstViewWorker
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.api.CreateBookmarkVolleyApiRequest
import tv.chili.userdata.android.api.GetBookmarkVolleyApiRequest
import tv.chili.userdata.android.bookmark.Bookmark
import tv.chili.userdata.android.bookmark.BookmarkRepository
import tv.chili.userdata.android.bookmark.BookmarkWorker
import tv.chili.userdata.android.download.consumer.interactor.DownloadMediaUrlsUseCase
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryRepository
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.HashMap
import java.util.HashSet

/**
 * Acts as both the contract presenter and the DRM ready listener; loadContent registers this
 * instance with the DRM presenter, so readiness comes back through onModularDRMReady.
 */
class OfflinePlayerPresenter(
    private val downloadRequestRepository: DownloadRequestRepository,
    private val libraryRepository: LibraryRepository,
    private val assetRepository: AssetRepository,
    private val firstViewRepository: FirstViewRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val requestQueue: RequestQueue,
    private val downloadRepository: DownloadRepository
) :
    OfflinePlayerContract.Presenter, DrmReadyListener {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(OfflinePlayerPresenter::class.java)

    private val crashlyticsUtils: CrashlyticsUtils = CrashlyticsUtils()

    /**
     * Null until the map step in loadDownloadRequestModel runs; the getters fall back to null or
     * an empty string before then, while later methods dereference it with !!.
     */
    private var downloadRequestModel: DownloadRequestModel? = null
    /**
     * Assigned only by onStart, so onStart must come before any call that reaches the view, or the
     * lateinit access throws.
     */
    lateinit var view: OfflinePlayerContract.View
    /**
     * Created only in loadContent and only for the modular DRM type; loadDrmPresenter and
     * getPlayerFormatTypes depend on it.
     */
    private lateinit var drmPresenter: DrmPresenter
    /**
     * Guards startFirstView so its work runs once per presenter instance.
     */
    private var firstViewAdded: Boolean = false
    private var loadContent: Boolean = false
    /**
     * Copied from the download request during loading; startFirstView reads it to find the library
     * record.
     */
    private lateinit var libraryID: String
    private lateinit var configuration: Configuration

    /**
     * Called after a local save; only a bookmark flagged as not sent schedules the upload task.
     */
    private fun checkSavedBookmark(bookmark: Bookmark) {
        if (bookmark.isSent == false) {
            sendBookmark()
        }
    }

    /**
     * Builds the fallback bookmark used when neither the server nor the local store has one. It
     * starts at position 0, takes its IDs, duration and credit position from the download request,
     * and is flagged as not sent.
     */
    private fun createNewBookmark(context: Context, downloadRequest: DownloadRequestModel): Bookmark {
        return Bookmark(
            downloadRequest.videoAssetId,
            downloadRequest.catalogID,
            0L,
            downloadRequest.duration,
            context.getString(R.string.device_profile),
            null, null, null, null, false, downloadRequest.creditPosition, null
        )
    }

    /**
     * Copies only the map's values into a list, so keys are dropped and duplicate values stay; two
     * entries both mapped to the same format yield that format twice, in HashMap iteration order.
     */
    private fun getPlayerFormatTypes(): ArrayList<String> {
        val typesMap = HashMap<String, String>()
        typesMap.putAll(drmPresenter.formatTypes)
        val formatTypes = ArrayList<String>()
        formatTypes.addAll(typesMap.values)
        return formatTypes
    }

    /**
     * The map step caches the model and library ID as a side effect before looking up the manifest
     * asset. If no asset is found, the !! throws inside map, and the Single delivers that as an
     * error to loadContent's error handler. Results are observed on the main thread so subscribers
     * can touch the view.
     */
    private fun loadDownloadRequestModel(contentID: String): Single<AssetModel> {
        return downloadRequestRepository.findRequestByContentID(contentID)
            .map {
                downloadRequestModel = it
                libraryID = it.libraryID
                return@map assetRepository.findByLibraryID(
                    it.libraryID,
                    "DOWNLOAD_ASSET_MEDIA_MANIFEST"
                )!!
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Stamps the first view date only for the literal validity "VOD48h" when no date is set yet;
     * once saved, later calls take the else branch and just log. The save result is only logged.
     */
    @SuppressLint("CheckResult")
    private fun manageOfflineFirstViewDate(libraryModel: LibraryModel) {
        if ("VOD48h" == libraryModel.validity && libraryModel.firstViewDate == null) {
            libraryModel.firstViewDate = Date().toString()
            libraryRepository.save(libraryModel).subscribe({
                log.debug("FirstViewDate written on LibraryModel")
            }, {
                log.error("Error to write FirstViewDate", it)
            })
        } else
            log.debug("Do not need to update FirstViewDate validity: ${libraryModel.validity} firstViewDate: ${libraryModel.firstViewDate}")
    }

    /**
     * The save emits the stored bookmark, which is then checked for its sent flag; save errors are
     * only logged and the view is not told.
     */
    private fun saveBookmarkLocal(bookmark: Bookmark) {
        bookmarkRepository.save(bookmark).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<Bookmark>() {
            override fun onNext(t: Bookmark) {
                log.debug("Bookmark saved")
                checkSavedBookmark(t)
            }

            override fun onComplete() { }

            override fun onError(e: Throwable) {
                log.error("Error to save bookmark", e)
            }
        })
    }

    /**
     * Every call enqueues a task under the same fixed unique name, with network marked as
     * mandatory, running the bookmark worker.
     */
    private fun sendBookmark() {
        log.debug("Schedule send Bookmarks")
        val builder = TaskManager.Builder()
        builder.uniqueName = "SEND_BOOKMARKS_TASK"
        builder.isNetworkMandatory = true
        builder.classType = BookmarkWorker::class.java
        builder.build().enqueue()
    }

    /**
     * Same pattern as sendBookmark, with its own unique name and the first view worker.
     */
    private fun sendFirstView() {
        log.debug("Schedule send Firstviews")
        val builder = TaskManager.Builder()
        builder.uniqueName = "SEND_FIRSTVIEW_TASK"
        builder.isNetworkMandatory = true
        builder.classType = FirstViewWorker::class.java
        builder.build().enqueue()
    }

    /**
     * Null until content is loaded or until requestAvailableLanguages stores the language set.
     */
    override fun getAvailableLanguages(): Array<String>? {
        return downloadRequestModel?.availableLanguages
    }

    /**
     * Picks the source by connectivity: online fetches from the API via Volley, offline reads the
     * local bookmark table. Both paths end in onBookmarkReceived with a real or fresh bookmark, or
     * in an error callback.
     */
    override fun getBookmark(catalogId: String, context: Context) {
        if (view.isNetworkAvailable()) {
            log.debug("Get bookmark from remote")
            downloadRequestRepository.findRequestByContentID(catalogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ downloadRequestModel ->
                    val videoAssetId = downloadRequestModel.videoAssetId
                    // An empty server list means no saved position, so a fresh bookmark at 0 is
                    // sent instead; a null list would throw at the !!.
                    val responseListener = object : VolleyResponseListener<MutableList<Bookmark>> {
                        override fun onResponse(bookmarks: MutableList<Bookmark>?, findNext: Boolean) {
                            log.info("Get a list of bookmarks (video asset id: {}).", downloadRequestModel.videoAssetId)
                            view.onBookmarkReceived(
                                if (bookmarks!!.isNotEmpty())
                                    bookmarks[0]
                                else createNewBookmark(context, downloadRequestModel))
                        }
                    }

                    // Authorization failures are not retried or handled differently; they reach
                    // the view as an ordinary bookmark error.
                    val errorListener = object : ApiErrorListener {
                        override fun onAuthorizationErrorResponse(error: ApiError) {
                            log.debug("Authorization error: {}. Managing as a standard error.", error.message)
                            view.onBookmarkReceivedError(error)
                        }

                        override fun onErrorResponse(error: ApiError) {
                            log.debug("Error code: {}, message: {}", error.code, error.message)
                            // A 404 is treated as no bookmark on the server rather than a failure,
                            // so playback can start from position 0.
                            if (error.statusCode == 404) {
                                view.onBookmarkReceived(createNewBookmark(context, downloadRequestModel))
                            } else
                                view.onBookmarkReceivedError(error)
                        }
                    }

                    // The context is passed as a lambda so the request reads it when needed;
                    // configuration must already be set by setConfiguration.
                    val request = GetBookmarkVolleyApiRequest(videoAssetId, responseListener, errorListener, { context }, configuration)
                    requestQueue.add(request)

                }, {
                    // A failed download request lookup here is reported as a content load error,
                    // not a bookmark error.
                    view.onContentLoadedError(it)
                })
        } else {
            log.debug("Get bookmark from local database")
            downloadRequestRepository.findRequestByContentID(catalogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // Looks up by the catalog ID stored on the download request rather than by the
                    // ID passed in.
                    bookmarkRepository.loadByContentId(it.catalogID)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({ result ->
                            view.onBookmarkReceived(result)
                        }, { _ ->
                            log.debug("Bookmark not found in local DB")
                            // Any local load error, not only a missing row, produces a fresh
                            // bookmark at position 0.
                            view.onBookmarkReceived(createNewBookmark(context, it))
                        })
                }, {
                    // On this path a lookup failure is only logged, so the view receives no
                    // bookmark callback.
                    log.error("Error to find download request", it)
                })
        }
    }

    /**
     * Returns an empty string rather than null before content is loaded.
     */
    override fun getCurrentLanguage(): String {
        return downloadRequestModel?.userCountry ?: ""
    }

    override fun getDownloadQuality(): String? {
        return downloadRequestModel?.playerQuality
    }

    /**
     * Returns null when nothing is loaded. Otherwise it sets the cached model's status to 14 at
     * once, while the repository update runs on the io scheduler only when the caller subscribes.
     */
    override fun licenseExpired(): Single<DownloadRequestModel>? {
        return downloadRequestModel?.let {
            it.requestStatus = 14
            Single.create<DownloadRequestModel> { emitter ->
                emitter.onSuccess(
                    this.downloadRequestRepository.update(
                        it
                    )
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Entry point for playback: loads the request and manifest asset, sets the title, refreshes
     * the menu and creates the DRM presenter before handing off to the view.
     */
    @SuppressLint("CheckResult")
    override fun loadContent(context: Context, contentID: String) {
        loadDownloadRequestModel(contentID).subscribe({
            loadContent = true
            view.setTitle(downloadRequestModel!!.downloadTitle)
            view.onInvalidateOptionMenu()

            // Only the "drm_type_modular" download type is supported; any other value reaches the
            // view as an IllegalStateException.
            if (downloadRequestModel!!.downloadType == "drm_type_modular") {
                // A new DRM presenter is built on each call; it gets the current configuration and
                // this presenter as its ready listener.
                drmPresenter = ModularDrmPresenter(context)
                drmPresenter.configuration = configuration
                drmPresenter.registerListener(this)
                log.debug(
                    "Streaming session received (sessionId: {}: streamType: {}, streamTMode: {}).",
                    downloadRequestModel!!.sessionID,
                    downloadRequestModel!!.sessionHeaders?.streamType,
                    downloadRequestModel!!.sessionHeaders?.streamMode)
                // Gives the view the session ID, license session ID, manifest asset and DRM
                // presenter; a missing license session ID throws at the !!.
                view.onInitPlayerComponents(downloadRequestModel!!.sessionID, downloadRequestModel!!.licenseSessionID!!, it, drmPresenter)
            } else
                view.onContentLoadedError(IllegalStateException("DRM type not supported"))
        }, {
            view.onContentLoadedError(it)
        })
    }

    /**
     * Requires loadContent to have created drmPresenter and cached the request. The asset's media
     * path is parsed as the URI to prepare, and readiness returns through onModularDRMReady.
     */
    override fun loadDrmPresenter(
        assetModel: AssetModel,
        licenseID: String,
        context: Context,
        eventLogger: DrmEventLogger,
        handler: Handler
    ) {
        log.debug("Load DRM presenter")
        val uri = Uri.parse(assetModel.mediaPath)
        drmPresenter.prepare(uri, downloadRequestModel!!.sessionID, licenseID, context, handler,
            eventLogger, null)
    }

    /**
     * Wraps the DRM error text in a Throwable so the view handles it like any content load
     * failure.
     */
    fun onDrmError(error: String) {
        log.debug("Error with DRM $error")
        view.onContentLoadedError(Throwable(error))
    }

    /**
     * Final step of the load chain: the view starts the player with the prepared session manager
     * and URI.
     */
    override fun onModularDRMReady(defaultDrmSessionManager: DefaultDrmSessionManager, uri: Uri) {
        log.debug("Start player with DRM modular")
        view.onStartPlayer(uri, defaultDrmSessionManager)
    }

    override fun onStart(view: OfflinePlayerContract.View) {
        this.view = view
    }

    /**
     * Does nothing when no download request is cached. Otherwise it fetches media URLs for the
     * user country and the DRM presenter's format types.
     */
    override fun requestAvailableLanguages(contentID: String, context: Context) {
        downloadRequestModel?.let { downloadRequestModel ->
            val downloadMediaUrlsUseCase =
                DownloadMediaUrlsUseCase(downloadRepository, context)
            downloadMediaUrlsUseCase.getObservable(
                DownloadMediaUrlsUseCase.DownloadMediaInput(
                    contentID,
                    downloadRequestModel.userCountry,
                    getPlayerFormatTypes(),
                    downloadRequestModel
                )
            ).subscribe({ ret ->
                val langSet = HashSet<String>()
                // The set removes duplicates, so URLs in en, en and it give two languages; the
                // array order follows HashSet iteration.
                for (model in ret.urls) {
                    langSet.add(model.language)
                }
                downloadRequestModel.availableLanguages = langSet.toTypedArray()
                // Persists the new language list on the io scheduler, then replaces the cached
                // model with the one returned and refreshes the menu so the language options
                // update.
                Single.create<DownloadRequestModel> { emitter ->
                    emitter.onSuccess(
                        this.downloadRequestRepository.update(
                            downloadRequestModel
                        )
                    )
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        this.downloadRequestModel = it
                        view.onInvalidateOptionMenu()
                    },{
                        log.error("Error on update DownloadRequestModel", it)
                    })
            }, {
                log.error("Error on get urls", it)
            })
        }
    }

    /**
     * Shares the configuration with the download repository so its requests use the same settings.
     */
    override fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
        downloadRepository.setConfiguration(configuration)
    }

    /**
     * Writes a fixed player version key, then lets DrmInfo add its own keys through the same
     * utility.
     */
    override fun setDRMInfoKeys() {
        crashlyticsUtils.setKey("exoplayer-version", "2.19.1")
        DrmInfo.setInfoKeys(crashlyticsUtils)
    }

    @SuppressLint("CheckResult")
    override fun startFirstView(context: Context) {
        if (!firstViewAdded) {
            log.debug("Send First View")
            // Needs libraryID from loadContent; if the library lookup fails, the flag stays false,
            // so a later call tries again.
            libraryRepository.findByIdRX(libraryID).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ libraryModel ->
                    manageOfflineFirstViewDate(libraryModel)
                    // A successful lookup means a first view record already exists, so only the
                    // upload is scheduled; the error path creates the record first.
                    firstViewRepository.findById(downloadRequestModel!!.videoAssetId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            log.debug("First view already exists")
                            sendFirstView()
                        }, {
                            // A missing product ID is stored as an empty string, and the date is
                            // taken in UTC.
                            firstViewRepository.save(
                                FirstViewModel(
                                    downloadRequestModel!!.videoAssetId,
                                    libraryModel.productId ?: "", DateUtils.currentUTCDate()
                                )
                            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                                log.debug("First view saved")
                                sendFirstView()
                            }, { error ->
                                log.error("Error to save first view", error)
                            })
                        })
                    // Set as soon as the library record is found, before the first view lookup or
                    // save completes.
                    firstViewAdded = true
                }, {
                    log.error("Error to find library by ID $libraryID")
                })
        }
    }

    /**
     * Online, it posts the bookmark, then stores it locally with the server ID and notifies the
     * view. Offline, it stores it locally as unsent so the upload task is scheduled.
     */
    override fun updateBookmark(bookmark: Bookmark, context: Context) {
        log.debug("Update bookmark")
        if (view.isNetworkAvailable()) {

            val responseListener = object : VolleyResponseListener<JacksonBookmarkObject> {
                override fun onResponse(bookmarkObject: JacksonBookmarkObject?, findNext: Boolean) {
                    log.info("Bookmark updating successful.")
                    // The server ID is copied onto the bookmark before the local save, so the
                    // stored copy carries it; a null response object throws at the !!.
                    bookmark.id = bookmarkObject!!.id()
                    saveBookmarkLocal(bookmark)
                    view.onBookmarkUpdated(bookmark)
                }
            }

            val errorListener = object : ApiErrorListener {
                override fun onAuthorizationErrorResponse(error: ApiError) {
                    view.onBookmarkUpdateError(error)
                }

                override fun onErrorResponse(error: ApiError) {
                    log.debug("Error code: {}, message: {}", error.code, error.message)
                    view.onBookmarkUpdateError(error)
                }
            }

            val request =
                CreateBookmarkVolleyApiRequest(
                    bookmark,
                    responseListener,
                    errorListener,
                    { context },
                    configuration,
                    true
                )
            requestQueue.add(request)

        } else {
            // Marking it unsent makes checkSavedBookmark schedule the bookmark upload after the
            // local save succeeds.
            bookmark.isSent = false
            saveBookmarkLocal(bookmark)
        }
    }
}
