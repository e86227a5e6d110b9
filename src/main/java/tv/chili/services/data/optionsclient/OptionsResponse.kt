package tv.chili.services.data.optionsclient

import com.google.gson.annotations.SerializedName

data class OptionsResponse(
    @SerializedName("metadata") val metadata: Metadata? = null,
    @SerializedName("options") val options: ClientOptions
)
