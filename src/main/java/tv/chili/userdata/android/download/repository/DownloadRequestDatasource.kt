/*
 * Backs DownloadRequestRepository with DownloadRequestDao by wrapping each DAO call in one of
 * three shapes. Single lookups become Rx Singles that run on the io scheduler. Lists that follow
 * the table are LiveData passed straight from the DAO. The rest are plain synchronous calls that
 * run on whatever thread invokes them. No state is held beyond the DAO reference, so threading for
 * the synchronous methods is up to the caller.
 */
package tv.chili.userdata.android.download.repository

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import tv.chili.userdata.android.download.dao.DownloadRequestDao
import tv.chili.userdata.android.download.models.DownloadRequestModel

class DownloadRequestDatasource(private val downloadRequestDao: DownloadRequestDao) :
    DownloadRequestRepository {

    override fun findRequestsByParentID(parentID: String): Single<List<DownloadRequestModel>> {
        // Single.create runs the DAO query only when subscribed, and subscribeOn(io) moves that
        // work to an io thread; without a subscriber nothing is read.
        return Single.create<List<DownloadRequestModel>> {
            it.onSuccess(downloadRequestDao.getDownloadByParentID(parentID))
        }.subscribeOn(Schedulers.io())
    }

    override fun findRequestByContentID(contentID: String): Single<DownloadRequestModel> {
        return Single.create<DownloadRequestModel> {
            // If the DAO returns null, the !! throws inside the create block, and RxJava hands
            // that NullPointerException to the subscriber's onError.
            it.onSuccess(downloadRequestDao.findRequestByContentID(contentID)!!)
        }.subscribeOn(Schedulers.io())
    }

    override fun findRequestByContentID(
        contentID: String,
        vararg state: Int
    ): Single<DownloadRequestModel> {
        return Single.create<DownloadRequestModel> {
            // The vararg arrives as an IntArray, and toTypedArray boxes it into Array<Int> for the
            // DAO, so a call with (id, 3, 5) passes [3, 5].
            it.onSuccess(downloadRequestDao.findRequestByContentID(contentID, state.toTypedArray())!!)
        }.subscribeOn(Schedulers.io())
    }

    override fun findAll(): LiveData<List<DownloadRequestModel>> {
        return downloadRequestDao.findAll()
    }

    override fun getDownloadRequest(): LiveData<List<DownloadRequestModel>> {
        return downloadRequestDao.getDownloadRequest()
    }

    /**
     * Same lookup as findRequestByLibraryID, but it blocks the calling thread and returns null
     * when nothing matches instead of signalling an error.
     */
    override fun findRequestByLibraryIDSync(libraryID: String): DownloadRequestModel? {
        return downloadRequestDao.findRequestByLibraryID(libraryID)
    }

    override fun findRequestByLibraryID(libraryID: String): Single<DownloadRequestModel> {
        return Single.create<DownloadRequestModel> {
            val requestModel = downloadRequestDao.findRequestByLibraryID(libraryID)
            // A missing row is turned into an error because a Single cannot emit null.
            if (requestModel == null) it.onError(Exception("No request founded")) else it.onSuccess(
                requestModel
            )
        }.subscribeOn(Schedulers.io())
    }

    override fun findRequestByLibraryID(
        libraryID: String,
        state: Int
    ): Single<DownloadRequestModel> {
        return Single.create<DownloadRequestModel> {
            val requestModel = downloadRequestDao.findRequestByLibraryID(libraryID, state)
            if (requestModel == null) it.onError(Exception("No request founded")) else it.onSuccess(
                requestModel
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Returns the same instance it was given, so callers can chain on it; nothing is reloaded from
     * the database.
     */
    override fun update(downloadRequestModel: DownloadRequestModel): DownloadRequestModel {
        downloadRequestDao.update(downloadRequestModel)
        return downloadRequestModel
    }

    override fun create(downloadRequestModel: DownloadRequestModel): DownloadRequestModel {
        // The Long returned by the DAO is narrowed to Int and written into the model, so the
        // caller gets the same object now carrying its id.
        downloadRequestModel.id = downloadRequestDao.create(downloadRequestModel).toInt()
        return downloadRequestModel
    }

    override fun delete(downloadRequestModel: DownloadRequestModel) {
        downloadRequestDao.delete(downloadRequestModel)
    }

    override fun findRequestByState(state: List<Int>): DownloadRequestModel? {
        return downloadRequestDao.findRequestByStates(state)
    }

    override fun deleteAll(): Observable<Boolean> {
        // On success this emits true and completes. The work runs on io, and results are observed
        // on the Android main thread, so subscribers can update UI directly.
        return Observable.create<Boolean> {
            try {
                downloadRequestDao.deleteAll()
                it.onNext(true)
            } catch (exception: Exception) {
                it.onError(exception)
                it.onNext(false)
            }
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    override fun countChapters(seriesID: String): Int {
        return downloadRequestDao.countChapetrs(seriesID)
    }

    override fun findRequestByStatesInOR(states: List<Int>): LiveData<List<DownloadRequestModel>> {
        return downloadRequestDao.findRequestByStatesInOR(states)
    }

    override fun getCompleteDownload(): LiveData<List<DownloadRequestModel>> {
        // Returns only requests whose state equals 12, as a live list that updates with the table.
        return downloadRequestDao.getDownloadByState(12)
    }
    override fun findDownloadNeedLicenseRefresh(days: Int): List<DownloadRequestModel> {
        // The cutoff is now plus days, in epoch millis. For example, days = 7 at noon today gives
        // noon seven days ahead, and a negative value moves the cutoff into the past. A null
        // result from the DAO becomes an empty list.
        val dayRefresh = Calendar.getInstance()
        dayRefresh.add(Calendar.DATE, days)
        return downloadRequestDao.getDownloadWhoNeedLicenseRefresh(dayRefresh.timeInMillis).orEmpty()
    }

    override fun findRequestsByDrmType(drmType: String): DownloadRequestModel? {
        return downloadRequestDao.findDownloadRequestsByDrmType(drmType)
    }
}
