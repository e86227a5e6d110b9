/*
 * Each test parses a JSON configuration with Gson into a ControlledIngestion and asks whether this
 * device samples. The tests check the answer, the sampling decision, and what is left under "srn"
 * in the "Conviva" preferences. Robolectric gives a real SharedPreferences file, which is wiped
 * before every test so no stored number carries over.
 */
package com.conviva.apptracker.configuration

import android.content.Context
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Controlled ingestion (sampling) read from its configuration: whether this device tracks, from the
 * selector's percentage, the action's "sl" and the device's stored number "srn".
 */
@RunWith(RobolectricTestRunner::class)
class ControlledIngestionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The tests write and check "srn" in this preferences file, and the sampling decision reads or
     * clears that same value.
     */
    private val prefs = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE)

    private fun parse(json: String) = Gson().fromJson(json, ControlledIngestion::class.java)

    @Before
    fun clear() {
        // The tests use commit rather than apply so the wipe lands before the test runs. Otherwise
        // an "srn" left by an earlier test could decide the outcome.
        prefs.edit().clear().commit()
    }

    @Test
    fun withoutSelectorOrActionEveryDeviceTracks() {
        val ingestion = parse("{}")
        assertTrue(ingestion.isDeviceEnabledForSampling(context))
        assertEquals("DEFAULT", ingestion.samplingDecision)
    }

    @Test
    fun fullAndZeroPercentagesDecideAloneAndDropTheStoredNumber() {
        prefs.edit().putInt("srn", 42).commit()
        // Here pct 100 tracks even though the stored number is 42, and "srn" is removed
        // afterwards.
        assertTrue(parse("{\"sel\":{\"pct\":100},\"act\":{\"sl\":\"RCFG\"}}").isDeviceEnabledForSampling(context))
        assertFalse(prefs.contains("srn"))

        prefs.edit().putInt("srn", 1).commit()
        assertFalse(parse("{\"sel\":{\"pct\":0},\"act\":{\"sl\":\"RCFG\"}}").isDeviceEnabledForSampling(context))
        assertFalse(prefs.contains("srn"))
    }

    @Test
    fun partialPercentageTracksDevicesWhoseNumberIsWithinIt() {
        // The lowercase "rcfg" still takes the percentage path. The threshold is inclusive: with
        // pct 30, an srn of 30 tracks and 31 does not.
        val rcfg = "{\"sel\":{\"pct\":30},\"act\":{\"sl\":\"rcfg\"}}"
        prefs.edit().putInt("srn", 30).commit()
        assertTrue(parse(rcfg).isDeviceEnabledForSampling(context))
        prefs.edit().putInt("srn", 31).commit()
        assertFalse(parse(rcfg).isDeviceEnabledForSampling(context))
    }

    @Test
    fun noneStopsTrackingButKeepsANumberAndUnknownActionsTrack() {
        assertFalse(parse("{\"sel\":{\"pct\":50},\"act\":{\"sl\":\"NONE\"}}").isDeviceEnabledForSampling(context))
        // NONE declines tracking but still leaves a stored number between 1 and 99.
        assertTrue(prefs.getInt("srn", 0) in 1..99)

        val unknown = parse("{\"sel\":{\"pct\":50},\"act\":{\"sl\":\"OTHER\"}}")
        assertTrue(unknown.isDeviceEnabledForSampling(context))
        assertEquals("DEFAULT", unknown.samplingDecision)
    }
}
