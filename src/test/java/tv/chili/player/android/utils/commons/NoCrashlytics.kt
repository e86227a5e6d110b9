package tv.chili.player.android.utils.commons

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * The common logger copies each debug and info line to the Crashlytics log; Crashlytics cannot
 * start in a unit test (no Firebase project, no build id), so the tests that log drop those copies.
 */
@Implements(FirebaseCrashlytics::class)
class NoCrashlytics {
    companion object {
        private val single: FirebaseCrashlytics by lazy { Shadow.newInstanceOf(FirebaseCrashlytics::class.java) }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics = single
    }

    @Implementation
    fun log(message: String) {
    }

    @Implementation
    fun recordException(throwable: Throwable) {
    }
}
