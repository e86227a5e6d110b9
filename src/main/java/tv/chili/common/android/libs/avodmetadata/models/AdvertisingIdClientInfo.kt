package tv.chili.common.android.libs.avodmetadata.models

/**
 * @property ifaId         String     contains the Ad ID, a globally unique and privacy compliant identifier that supports audience targeting, measurement and frequency capping for advertising purposes.
 * @property ifaLmt        Boolean     contains the Limit Ad tracking preference.
 */
data class AdvertisingIdClientInfo(
    var ifaId: String,
    var ifaLmt: Boolean
)
