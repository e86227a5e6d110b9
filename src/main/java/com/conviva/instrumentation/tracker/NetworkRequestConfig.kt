/*
 * Holds process-wide network capture settings in a companion object that extends
 * AbstractConditionalCollectionConfig, so every caller shares one block list, traceparent target
 * list, size limits and collection attribute array. Setters replace a pattern set and then clear
 * its per-URL cache. isBlocked and isAllowedToAddTraceparentHeader scan their patterns by
 * substring match and remember each verdict. isAllowedToTrack asks the superclass conditions first
 * and falls back to the block list when none match. Until setBlockList runs, the "*" entry makes
 * every URL count as blocked.
 */
package com.conviva.instrumentation.tracker

import android.util.Pair
import com.conviva.apptracker.internal.tracker.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Configuration class for network request settings
 * Handles blocked URLs, max sizes, and collection attributes
 */
class NetworkRequestConfig {
    /**
     * Everything lives in the companion object, so all state is static and shared across threads,
     * which is why only concurrent collections and atomics hold it.
     */
    companion object : AbstractConditionalCollectionConfig() {
        // Blocked URLs set and traceparent url service settings
        private val TAG: String = NetworkRequestConfig::class.java.simpleName
        /**
         * Remembers each URL already checked together with its blocked verdict; it grows with
         * every distinct URL and is emptied only by setBlockList and resetBlockListCollectAttr.
         */
        private val blockedUrlCache = ConcurrentHashMap<String, Boolean>()
        private val traceparentUrlcache = ConcurrentHashMap<String, Boolean>()

        /**
         * Built-in substrings that setBlockList appends to every caller-supplied list, so a caller
         * cannot remove them.
         */
        private val BLOCKED_LIST = setOf(
            "pings.tracker.example", "/wsg", "/ctp", ".m3u8", ".mpd", ".ism", ".m4", ".mp4", ".ts", ".jpeg", ".jpg", ".png", ".bmp",
            "google-analytics.com", "googlesyndication.com", "googleapis", "stats.g.doubleclick", "chartbeat.com", "omtrdc.net",
            "app-measurement.com", "firebase", "newrelic", "bitmovin.com/impression", "bitmovin.com/analytics", "api.segment.io", "youbora",
            "hotjar", "mixpanel.com", "nr-data.net", "clevertap", "auryc", ".aac", ".vtt", ".googlevideo", "webp", "appsflyer", "facebook",
            "dynatrace", "mparticle", "npaw", "doubleclick", ".pdf", "bookkeeper", "kochava", "mp3", "marketingcloudapis",
            "demdex", "scorecardresearch", "lura.live", "perimeterx.net", "permutive.app", "segment.com", "vaicore.site", "boomtrain",
            "ketchcdn", "qualtrics", ".svg",
            "amplitude",
            "datadoghq",
            "branch.io",
            "hotjar",
            "splunkcloud",
            "heap"


        )
        /**
         * Starts as "*" so isBlocked answers true for every URL before any block list is applied.
         */
        private val blockedURLs = CopyOnWriteArraySet<String>().apply { add("*")  }
        // Collection attributes initialization
        private var collectAttr: AtomicReference<JSONArray> = AtomicReference(JSONArray())
        /**
         * Starts empty, so isAllowedToAddTraceparentHeader answers false for every URL until
         * setTraceparentTargetUrls supplies patterns.
         */
        private var traceparentTargetUrls = CopyOnWriteArraySet<String>()

        // Collection enabled flags
        var RQBCollectionEnabled = AtomicBoolean(false)
        /**
         * Both flags change only in setCollectAttr and resetBlockListCollectAttr.
         */
        var RSBCollectionEnabled = AtomicBoolean(false)

        /**
         * Both limits default to 10000 and are stored without range checks.
         */
        private val maxQueryParamsLength: AtomicInteger = AtomicInteger(10000)
        private val maxRequestResponseBodySize: AtomicInteger = AtomicInteger(10000)



        fun getTAG(): String {
            return TAG
        }
        /**
         * Returns the live AtomicInteger rather than its value, so callers can read or set the
         * shared limit through it.
         */
        fun getMaxQueryParamsLength(): AtomicInteger {
            return maxQueryParamsLength
        }

        @JvmStatic
        fun setBlockList(blockedURLSet: Set<String>) {
            // Clearing first replaces the list, which also drops the default "*" unless the
            // caller's set includes it.
            blockedURLs.clear() //reset
            blockedURLs.addAll(blockedURLSet)
            blockedURLs.addAll(BLOCKED_LIST)
            // Cached verdicts came from the old patterns and would otherwise keep answering.
            blockedUrlCache.clear()
        }

        /**
         * Set maximum query parameter length
         */
        @JvmStatic
        fun setMaxQueryParamsLength(maxQueryParamsLength: Int) {
            getMaxQueryParamsLength().set(maxQueryParamsLength)
        }

        /**
         * Set maximum request/response body size
         */
        @JvmStatic
        fun setMaxRequestResponseBodySize(maxRequestResponseBodySize: Int) {
            this.maxRequestResponseBodySize.set(maxRequestResponseBodySize)
        }

        /**
         * Get maximum request/response body size
         */
        @JvmStatic
        fun getMaxRequestResponseBodySize(): Int = maxRequestResponseBodySize.get()

        fun isBlocked(url: String): Boolean {
            blockedUrlCache[url]?.let {
                return it
            }
            for (pattern in blockedURLs) {
                //Match with * at start just assume as block all
                if (pattern == "*" || url.contains(pattern)) {
                    blockedUrlCache[url] = true
                    return true
                }
            }

            // If no pattern matches, block is false
            blockedUrlCache[url] = false
            return false
        }

        @JvmStatic
        fun setCollectAttr(attr: String) {
            try {
                // An empty or unparsable attr leaves an empty array. The flags are recomputed only
                // when a non-empty attr parses; otherwise they keep their previous values.
                collectAttr.set(JSONArray())
                if (attr.isNotEmpty()) {
                    collectAttr.set(JSONArray(attr))
                    RQBCollectionEnabled.set(Utils.hasKey("rqb", collectAttr.get()))
                    RSBCollectionEnabled.set(Utils.hasKey("rsb", collectAttr.get()))
                }
            } catch (ex: Exception) {
                Logger.e(TAG, "Exception in setCollectAttr :: " + ex.localizedMessage)
            }
        }

        @JvmStatic
        fun getCollectAttr(): JSONArray {
            return collectAttr.get()
        }

        @JvmStatic
        fun resetBlockListCollectAttr() {
            RQBCollectionEnabled.set(false)
            RSBCollectionEnabled.set(false)
            // Restoring "*" returns to the block-everything default.
            blockedURLs.clear(); blockedURLs.add("*")
            collectAttr.set(JSONArray())
            // Empties the superclass pattern sets so conditions loaded earlier through
            // setCollectBlockConditions stop matching.
            patternSetFromCollectConditions.get().clear()
            patternSetFromBlockConditions.get().clear()
            blockedUrlCache.clear()
            clearCache();
        }

        @JvmStatic
        override fun setCollectBlockConditions(attr: String) {
            super.setCollectBlockConditions(attr)
        }
        @JvmStatic
        fun resetTraceparentTargetUrls(){
            traceparentTargetUrls.clear()
            traceparentUrlcache.clear()
        }

        @JvmStatic
        fun setTraceparentTargetUrls(urls: Set<String>){
            traceparentTargetUrls.clear()
            traceparentTargetUrls.addAll(urls)
            // Clears verdicts that were cached against the previous targets.
            traceparentUrlcache.clear()
        }


        /**
         * Uses the same substring and "*" rules and caching as isBlocked, but against the target
         * list.
         */
        @JvmStatic
        fun isAllowedToAddTraceparentHeader(url: String): Boolean{
            Logger.d("NetworkRequestConfig", "isAllowedToAddTraceparentHeader: $url" + "::::: traceparentTargetUrls="+traceparentTargetUrls.toString())
            traceparentUrlcache[url]?.let {
                return it
            }
            for (pattern in traceparentTargetUrls) {
                //Match with * at start just assume as match all
                if (pattern == "*" || url.contains(pattern)) {
                    traceparentUrlcache[url] = true
                    return true
                }
            }
            traceparentUrlcache[url] = false
            return false
        }

        //Check if the request/response need to tracked,
        //returns whether it should be tracked and
        //JSON contains the matching conditions
        @JvmStatic
        @Throws(JSONException::class)
        fun isAllowedToTrack(key: String, constant: String): Pair<Boolean, JSONObject?> {

            // Never track the tracker's own requests
            if (key.contains("/ctp") || key.contains("/wsg")) {
                // Any key containing "/ctp" or "/wsg" is refused before the conditions or the
                // block list are consulted.
                return Pair(false, JSONObject())
            }
            val result = super.extractMatchingOptionalConditions(key, constant)
            //If no condition matched, fall back to the block list
            if (!result.first){
                // Example: with the default "*" list and no matching condition, isBlocked is true,
                // so the result is (false, empty object).
                return Pair(!isBlocked(key), JSONObject())
            }
            return result

        }
    }

}
