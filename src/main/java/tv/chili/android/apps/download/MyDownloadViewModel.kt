/*
 * Backs the downloads screens by exposing repository queries as LiveData or Rx Singles, with
 * blocking work run on the io scheduler and results delivered on the main thread. For a series,
 * getDownloadByParentID merges two sources: the season observer turns library rows into header
 * rows kept in seasonList, the chapter observer groups downloads by seasonId into chapterMap, and
 * each then calls onDataTrigger. onDataTrigger emits a flat list of headers followed by their
 * chapters, but only once both caches are filled. A second mediator, wired in init, mirrors queued
 * requests for the download bar, while pause and resume look up one request by state and pass its
 * library ID to a DownloadServiceCallback.
 */
package tv.chili.android.apps.download

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import io.reactivex.Single
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.userdata.android.bookmark.BookmarkRepository
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryRepository

@SuppressLint("SwitchIntDef")
class MyDownloadViewModel(
    private val assetRepository: AssetRepository,
    private val downloadRequestRepository: DownloadRequestRepository,
    private val libraryRepository: LibraryRepository,
    @Suppress("UNUSED_PARAMETER") private val bookmarkRepository: BookmarkRepository
) : ViewModel(){

    private val log : ChiliLogger = ChiliLoggerFactory.getInstance(MyDownloadViewModel::class.java)

    private val mediatorLiveData : MediatorLiveData<Any> = MediatorLiveData()

    private var mediatorReady : Boolean = false

    private var downloadStatusMediator : MediatorLiveData<List<DownloadRequestModel>> = MediatorLiveData()

    /**
     * Stays null until the first chapter result arrives and is never reset, so each later emission
     * of either source rebuilds the list from the latest value of both.
     */
    private var chapterMap : Map<String, List<DownloadInfoModel>>? = null

    private var seasonList : List<DownloadInfoModel>? = null

    init{
        // Watches requests in status codes 2, 5, 8, 9 and 10, which are exactly the codes that
        // pauseDownloadQueue and resumeDownloadQueue search between them.
        val queueTrigger = downloadRequestRepository.findRequestByStatesInOR(
            listOf(
                2,
                5,
                8,
                9,
                10
            )
        )
        downloadStatusMediator.addSource(queueTrigger){
            // Both branches set a value, so an empty queue still reaches observers as an empty
            // list rather than leaving the last non-empty list showing.
            downloadStatusMediator.value = if(it.isEmpty()){
                listOf()
            }
            else{
                it
            }
        }
    }

    fun getDownloads() : LiveData<*> = assetRepository.getDownloadsOnMyChili()

    fun getSeriesID(seasonID : String) : Single<*>{
        return libraryRepository.findByCatalogIDRX(seasonID)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun getDownloadByParentID(parentID : String) : LiveData<*>{
        // The flag makes the sources attach only once, so a later call with another parentID
        // returns the same mediator, still bound to the first ID's sources.
        if(!mediatorReady){
            mediatorLiveData.addSource(libraryRepository.getSeasonsFromSeriesID(parentID),
                observerSeasonResult
            )
            mediatorLiveData.addSource(assetRepository.getDownloadsByParentID(parentID),
                observerChapterResult
            )

            mediatorReady = true
        }
        return mediatorLiveData
    }

    /**
     * Each season becomes a header row whose libraryID is the season's id; onDataTrigger later
     * matches that id against the seasonId keys of chapterMap.
     */
    private val observerSeasonResult = Observer<List<LibraryModel>> {
        Single.create<List<DownloadInfoModel>> {emitter ->
            val list = mutableListOf<DownloadInfoModel>()
            it.forEach {
                list.add(
                    DownloadInfoModel(
                        rowType = "TYPE_HEADER",
                        title = it.subtitle,
                        libraryID = it.id
                    )
                )
            }
            emitter.onSuccess(list)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                seasonList = it
                onDataTrigger()
            }, {
                log.error("Error to create season list", it)
            })
    }
    private val observerChapterResult = Observer<List<DownloadInfoModel>> {
        Single.create<Map<String, List<DownloadInfoModel>>> { emitter ->
            val map = mutableMapOf<String, MutableList<DownloadInfoModel>>()

            // Grouping keeps the repository's order within each season, because chapters are
            // appended as they arrive.
            it.forEach {
                val key = it.seasonId
                if(!map.containsKey(key)){
                    // A null seasonId throws here; Single.create routes the throw to the error
                    // callback, so chapterMap keeps its previous value and only the error is
                    // logged.
                    map[key!!] = mutableListOf()
                }
                map[key]!!.add(it)
            }

            emitter.onSuccess(map)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                chapterMap = it
                onDataTrigger()
            }, {
                log.error("Error to create chapters map", it)
            })
    }
    private fun onDataTrigger() {
        // Whichever source finishes first just stores its result and returns here; the second one
        // to arrive builds the list.
        if(chapterMap == null || seasonList == null){
            return
        }
        Single.create<List<DownloadInfoModel>> { emitter ->
            val list = mutableListOf<DownloadInfoModel>()
            // Order follows seasonList, and seasons with no downloads are dropped: with seasons A
            // and B and chapterMap {B: [c1, c2]}, the output is [header B, c1, c2].
            seasonList!!.forEach {
                if(chapterMap!!.containsKey(it.libraryID)){
                    list.add(it)
                    list.addAll(chapterMap!![it.libraryID]!!)
                }
            }
            emitter.onSuccess(list)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe({
            // The value is set on the main thread because of observeOn above, which setValue on
            // LiveData requires.
            mediatorLiveData.value = it
        }, {
            log.error("Error to create list of chapters with season headers")
        })
    }

    fun getDownloadByLibraryID(libraryId: String) : LiveData<*>{
        return assetRepository.getDownload(libraryId)
    }

    fun loadAsset(libraryId : String, mediaType: String) : Single<*>{
        return assetRepository.findCompleteMediaByLibrary(libraryId, mediaType)
    }



    fun getChaptersFromSeries(seriesID : String)  : LiveData<*>{
        return assetRepository.getDownloadsByParentID(seriesID)
    }

    fun getDownloadsByParentIDRX(parentID : String) : Single<*>{
        return downloadRequestRepository.findRequestsByParentID(parentID)
    }

    fun getChapterCount(seriesID : String) : Single<Int>{
        // countChapters is a blocking call, so it is wrapped in a Single and subscribed on the io
        // scheduler.
        return Single.create<Int> { emitter ->
            emitter.onSuccess(downloadRequestRepository.countChapters(seriesID))
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun getDownloadBarStatus() : MediatorLiveData<List<DownloadRequestModel>>{ return downloadStatusMediator}

    fun pauseDownloadQueue(callback : DownloadServiceCallback){
        // Only a request in status 2 is looked up; when none exists the error branch just logs,
        // and the callback is never called.
        Single.create<DownloadRequestModel> { emitter ->
            val onProgressItem = downloadRequestRepository.findRequestByState(
                listOf(2)
            )
            if (onProgressItem != null) {
                emitter.onSuccess(onProgressItem)
            }else{
                emitter.onError(Throwable("No downloads to stop"))
            }
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                log.debug("Download to stop ${it.requestStatus}")
                callback.stopDownload(it.libraryID)
            }, {
                log.error("Error to stop download ${it.message}")
            })

    }

    fun resumeDownloadQueue(callback : DownloadServiceCallback){
        // One request is looked up across codes 10, 9, 8 and 5; which one comes back when several
        // match is left to the repository query.
        Single.create<DownloadRequestModel> { emitter ->
            val onProgressItem = downloadRequestRepository.findRequestByState(
                listOf(10, 9,
                    8, 5)
            )
            if (onProgressItem != null) {
                emitter.onSuccess(onProgressItem)
            }else{
                emitter.onError(Throwable("No downloads to resume"))
            }
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                log.debug("Download to resume ${it.requestStatus}")
                callback.startDownload(it.libraryID)
            }, {
                log.error("Error to resume download ${it.message}")
            })
    }

    fun startDownload(item : LibraryModel, callback : (item : LibraryModel) -> Unit){
        // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared, and the
        // callback then receives the same item that was passed in.
        viewModelScope.launch {
            libraryRepository.save(item){
                callback(item)
            }
        }
    }



}
