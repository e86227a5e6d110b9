/*
 * Holds one row of a downloads list, either a media item or a header as chosen by rowType, with
 * identifiers, artwork, byte progress and rental state. Progress is derived from current and
 * total, and expiry text comes from parsing purchaseExpireDate into a Calendar and formatting it
 * with Android DateUtils.
 */
package tv.chili.userdata.android.download.models

import android.content.Context
import android.text.format.DateUtils
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime

data class DownloadInfoModel(
    var rowType: String = TYPE_MEDIA,
    var title: String? = "",
    var subTitle: String? = "",
    var seriesTitle: String? = "",
    var catalogID: String = "",
    var libraryID: String = "",
    var playerQuality: String = "",
    var coverUrl: String? = "",
    var wideCoverUrl: String? = "",
    var userCountry: String = "",
    var parentId: String = "",
    var seasonId: String = "",
    var purchaseExpireDate: String? = "",
    var availableDownloads: Int = 0,
    var current: Long = 0,
    var total: Long = 0,
    var validity: String? = null,
    var downloadStatus: Int = 0,
    var catalogType: String = "MOVIE",
    var firstViewDate: String? = null,
    var duration: Long? = null,
    var position: Long? = null,
    var isExpired: Boolean? = null
) {
    fun getPercent(): Int {
        // A zero total gives 0 instead of dividing by zero, and a finished download also reads 0;
        // e.g. current 250, total 1000 gives 25.
        return if (total == 0L || current == total) {
            0
        } else {
            ((current * 100) / total).toInt()
        }
    }

    /**
     * Divides the already truncated integer percent, so 25 becomes 0.25.
     */
    fun getPercentAsFloat(): Float = getPercent().toFloat() / 100

    fun isRent(): Boolean {
        return validity == "VOD48h"
    }

    fun getExpireTime(context: Context): String =
        getDate(purchaseExpireDate)!!.run {
            DateUtils.formatDateTime(
                context,
                this.timeInMillis,
                DateUtils.FORMAT_SHOW_TIME
            )
        }

    fun getExpireDate(context: Context): String {
        return getDate(purchaseExpireDate)!!.run {
            DateUtils.formatDateTime(
                context,
                this.timeInMillis,
                DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
            )
        }
    }

    private fun getDate(date: String?): Calendar? {
        return try {
            // Joda parses ISO-8601 text, and any exception becomes null.
            DateTime(date).toCalendar(Locale.getDefault())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Whether the rental has already been viewed at least once.
     */
    fun isRentPlayed(): Boolean {
        return this.firstViewDate != null
    }

    companion object {
        /**
         * These two values are what rowType holds.
         */
        const val TYPE_MEDIA = "TYPE_MEDIA"
        const val TYPE_HEADER = "TYPE_HEADER"
    }
}
