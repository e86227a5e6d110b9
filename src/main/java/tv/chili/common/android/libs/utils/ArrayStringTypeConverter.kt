package tv.chili.common.android.libs.utils

import androidx.room.TypeConverter

/**
 * Room type converter between an [Array] of [String]s and a single [String]
 * whose items are joined by [SEPARATOR].
 */
class ArrayStringTypeConverter {

  companion object {

    /**
     * Items must not contain this separator, or they split into several items when read back.
     */
    const val SEPARATOR = ","
  }

  @TypeConverter
  fun fromStringToArray(value: String?): Array<String>? {
    // An empty array is stored as an empty string, which reads back as an empty array.
    return value?.let { if (it.isEmpty()) emptyArray() else it.split(SEPARATOR).toTypedArray() }
  }

  @TypeConverter
  fun fromArrayToString(value: Array<String>?): String? {
    return value?.joinToString(SEPARATOR)
  }
}
