package com.mibeno.mobile

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Crashlytics under Robolectric: the host starts Firebase from its merged manifest and Crashlytics reports to
 * Google; here no Firebase service runs and nothing may leave the machine, so the program's crash logging
 * (its user id and custom keys) is recorded nowhere.
 */
@Implements(FirebaseCrashlytics::class)
class ShadowFirebaseCrashlytics {
    @Implementation
    fun setUserId(identifier: String) = Unit

    @Implementation
    fun setCustomKey(key: String, value: String) = Unit

    @Implementation
    fun setCustomKey(key: String, value: Boolean) = Unit

    @Implementation
    fun recordException(throwable: Throwable) = Unit

    @Implementation
    fun log(message: String) = Unit

    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics =
            Shadow.newInstance(FirebaseCrashlytics::class.java, arrayOf<Class<*>>(CrashlyticsCore::class.java), arrayOf<Any?>(null))
    }
}
