package tv.chili.common.android.libs.utils

import androidx.room.TypeConverter
import org.joda.time.DateTime

/**
 * Room stores a DateTime as its epoch milliseconds; null stays null both ways.
 */
object DateTimeTypeConverter {
    @JvmStatic
    @TypeConverter
    fun toLong(value: DateTime?): Long? = value?.millis

    @JvmStatic
    @TypeConverter
    fun toDateTime(value: Long?): DateTime? = value?.let { DateTime(it) }
}
