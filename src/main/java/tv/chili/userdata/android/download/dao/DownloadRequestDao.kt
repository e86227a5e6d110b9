/*
 * Room data-access interface for the download_request table. Most single-row lookups stop at the
 * first match with LIMIT 1 and return null when nothing matches. State filters take lists and use
 * IN, so one call covers several request states. List queries come either as LiveData that updates
 * with the table or as plain lists read on the caller's thread.
 */
package tv.chili.userdata.android.download.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import tv.chili.userdata.android.download.models.DownloadRequestModel

@Dao
interface DownloadRequestDao {

    @Query("SELECT * FROM download_request ORDER BY id ASC")
    fun getDownloadRequest(): LiveData<List<DownloadRequestModel>>


    /**
     * Overloaded below with a state filter. Without that filter, this returns the first row for
     * the library ID whatever its status.
     */
    @Query("SELECT * FROM download_request WHERE libraryID = :libraryID LIMIT 1")
    fun findRequestByLibraryID(libraryID: String): DownloadRequestModel?

    @Query("SELECT * FROM download_request WHERE parentID = :parentID")
    fun getDownloadByParentID(parentID: String): List<DownloadRequestModel>

    /**
     * Returns only one request of the given DRM type, even when several exist.
     */
    @Query("SELECT * FROM download_request WHERE drm_type = :drmType LIMIT 1")
    fun findDownloadRequestsByDrmType(drmType : String): DownloadRequestModel?

    @Query("SELECT * FROM download_request WHERE libraryID = :libraryID AND requestStatus = :state LIMIT 1")
    fun findRequestByLibraryID(libraryID: String, state: Int) : DownloadRequestModel?

    @Query("SELECT * from download_request")
    fun findAll(): LiveData<List<DownloadRequestModel>>

    /**
     * Returns the row ID that Room reports for the new request.
     */
    @Insert
    fun create(downloadRequestModel: DownloadRequestModel) : Long

    @Delete
    fun delete(downloadRequestModel: DownloadRequestModel)

    @Query("DELETE FROM download_request")
    fun deleteAll()

    @Update
    fun update(downloadRequestModel: DownloadRequestModel)

    /**
     * Binds a single status into IN, so this behaves like an equality match.
     */
    @Query("SELECT * FROM download_request WHERE requestStatus IN (:status)")
    fun getDownloadByState(status: Int): LiveData<List<DownloadRequestModel>>
    /**
     * With several states and no ORDER BY, the query does not fix which of the matching rows is
     * returned.
     */
    @Query("SELECT * FROM download_request WHERE requestStatus IN (:state) LIMIT 1")
    fun findRequestByStates(state: List<Int>): DownloadRequestModel?

    @Query("SELECT * FROM download_request WHERE requestStatus IN (:states)")
    fun findRequestByStatesInOR(states: List<Int>): LiveData<List<DownloadRequestModel>>

    /**
     * Returns state-5 requests whose licenseExpiring is below the limit and whose
     * forceLicenseRequest is 0. For example, with a limit of 1000, a row expiring at 900 is
     * returned and one expiring at 1000 is not.
     */
    @Query("SELECT * FROM download_request WHERE requestStatus = 5 AND licenseExpiring < :limitExpirationTime AND forceLicenseRequest = 0")
    fun getDownloadWhoNeedLicenseRefresh(limitExpirationTime: Long): List<DownloadRequestModel>?

    @Query("SELECT * FROM download_request WHERE contentID = :contentID LIMIT 1")
    fun findRequestByContentID(contentID: String) : DownloadRequestModel?
    @Query("SELECT * FROM download_request WHERE contentID = :contentID AND requestStatus IN (:state) LIMIT 1")
    fun findRequestByContentID(contentID: String, state: Array<Int>) : DownloadRequestModel?

    @Query("SELECT count(*) FROM download_request WHERE parentId = :seriesID And requestStatus = 14")
    fun countChapetrs(seriesID: String): Int

}
