/*
 * Wraps one LibraryModel together with an optional list of bookmarks and exposes both through a
 * single flat set of members. Playback values come from the first bookmark only. Every other
 * property and function forwards to the wrapped libraryModel each time it is read. Both fields are
 * var, so reassigning either one changes what all later reads return.
 */
package tv.chili.userdata.android.library

import android.content.Context
import org.joda.time.DateTime
import tv.chili.userdata.android.bookmark.Bookmark

/**
 * Only the two constructor fields are used by the generated equals, hashCode and copy, because
 * every other property is a getter without a backing field.
 */
data class LibraryModelExtended(
    var libraryModel: LibraryModel = LibraryModel(),

    var bookmark: List<Bookmark>? = null
) {
    /**
     * Uses only the first bookmark and ignores any later entries; it is null when the list is null
     * or empty.
     */
    val duration: Long?
        get() = bookmark?.firstOrNull()?.duration

    val position: Long?
        get() = bookmark?.firstOrNull()?.position

    /**
     * Null here means no bookmark exists, which callers must keep distinct from false.
     */
    val isExpired: Boolean?
        get() = bookmark?.firstOrNull()?.isExpired

    fun getExpireTextInHoursOrMinutes(context: Context) = libraryModel.getExpireTextInHoursOrMinutes(context)

    fun getStartTextInHoursOrMinutes(context: Context) = libraryModel.getStartTextInHoursOrMinutes(context)


    fun getExpireTextInDays(context: Context) = libraryModel.getExpireTextInDays(context)

    fun getStartTextInDays(context: Context) = libraryModel.getStartTextInDays(context)


    val subtitle: String?
        get() = libraryModel.subtitle

    val wideCoverUrl: String?
        get() = libraryModel.wideCoverUrl

    val qualityDescription: String
        get() = libraryModel.qualityDescription

    val title: String?
        get() = libraryModel.title


    val catalogId: String?
        get() = libraryModel.catalogId

    val catalogType: String?
        get() = libraryModel.catalogType


    val id: String
        get() = libraryModel.id

    val availableDownloads: Int?
        get() = libraryModel.availableDownloads


    val catalogRedirectId: String?
        get() = libraryModel.catalogRedirectId


    val coverUrl: String?
        get() = libraryModel.coverUrl

    fun getExpireTime(context: Context) = libraryModel.getExpireTime(context)

    fun getExpireDate(context: Context) = libraryModel.getExpireDate(context)

    /**
     * Reads libraryModel's getContentStartDate property rather than calling a function, and the
     * same holds for contentEndDate below.
     */
    val contentStartDate: DateTime?
        get() = libraryModel.getContentStartDate

    val contentEndDate: DateTime?
        get() = libraryModel.getContentEndDate

    val isRent: Boolean
        get() = libraryModel.isRent()

    val isRentPlayed: Boolean
        get() = libraryModel.isRentPlayed()

    val preorder: Boolean
        get() = libraryModel.preorder

    fun getPreOrderedString(context: Context) = libraryModel.getPreOrderedString(context)

    /**
     * The value is a Float, so it can hold a fraction of a day, as computed by libraryModel.
     */
    val daysBeforeExpire: Float
        get() = libraryModel.getDaysBeforeExpire()

    val daysBeforeStart: Float
        get() = libraryModel.getDaysBeforeStart()

    fun getInfoString(context: Context) = libraryModel.getInfoString(context)

    val parentId: String
        get() = libraryModel.parentId

    val purchaseExpireDate: String?
        get() = libraryModel.purchaseExpireDate

    /**
     * Passes through libraryModel's nullable result unchanged.
     */
    val isBetween10Min: Boolean?
        get() = libraryModel.isBetween10Min()

    val isFresh: Boolean
        get() = libraryModel.isFresh()

    val isLive: Boolean
        get() = libraryModel.isLive()
}
