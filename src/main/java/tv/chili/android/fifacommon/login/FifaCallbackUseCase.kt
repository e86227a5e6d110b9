/*
 * Holds an injected FifaLoginRepository but exposes no operations of its own.
 */
package tv.chili.android.fifacommon.login

import javax.inject.Inject

class FifaCallbackUseCase
@Inject constructor(
    val repo: FifaLoginRepository
) {
}
