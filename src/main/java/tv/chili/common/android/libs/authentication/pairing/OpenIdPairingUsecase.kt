/*
 * Pairs a device through an OpenID device authorization flow and reports each stage as a cold Flow
 * of PairingResult values. The repository supplies a device code, which is emitted so it can be
 * shown. The token endpoint is then polled at the server's interval until tokens arrive, an error
 * other than a pending authorization occurs, or the code's lifetime runs out. When tokens arrive,
 * the use case fetches user info, stores the account and token through the account manager, and
 * passes the token response to the login service before emitting Success. Failures end the flow
 * with an Error or Timeout emission.
 */
package tv.chili.common.android.libs.authentication.pairing

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber
import tv.chili.common.android.libs.authentication.FifaLoginService
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.user.AccountStorageException
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.PingSSOConfig

/**
 * [PairingUseCase] implementation for OpenID/Ping SSO device flow pairing.
 */
class OpenIdPairingUsecase @Inject constructor(
    private val configuration: Configuration,
    private val accountManager: ChiliAccountManager,
    private val fifaLoginService: FifaLoginService,
    private val openIdRepository: OpenIdRepository
) : PairingUseCase {

    /**
     * The client_id for device authorization, read once from the Ping SSO configuration.
     */
    private val clientId: String = configuration.pingSSOConfig?.clientId ?: ""

    /**
     * Each collection runs the whole pairing anew, starting with Loading. Every early exit emits a
     * terminal result and then returns from the flow builder.
     */
    override fun invoke(input: Input): Flow<PairingResult> = flow {
        try {
            emit(PairingResult.Loading)

            // Get Ping SSO configuration
            val ssoConfig = configuration.pingSSOConfig
                ?: throw Exception("OpenID SSO configuration not found")

            Timber.tag(TAG).d("Starting OpenID pairing flow")

            // Step 1: Initialize Ping SSO endpoints
            val endpoints = openIdRepository.initializeEndpoints().getOrElse {
                Timber.tag(TAG).e(it, "Failed to initialize endpoints")
                emit(PairingResult.Error(it))
                // Returning here keeps the later steps from running after the Error has been
                // emitted.
                return@flow
            }

            // Step 2: Request device authorization
            val authorizationBundle = openIdRepository.requestDeviceAuthorization(
                clientId = clientId,
                platform = input.platform,
                entrypoint = input.entrypoint
            ).getOrElse {
                Timber.tag(TAG).e(it, "Failed to request device authorization")
                emit(PairingResult.Error(it))
                return@flow
            }

            // Emitted before polling starts, so the device code can be shown while the user
            // authorizes.
            emit(PairingResult.AuthorizationReceived(authorizationBundle))

            // Step 3: Poll for token
            // An absent interval reads as 0; the device flow default of 5 seconds applies then.
            val pollInterval = if (authorizationBundle.interval > 0) authorizationBundle.interval else 5
            // Integer division: an expiresIn of 600 with an interval of 5 allows 120 polls. An
            // expiresIn below the interval yields 0, so the loop is skipped and Timeout is emitted
            // at once.
            val maxAttempts = authorizationBundle.expiresIn / pollInterval
            var attempts = 0

            Timber.tag(TAG).d("Starting token polling, max attempts: $maxAttempts")

            while (attempts < maxAttempts) {
                emit(PairingResult.Polling)

                // The wait comes before each request, so the first poll happens one interval after
                // the authorization was received.
                delay(pollInterval.toDuration(DurationUnit.SECONDS))

                val tokenResult = openIdRepository.pollForToken(
                    deviceCode = authorizationBundle.deviceCode,
                    clientId = clientId
                )

                if (tokenResult.isSuccess) {
                    // Success - we have tokens
                    val tokenResponse = tokenResult.getOrThrow()

                    // Get user information
                    val user = openIdRepository.getUserInfo(tokenResponse.accessToken).getOrElse {
                        Timber.tag(TAG).e(it, "Failed to get user info")
                        emit(PairingResult.Error(it))
                        return@flow
                    }

                    // Complete authentication
                    completeAuthentication(tokenResponse, user, ssoConfig)

                    emit(PairingResult.Success(tokenResponse.toPairingResponse(), user, authorizationBundle))
                    return@flow
                }

                // A pending authorization keeps polling; any other error ends the flow
                val exception = tokenResult.exceptionOrNull()
                // A pending authorization is recognised only by the error message containing the
                // marker text. A failed result whose message lacks that text ends the flow.
                if (exception != null && exception.message?.contains(AUTHORIZATION_PENDING) == true) {
                    Timber.tag(TAG).d("Authorization pending, continuing to poll...")
                } else if (exception != null) {
                    Timber.tag(TAG).e(exception, "Token request failed")
                    emit(PairingResult.Error(exception))
                    return@flow
                }

                // Only pending attempts reach this point, so the count tracks elapsed polling
                // intervals.
                attempts++
            }

            // Timeout
            emit(PairingResult.Timeout)

        } catch (e: Exception) {
            // Reached when the configuration is missing and when completeAuthentication rethrows a
            // storage failure.
            Timber.tag(TAG).e(e, "OpenID pairing failed")
            emit(PairingResult.Error(e))
        }
    }

    /**
     * Completes the authentication process by storing the account, its token and user info.
     *
     * @param tokenResponse Token response from Ping SSO
     * @param user User information
     * @param ssoConfig Ping SSO configuration
     */
    @Throws(AccountStorageException::class)
    private fun completeAuthentication(
        tokenResponse: OpenIdTokenResponse,
        user: User,
        ssoConfig: PingSSOConfig
    ) {
        try {
            val token = AccessToken.newInstance().apply {
                accessToken = tokenResponse.accessToken
                expiresInSeconds = tokenResponse.expiresIn
                tokenType = tokenResponse.tokenType
                refreshToken = tokenResponse.refreshToken
                // Scopes arrive as one space-separated string, so "openid profile" becomes
                // {openid, profile}. A null scope gives an empty set.
                scopes = tokenResponse.scope?.split(" ")?.toSet() ?: emptySet()
                userName = user.username
                userId = user.id
            }

            // The account name falls back from username to email, then to a fixed literal.
            val username = user.username ?: user.email ?: "user"
            accountManager.addAccount(username, token)
            accountManager.updateAccountInfo(user.convert())

            // Update FIFA service with the token response
            fifaLoginService.updateAuthorizationResponse(tokenResponse, ssoConfig.redirectUri)
            fifaLoginService.updateTokenResponse(tokenResponse)

            Timber.tag(TAG).d("Authentication completed successfully for user: ${user.username}")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to complete authentication")
            // Rethrown after logging so that invoke's catch turns it into an Error result.
            throw e
        }
    }

    companion object {
        private const val TAG = "OpenIdPairing"
        private const val AUTHORIZATION_PENDING = "authorization_pending" // Indicates the user still needs to complete auth
    }
}
