package tv.chili.services.data.optionsclient

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines a campaign entrypoint in different campaign platforms.
 *
 * @property entrypoint a string representation of the [CampaignEntrypoint]s  value representation.
 */
@Parcelize
enum class CampaignEntrypoint(
    val entrypoint: String,
) : Parcelable {
    MobileOnboarding("welcomeModal"),
    TvOnboarding("registrationWall"),
    Menu("menu"),
    SignInAndPlay("contentPage"),
    ;

    companion object {
        /**
         * getEntrypointExtra, putEntrypointExtra and toBundlePair all use this key, so the three
         * must stay in step.
         */
        private const val KEY_EXTRA_ENTRYPOINT = "Chili.Extras.Entrypoint"

        /**
         * Extracts [KEY_EXTRA_ENTRYPOINT] from activity intent
         */
        fun Intent.getEntrypointExtra(): CampaignEntrypoint {
            // API 33 adds a class-typed getParcelableExtra and deprecates the older overload, so
            // each version uses its own call.
            val entrypoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(KEY_EXTRA_ENTRYPOINT, CampaignEntrypoint::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<CampaignEntrypoint>(KEY_EXTRA_ENTRYPOINT)
            }
            // A missing extra falls back to Menu, so callers always get an entrypoint.
            return entrypoint ?: Menu
        }

        /**
         * Adds [KEY_EXTRA_ENTRYPOINT] to activity intent
         */
        fun Intent.putEntrypointExtra(entrypoint: CampaignEntrypoint): Intent =
            putExtra(KEY_EXTRA_ENTRYPOINT, entrypoint as Parcelable)

        /**
         * Creates a pair of [KEY_EXTRA_ENTRYPOINT] and [CampaignEntrypoint].
         */
        fun CampaignEntrypoint.toBundlePair() = KEY_EXTRA_ENTRYPOINT to this
    }
}
