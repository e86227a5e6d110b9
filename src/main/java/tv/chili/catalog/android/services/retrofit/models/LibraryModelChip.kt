/*
 * One chip: a value with its count, and is_default, which is false unless set.
 */
package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName

data class LibraryModelChip(
    val value: String,
    val count: Int,
    @SerializedName("is_default")
    val isDefault: Boolean = false
)
