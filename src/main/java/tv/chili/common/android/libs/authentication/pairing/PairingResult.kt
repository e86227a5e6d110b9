package tv.chili.common.android.libs.authentication.pairing

/**
 * The steps of one device pairing attempt, as its flow emits them.
 */
sealed class PairingResult {
    object Loading : PairingResult()

    /** The device code was issued; the user can now enter [authorizationBundle]'s user code. */
    data class AuthorizationReceived(val authorizationBundle: AuthorizationBundle) : PairingResult()

    object AuthorizationFailed : PairingResult()

    object Polling : PairingResult()

    data class Success(
        val pairingResponse: PairingResponse,
        val user: User,
        val authorizationBundle: AuthorizationBundle,
    ) : PairingResult()

    object Timeout : PairingResult()

    data class Error(val throwable: Throwable) : PairingResult()
}
