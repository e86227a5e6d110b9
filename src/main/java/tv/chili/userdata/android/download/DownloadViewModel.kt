/*
 * The view model backs download screens by passing repository LiveData and Rx singles through, and
 * by building a combined series list with season headers. For one series, two LiveData sources
 * feed observers that turn library seasons into header rows and group downloaded chapters by
 * season id on an IO thread. Each result is stored on the main thread, and then onDataTrigger
 * merges the two into mediatorLiveData once both exist. Separate helpers look up a queued or
 * running request and pass its library id to a DownloadServiceCallback to start or stop it.
 */
package tv.chili.userdata.android.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibeno.plus.FifaLogger
import com.mibeno.plus.LoggerFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.chili.userdata.android.bookmark.BookmarkRepository
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryRepository

class DownloadViewModel @Inject constructor(
    private val assetRepository: AssetRepository,
    private val downloadRequestRepository: DownloadRequestRepository,
    private val libraryRepository: LibraryRepository,
    private val bookmarkRepository: BookmarkRepository,
) : ViewModel() {
    private val log: FifaLogger = LoggerFactory.getInstance(this::class.java)

    /**
     * Receives the merged header and chapter rows; only onDataTrigger writes it, and always on the
     * main thread.
     */
    private val mediatorLiveData = MediatorLiveData<List<DownloadInfoModel>>()
    /**
     * Stays null until the chapter observer first delivers, and onDataTrigger does nothing while
     * this or seasonList is null.
     */
    private var chapterMap: Map<String, List<DownloadInfoModel>>? = null
    private var seasonList: List<DownloadInfoModel>? = null
    private var mediatorReady: Boolean = false

    /**
     * Built at construction, so every caller of getDownloadBarStatus shares this one mediator and
     * its single source.
     */
    private var downloadStatusMediator =
        MediatorLiveData<List<DownloadRequestModel>>().apply {
            addSource(
                // Request states reported by the download bar
                downloadRequestRepository.findRequestByStatesInOR(
                    listOf(2, 5, 8, 9, 10)
                )
            ) {
                // A non-empty list is passed on as is; an empty one is replaced by a fresh empty
                // list.
                value = if (it.isNotEmpty()) it else listOf()
            }
        }

    private val observerChapterResult = Observer<List<DownloadInfoModel>> { it ->
        Single.create<Map<String, List<DownloadInfoModel>>> { emitter ->
            val hashmap = LinkedHashMap<String, MutableList<DownloadInfoModel>>()
            // LinkedHashMap keeps seasons in the order first seen, and chapters keep source order;
            // e.g. A(s1), B(s2), C(s1) gives {s1:[A,C], s2:[B]}.
            it.forEach { model ->
                if (!hashmap.containsKey(model.seasonId)) {
                    hashmap[model.seasonId] = ArrayList()
                }
                hashmap[model.seasonId]!!.add(model)
            }
            emitter.onSuccess(hashmap)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                chapterMap = it
                // The merge is retried after every chapter update, but it only runs once a season
                // list has also arrived.
                onDataTrigger()
            }, {
                log.error("Error to create chapters map", it)
            })
    }

    private val observerSeasonResult = Observer<List<LibraryModel>> { it ->
        Single.create<List<DownloadInfoModel>> { emitter ->
            val list = mutableListOf<DownloadInfoModel>()
            // Each season becomes one header row whose libraryID is later matched against the
            // seasonId keys of chapterMap.
            it.forEach { model ->
                list.add(
                    DownloadInfoModel(
                        rowType = "TYPE_HEADER",
                        libraryID = model.id,
                        title = model.subtitle
                    )
                )
            }

            emitter.onSuccess(list)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                seasonList = it
                onDataTrigger()
            }, {
                log.error("Error to create season list", it)
            })
    }

    fun getDownloads(): LiveData<List<DownloadInfoModel>> {
        return assetRepository.getDownloadsOnMyChili()
    }

    fun loadAsset(libraryId: String, mediaType: String): Single<AssetModel> {
        return assetRepository.findCompleteMediaByLibrary(libraryId, mediaType)
    }

    fun getDownloadByLibraryID(libraryId: String): LiveData<DownloadInfoModel> {
        return assetRepository.getDownload(libraryId)
    }

    /**
     * Saving runs in viewModelScope, so it is cancelled with the view model; the callback gets the
     * same item back once the save reports completion.
     */
    fun startDownload(item: LibraryModel, callback: (LibraryModel?) -> Unit) {
        viewModelScope.launch {
            libraryRepository.save(item) {
                callback.invoke(item)
            }
        }
    }

    /**
     * Walks the seasons in order and adds each header followed by that season's chapters. Seasons
     * with no chapters and chapters with no matching season are left out. For example, seasons
     * [s1,s2,s3] with map {s1:[A,C], s3:[D]} give [H1,A,C,H3,D].
     */
    private fun onDataTrigger() {
        chapterMap?.let { map ->
            seasonList?.let { seasonList ->
                Single.create<List<DownloadInfoModel>> { emitter ->
                    val rows = mutableListOf<DownloadInfoModel>()
                    seasonList.forEach {
                        if (map.containsKey(it.libraryID)) {
                            rows.add(it)
                            rows.addAll(map[it.libraryID]!!)
                        }
                    }
                    emitter.onSuccess(rows)
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mediatorLiveData.value = it
                    }, {
                        log.error("Error to create list of chapters with season headers")
                    })
            }
        }
    }

    fun getDownloadByParentID(parentID: String): LiveData<List<DownloadInfoModel>> {
        // Sources are bound only on the first call; later calls, whatever parentID they pass,
        // return the same mediator without adding sources.
        if (!mediatorReady) {
            mediatorLiveData.addSource(
                libraryRepository.getSeasonsFromSeriesID(parentID),
                observerSeasonResult
            )
            mediatorLiveData.addSource(
                assetRepository.getDownloadsByParentID(parentID),
                observerChapterResult
            )
            mediatorReady = true
        }
        return mediatorLiveData
    }

    fun getChaptersFromSeries(seriesID: String): LiveData<List<DownloadInfoModel>> {
        return assetRepository.getDownloadsByParentID(seriesID)
    }

    fun getSeriesID(seasonID: String): Single<LibraryModel?> {
        return libraryRepository.findByCatalogIDRX(seasonID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The count query runs on the IO scheduler, and its result is delivered on the main thread.
     */
    fun getChapterCount(seriesID: String): Single<Int> {
        return Single.create<Int> { it ->
            it.onSuccess(
                downloadRequestRepository.countChapters(seriesID)
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only one request in states 10, 9, 8 or 5 is fetched; if none exists, the error is only
     * logged and the callback is not called.
     */
    fun resumeDownloadQueue(callback: DownloadServiceCallback) {
        Single.create<DownloadRequestModel> { emitter ->
            // Request states that can be resumed
            val request =
                downloadRequestRepository.findRequestByState(
                    listOf(10, 9, 8, 5)
                )
            if (request != null) {
                emitter.onSuccess(request)
            } else {
                emitter.onError(Throwable("No downloads to resume"))
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                log.debug("Download to resume ${it.requestStatus}")
                callback.startDownload(it.libraryID)
            }, {
                log.error("Error to resume download ${it.message}")
            })
    }

    /**
     * Looks up the request in state 2; if none exists, the error is only logged and stopDownload
     * is not called.
     */
    fun pauseDownloadQueue(callback: DownloadServiceCallback) {
        Single.create<DownloadRequestModel> { emitter ->
            // Request state of the running download
            val request = downloadRequestRepository.findRequestByState(listOf(2))
            if (request != null) {
                emitter.onSuccess(request)
            } else {
                emitter.onError(Throwable("No downloads to stop"))
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                log.debug("Download to stop ${it.requestStatus}")
                callback.stopDownload(it.libraryID)
            }, {
                log.error("Error to stop download ${it.message}")
            })
    }

    fun getDownloadsByParentIDRX(parentID: String): Single<List<DownloadRequestModel>> {
        return downloadRequestRepository.findRequestsByParentID(parentID)
    }

    /**
     * Hands out the mediator itself rather than a read-only LiveData.
     */
    fun getDownloadBarStatus(): MediatorLiveData<List<DownloadRequestModel>> {
        return downloadStatusMediator
    }
}
