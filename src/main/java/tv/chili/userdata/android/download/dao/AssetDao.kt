/*
 * Room data-access interface for the assets table, whose rows are linked to a library entry
 * through libraryId. Lookups by library ID, media type and download status return plain rows. The
 * download-info queries join assets with the library table to fill DownloadInfoModel, either once
 * or as LiveData that Room re-emits when the tables change. Writes use insert, update and delete,
 * with bulk deletion either by library ID or of the whole table.
 */
package tv.chili.userdata.android.download.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel

@Dao
interface AssetDao {

    @Query("SELECT * FROM assets WHERE libraryId = :libraryId")
    fun findByLibraryID(libraryId: String) : List<AssetModel>

    @Query("SELECT * FROM assets WHERE id = :id LIMIT 1")
    fun findByID(id : Int) : AssetModel?

    @Query("SELECT * FROM assets WHERE libraryId = :libraryId and downloadStatus IN (:status) LIMIT 1")
    fun findByLibraryIDAndStatues(libraryId: String, status : List<Int>) : AssetModel


    /**
     * Overload of the library lookup narrowed by media type. LIMIT 1 returns only the first row
     * when several share the same library ID and media type.
     */
    @Query("SELECT * FROM assets WHERE libraryId = :libraryId and mediaType = :mediaType LIMIT 1")
    fun findByLibraryID(libraryId: String, mediaType : String) : AssetModel

    /**
     * Adds an exact status match to the media-type lookup. The list-based query above uses IN, so
     * it can match any of several statuses.
     */
    @Query("SELECT * FROM assets WHERE libraryId = :libraryId and mediaType = :mediaType and downloadStatus = :status LIMIT 1")
    fun findByLibraryID(libraryId: String, mediaType : String, status : Int) : AssetModel

    /**
     * This query excludes the given statuses instead of matching them. For example, with statuses
     * [3, 4], a row in status 1 qualifies. Only the first qualifying row is returned, or null when
     * every row is in a listed status.
     */
    @Query("SELECT * FROM assets WHERE downloadStatus NOT IN (:status) LIMIT 1")
    fun getActiveDownload(status :Array<Int>) : DownloadInfoModel?

    @Query("SELECT * from assets")
    fun findAll(): LiveData<List<AssetModel>>

    /**
     * Returns the row ID that Room reports for the inserted asset.
     */
    @Insert
    fun create(assetModel: AssetModel) : Long

    /**
     * Removes all asset rows of one library entry in one statement. The overload below deletes a
     * single row matched by its primary key.
     */
    @Query("DELETE FROM assets WHERE libraryId = :libraryId ")
    fun delete(libraryId: String)

    @Delete
    fun delete(assetModel: AssetModel)

    @Query("DELETE FROM assets")
    fun deleteAll()

    @Update
    fun update(assetModel: AssetModel)

    /**
     * Because this is an inner join, an asset with no matching library row is left out, and the
     * LiveData then emits null. Shared column names are qualified with assets, except parentID,
     * which comes from library.
     */
    @Query("select contentType, languagePref, qualityPref, downloadSpeed, sizeInByte, sizeDownloaded, assets.offlineLicenseExpiring ,downloadStatus, assets.id, assets.libraryId, assets.contents_id, title,quality, aspectRatio, errorCode, playlist, licenseURI, assets.initialDrm, library.parentID from library inner join assets on library.id=assets.libraryId where assets.libraryId=:libraryId")
    fun getDownload(libraryId: String): LiveData<DownloadInfoModel>

    /**
     * Uses the same join over every asset, newest id first. It also selects imageURI, which the
     * single-entry query above does not.
     */
    @Query("select contentType, languagePref, qualityPref, downloadSpeed, assets.offlineLicenseExpiring, sizeInByte, imageURI, sizeDownloaded,downloadStatus, assets.id, assets.libraryId, assets.contents_id, title, quality, aspectRatio, errorCode, playlist, licenseURI, assets.initialDrm, library.parentID from library inner join assets on library.id=assets.libraryId  order by id DESC")
    fun getDownloads(): LiveData<List<DownloadInfoModel>>

    /**
     * Filters on the asset's parentID column, but the returned parentID comes from the library
     * row.
     */
    @Query("select contentType, languagePref, qualityPref, downloadSpeed, assets.offlineLicenseExpiring, sizeInByte, imageURI, sizeDownloaded,downloadStatus, assets.id, assets.libraryId, assets.contents_id, title, quality, aspectRatio, errorCode, playlist, licenseURI, assets.initialDrm, library.parentID from library inner join assets on library.id=assets.libraryId where assets.parentID=:parentID order by id DESC")
    fun getDownloadsByParentID(parentID: String): LiveData<List<DownloadInfoModel>>

    /**
     * Selects the same columns as getDownloads for one library ID. It reads synchronously instead
     * of through LiveData, so Room requires it to run off the main thread.
     */
    @Query("select contentType, languagePref, qualityPref, downloadSpeed, assets.offlineLicenseExpiring, sizeInByte, imageURI, sizeDownloaded,downloadStatus, assets.id, assets.libraryId, assets.contents_id, title, quality, aspectRatio, errorCode, playlist, licenseURI, assets.initialDrm, library.parentID from library inner join assets on library.id=assets.libraryId where assets.libraryId=:libraryId")
    fun getDownloadByLibraryID(libraryId: String): DownloadInfoModel

    /**
     * Matches the given value against the emmsID column, not libraryId.
     */
    @Query("select * from assets where emmsID=:libraryID")
    fun findDownloadNotCompleted(libraryID: String): List<AssetModel>



}
