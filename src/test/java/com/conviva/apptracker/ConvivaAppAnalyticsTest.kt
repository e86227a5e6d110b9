/*
 * Robolectric tests of the Conviva tracker registry and of client id handling. Trackers live in a
 * static registry keyed by namespace. tearDown empties it after each test so that one test's
 * tracker is never handed to the next.
 */
package com.conviva.apptracker

import android.content.Context
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Conviva app tracker as the app's Conviva provider creates and uses it, and its client id rules. */
@RunWith(RobolectricTestRunner::class)
class ConvivaAppAnalyticsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ConvivaAppAnalytics.removeAllTrackers()
    }

    @Test
    fun trackerOfTheDefaultNamespaceIsCreatedOnceAndCarriesTheUserId() {
        val tracker = ConvivaAppAnalytics.createTracker(context, "customer-key", "Plus")

        assertEquals("CAT", tracker.namespace)
        assertSame(tracker, ConvivaAppAnalytics.getTracker("CAT"))
        assertSame(tracker, ConvivaAppAnalytics.getTracker())
        // a second creation for the same namespace hands back the existing tracker
        assertSame(tracker, ConvivaAppAnalytics.createTracker(context, "other-key", "other"))

        // The subject's userId reads back as set, and a fresh tracker reports that it is tracking.
        tracker.subject.userId = "anonymous"
        assertEquals("anonymous", tracker.subject.userId)
        assertTrue(tracker.isTracking)
        tracker.trackCustomEvent("login", JSONObject().put("result", "ok"))

        // Removal reports true only while the tracker is registered. Repeating it returns false,
        // and the namespace lookup then returns null.
        assertTrue(ConvivaAppAnalytics.removeTracker(tracker))
        assertNull(ConvivaAppAnalytics.getTracker("CAT"))
        assertFalse(ConvivaAppAnalytics.removeTracker(tracker))
    }

    @Test
    fun clientIdMustBeFourDotSeparatedNumbersAndIsStoredInTheSdkConfig() {
        // Inputs that are refused: "1.2.3" has only three parts, and "1.2.x.4" has a non-numeric
        // part.
        assertFalse(ConvivaAppAnalytics.setClientId(context, ""))
        assertFalse(ConvivaAppAnalytics.setClientId(context, "1.2.3"))
        assertFalse(ConvivaAppAnalytics.setClientId(context, "1.2.x.4"))

        assertTrue(ConvivaAppAnalytics.setClientId(context, "11.22.33.44"))
        assertEquals("11.22.33.44", ConvivaAppAnalytics.getClientId(context))
        // The accepted id is persisted as the clId member of the JSON kept under sdkConfig in the
        // private "Conviva" preferences.
        val stored = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE).getString("sdkConfig", null)
        assertEquals("11.22.33.44", JSONObject(stored!!).getString("clId"))
    }
}
