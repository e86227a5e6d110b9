package tv.chili.common.android.libs.avodmetadata.usecase

import android.content.Context
import tv.chili.common.android.libs.avodmetadata.models.AdvertisingIdClientInfo

/**
 * The device's advertising id and its limit-ad-tracking choice.
 */
interface AdvertisingIdClientRepository {
    /** Null when the device has no advertising id service. */
    suspend fun getAdvertisingIdClientInfo(context: Context): AdvertisingIdClientInfo?
}
