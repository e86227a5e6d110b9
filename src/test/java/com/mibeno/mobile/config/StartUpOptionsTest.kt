package com.mibeno.mobile.config

import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.Backend
import tv.chili.common.android.libs.initializers.ConfigurationInitializer

/**
 * At start-up androidx.startup runs the options initializer, which fetches `api/v1/options-client/options`
 * (blocking) with the program's AppConfig; the program cannot start without them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OptionsStartApplication::class)
class StartUpOptionsTest {

    /** What androidx.startup does for the initializer the manifest names (each test on a fresh one). */
    private fun startUp() = ConfigurationInitializer().create(RuntimeEnvironment.getApplication())

    @Test
    fun startUpFetchesTheOptionsIntoTheConfiguration() {
        val backend = Backend.start()
        try {
            // This must be set before startUp, since the component reads it only during injection.
            OptionsStartApplication.baseUrl = backend.url
            val configuration = startUp()
            assertEquals("home", configuration.homeShowcaseId)
            assertEquals("banner", configuration.bannerShowcaseId)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutTheOptionsStartUpFailsAtOnce() {
        // Port 0 gets a free port; closing the socket leaves nothing listening there, so the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        OptionsStartApplication.baseUrl = "http://127.0.0.1:$closedPort/"
        val started = System.currentTimeMillis()
        try {
            startUp()
            fail("start-up went on without the options")
        } catch (e: RuntimeException) {
            // The chain starts with e itself and follows causes outward, so the expected exception
            // may sit at any depth.
            val causes = generateSequence<Throwable>(e) { it.cause }.toList()
            assertTrue(causes.toString(), causes.any {
                it is IllegalStateException && it.message == "Configuration is mandatory for app launch but could not be fetched"
            })
        }
        // A bound on time, so the failure has to come from the refused connection and not from a
        // long wait.
        assertTrue(System.currentTimeMillis() - started < 20_000)
    }
}
