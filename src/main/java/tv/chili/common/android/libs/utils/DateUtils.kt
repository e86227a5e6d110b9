package tv.chili.common.android.libs.utils

import android.content.Context
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import android.text.format.DateUtils as AndroidDateUtils

/**
 * Date helpers over Joda time: formatting with a pattern or with the device's locale, the current
 * date, and the period between two dates.
 */
object DateUtils {

    /** The current local date and time. */
    @JvmStatic
    val currentDate: LocalDateTime?
        @JvmName("currentDateValue") get() = LocalDateTime.now()

    @JvmStatic
    fun getCurrentDate(): LocalDateTime? = currentDate

    /** The current instant in UTC, as an ISO-8601 string. */
    @JvmStatic
    fun currentUTCDate(): String = DateTime.now(DateTimeZone.UTC).toString()

    @JvmStatic
    fun diffWith(from: LocalDateTime, to: LocalDateTime, type: PeriodType): Period = Period(from, to, type)

    /** Formats epoch milliseconds with a Joda pattern in the default time zone. */
    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String = DateTimeFormat.forPattern(pattern).print(millis)

    /** Formats epoch milliseconds with android.text.format.DateUtils flags. */
    @JvmStatic
    fun formatDate(context: Context, millis: Long, flags: Int): String =
        AndroidDateUtils.formatDateTime(context, millis, flags)

    @JvmStatic
    fun formatDateWithTime(context: Context, millis: Long): String =
        formatDate(context, millis, AndroidDateUtils.FORMAT_SHOW_DATE or AndroidDateUtils.FORMAT_SHOW_TIME)

    /** The date is an ISO-8601 string. */
    @JvmStatic
    fun formatDateWithTime(context: Context, date: String): String =
        formatDateWithTime(context, DateTime(date).millis)

    /** The date is an ISO-8601 string. */
    @JvmStatic
    fun formatDateWithoutTime(context: Context, date: String): String =
        formatDate(context, DateTime(date).millis, AndroidDateUtils.FORMAT_SHOW_DATE)
}

/** The same instant in the device's time zone. */
fun DateTime.getLocalized(): DateTime = withZone(DateTimeZone.getDefault())

/** True when this instant is at most 10 minutes before or after now (e.g. a start about to come). */
fun DateTime.isBetween10Min(): Boolean? = kotlin.math.abs(millis - DateTime.now().millis) <= 10 * 60 * 1000L
