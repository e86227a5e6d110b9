/*
 * Holds one library entry's purchase, catalog and scheduling data and turns its date strings into
 * countdowns and localized texts. Dates are parsed with Joda DateTime. Expiry goes through
 * getDate, which returns null when parsing fails, while the start and end dates are parsed
 * directly and throw on bad input. Remaining milliseconds feed the hour, day and hours-or-minutes
 * helpers. getInfoString picks one resource text by checking the preorder flag first and then the
 * validity.
 */
package tv.chili.userdata.android.library

import android.content.Context
import android.os.Parcel
import android.text.format.DateUtils
import tv.chili.common.android.libs.utils.ChiliTypeUtils
import tv.chili.common.android.libs.utils.isBetween10Min
import tv.chili.userdata.android.R
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days

class LibraryModel : Cloneable, Serializable {
    companion object {
        const val TABLE_NAME = "library"
        /**
         * Float constants: 3,600,000 ms per hour and 86,400,000 ms per day, so the divisions below
         * give fractional hours and days.
         */
        private const val MILLISECONDS_IN_AN_HOUR = 3600.0F * 1000.0F
        private const val MILLISECONDS_IN_A_DAY = 24F * 3600.0F * 1000.0F
    }

    var id = ""

    var title: String? = ""

    var parentalLevel: ParentalModel? = null

    var parents: List<LibraryParentModel>? = null

    var availableDownloads: Int? = 0

    var committed: Boolean? = true

    var parentId = ""

    var subtitle: String? = null

    var imdbId: String? = null

    var coverUrl: String? = null

    var backdropUrl: String? = null

    var wideCoverUrl: String? = null

    var purchaseDate: String? = null

    var purchaseExpireDate: String? = null

    var quality: String? = null

    var validity: String? = null

    var catalogId: String? = null

    var catalogType: String? = null

    var productId: String? = null

    var catalogRedirectId: String? = null

    var catalogRedirectType: String? = null

    var sequencePosition: Int? = null

    var preorder: Boolean = false

    var firstViewDate: String? = null

    var contentStartDate: String? = null

    var contentEndDate: String? = null

    var broadcastType: String? = null

    constructor()
    /**
     * Fields must be read in exactly the order they were written to the parcel. A null id or
     * parentId becomes an empty string, and readValue keeps the boxed Int and Boolean fields
     * nullable, yielding null when the stored value has another type.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        title = parcel.readString()
        subtitle = parcel.readString()
        imdbId = parcel.readString()
        coverUrl = parcel.readString()
        backdropUrl = parcel.readString()
        wideCoverUrl = parcel.readString()
        purchaseDate = parcel.readString()
        purchaseExpireDate = parcel.readString()
        quality = parcel.readString()
        validity = parcel.readString()
        catalogId = parcel.readString()
        catalogType = parcel.readString()
        productId = parcel.readString()
        catalogRedirectId = parcel.readString()
        catalogRedirectType = parcel.readString()
        availableDownloads = parcel.readValue(Int::class.java.classLoader) as? Int
        parentId = parcel.readString() ?: ""
        sequencePosition = parcel.readValue(Int::class.java.classLoader) as? Int
        committed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Stored as one byte, and any nonzero byte means true.
        preorder = parcel.readByte() != 0.toByte()
        firstViewDate = parcel.readString()
        contentStartDate = parcel.readString()
        contentEndDate = parcel.readString()
        broadcastType = parcel.readString()
    }

    val qualityDescription: String
        get() {
            // Known quality codes map to display labels. Any other code is shown unchanged, and a
            // null quality becomes an empty string.
            return when (quality) {
                "UHD_4K" -> "4K"
                "UHD_4K_HDR" -> "4K HDR"
                "UHD_8K" -> "8K"
                "HDP" -> "HD+"
                else -> quality ?: ""
            }
        }

    /**
     * A non-null string that Joda cannot parse throws here instead of yielding null.
     */
    val getContentStartDate: DateTime?
        get() = if (contentStartDate != null) {
            DateTime(contentStartDate)
        } else {
            null
        }

    val getContentEndDate: DateTime?
        get() = if (contentEndDate != null) {
            DateTime(contentEndDate)
        } else {
            null
        }

    /**
     * Milliseconds from now until purchaseExpireDate, as a Float. The result is -1 when getDate
     * returns null. Callers treat any negative value as -1, so an unparsable expiry and one
     * already passed look the same to them.
     */
    private fun getReamingMillisecondsBeforeExpire(): Float {
        val date = getDate(purchaseExpireDate)
        return if (date != null) {
            val endDateMs = date.timeInMillis
            val nowMs = System.currentTimeMillis()
            (endDateMs - nowMs).toFloat()
        } else {
            -1.0F
        }
    }

    /**
     * A null contentStartDate throws NullPointerException through !!. The result is negative once
     * the start has passed.
     */
    private fun getReamingMillisecondsBeforeStart(): Long {
        val startDate = getContentStartDate
        val now = DateTime.now().millis
        return startDate!!.millis - now
    }

    fun getHourBeforeExpire(): Float {
        val ms = getReamingMillisecondsBeforeExpire()
        // For example, 9,000,000 ms gives 2.5 hours.
        return if (ms >= 0) ms / MILLISECONDS_IN_AN_HOUR else -1.0F
    }

    fun getDaysBeforeExpire(): Float {
        val ms = getReamingMillisecondsBeforeExpire()
        // For example, 43,200,000 ms gives 0.5 days.
        return if (ms >= 0) ms / MILLISECONDS_IN_A_DAY else -1.0F
    }

    fun getDaysBeforeStart(): Float {
        val ms = getReamingMillisecondsBeforeStart()
        return if (ms >= 0) ms / MILLISECONDS_IN_A_DAY else -1.0F
    }

    fun isRent(): Boolean {
        return ChiliTypeUtils.isTypeRent(validity)
    }

    fun isPurchase(): Boolean {
        return ChiliTypeUtils.isTypePurchase(validity)
    }

    /**
     * Counts as played as soon as any first view date is recorded, whatever its value.
     */
    fun isRentPlayed() = firstViewDate != null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): LibraryModel {
        // Object.clone copies fields shallowly, so parents and parentalLevel are shared with the
        // copy.
        return super.clone() as LibraryModel
    }

    fun getExpireTime(context: Context): String {
        val expire = getDate(purchaseExpireDate)
        // Throws NullPointerException when getDate could not parse the expiry. The time is
        // formatted in the device's locale and time zone.
        val expireTimeInMs = expire!!.timeInMillis
        return DateUtils.formatDateTime(context, expireTimeInMs, DateUtils.FORMAT_SHOW_TIME)
    }

    fun getExpireDate(context: Context): String {
        val expire = getDate(purchaseExpireDate)
        val expireTimeInMs = expire!!.timeInMillis
        return DateUtils.formatDateTime(
            context, expireTimeInMs, DateUtils.FORMAT_NUMERIC_DATE or
                    DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_SHOW_YEAR
        )
    }

    /**
     * Returns null only when Joda rejects the value. The calendar uses the default locale.
     */
    private fun getDate(date: String?): Calendar? {
        return try {
            val time = DateTime(date)
            time.toCalendar(Locale.getDefault())
        } catch (e: Exception) {
            null
        }
    }

    private fun getPurchaseString(context: Context): String {
        val string = R.string.mychili_content_est_text
        return context.getString(string, qualityDescription)
    }

    private fun getRentalString(context: Context): String {
        val string = R.string.mychili_content_vod48_text
        // The two expiry helpers use !!, so an unparsable expiry makes this text throw rather than
        // come out empty.
        return context.getString(string, qualityDescription, getExpireTime(context), getExpireDate(context))
    }

    fun getPreOrderedString(context: Context): String {
        val string = R.string.mychili_content_preorder_text
        return context.getString(string, qualityDescription)
    }

    fun getInfoString(context: Context): String {
        // Order matters: a preordered item gets the preorder text even when its validity is
        // purchase or rent, and purchase is checked before rent. If none of these match, the
        // result is an empty string.
        return when {
            preorder -> getPreOrderedString(context)
            isPurchase() -> getPurchaseString(context)
            isRent() -> getRentalString(context)
            else -> ""
        }
    }

    fun getHoursOrMinutes(milliseconds: Float?, context: Context): String {
        milliseconds?.let {
            // Hours are truncated. The hours text is used only from 2 hours upward; otherwise the
            // total minutes are shown. For example, 9,000,000 ms gives "2" hours
            // and 3,000,000 ms gives "50" minutes.
            val hours = if (milliseconds > 0) (milliseconds / MILLISECONDS_IN_AN_HOUR).toInt() else 0
            val minutes = milliseconds.div(60_000).toInt()
            // Negative input gives 0 hours and negative or zero minutes. For example, the -1
            // returned for an unknown expiry is shown as "0" minutes.
            return if (hours > 1) {
                val hoursText = context.getString(R.string.mychili_content_vod48_expire_in_hours)
                String.format(hoursText, hours.toString())
            } else {
                val minutesText = context.getString(R.string.mychili_content_vod48_expire_in_minutes)
                String.format(minutesText, minutes.toString())
            }

        }

        // Reached only when milliseconds is null.
        return "0"
    }

    fun getExpireTextInHoursOrMinutes(context: Context): String {
        return getHoursOrMinutes(getReamingMillisecondsBeforeExpire(), context)
    }

    fun getStartTextInHoursOrMinutes(context: Context): String {
        return getHoursOrMinutes(getReamingMillisecondsBeforeStart().toFloat(), context)
    }

    fun getStartTextInDays(context: Context): String {
        val daysBefore = context.getString(R.string.mychili_content_vod48_expire_in_days)
        // Counts whole days, truncated. For example, a start 36 hours ahead gives 1. An Int is
        // passed to format here, while the expiry variant passes a String.
        val days = Days.daysBetween(DateTime.now(), getContentStartDate).days
        return String.format(daysBefore, days)
    }

    fun getExpireTextInDays(context: Context): String {
        val daysBefore = context.getString(R.string.mychili_content_vod48_expire_in_days)
        // Fractional days are truncated, and a passed or unknown expiry gives "-1".
        val days = getDaysBeforeExpire().toInt().toString()
        return String.format(daysBefore, days)
    }

    /**
     * Null when there is no start date. Otherwise the DateTime extension decides.
     */
    fun isBetween10Min(): Boolean? {
        return contentStartDate?.let {
            DateTime(it).isBetween10Min()
        }
    }

    fun isFresh() = "EVENT" == catalogType && "FRESH" == broadcastType
    fun isLive() = "EVENT" == catalogType && "LIVE" == broadcastType
    /**
     * Expired only for a PPV item whose end date is already past. A missing end date counts as not
     * expired.
     */
    fun isPpvExpired() = "PPV" == validity && getContentEndDate?.isBeforeNow ?: false
    fun isPpv() = "PPV" == validity
}
