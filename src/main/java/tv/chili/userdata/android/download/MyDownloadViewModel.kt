/*
 * Exposes download data to the UI as LiveData and RxJava Singles, and forwards start, pause and
 * remove actions to DownloadRequestService. For a series, two mediator sources, season rows from
 * LibraryRepository and downloaded chapters from AssetRepository, are each transformed on the IO
 * scheduler, cached in seasonList and chapterMap, then merged by onDataTrigger into one list of
 * season headers, each followed by its chapters. A second mediator mirrors download requests in
 * states 2, 5, 8, 9 and 10 for the download bar. Rx work runs on Schedulers.io(), and results are
 * delivered on the Android main thread, where LiveData values are set.
 */
package tv.chili.userdata.android.download

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.userdata.android.bookmark.BookmarkRepository
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.producer.DownloadRequestService
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryRepository
import io.reactivex.schedulers.Schedulers

@SuppressLint("SwitchIntDef")
class MyDownloadViewModel(
        private val assetRepository: AssetRepository,
        private val downloadRequestRepository: DownloadRequestRepository,
        private val libraryRepository: LibraryRepository,
        private val bookmarkRepository: BookmarkRepository) : ViewModel() {

    private val log = ChiliLoggerFactory.getInstance(MyDownloadViewModel::class.java)

    /**
     * Holds the merged header-plus-chapter list; only onDataTrigger writes it, on the main thread.
     */
    private val mediatorLiveData = MediatorLiveData<List<DownloadInfoModel>>()
    private var downloadStatusMediator = MediatorLiveData<List<DownloadRequestModel>>()

    /**
     * Chapters grouped by seasonId; it stays null until the first chapter result is processed,
     * which keeps onDataTrigger from merging too early.
     */
    private var chapterMap: Map<String, List<DownloadInfoModel>>? = null
    /**
     * Header rows built from the seasons; it stays null until the first season result is
     * processed.
     */
    private var seasonList: List<DownloadInfoModel>? = null

    /**
     * Set by the first getDownloadByParentID call so the sources are attached once; later calls,
     * even with another parentID, return the same mediator still fed by the first parent's
     * sources.
     */
    private var mediatorReady = false

    init {
        // Registered at construction so getDownloadBarStatus carries data as soon as an observer
        // attaches.
        val downloadsLiveData = downloadRequestRepository.findRequestByStatesInOR(listOf(2, 5, 8, 9, 10))

        downloadStatusMediator.addSource(downloadsLiveData) {
            // An empty result is replaced by emptyList() rather than forwarded; either way
            // observers receive a list.
            downloadStatusMediator.value = if (it.isEmpty()) emptyList() else it
        }
    }

    fun getDownloadByLibraryID(libraryId: String) = assetRepository.getDownload(libraryId)

    fun getDownloadByParentID(parentID: String): LiveData<List<DownloadInfoModel>> {
        return mediatorLiveData.apply {
            if (!mediatorReady) {
                // The order of the two sources does not matter, since each observer only stores
                // its part and calls onDataTrigger, which waits until both parts are present.
                addSource(libraryRepository.getSeasonsFromSeriesID(parentID), observerSeasonResult)
                addSource(assetRepository.getDownloadsByParentID(parentID), observerChapterResult)
                mediatorReady = true
            }
        }
    }

    /**
     * Each time the merged list changes, switchMap drops the previous block and starts a new one
     * on Dispatchers.IO that pairs every row, headers included, with its cover asset lookup.
     */
    fun getDownloadByParentIDWithMetadata(parentID: String) = getDownloadByParentID(parentID).switchMap { downloadInfoList ->
        liveData(context = Dispatchers.IO) {
            emit(downloadInfoList.map { downloadInfo ->
                downloadInfo to assetRepository.findByLibraryID(downloadInfo.libraryID, "DOWNLOAD_ASSET_LIBRARY_COVER")
            })
        }
    }

    fun getDownloadsByParentIDRX(parentID: String) = downloadRequestRepository.findRequestsByParentID(parentID)

    /**
     * countChapters runs on an IO thread and the count is delivered on the main thread; each
     * subscription queries again.
     */
    fun getChapterCount(seriesID: String) = Single.create<Int> { emitter ->
        emitter.onSuccess(downloadRequestRepository.countChapters(seriesID))
    }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private val observerSeasonResult = Observer<List<LibraryModel>> { data ->
        Single.create<List<DownloadInfoModel>> {
            val mutableList = mutableListOf<DownloadInfoModel>()

            for (item in data) {
                mutableList.add(DownloadInfoModel(
                        rowType = "TYPE_HEADER",
                        title = item.subtitle,
                        libraryID = item.id))
            }

            it.onSuccess(mutableList)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    seasonList = it
                    onDataTrigger()
                }, {
                    log.error("Error to create season list", it)
                })
    }

    private val observerChapterResult = Observer<List<DownloadInfoModel>> { data ->
        Single.create<Map<String, List<DownloadInfoModel>>> {
            // Example: chapters c1 (seasonId A), c2 (B) and c3 (A) give {A: [c1, c3], B: [c2]},
            // keeping arrival order within each season.
            val groupedItems = mutableMapOf<String, ArrayList<DownloadInfoModel>>()

            data.forEach { item ->
                if (!groupedItems.containsKey(item.seasonId)) {
                    groupedItems[item.seasonId] = ArrayList()
                }
                // The !! holds because the key was inserted just above when absent.
                groupedItems[item.seasonId]!!.add(item)
            }

            it.onSuccess(groupedItems)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    chapterMap = it
                    onDataTrigger()
                }, {
                    log.error("Error to create chapters map", it)
                })
    }

    @SuppressLint("CheckResult")
    private fun onDataTrigger() {
        when {
            // Both caches must be filled; until then a trigger does nothing, and afterwards every
            // update from either source rebuilds the whole list from the latest cached values.
            chapterMap != null && seasonList != null -> {
               Single.create<MutableList<DownloadInfoModel>> { emitter ->
                   val mutableList = mutableListOf<DownloadInfoModel>()

                   // Example: seasons [S1, S2] with chapterMap {S1: [c1, c2], S3: [c3]} yield [S1,
                   // c1, c2]. S2 has no chapters, so its header is skipped, and c3 has no matching
                   // header, so it is left out. Output order follows seasonList.
                   seasonList!!.forEach { downloadInfoModel ->
                       if (chapterMap!!.containsKey(downloadInfoModel.libraryID)) {
                           mutableList.add(downloadInfoModel)
                           mutableList.addAll(chapterMap!![downloadInfoModel.libraryID]!!)
                       }
                   }

                   emitter.onSuccess(mutableList)
               }.subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe({
                           mediatorLiveData.value = it
                       }, {
                           log.error("Error to create list of chapters with season headers")
                       })
            }
        }
    }

    fun loadAsset(libraryId: String, mediaType: String) = assetRepository.findCompleteMediaByLibrary(libraryId, mediaType)

    fun startDownload(context: Context, libraryID: String) {
        DownloadRequestService.start(context, libraryID)
    }

    fun pauseDownload(context: Context, libraryID: String) {
        DownloadRequestService.stop(context, libraryID)
    }

    @SuppressLint("CheckResult")
    fun pauseDownloadQueue(callback: DownloadServiceCallback) {
        Single.create<DownloadRequestModel> { emitter ->
            val requestModel = downloadRequestRepository.findRequestByState(listOf(2))

            if (requestModel != null)
                emitter.onSuccess(requestModel)
            else
                emitter.onError(Throwable("No downloads to stop"))

        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    log.debug("Download to stop ${it.requestStatus}")
                    callback.stopDownload(it.libraryID)
                }, {
                    log.error("Error to stop download ${it.message}")

                })
    }

    @SuppressLint("CheckResult")
    fun resumeDownloadQueue(callback: DownloadServiceCallback) {
        Single.create<DownloadRequestModel> {next ->
            val requestModel = downloadRequestRepository.findRequestByState(listOf(10, 9, 8, 5))

            if (requestModel != null)
                next.onSuccess((requestModel))
            else
                next.onError(Throwable("No downloads to resume"))

        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    log.debug("Download to resume ${it.requestStatus}")
                    callback.startDownload(it.libraryID)
                }, {
                    log.error("Error to resume download ${it.message}")

                })
    }

    fun getDownloads() = assetRepository.getDownloadsOnMyChili()

    /**
     * For each download row, two lookups run on Dispatchers.IO, one for the cover and one for the
     * video asset, and the row is emitted as a triple with them; a new upstream list cancels the
     * previous block.
     */
    fun getDownloadsWithMetadata() = getDownloads().switchMap { downloadInfoList ->
        liveData(context = Dispatchers.IO) {
            emit(downloadInfoList.map {
                log.debug("DOWNLOAD", it.title.orEmpty())

                Triple(it,
                    assetRepository.findByLibraryID(it.libraryID, "DOWNLOAD_ASSET_LIBRARY_COVER"),
                    assetRepository.findByLibraryID(it.libraryID, "DOWNLOAD_ASSET_MEDIA_VIDEO"))
            })
        }
    }

    fun getDownloadBarStatus() = downloadStatusMediator

    /**
     * Nothing runs until the returned Single is subscribed; the lookup then runs on IO and the
     * result arrives on the main thread.
     */
    fun getSeriesID(seasonID: String): Single<LibraryModel> {
        return libraryRepository.findByCatalogIDRX(seasonID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getChaptersFromSeries(seriesID: String) = assetRepository.getDownloadsByParentID(seriesID)

    @SuppressLint("CheckResult")
    fun removeAllChapterDownload(context: Context, parentId: String) {
        getDownloadsByParentIDRX(parentId).also { data ->
            data.subscribe({ listDownload ->
                listDownload.mapTo(ArrayList()) { it.libraryID }.run {
                    DownloadRequestService.remove(context, this)
                }

            }, { throwable ->
                throwable.printStackTrace()
            })
        }
    }

    fun removeDownload(context: Context, libraryID: String) {
        // The single ID is wrapped in a list so it goes through the same remove call as bulk
        // removal.
        DownloadRequestService.remove(context, arrayListOf(libraryID))
    }
}
