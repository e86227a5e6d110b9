/*
 * Wraps a single vastUrl and converts it to and from JSON via Gson.
 */
package tv.chili.common.android.libs.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.Gson
import com.google.gson.GsonBuilder

data class AdContentModel(
    @JsonProperty("vastUrl") var vastUrl: String? = null
) {
    /**
     * Returns JSON with HTML escaping off, so & and = in URLs stay literal.
     */
    override fun toString(): String {
        return GsonBuilder()
            .disableHtmlEscaping()
            .create()
            .toJson(this)
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String?): AdContentModel? {
            // Null input yields null.
            return json?.let { Gson().fromJson(it, AdContentModel::class.java) }
        }
    }
}
