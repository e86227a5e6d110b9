package tv.chili.common.android.libs.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import tv.chili.common.android.libs.models.User

/**
 * Helper class that contains a simple Crashlytics instance and it
 * helps users to write their errors into the application Dashboard Firebase console.
 *
 */
class CrashlyticsUtils {

    /**
     * Records the installed Play services version name. Any failure, such as the package not being
     * installed, is ignored, so devices without it carry no version key.
     */
    fun setGmsVersion(context: Context) {
        try {
            val pInfo = context.packageManager.getPackageInfo("com.google.android.gms", 0)
            crashlytics.setCustomKey(KEY_GMS_VERSION, pInfo.versionName!!)
        } catch (e: Exception) {
            /*no op*/
        }
    }

    /**
     * Sets the user information for logging purposes.
     *
     * @param user The current logged in user.
     */
    fun setCurrentUser(user: User?) {
        // A null user leaves any previously written user keys unchanged.
        if (user != null) {
            crashlytics.apply {
                setUserId(user.id.orEmpty())
                // The country key is written only when known, so an earlier value is kept
                // otherwise.
                user.country?.let { setCustomKey(KEY_USER_COUNTRY, it) }
                // The default locale is read at call time, for example "en_US".
                setCustomKey(KEY_DEVICE_LANGUAGE, Locale.getDefault().toString())
            }
        }
    }

    /**
     * Store a key value pair for the app crashlytics instance.
     *
     * @param key The key value.
     * @param value The value for the key.
     */
    fun setKey(key: String, value: Any?) {
        // Shares the typed dispatch with static callers.
        Companion.writeKey(key, value)
    }

    companion object {

        /**
         * One instance is fetched when the companion is first used. FirebaseApp must already be
         * initialised, or getInstance throws.
         */
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

        const val KEY_OS_ARCHITECTURE = "os-supported-abi"
        const val KEY_USER_COUNTRY = "chili-user-country"
        const val KEY_DEVICE_LANGUAGE = "chili-device-language"
        const val KEY_GMS_VERSION = "chili-device-gms-version"
        const val KEY_EXOPLAYER_VERSION = "exoplayer-version"
        const val KEY_STORAGE_TYPE = "chili-user-download-location"
        const val KEY_WIDEVINE_VERSION = "widevine-version"
        const val KEY_WIDEVINE_SECURITY_LEVEL = "widevine-security-level"
        const val KEY_WIDEVINE_ALGORITHMS = "widevine-algorithms"
        const val KEY_WIDEVINE_DESCRIPTION = "widevine-description"
        const val KEY_WIDEVINE_MAX_CONNECTIONS = "widevine-max-number-sessions"
        const val KEY_WIDEVINE_SUPPORT = "widevine-support"
        const val KEY_WIDEVINE_VENDOR = "widevine-vendor"

        /**
         * Hook for initializing the crash logs; currently it does nothing.
         */
        @JvmStatic
        fun initCrashLogs() {
        }

        /**
         * Helper method to write log data into the crashlytics console library.
         *
         * @param key The key value.
         * @param value The value for the key.
         */
        @JvmStatic
        fun writeKey(key: String, value: Any?) {
            // Supported primitives keep their own Crashlytics type. Anything else, including null,
            // is stored via toString(), so null becomes "null".
            when (value) {
                is Int -> crashlytics.setCustomKey(key, value)
                is String -> crashlytics.setCustomKey(key, value)
                is Float -> crashlytics.setCustomKey(key, value)
                is Boolean -> crashlytics.setCustomKey(key, value)
                is Long -> crashlytics.setCustomKey(key, value)
                is Double -> crashlytics.setCustomKey(key, value)
                else -> crashlytics.setCustomKey(key, value.toString())
            }
        }

        /**
         * Check the availability of the Google Play services applications that
         * are installed on Huawei devices as well.
         *
         * @param context The application context.
         * @return True if the gms libs are available.
         */
        @JvmStatic
        fun checkPlayServicesAvailability(context: Context): Boolean {
            // Any status other than SUCCESS, such as missing, outdated or disabled, counts as
            // unavailable.
            val status: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            return status == ConnectionResult.SUCCESS
        }

        /**
         * Intent action used for search requests.
         */
        @JvmField
        var ACTION_SEARCH: String = "com.google.android.gms.actions.SEARCH_ACTION"
    }
}
