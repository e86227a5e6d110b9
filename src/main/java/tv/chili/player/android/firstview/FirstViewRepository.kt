/*
 * Declares asynchronous storage operations for first-view records, each returning a Single with
 * the saved record, the found records or a success flag.
 */
package tv.chili.player.android.firstview

import io.reactivex.Single

interface FirstViewRepository {
    fun save(fw: FirstViewModel): Single<FirstViewModel>
    fun findAll(): Single<List<FirstViewModel>>
    fun delete(fw: FirstViewModel): Single<Boolean>
    fun deleteAll(): Single<Boolean>
    fun findById(videoAssetId: String): Single<FirstViewModel>
    fun deleteByVideoAsset(videoAssetId: String): Single<Boolean>
}
