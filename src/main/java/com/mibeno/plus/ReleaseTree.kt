/*
 * Timber tree for release builds: INFO and DEBUG messages become Crashlytics breadcrumb logs, WARN
 * and ERROR go to logcat, and every other priority is dropped.
 */
package com.mibeno.plus

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ReleaseTree: Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.INFO, Log.DEBUG -> {
                FirebaseCrashlytics.getInstance().log(message)
            }

            Log.WARN, Log.ERROR -> {
                Log.println(priority, tag, message)
                // Only a non-null throwable is also logged with its stack trace and recorded as a
                // Crashlytics non-fatal.
                t?.let {
                    Log.e(tag, message, t)
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }

            else -> return
        }
    }
}
