/*
 * Holds a value and its count, and Gson maps the JSON key is_default to isDefault.
 */
package tv.chili.userdata.android.library

import com.google.gson.annotations.SerializedName

data class LibraryModelChip(
        val value: String,
        val count: Int,
        @SerializedName(value = "is_default")
        val isDefault: Boolean = false
)
