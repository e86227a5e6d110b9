/*
 * Records user and device details as Crashlytics custom keys and creates Firebase Performance
 * traces. The Firebase instances are held in the companion object, so every instance writes to the
 * same process-wide clients. A static helper reports whether Play services can be used on the
 * device.
 */
package com.mibeno.plus.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.Locale

class CrashlyticsUtils {
    fun setCurrentUser(userId: String?, country: String) {
        // A null id skips all three keys, so country and language are only recorded together with
        // a user id.
        userId?.let {
            crashlytics.setUserId(it)
            crashlytics.setCustomKey("chili-user-country", country)
            crashlytics.setCustomKey("chili-device-language", Locale.getDefault().toString())
        }
    }

    fun setGmsVersion(context: Context) {
        // Any exception, such as the Play services package not being installed, is caught and
        // leaves the key unset.
        try {
            val versionGms = context.packageManager.getPackageInfo("com.google.android.gms", 0).versionName
            versionGms?.let {
                crashlytics.setCustomKey("chili-device-gms-version", it)
            }
        } catch (e: Exception) {
        }
    }

    fun newTrace(name: String): Trace {
        return performance.newTrace(name)
    }

    companion object {
        private val crashlytics = FirebaseCrashlytics.getInstance()
        private val performance = FirebasePerformance.getInstance()
        var ACTION_SEARCH: String = "com.google.android.gms.actions.SEARCH_ACTION"

        /**
         * Any status other than SUCCESS counts as unavailable, including one that an update could
         * resolve.
         */
        fun checkPlayServicesAvailability(context: Context): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
            return status == ConnectionResult.SUCCESS
        }

        fun initCrashLogs() {
        }
    }
}
