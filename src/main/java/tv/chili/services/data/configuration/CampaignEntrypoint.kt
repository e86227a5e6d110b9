/*
 * Names the screen a campaign flow started from and carries it as a parcelable Intent extra under
 * one key; reading falls back to Menu when the extra is absent.
 */
package tv.chili.services.data.configuration

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CampaignEntrypoint(val entrypoint: String): Parcelable {
    MobileOnboarding("welcomeModal"), TvOnboarding("registrationWall"), Menu("menu"), SignInAndPlay("contentPage");

    companion object {
        private const val KEY_EXTRA_ENTRYPOINT = "Chili.Extras.Entrypoint"
        fun Intent.getEntrypointExtra(): CampaignEntrypoint {
            // API 33 and later use the typed getParcelableExtra overload, and older versions use
            // the untyped one.
            val entrypoint: CampaignEntrypoint? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(
                    KEY_EXTRA_ENTRYPOINT,
                    CampaignEntrypoint::class.java
                )
                else getParcelableExtra(KEY_EXTRA_ENTRYPOINT)

            return entrypoint ?: Menu
        }
        fun Intent.putEntrypointExtra(entrypoint: CampaignEntrypoint): Intent = putExtra(KEY_EXTRA_ENTRYPOINT, entrypoint as? Parcelable)
        /**
         * Pairs the same key with this value, for building a bundle.
         */
        fun CampaignEntrypoint.toBundlePair() = KEY_EXTRA_ENTRYPOINT to this
    }
}
