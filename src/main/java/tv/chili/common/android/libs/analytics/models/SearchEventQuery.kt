/*
 * Query payload for a search. The section defaults to "ls-search", and the term is serialized
 * under the name search_term.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName

data class SearchEventQuery(
    val section: String = "ls-search",
    // keyword being searched
    @SerializedName("search_term")
    val searchTerm: String,
) {

    companion object {
        fun fromQuery(searchTerm: String): SearchEventQuery {
            return SearchEventQuery(searchTerm = searchTerm)
        }
    }

}
