/*
 * Defines the live schedule sort choices, each pairing a string resource label with one sort key
 * for rails and one for contents. Companion helpers map labels, enum names and deep-link values
 * back to an option and list the options offered.
 */
package tv.chili.android.liveschedule.domain.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tv.chili.android.liveschedule.R

enum class SortOption(
    @StringRes val labelRes: Int,
    val rails: String = "TITLE_ASC",
    val contents: String = "STARTDATE_ASC",
) {

    AlphabeticAsc(
        labelRes = R.string.sort_alphabetic_asc,
        rails = "TITLE_ASC",
        contents = "CUSTOM_LIVESTREAMS_AZ"
    ),
    AlphabeticDesc(
        labelRes = R.string.sort_alphabetic_desc,
        rails = "TITLE_DESC",
        contents = "CUSTOM_LIVESTREAMS_ZA"
    ),
    Relevance(labelRes = R.string.sort_relevance,),
    Proximity(labelRes = R.string.sort_proximity),
    Competition(
        labelRes = R.string.sort_competition,
        rails = "TITLE_ASC",
        contents = "CUSTOM_LIVESTREAMS_AZ"
    ),
    Time(
        labelRes = R.string.sort_time,
        rails = "STARTDATE_ASC"
    );

    companion object {

        @Composable
        fun fromLabel(label: String) = entries.firstOrNull { it.label() == label }

        fun fromValue(value: String) = entries.firstOrNull { it.name == value }

        /**
         * Only "time" maps to Time; null or any other value falls back to Competition.
         */
        fun fromDeepLink(sort: String? = null) = when (sort) {
            "time" -> Time
            else -> Competition
        }

        fun SortOption.getAnalyticsName() = when (this) {
            AlphabeticAsc -> throw NotImplementedError()
            AlphabeticDesc -> throw NotImplementedError()
            Relevance -> throw NotImplementedError()
            Proximity -> throw NotImplementedError()
            Competition -> "competitions"
            Time -> "time"
        }

        /**
         * Competition comes first, which makes it the default sort in the use case inputs.
         */
        fun availableSorts() = listOf(
            Competition,
            Time
        )

        @Composable
        fun SortOption.label(): String {
            return stringResource(labelRes)
        }

    }

}
