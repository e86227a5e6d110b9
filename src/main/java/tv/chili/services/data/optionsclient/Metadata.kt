package tv.chili.services.data.optionsclient

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("bot") val bot: Boolean? = null,
    @SerializedName("country") val country: String? = null
)
