/*
 * Stores a cookie through the repository's replace on the IO dispatcher and returns what replace
 * returns, typed as CookieEntity?. Callers must be inside a coroutine because invoke suspends.
 */
package tv.chili.common.android.libs.authentication.signup

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.coroutine.CoroutineUseCase

class UpdateUtmParameterUseCase @Inject constructor(
    val cookieRepository: CookieRepository
) : CoroutineUseCase<CookieEntity, CookieEntity?>() {
    override suspend fun invoke(input: CookieEntity) = withContext(Dispatchers.IO) {
        cookieRepository.replace(input)
    }
}
