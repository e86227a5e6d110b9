/*
 * Builds title, subtitle and caption text from entries that Gson reads with their priority under
 * key p; each accessor passes its own kind to one shared helper.
 */
package tv.chili.services.data.contentdetails

import com.google.gson.annotations.SerializedName

data class TitlesTemplate(
    val kind: TitleKind,
    @SerializedName("p")
    val priority: Int,
    val value: String,
) {
    companion object {
        private const val SEPARATOR = " "

        // Joins the values of the given kind that share the lowest priority number.
        private fun List<TitlesTemplate>?.getPrioritizedValue(kind: TitleKind): String? {
            return this?.filter { it.kind == kind }?.let { filteredList ->
                val minPriority = filteredList.minByOrNull { it.priority }?.priority
                filteredList
                    .filter { it.priority == minPriority }
                    .joinToString(SEPARATOR) { it.value }
            }
        }

        fun List<TitlesTemplate>?.title(): String? {
            return getPrioritizedValue(TitleKind.Title)
        }

        fun List<TitlesTemplate>?.subtitle(): String? {
            return getPrioritizedValue(TitleKind.Subtitle)
        }

        fun List<TitlesTemplate>?.caption(): String? {
            return getPrioritizedValue(TitleKind.Caption)
        }
    }
}
