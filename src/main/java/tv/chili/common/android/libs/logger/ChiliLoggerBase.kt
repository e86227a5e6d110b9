/*
 * Forwards to Firebase Crashlytics for subclasses: error throwables become recorded exceptions,
 * messages become breadcrumb logs, and key-value pairs pass to CrashlyticsUtils.
 */
package tv.chili.common.android.libs.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tv.chili.common.android.libs.utils.CrashlyticsUtils

abstract class ChiliLoggerBase (
    var tag: String) : ChiliLogger {

    @Synchronized override fun sendLog(logLevel: Int, message: String?, throwable: Throwable?) {
        // Only ERROR with a non-null throwable reaches Crashlytics here; the message is not sent,
        // and other levels do nothing.
        if (logLevel == Log.ERROR) {
            throwable?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    @Synchronized fun logOnCrashlytics(logLevel: Int, message: String?) {
        message?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }
    }

    override fun writeKey(key: String, value: Any) {
        CrashlyticsUtils.writeKey(key,value)
    }
}
