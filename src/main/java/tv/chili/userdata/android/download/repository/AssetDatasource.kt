/*
 * Implements AssetRepository by delegating to AssetDao. Plain lookups, writes and LiveData queries
 * pass straight through and run on the caller's thread. The Single and Observable variants wrap
 * the DAO call in a create block that turns a null result into an error and passes any thrown
 * exception to the emitter. Most reactive variants subscribe on the io scheduler, and some also
 * observe on the main thread.
 */
package tv.chili.userdata.android.download.repository

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.chili.userdata.android.download.dao.AssetDao
import tv.chili.userdata.android.download.exception.NoData
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel

class AssetDatasource constructor(private val assetDao: AssetDao) : AssetRepository {
    override fun findAll(): LiveData<List<AssetModel>> {
        return assetDao.findAll()
    }

    override fun findByID(id: Int): Single<AssetModel> {
        return Single.create<AssetModel> { singleEmitter ->
            try {
                val assetModel = assetDao.findByID(id)
                if (assetModel != null) {
                    singleEmitter.onSuccess(assetModel)
                } else {
                    // A missing row surfaces as a NullPointerException with the message
                    // media-not-found, not as the NoData used by the download-info lookups.
                    singleEmitter.onError(NullPointerException("media-not-found"))
                }
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun delete(assetModel: AssetModel) {
        assetDao.delete(assetModel)
    }

    /**
     * Returns one matching asset or null, while the one-argument overload returns a list, which
     * DownloadRequestRemoveCase walks to delete each media file.
     */
    override fun findByLibraryID(libraryId: String, mediaType: String): AssetModel? {
        return assetDao.findByLibraryID(libraryId, mediaType)
    }

    override fun findByLibraryID(libraryId: String): List<AssetModel> {
        return assetDao.findByLibraryID(libraryId)
    }

    /**
     * Returns the very instance passed in, and the DAO's own result is not inspected.
     */
    override fun update(assetModel: AssetModel): AssetModel {
        assetDao.update(assetModel)
        return assetModel
    }

    override fun create(assetModel: AssetModel): AssetModel {
        // The Long from the DAO is narrowed with toInt() and written back, so the caller's object
        // carries the id the DAO reports.
        assetModel.id = assetDao.create(assetModel).toInt()
        return assetModel
    }

    /**
     * This is the removal keyed by library ID, which DownloadRequestRemoveCase calls after the
     * media files of those assets are deleted.
     */
    override fun delete(libraryId: String) {
        assetDao.delete(libraryId)
    }

    override fun findCompleteMediaByLibrary(libraryId: String, mediaType: String): Single<AssetModel> {
        return Single.create<AssetModel> { singleEmitter ->
            try {
                val assetModel = assetDao.findByLibraryID(libraryId, mediaType, 5)
                if (assetModel != null) {
                    singleEmitter.onSuccess(assetModel)
                } else {
                    singleEmitter.onError(NullPointerException("media-not-found"))
                }
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun findDownloadToManage(libraryId: String): AssetModel? {
        return assetDao.findByLibraryIDAndStatues(libraryId, listOf(3, 1, 4))
    }

    override fun findDownloadNotCompleted(libraryID: String): List<AssetModel> {
        return assetDao.findDownloadNotCompleted(libraryID)
    }

    override fun getDownloadsOnMyChili(): LiveData<List<DownloadInfoModel>> {
        return assetDao.getDownloads()
    }

    override fun getDownload(libraryId: String): LiveData<DownloadInfoModel> {
        return assetDao.getDownload(libraryId)
    }

    override fun getDownloadsByParentID(parentID: String): LiveData<List<DownloadInfoModel>> {
        return assetDao.getDownloadsByParentID(parentID)
    }

    override fun getDownloadRX(libraryId: String): Single<DownloadInfoModel> {
        return Single.create<DownloadInfoModel> { emitter ->
            try {
                val downloadInfoModel = assetDao.getDownloadByLibraryID(libraryId)
                if (downloadInfoModel != null) {
                    emitter.onSuccess(downloadInfoModel)
                } else {
                    // Unlike findByID, no row here yields NoData.
                    emitter.onError(NoData())
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * No subscribeOn is applied here, unlike the other reactive lookups, so the DAO query runs on
     * the subscribing thread.
     */
    override fun getActiveDownload(): Single<DownloadInfoModel> {
        return Single.create<DownloadInfoModel> { emitter ->
            try {
                val downloadInfoModel = assetDao.getActiveDownload(arrayOf(2, 1))
                if (downloadInfoModel != null) {
                    emitter.onSuccess(downloadInfoModel)
                } else {
                    emitter.onError(NoData())
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun deleteAll(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            try {
                // On success, true is emitted and the stream completes, and a thrown exception is
                // delivered through onError.
                assetDao.deleteAll()
                emitter.onNext(true)
            } catch (e: Exception) {
                emitter.onError(e)
                emitter.onNext(false)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
