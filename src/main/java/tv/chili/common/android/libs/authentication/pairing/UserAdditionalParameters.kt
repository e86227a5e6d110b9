package tv.chili.common.android.libs.authentication.pairing

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Class representing user additional parameters needed to register a new user.
 *
 * @property favouriteTeamId Id of team user is selecting during registration
 * @property favoriteTeam    Name of team user is selecting during registration
 * @property countryOfResidence Country of residence
 */
@Parcelize
data class UserAdditionalParameters(
	@JsonProperty("favoriteTeamId") @SerializedName("favoriteTeamId") val favouriteTeamId: String? = null,
	@JsonProperty("favoriteTeam") @SerializedName("favoriteTeam") val favoriteTeam: String? = null,
	@JsonProperty("countryOfResidence") @SerializedName("countryOfResidence") val countryOfResidence: String?
) : Parcelable
