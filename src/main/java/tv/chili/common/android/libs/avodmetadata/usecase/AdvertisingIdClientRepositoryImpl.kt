package tv.chili.common.android.libs.avodmetadata.usecase

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.common.android.libs.avodmetadata.models.AdvertisingIdClientInfo

/**
 * Reads the advertising id from Google Play services (a blocking call, so on the IO dispatcher).
 */
class AdvertisingIdClientRepositoryImpl : AdvertisingIdClientRepository {
    override suspend fun getAdvertisingIdClientInfo(context: Context): AdvertisingIdClientInfo? =
        withContext(Dispatchers.IO) {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                AdvertisingIdClientInfo(info.id.orEmpty(), info.isLimitAdTrackingEnabled)
            } catch (e: Exception) {
                Timber.w(e, "No advertising id")
                null
            }
        }
}
