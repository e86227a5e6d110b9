package tv.chili.common.android.libs.avodmetadata.usecase

import android.content.Context
import androidx.preference.PreferenceManager
import com.mibeno.plus.data.repo.UserPreferencesRepository
import java.util.Locale
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel
import tv.chili.common.android.libs.user.AndroidBuildInformation
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.DisplayUtils

/**
 * Builds the ad (AVOD) metadata of a video: the asset, the device's advertising id (limited when
 * there is none), the user's consent (targeting consent and the IAB TCF values) and the device.
 */
class AvodMetadataUseCase(
    private val repo: AdvertisingIdClientRepository,
    private val context: Context,
    private val consentManager: PrivacyConsentManager,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val configuration: Configuration,
) {

    suspend operator fun invoke(input: Input): AvodMetadataModel {
        val advertisingId = repo.getAdvertisingIdClientInfo(context)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val gdprApplies = input.gdprApplies ?: preferences.getInt(IABTCF_GDPR_APPLIES, -1)
        val screen = DisplayUtils.getScreenSize(context)
        return AvodMetadataModel(
            freeMode = input.freeMode.orEmpty(),
            language = input.language ?: userPreferencesRepository.getStreamingLanguage() ?: Locale.getDefault().isO3Language,
            metadataApiVersion = METADATA_API_VERSION,
            videoAssetId = input.id,
            catalogId = input.catalogId.orEmpty(),
            useCase = input.type.orEmpty(),
            ifaId = advertisingId?.ifaId.orEmpty(),
            ifaType = IFA_TYPE,
            ifaLmt = advertisingId?.ifaLmt ?: true,
            tcString = input.gdprTcfString ?: preferences.getString(IABTCF_TC_STRING, null),
            gdpr = gdprApplies.takeIf { it >= 0 },
            allowPersonalizedAdv = consentManager.targetingConsent,
            deviceScreenSize = "${screen.x}x${screen.y}",
            appVersion = appVersion(),
            country = configuration.selectedCountry ?: Locale.getDefault().country,
            deviceStore = userPreferencesRepository.getStore().orEmpty(),
            deviceProfile = AndroidBuildInformation.getChiliProfile(),
        )
    }

    /** The legacy name of [invoke]. */
    suspend fun execute(input: Input): AvodMetadataModel = invoke(input)

    private fun appVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

    companion object {
        const val METADATA_API_VERSION = "1"
        /** The advertising id is Android's (AAID). */
        const val IFA_TYPE = "aaid"
        const val IABTCF_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val IABTCF_TC_STRING = "IABTCF_TCString"
    }
}
