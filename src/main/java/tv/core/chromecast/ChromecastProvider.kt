/*
 * Builds the Cast options the framework reads when it creates its Cast context: a media
 * notification and expanded controller that both open ExpandedControlsActivity, plus the receiver
 * application id. The id comes from a non-blank debug value in shared preferences, otherwise from
 * the Configuration made by ConfigurationInitializer, or from a default Configuration when
 * initialization throws.
 */
package tv.core.chromecast

import android.content.Context

import androidx.startup.AppInitializer

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

import timber.log.Timber

import tv.chili.common.android.libs.initializers.ConfigurationInitializer
import tv.chili.services.data.configuration.Configuration

/**
 * Provides the Chromecast options for CastContext to initialize itself.
 */
class ChromecastProvider : OptionsProvider {

    /**
     * Returning null registers no additional session providers.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }

    override fun getCastOptions(appContext: Context): CastOptions {
        // Any exception from the initializer is logged and replaced by a default Configuration, so
        // Cast options are still built.
        val configuration = try {
            val result = AppInitializer.getInstance(appContext)
                .initializeComponent(ConfigurationInitializer::class.java)
            result
        } catch (e: Exception) {
            Timber.e(e, "Failed to get configuration in ChromecastProvider, using default")
            Configuration()
        }
        val buttonActions = listOf(
            MediaIntentReceiver.ACTION_REWIND,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_FORWARD,
            MediaIntentReceiver.ACTION_STOP_CASTING
        )
        // These indices pick, by position in buttonActions, the actions shown in the compact
        // notification view; here all four, from rewind through stop casting.
        val compatButtonActionsIndices = intArrayOf(0, 1, 2, 3)

        // Rewind and forward jump 30_000 ms, which is 30 seconds.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(buttonActions, compatButtonActionsIndices)
            .setSkipStepMs(30_000)
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        // get the application id
        var applicationId: String

        val sharedPref = appContext.getSharedPreferences(appContext.getString(R.string.prefs_key), Context.MODE_MULTI_PROCESS)
        val debugChoiceKey = appContext.getString(R.string.debug_choice_chromecast_appid_key)
        // A missing key yields the default "", so only a non-blank stored value overrides
        // configuration.chromecastAppId.
        applicationId = sharedPref.getString(debugChoiceKey, "").let {
            if (it.isNullOrBlank()) configuration.chromecastAppId
            else it
        }
        return CastOptions.Builder()
            .setReceiverApplicationId(applicationId)
            .setCastMediaOptions(mediaOptions)
            .build()
    }
}
