/*
 * Extension helpers for the personal area: date formatting for display, an expiry countdown that
 * picks a days, hours or minutes string resource, a download completion check, capitalization, and
 * preference reads that remove the key once read.
 */
package com.velnero.features.personal_area.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.velnero.features.personal_area.R

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType

import tv.chili.common.android.libs.utils.DateUtils
import tv.chili.userdata.android.download.models.DownloadInfoModel

/**
 * Returns a string resource with a count: days when the day-time period has at least one day,
 * otherwise total hours when it has hours, otherwise total minutes. Example: a period of 1 day 5
 * hours gives the days string with 1; 3 hours 20 minutes gives the hours string with 3. A null
 * expirationDate throws at the !!.
 */
private fun getExpirationInDays(expirationDate: LocalDateTime?): Pair<Int, Int> {
    val now: LocalDateTime = DateUtils.getCurrentDate()!!
    val diff: Period =
        DateUtils.diffWith(now, expirationDate!!, type = PeriodType.dayTime())
    return when {
        diff.days > 0 -> R.string.my_chili_giftcard_expiration_date_days to diff.days
        diff.hours > 0 -> {
            val hoursDiff = DateUtils.diffWith(now, expirationDate, type = PeriodType.hours())
            R.string.my_chili_giftcard_expiration_date_hours to hoursDiff.hours
        }
        else -> {
            val minutesDiff =
                DateUtils.diffWith(now, expirationDate, type = PeriodType.minutes())
            R.string.my_chili_giftcard_expiration_date_minutes to minutesDiff.minutes
        }
    }
}

fun DateTime.formatDate(context: Context): String {
    return DateUtils.formatDateWithTime(
        context,
        toDate().time
    )
}

/**
 * Parses this string with Joda's DateTime constructor, which takes ISO-8601 text and throws
 * IllegalArgumentException for anything else.
 */
fun String.formatDate(context: Context): String {
    val dateTime = DateTime(this)
    return DateUtils.formatDateWithTime(
        context,
        dateTime.toDate().time
    )
}

/**
 * Status codes 12, 6 and 14 count as completed; any other status counts as not completed.
 */
fun DownloadInfoModel.isCompleted(): Boolean {
    return downloadStatus in listOf(12, 6, 14)
}

/**
 * Reads the long, or defaultValue when absent, and removes the key, so a second call returns
 * defaultValue.
 */
fun SharedPreferences.getLongAndClear(key: String, defaultValue: Long): Long {
    return getAndClear { key to getLong(key, defaultValue) }
}

/**
 * Reads a value through [block] and removes the returned key from the preferences.
 */
fun <T> SharedPreferences.getAndClear(block: SharedPreferences.() -> Pair<String, T>): T {
    val pair = block()
    val key = pair.first
    val result = pair.second

    // androidx edit applies the removal asynchronously by default; the value was already read, so
    // the returned result is unaffected.
    edit {
        remove(key)
    }
    return result
}

@SuppressLint("SimpleDateFormat")
fun String?.formattedDate(c: Context): String {
    if (this == null)
        return "-"
    else {
        var dateS = this
        // An empty string throws NoSuchElementException here. The added Z is not matched by the
        // pattern; parse stops once the pattern is consumed, so the trailing text is ignored.
        if (dateS.last() != 'Z')
            dateS = "${this}Z"
        // Cuts fractional seconds longer than three digits down to three, so ".123456" becomes
        // ".123", which the SSSSSS field then reads as milliseconds. Input without a fractional
        // part makes parse throw ParseException.
        dateS = dateS.replace(Regex("(\\.\\d{3})\\d+"), "$1")
        val inSDF =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault())
        inSDF.timeZone = TimeZone.getTimeZone("UTC")
        val timestampDate = inSDF.parse(dateS)

        val dateF = android.text.format.DateFormat.getDateFormat(c)
        val timeF = android.text.format.DateFormat.getTimeFormat(c)
        // The inner return exits the function with "date, time", so the ?: "" fallback is reached
        // only when parse yields null.
        return timestampDate?.let {
            return "${dateF.format(it)}, ${timeF.format(it)}"
        } ?: ""
    }
}

/**
 * Upper-cases the first character and lower-cases the rest, so "hELLO" becomes "Hello"; null or
 * empty input gives an empty string.
 */
fun String?.capitalizeFirstChar(): String {
    if (this.isNullOrEmpty()) return ""

    return this.substring(0, 1).uppercase(Locale.ROOT) +
            this.substring(1).lowercase(Locale.ROOT)
}
