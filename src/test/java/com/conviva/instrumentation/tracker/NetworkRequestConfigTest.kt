/*
 * NetworkRequestConfig is a shared singleton, so state set by one test would leak into the next
 * unless it is reset. Until a block list is set, every URL counts as blocked. Once set, built-in
 * entries apply alongside it. isAllowedToTrack returns a pair whose first value is the decision.
 */
package com.conviva.instrumentation.tracker

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which network requests the instrumentation may report: nothing until a block list is set, never media or Conviva's own. */
@RunWith(RobolectricTestRunner::class)
class NetworkRequestConfigTest {

    @After
    fun reset() {
        // This reset after each test keeps a list set by setBlockList from unblocking everything
        // in a later test.
        NetworkRequestConfig.resetBlockListCollectAttr()
    }

    @Test
    fun everythingIsBlockedUntilABlockListIsSet() {
        assertTrue(NetworkRequestConfig.isBlocked("https://api.example.test/api/v2/search"))
        assertFalse(NetworkRequestConfig.isAllowedToTrack("https://api.example.test/api/v2/search", "targetUrl").first)
    }

    @Test
    fun aBlockListAddsItsEntriesToTheBuiltInOnes() {
        NetworkRequestConfig.setBlockList(setOf("/private/"))

        assertFalse(NetworkRequestConfig.isBlocked("https://api.example.test/api/v2/search"))
        assertTrue(NetworkRequestConfig.isAllowedToTrack("https://api.example.test/api/v2/search", "targetUrl").first)
        assertTrue(NetworkRequestConfig.isBlocked("https://api.example.test/private/me"))
        // The ".m3u8" playlist is blocked although "/private/" is the only entry given, so a
        // built-in entry matches it.
        assertTrue(NetworkRequestConfig.isBlocked("https://cdn.example.test/video/master.m3u8"))
        // Conviva's own endpoints are never reported
        assertFalse(NetworkRequestConfig.isAllowedToTrack("https://api.example.test/ctp", "targetUrl").first)
    }
}
