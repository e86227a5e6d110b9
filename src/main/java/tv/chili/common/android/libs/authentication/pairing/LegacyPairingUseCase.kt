/*
 * Pairs this device with an account through a device-code authorization flow and reports each
 * stage as a cold Flow of PairingResult values. A run sets the device id header, requests an
 * authorization code, then polls for a token at the returned interval. Each token fetches the
 * user, who is stored in the account manager before Success is emitted. Any exception thrown along
 * the way ends the flow as Error.
 */
package tv.chili.common.android.libs.authentication.pairing

import android.content.Context
import com.mibeno.plus.data.repo.UserPreferencesRepository
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.AdobeCampaignsMap
import tv.chili.services.http.HeadersHolder

class LegacyPairingUseCase @Inject constructor(
    context: Context,
    private val api: PairingApi,
    private val accountManager: ChiliAccountManager,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val configuration: Configuration,
) : PairingUseCase {
    /**
     * Read once at construction from string resources and sent with both the authorization request
     * and every token request.
     */
    val clientId: String = context.getString(R.string.ctb_oauth2_client_id)

    override fun invoke(input: Input): Flow<PairingResult> = flow {
        try {
            emit(PairingResult.Loading)

            val deviceId = userPreferencesRepository.deviceToken
            // Set before the first API call of the run, so the authorization request already goes
            // out after the update.
            HeadersHolder.updateHeader("x-chili-device-id", deviceId)

            val adobeCampaignsMap = configuration.adobeCampaignsMap
            // Stays null when the configuration has no campaigns map.
            val aid = adobeCampaignsMap?.let {
                with(AdobeCampaignsMap) { it.getCampaignAssetValue(input.platform, input.entrypoint) }
            }

            val authorizationResponse = api.getAuthorizationCode(
                clientId = clientId,
                cid = input.cid,
                intCmp = input.intCmp,
                context = input.context,
                appId = input.appId,
                adobeMc = input.adobeMc,
                aid = aid,
            )

            // An error status and a successful response without a body both end as
            // AuthorizationFailed, without polling.
            if (!authorizationResponse.isSuccessful) {
                emit(PairingResult.AuthorizationFailed)
                return@flow
            }

            val authBundle = authorizationResponse.body() ?: run {
                emit(PairingResult.AuthorizationFailed)
                return@flow
            }

            emit(PairingResult.AuthorizationReceived(authBundle))

            // Poll once per interval until the authorization expires
            // An absent interval reads as 0; the device flow default of 5 seconds applies then.
            val pollInterval = if (authBundle.interval > 0) authBundle.interval else 5
            val timeoutRetries = authBundle.expiresIn / pollInterval
            // Integer division gives the number of polls: expiresIn 600 and interval 5 give 120
            // tries. When expiresIn is below interval no poll runs and Timeout is emitted at once.
            repeat(timeoutRetries) {
                emit(PairingResult.Polling)

                val delayDuration = pollInterval.toDuration(DurationUnit.SECONDS)
                delay(delayDuration)

                val response = api.requestToken(
                    deviceCode = authBundle.deviceCode,
                    clientId = clientId,
                )

                // Retrofit gives a null body for unsuccessful responses, so any such reply skips
                // to the next try after another delay.
                val tokenBundle = response.body() ?: return@repeat

                val authorizationHeader = "Bearer ${tokenBundle.accessToken}"
                val userResponse = api.getUser(authorizationHeader)

                val user = userResponse.body() ?: return@repeat

                // The account is added first, and its info is updated afterwards from the
                // converted user.
                accountManager.addAccount(
                    username = user.username.orEmpty(),
                    accessToken = tokenBundle.toAccessToken(),
                )
                accountManager.updateAccountInfo(user = user.convert())

                emit(PairingResult.Success(tokenBundle, user, authBundle))
                // Leaving the whole flow here means Timeout is never emitted after Success.
                return@flow
            }
            emit(PairingResult.Timeout)
        } catch (e: Exception) {
            // Network or conversion exceptions become Error, and Timeout is not emitted after it.
            emit(PairingResult.Error(e))
        }
    }
}
