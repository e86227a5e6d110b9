/*
 * Holds optional match context for a content item: kickoff time, both teams, classification
 * strings and organizer, season and competition details, all defaulting to null.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * The age property is read from and written to the JSON key ageType through Gson's SerializedName.
 */
@Parcelize
data class ContextMetadata(
    val kickOffTime: DateTime? = null,
    val homeTeam: Team? = null,
    val awayTeam: Team? = null,
    val gender: String? = null,
    @SerializedName("ageType")
    val age: String? = null,
    val footballType: String? = null,
    val organizer: MatchInfoMetadata? = null,
    val season: MatchInfoMetadata? = null,
    val competition: MatchInfoMetadata? = null
) : Parcelable
