/*
 * Forwards callback parameters to FifaLoginRepository and returns its cold flow of access-token
 * resources unchanged.
 */
package tv.chili.android.fifacommon.login

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tv.chili.common.android.libs.authentication.api.WayAccessToken
import tv.chili.common.android.libs.utils.Resource

class FifaLoginAuthorizeUseCase
@Inject constructor(
    val repo: FifaLoginRepository
) {
    // The network call runs only when the returned flow is collected.
    fun execute(map: Map<String, String>): Flow<Resource<WayAccessToken>> {
        return repo.fifaCallback(map)
    }
}
