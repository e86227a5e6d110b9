/*
 * Registers the device with the backend and keeps the stored device id and token in step with the
 * reply. The request comes from the app configuration and optional screen size. It is sent with
 * the stored token when that token passes the JWT check, and sent again without it otherwise. A
 * successful body is saved and mapped to Success, while any failed reply clears both stored values
 * and becomes Error. Thrown exceptions become a failed Result.
 */
package tv.chili.common.android.libs.configuration

import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.configuration.retrofit.DevicesApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.extensions.isValidJWT
import tv.chili.common.android.libs.models.ApiError

class ManageDeviceUseCase @Inject constructor(
    private val api: DevicesApi,
    private val appConfig: AppConfig,
    private val userPreferencesRepository: UserPreferencesRepository
) : CoroutineUseCase<ManageDeviceUseCase.Input, Result<DeviceResponse>>() {

    /**
     * Both sizes may be null and are handed unchanged to toDeviceRequest.
     */
    data class Input(
        val screenWidth: Int? = null,
        val screenHeight: Int? = null
    )

    override suspend fun invoke(input: Input): Result<DeviceResponse> {
        return try {
            val mutex = Mutex()
            val deviceResponse = mutex.withLock {
                withContext(Dispatchers.IO) {
                    val deviceRequest = with(DeviceRequest) { appConfig.toDeviceRequest(input.screenWidth, input.screenHeight) }
                    // A token that fails the JWT check is never sent, so the chain yields null and
                    // takes the tokenless path.
                    val response = userPreferencesRepository.deviceToken
                        .let { if (it.isValidJWT()) api.createDevice(deviceRequest, it) else null }
                        .let { response ->
                            // No usable token, or the stored one was rejected: register without a token
                            if (response == null || response.code() == 400) {
                                // Only the id is reset here; the stored token stays until it is
                                // overwritten after the second reply.
                                userPreferencesRepository.setDeviceId("")
                                api.createDevice(deviceRequest)
                            } else {
                                response
                            }
                        }

                    if (response.isSuccessful) {
                        // An empty success body yields an Error with a default ApiError and leaves
                        // stored values untouched.
                        val deviceResponse = response.body()
                            ?: return@withContext DeviceResponse.Error(ApiError())
                        // A missing id or token is stored as an empty string.
                        userPreferencesRepository.setDeviceId(deviceResponse.id ?: "")
                        userPreferencesRepository.setDeviceToken(deviceResponse.token ?: "")
                        DeviceResponse.Success(
                            deviceId = deviceResponse.id,
                            code = deviceResponse.code,
                            title = deviceResponse.title,
                            message = deviceResponse.message
                        )
                    } else {
                        // Any non-success reply clears both values, so the next call registers
                        // without a token.
                        userPreferencesRepository.setDeviceId("")
                        userPreferencesRepository.setDeviceToken("")
                        val apiError: ApiError = Gson().fromJson(response.errorBody()?.string(), ApiError::class.java)
                        DeviceResponse.Error(apiError)
                    }
                }
            }
            // HTTP errors arrive as success(Error); only thrown exceptions reach failure.
            Result.success(deviceResponse)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
