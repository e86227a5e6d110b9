/*
 * Drives the download service's work. checkDownloadToStart picks one request and routes it by
 * status to the manifest pipeline, the progress path, the stop path or the licence step. The
 * manifest path chains step objects that end in writeAssetModels, which stores one asset per sized
 * file. startDownload then checks the storage and hands an asset to its handler, and nextDownload
 * takes the following asset or falls back to downloadLicense; licence failures are stored and lead
 * back to checkDownloadToStart. The view is set by onStart and may be null, so every call to it is
 * guarded, and all notifications share one id, so each one replaces the last.
 */
package tv.chili.userdata.android.download.consumer.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.android.volley.RequestQueue
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.drm.DrmManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.R
import tv.chili.userdata.android.download.consumer.interactor.DownloadAPINotifyUseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadSizeCheckUseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadStorageCheckUseCase
import tv.chili.userdata.android.download.consumer.interactor.SelectDownloadRequestUseCase
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.download.repository.NotificationRepository
import tv.chili.userdata.android.download.repository.OfflineAsset
import tv.chili.userdata.android.download.repository.PreferenceRepository
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryRepository

/**
 * Runs the downloads one request at a time: picks the next request (SelectDownloadRequestUseCase),
 * gets its media URLs, checks the space, saves the manifest and the video details, writes one
 * asset per file, downloads the assets one after the other and finally gets the licence. The
 * stages are the classes beside this one; request statuses are those DownloadUtils.getState names
 * (1 starting, 2 in progress, 3 not enabled, 4 no space, 5 licence error, 6 getting the licence,
 * 8 paused, 9 stopping, 10 stopped, 11 pending, 12 complete, 13 download again, 15 storage error).
 */
class DownloadConsumerServicePresenter(
    val downloadRequestRepository: DownloadRequestRepository,
    val offlineAsset: OfflineAsset,
    val downloadRepository: DownloadRepository,
    val context: Context,
    val libraryRepository: LibraryRepository,
    val assetRepository: AssetRepository,
    val drmManager: DrmManager,
    val requestQueue: RequestQueue,
    private val notificationRepository: NotificationRepository,
    val preferenceRepository: PreferenceRepository,
    val analyticsEvents: AnalyticsEvents
) : DownloadConsumerServiceContract.Presenter {

    /** What a download step works on: the library item and the asset to download, if any. */
    data class FindAssetsResult(val library: LibraryModel, var assetModel: AssetModel? = null)

    val log = ChiliLoggerFactory.getInstance(DownloadConsumerServicePresenter::class.java)

    /**
     * lateinit, so reading it before setConfiguration has run throws; the private setter leaves
     * setConfiguration as the only way in.
     */
    lateinit var configuration: Configuration
        private set

    /**
     * Stays null until onStart; nothing here clears it again, and each use goes through ?. so
     * calls made before onStart are dropped.
     */
    private var view: DownloadConsumerServiceContract.View? = null

    /** The stream types the registered DRM presenters can download, heaviest weight first. */
    @JvmField
    val playerFormatTypes: ArrayList<String> = ArrayList(
        drmManager.drmPresenters.flatMap { it.formatTypes.entries }
            .sortedByDescending { it.value.toIntOrNull() ?: 0 }
            .map { it.key }
            .distinct()
    )

    /**
     * Hands out the field's own list, not a copy, in the order fixed at construction: a weight
     * that does not parse counts as 0, and a type listed by several presenters keeps the place of
     * its heaviest weight, because distinct keeps the first entry after the descending sort.
     */
    fun getPlayerFormatTypes(): ArrayList<String> = playerFormatTypes

    override fun onStart(view: DownloadConsumerServiceContract.View) {
        this.view = view
    }

    override fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
        // The repository gets the same object, so both read one configuration.
        downloadRepository.setConfiguration(configuration)
    }

    /** A connection is needed; on mobile data only when the user allows downloads off Wi-Fi. */
    override fun isDownloadAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, means no download.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return false
        // With Wi-Fi-only on, a cellular network gives false while Wi-Fi or Ethernet gives true;
        // with it off, any network with internet is enough.
        return !preferenceRepository.isDownloadOnlyWifi() ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /** Takes the next request to work on and moves it on by its status. */
    override fun checkDownloadToStart() {
        // Any error from the selection, not only an empty result, ends in the nothing-to-download
        // branch below.
        SelectDownloadRequestUseCase(downloadRequestRepository).execute(Unit)
            .subscribe({ request ->
                when (request.requestStatus) {
                    // Without a usable network the request is left as it is; nothing here
                    // schedules another try.
                    1 -> if (isDownloadAvailable(context)) startDownloadFromManifest(request)
                    // In-progress and paused requests take the same path and resume from the
                    // assets already stored.
                    2, 8 -> if (isDownloadAvailable(context)) manageProgressDownload(request)
                    // The stop update runs on the io scheduler, and only after it succeeds does
                    // the loop look for the next request; a failure is logged and the loop stops.
                    9 -> Single.just(true).map(ManageToStopUpdate(request, this))
                        .subscribeOn(Schedulers.io())
                        .subscribe({ checkDownloadToStart() }, { log.error("Error to stop the download", it) })
                    else -> downloadLicense(request)
                }
            }, {
                // A failed query ends up here as well, so the view hears nothing to download in
                // both cases.
                log.debug("Nothing to download")
                view?.onNothingToDownload()
            })
    }

    private fun manageProgressDownload(request: DownloadRequestModel) {
        // The mapper builds the asset to resume from the library item, and the found-assets
        // handler runs on the main thread.
        libraryRepository.findByIdRX(request.libraryID)
            .map(ManageProgressDownloadMapper(this, request))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ManageProgressDownloadFoundAssets(this), ManageProgressDownloadError(this))
    }

    /**
     * Media URLs, then the space check, the manifest, the video details; the observer writes the
     * assets (or stores the error status).
     */
    override fun startDownloadFromManifest(requestModel: DownloadRequestModel) {
        // Ref holders give the step objects shared slots: one holder goes to several steps and to
        // the observer, so a value put there by one step is seen by the later ones. Every holder
        // except request starts with a null element.
        val request = Ref.ObjectRef<DownloadRequestModel>().apply { element = requestModel }
        val downloadRequestType = Ref.ObjectRef<String>()
        val urlModel = Ref.ObjectRef<UrlModel>()
        val fileSizes = Ref.ObjectRef<DownloadSizeCheckUseCase.CheckSizeResponse>()
        // The step chain is built and subscribed inside map, so the outer subscription only
        // reports whether the library lookup worked; the inner chain runs on its own.
        libraryRepository.findByIdRX(requestModel.libraryID).map { library ->
            Observable.just(requestModel)
                .flatMap(StartDownloadMediaUrls(this, library, requestModel.userCountry, request))
                .flatMap(StartDownloadWriteRequest(this))
                .flatMap(DownloadConsumerServicePresenterStartDownloadFromManifestItem4(this, requestModel, downloadRequestType, urlModel, library))
                .flatMap(DownloadConsumerServicePresenterStartDownloadFromManifestItem5(this, fileSizes, urlModel, requestModel))
                .flatMap(DownloadConsumerServicePresenterStartDownloadFromManifestItem6(requestModel, this))
                .flatMap(DownloadConsumerServicePresenterStartDownloadFromManifestItem7(requestModel, this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StartDownloadManifestObserver(this, urlModel, fileSizes, requestModel))
            // map needs a value; the outer handlers get this Unit, not the chain's result.
            Unit
        }.subscribe(DownloadConsumerServicePresenterStartDownloadFromManifest2, DownloadConsumerServicePresenterStartDownloadFromManifest3)
    }

    /** One asset per file of the size check (audio, video, cover images), to download in turn. */
    fun writeAssetModels(requestModel: DownloadRequestModel, urlModel: UrlModel, fileSizes: DownloadSizeCheckUseCase.CheckSizeResponse) {
        // Runs on the io scheduler because the library lookup and the asset writes are
        // synchronous.
        Completable.fromAction {
            // With no library found, the cover and wide-cover cases can never match.
            val library = libraryRepository.findByIdSync(requestModel.libraryID)
            // Matching goes in order: a URL equal to both the audio and the video URL becomes
            // audio, and any URL matched by none of the first four, including every URL when the
            // library is missing, becomes a backdrop.
            fileSizes.urlSize.forEach { urlSize ->
                val mediaType = when (urlSize.url) {
                    urlModel.media.audio -> "DOWNLOAD_ASSET_MEDIA_AUDIO"
                    urlModel.media.video -> "DOWNLOAD_ASSET_MEDIA_VIDEO"
                    library?.coverUrl -> "DOWNLOAD_ASSET_LIBRARY_COVER"
                    library?.wideCoverUrl -> "DOWNLOAD_ASSET_LIBRARY_WIDECOVER"
                    else -> "DOWNLOAD_ASSET_LIBRARY_BACKDROP"
                }
                // Each asset starts at status 1 with its size from the size check as the total
                // bytes.
                assetRepository.create(
                    AssetModel(
                        libraryId = requestModel.libraryID,
                        mediaURL = urlSize.url,
                        mediaType = mediaType,
                        mediaDownloadStatus = 1,
                        mediaDownloadTotalBytes = urlSize.size
                    )
                )
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ DownloadConsumerServicePresenterWriteAssetModelsAction(this, requestModel).invoke() },
                { DownloadConsumerServicePresenterStartDownloadFromManifest3.invoke(it) })
    }

    /** The download goes to the storage the request chose, once that storage is ready. */
    override fun startDownload(assetModel: FindAssetsResult) {
        // A result without an asset returns at once, so nothing is downloaded and no next step is
        // called.
        val libraryId = assetModel.assetModel?.libraryId ?: return
        // The request decides which storage to check; only a ready storage reaches the download
        // handler.
        downloadRequestRepository.findRequestByLibraryID(libraryId)
            .flatMap { request -> DownloadStorageCheckUseCase(preferenceRepository, context).execute(request) }
            .subscribe(ExecuteDownloadAssetHandler(assetModel, this)) {
                // On a storage failure the request is looked up again on io and handed to the
                // status handlers.
                log.error("Storage not ready for download", it)
                downloadRequestRepository.findRequestByLibraryID(libraryId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(ExecuteDownloadStatusHandler(this), ExecuteDownloadStatusErrorHandler(this))
            }
    }

    override fun resumeDownload(assetModel: FindAssetsResult) {
        // Resuming takes exactly the start path; the storage is checked again.
        startDownload(assetModel)
    }

    /** The next asset of the item to download; with none left, the licence comes next. */
    fun nextDownload(libraryId: String) {
        // Runs on io; a missing request throws, which lands in the error branch below, so the loop
        // stops with a log line.
        Single.fromCallable {
            val request = downloadRequestRepository.findRequestByLibraryIDSync(libraryId)
                ?: throw NoSuchElementException("No download request for $libraryId")
            val library = libraryRepository.findByIdSync(libraryId)
            Triple(request, library, assetRepository.findDownloadToManage(libraryId))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (request, library, asset) ->
                if (asset != null && library != null) {
                    startDownload(FindAssetsResult(library, asset))
                } else {
                    downloadLicense(request)
                }
            }, { log.error("Error to find the next download", it) })
    }

    override fun downloadLicense(downloadRequestModel: DownloadRequestModel, notify: Boolean) {
        // Captured before the status is overwritten with 6, so the licence step can still tell
        // what the request was.
        val initialStatus = downloadRequestModel.requestStatus
        Single.fromCallable {
            // The model passed in is changed in place and stored as 6 on io before the licence
            // step runs on the main thread.
            downloadRequestModel.requestStatus = 6
            downloadRequestRepository.update(downloadRequestModel)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ DownloadLicenseStep(downloadRequestModel, this, initialStatus, notify).invoke(it) },
                { log.error("Error to start the license download", it) })
    }

    /** A complete download that lost its licence is to download again; any other gets the licence error. */
    fun onDownloadLicenseError(initialStatus: Int, downloadRequestModel: DownloadRequestModel) {
        Single.fromCallable {
            // Example: a licence failure on a request that started at 12 (or 14) stores 13; one
            // that started at 2 stores 5. Either way the loop then picks the next request.
            downloadRequestModel.requestStatus = if (initialStatus == 12 || initialStatus == 14) 13 else 5
            downloadRequestRepository.update(downloadRequestModel)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ checkDownloadToStart() }, { log.error("Error to store the license error", it) })
    }

    fun notifyToDownloadAPI(request: DownloadAPINotifyUseCase.DownloadApiRequest, callback: (() -> Unit)?) {
        // The same callback goes to both handlers, so it can run whether the notice succeeds or
        // fails.
        DownloadAPINotifyUseCase(downloadRepository, assetRepository, context).execute(request)
            .subscribe(NotifyToDownloadApiSuccess(this, callback), NotifyToDownloadApiError(this, callback))
    }

    fun deleteSession(downloadRequestModel: DownloadRequestModel) {
        // Failure is only logged; the request is not changed.
        downloadRepository.deleteSession(downloadRequestModel.sessionID, context)
            .subscribeOn(Schedulers.io())
            .subscribe({ log.debug("Session deleted") }, { log.error("Error to delete the session", it) })
    }

    fun notifyComplete(downloadRequestModel: DownloadRequestModel) {
        // Progress -1 with dismiss and autoCancel makes a finished notice that the user can clear;
        // it replaces the progress one because the id is the same.
        val notification = notificationRepository.publishNotification(
            NOTIFICATION_ID, downloadRequestModel.downloadTitle,
            context.getString(R.string.download_status_complete), null, null,
            progress = -1, dismiss = true, autoCancel = true
        )
        view?.showCompleteNotification(notification, NOTIFICATION_ID)
    }

    /**
     * Removes the notice and leaves the foreground state, so it is called when nothing is running.
     */
    fun removeNotification() {
        notificationRepository.removeNotification(NOTIFICATION_ID)
        view?.hideNotification(NOTIFICATION_ID)
        view?.stopForeground()
    }

    /** The progress notification of the running download; none when nothing runs. */
    override fun changeNotification(downloadInfoModel: DownloadInfoModel?) {
        if (downloadInfoModel == null) {
            removeNotification()
            return
        }
        // Example: 512 of 2048 bytes gives 25; a total of 0 gives 0 instead of dividing by zero.
        val progress = if (downloadInfoModel.total > 0) (downloadInfoModel.current * 100 / downloadInfoModel.total).toInt() else 0
        // A missing title is shown as an empty string.
        val notification = notificationRepository.publishNotification(
            NOTIFICATION_ID, downloadInfoModel.title.orEmpty(),
            context.getString(R.string.download_status_progress), downloadInfoModel.coverUrl, null, progress
        )
        view?.showProgressNotification(notification, NOTIFICATION_ID)
    }

    override fun notifyUpdate(context: Context) {
        // An error is treated like no active download, so the notification is removed.
        assetRepository.getActiveDownload()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ changeNotification(it) }, { changeNotification(null) })
    }

    companion object {
        /**
         * One id for the progress and the complete notifications.
         */
        private const val NOTIFICATION_ID = 1301
    }
}
