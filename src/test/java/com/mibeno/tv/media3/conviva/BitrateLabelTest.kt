package com.mibeno.tv.media3.conviva

import com.mibeno.tv.media3.ads.AdModuleListenerManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.services.data.configuration.Configuration

/**
 * The bandwidth label a playback session reports to Conviva: the measured bitrate in kbit/s
 * (integer division by 1000) falls into one of seven bands, each band's upper bound included; no
 * bitrate, or a negative one, gives no label.
 */
@RunWith(RobolectricTestRunner::class)
class BitrateLabelTest {
    private val analytics = ConvivaStreamingAnalytics(
        RuntimeEnvironment.getApplication(),
        Configuration(selectedCountry = "IT"),
        "Android Mobile",
        "1.0",
        "anonymous",
        Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AppConfig,
        AdModuleListenerManager(),
    )

    @Test
    fun eachBandEndsAtItsUpperBoundInclusive() {
        val expected = listOf(
            300_999 to "Very poor", 301_000 to "Poor",
            800_999 to "Poor", 801_000 to "Fair",
            1_500_999 to "Fair", 1_501_000 to "Good",
            3_000_999 to "Good", 3_001_000 to "Very good",
            5_000_999 to "Very good", 5_001_000 to "Excellent",
            10_000_999 to "Excellent", 10_001_000 to "Outstanding",
        )
        assertEquals(expected, expected.map { (bitrate, _) -> bitrate to analytics.getBitrateLabel(bitrate) })
    }

    @Test
    fun noOrANegativeBitrateGivesNoLabel() {
        assertNull(analytics.getBitrateLabel(null))
        assertNull(analytics.getBitrateLabel(-1))
        assertEquals("Very poor", analytics.getBitrateLabel(0))
    }
}
