/*
 * Declares blocking storage operations for first-view records, keyed by video asset ID; findById
 * returns null when no record matches.
 */
package tv.chili.player.android.firstview

interface FirstViewDao {
    fun findAll(): List<FirstViewModel>

    fun findById(videoAssetID: String): FirstViewModel?

    fun save(firstViewModel: FirstViewModel): Long

    fun delete(firstViewModel: FirstViewModel): Int

    fun deleteById(videoAssetID: String)

    fun deleteAll()
}
