/*
 * Declares the download-request store. Rx Single and Observable carry one-shot async results,
 * LiveData carries lists that follow changes, and plain return values are for blocking calls.
 */
package tv.chili.userdata.android.download.repository

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single
import tv.chili.userdata.android.download.models.DownloadRequestModel

interface DownloadRequestRepository {

    fun findRequestByContentID(contentID: String): Single<DownloadRequestModel>

    fun findRequestByContentID(contentID: String, vararg state: Int): Single<DownloadRequestModel>

    fun deleteAll(): Observable<Boolean>

    fun create(downloadRequestModel: DownloadRequestModel): DownloadRequestModel

    fun update(downloadRequestModel: DownloadRequestModel): DownloadRequestModel

    fun delete(downloadRequestModel: DownloadRequestModel)

    fun findAll(): LiveData<List<DownloadRequestModel>>

    /**
     * Blocking counterpart of findRequestByLibraryID: it returns null instead of an error when no
     * request matches.
     */
    fun findRequestByLibraryIDSync(libraryID: String): DownloadRequestModel?

    fun findRequestByLibraryID(libraryID: String): Single<DownloadRequestModel>

    fun findRequestByLibraryID(libraryID: String, state: Int): Single<DownloadRequestModel>

    fun findRequestByState(state: List<Int>): DownloadRequestModel?

    fun findRequestsByParentID(parentID: String): Single<List<DownloadRequestModel>>

    fun countChapters(seriesID: String): Int
    
    fun findRequestByStatesInOR(states: List<Int>): LiveData<List<DownloadRequestModel>>

    fun getDownloadRequest(): LiveData<List<DownloadRequestModel>>

    fun getCompleteDownload(): LiveData<List<DownloadRequestModel>>

    /**
     * days is an offset from now that sets the licence-refresh cutoff; the result type is a
     * non-null list.
     */
    fun findDownloadNeedLicenseRefresh(days: Int): List<DownloadRequestModel>

    fun findRequestsByDrmType(drmType: String): DownloadRequestModel?
}
