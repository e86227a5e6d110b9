/*
 * Turns pairing Input into a Flow of PairingResult states for callers to collect.
 */
package tv.chili.common.android.libs.authentication.pairing

import kotlinx.coroutines.flow.Flow

interface PairingUseCase {
    operator fun invoke(input: Input): Flow<PairingResult>
}
