package tv.chili.common.android.libs.avodmetadata.models

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * @property ifaId: String     contains the Ad ID, a globally unique and privacy compliant identifier that supports audience targeting, measurement and frequency capping for advertising purposes.
 * @property ifaLmt: Boolean   contains the Limit Ad tracking preference:
 *                             true - indicates the user has limited ad tracking
 *                             false - indicates the user does not have limited ad tracking
 */
data class AvodMetadataModel(
    @SerializedName("freeMode")
    var freeMode: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("metadataApiVersion")
    var metadataApiVersion: String,
    @SerializedName("videoAssetId")
    var videoAssetId: String,
    @SerializedName("catalogId")
    var catalogId: String,
    @SerializedName("useCase")
    var useCase: String,
    @SerializedName("ifaId")
    var ifaId: String,
    @SerializedName("ifaType")
    var ifaType: String,
    @SerializedName("ifaLmt")
    var ifaLmt: Boolean,
    @SerializedName("tcString")
    var tcString: String? = null,
    @SerializedName("gdpr")
    var gdpr: Int? = null,
    @SerializedName("allowPersonalizedAdv")
    val allowPersonalizedAdv: Boolean,
    @SerializedName("deviceScreenSize")
    val deviceScreenSize: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("deviceStore")
    val deviceStore: String,
    @SerializedName("deviceProfile")
    val deviceProfile: String
) {
    override fun toString(): String {
        // Gson built with defaults skips null fields, so tcString and gdpr are left out when
        // unset. A new Gson instance is built on every call.
        return GsonBuilder().create().toJson(this)
    }
}
