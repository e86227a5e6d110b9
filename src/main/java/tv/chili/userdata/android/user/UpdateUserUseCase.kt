/*
 * Stamps the configuration's device ID onto a User, sends it through UserApi.updateUser, and wraps
 * the HTTP outcome in a Result.
 */
package tv.chili.userdata.android.user

import tv.chili.common.android.libs.authentication.pairing.User
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.api.retrofit.UserApi

class UpdateUserUseCase(val api: UserApi) {

    suspend fun updateUser(user: User, configuration: Configuration): Result<Boolean> {
        // Thrown exceptions become a Result failure, while a non-2xx reply gives success(false).
        return runCatching {
            user.registrationDeviceId = configuration.deviceID
            val result = api.updateUser(user)
            result.isSuccessful
        }
    }
}
