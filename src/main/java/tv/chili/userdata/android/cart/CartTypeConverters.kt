package tv.chili.userdata.android.cart

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

// Room type converters named by CartDao: collections and maps of strings stored as one JSON text
// column. A null value stays null.

class CollectionTypeConverter {

    @TypeConverter
    fun fromList(value: List<String>?): String? = value?.let { MAPPER.writeValueAsString(it) }

    @TypeConverter
    fun toList(value: String?): List<String>? =
        value?.let { MAPPER.readValue(it, object : TypeReference<List<String>>() {}) }
}

class MapTypeConverter {

    @TypeConverter
    fun fromMap(value: Map<String, String>?): String? = value?.let { MAPPER.writeValueAsString(it) }

    @TypeConverter
    fun toMap(value: String?): Map<String, String>? =
        value?.let { MAPPER.readValue(it, object : TypeReference<Map<String, String>>() {}) }
}

private val MAPPER = ObjectMapper()
