/*
 * Gson reads a kind's name, label and searchable flag, which default to empty strings and false,
 * and toEntity copies all three into a KindEntity.
 */
package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName
import tv.core.klimt.entities.KindEntity

data class KindModel(
    @SerializedName("kindName")
    val kindName: String = "",

    @SerializedName("label")
    var label: String = "",

    @SerializedName("isSearchable")
    var isSearchable: Boolean = false
) {
    fun toEntity(): KindEntity {
        return KindEntity(kindName, label, isSearchable = isSearchable)
    }
}
