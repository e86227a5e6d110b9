/*
 * Declares the storage contract for downloaded assets and their download info, which
 * AssetDatasource implements. The methods mix synchronous returns, LiveData for observed queries,
 * and RxJava Single or Observable for one-shot lookups that report a missing row as an error.
 */
package tv.chili.userdata.android.download.repository

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel

interface AssetRepository {
    fun findAll(): LiveData<List<AssetModel>>

    fun findByID(id: Int): Single<AssetModel>

    fun delete(assetModel: AssetModel)

    /**
     * Gives a nullable single match, while the overload below returns every asset for the library
     * ID.
     */
    fun findByLibraryID(libraryId: String, mediaType: String): AssetModel?

    fun findByLibraryID(libraryId: String): List<AssetModel>

    fun update(assetModel: AssetModel): AssetModel

    fun create(assetModel: AssetModel): AssetModel

    /**
     * Removal by library ID, as opposed to delete(assetModel), which takes one model.
     */
    fun delete(libraryId: String)

    fun findCompleteMediaByLibrary(libraryId: String, mediaType: String): Single<AssetModel>

    /**
     * May return null when nothing matches.
     */
    fun findDownloadToManage(libraryId: String): AssetModel?

    fun findDownloadNotCompleted(libraryID: String): List<AssetModel>

    fun getDownloadsOnMyChili(): LiveData<List<DownloadInfoModel>>

    fun getDownload(libraryId: String): LiveData<DownloadInfoModel>

    fun getDownloadsByParentID(parentID: String): LiveData<List<DownloadInfoModel>>

    fun getDownloadRX(libraryId: String): Single<DownloadInfoModel>

    fun getActiveDownload(): Single<DownloadInfoModel>

    fun deleteAll(): Observable<Boolean>
}
