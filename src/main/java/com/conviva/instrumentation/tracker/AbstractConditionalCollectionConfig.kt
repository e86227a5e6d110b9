/*
 * Holds collect and block condition patterns parsed from a JSON string and answers, with an LRU
 * cache, whether a key or an event-data map matches them. setCollectBlockConditions turns the
 * "collect" and "block" arrays into pattern sets through Utils and keeps them in atomic
 * references. The isPattern methods test input against the current set.
 * extractMatchingOptionalConditions combines both checks, prefers collect over block, and caches
 * the outcome. Installing new sets goes through clearCache first, so earlier cached answers are
 * dropped.
 */
package com.conviva.instrumentation.tracker

import android.util.LruCache
import android.util.Pair
import com.conviva.apptracker.internal.tracker.Logger
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class AbstractConditionalCollectionConfig : ConditionalCollectionConfig {
    /**
     * The reference is swapped whole on each new config, while clearCache empties the set it
     * currently holds in place.
     */
    val patternSetFromCollectConditions: AtomicReference<CopyOnWriteArraySet<Pair<JSONObject, JSONObject>>> =
        AtomicReference(CopyOnWriteArraySet())
    val patternSetFromBlockConditions: AtomicReference<CopyOnWriteArraySet<Pair<JSONObject, JSONObject>>> =
        AtomicReference(CopyOnWriteArraySet())

    /**
     * Holds up to 1000 entries, keyed by either a key string or an event-data map. Misses are
     * stored too, as (false, empty JSONObject). Every access synchronizes on this instance.
     */
    val cache = LruCache<Any, Pair<Boolean, JSONObject?>>(1000)

    override fun setCollectBlockConditions(attr: String) {
        try {
            if (attr.isNotEmpty()) {
                // Parsing happens before clearCache, so malformed JSON leaves the old patterns and
                // cache in place and the exception is only logged. An empty attr also keeps the
                // old conditions.
                val collectBlockObj = JSONObject(attr)
                clearCache()
                patternSetFromCollectConditions.set(
                    Utils.getPatternSetFromConditions(
                        collectBlockObj.optJSONArray("collect") ?: JSONArray()
                    )
                )
                patternSetFromBlockConditions.set(
                    Utils.getPatternSetFromConditions(
                        collectBlockObj.optJSONArray("block") ?: JSONArray()
                    )
                )
            }
        } catch (e: Exception) {
            Logger.e(
                this.javaClass.simpleName,
                "Exception in setCollectBlockConditions :: " + e.localizedMessage
            )
        }
    }

    override fun isPatternInCollectConditions(key: String, constant: String): Pair<Boolean, JSONObject?> =
        Utils.isPatternInConditions(
            input = key,
            patternSets = patternSetFromCollectConditions.get(),
            dataOrigin = constant
        )

    override fun isPatternInCollectConditions(eventData: Map<String, Any?>): Pair<Boolean, JSONObject?> =
        Utils.isPatternInConditions(
            eventData = eventData,
            patternSets = patternSetFromCollectConditions.get()
        )

    override fun isPatternInBlockConditions(key: String, constant: String): Pair<Boolean, JSONObject?> =
        Utils.isPatternInConditions(
            input = key,
            patternSets = patternSetFromBlockConditions.get(),
            dataOrigin = constant
        )

    override fun isPatternInBlockConditions(eventData: Map<String, Any?>): Pair<Boolean, JSONObject?> =
        Utils.isPatternInConditions(
            eventData = eventData,
            patternSets = patternSetFromBlockConditions.get()
        )

    @Throws(JSONException::class)
    override fun extractMatchingOptionalConditions(
        key: String,
        constant: String
    ): Pair<Boolean, JSONObject?> {
        // Collect is tested first, and block only when collect misses. For example, a key matched
        // by both returns (true, CollectConditions). The matched JSON is copied through its string
        // form, and a null match gives an empty condition object.
        synchronized(cache) {
            return cache[key] ?: run {
                var res: Pair<Boolean, JSONObject?>? = null
                val collectCondition = isPatternInCollectConditions(key, constant)
                if (collectCondition.first) {
                    res = Pair(true, collectCondition.second?.let { Utils.CollectConditions(it.toString()) }
                        ?: Utils.CollectConditions())
                } else {
                    val blockConditions = isPatternInBlockConditions(key, constant)
                    if (blockConditions.first) {
                        res = Pair(true, blockConditions.second?.let { Utils.BlockConditions(it.toString()) }
                            ?: Utils.BlockConditions())
                    }
                }
                val result = res ?: Pair(false, JSONObject())
                cache.put(key, result)
                result
            }
        }
    }

    override fun extractMatchingOptionalConditions(eventData: Map<String, Any?>): Pair<Boolean, JSONObject?> {
        synchronized(cache) {
            // The map itself is the cache key, so a lookup depends on the map's equals and
            // hashCode. Precedence is the same as in the key overload.
            return cache[eventData] ?: run {
                var res: Pair<Boolean, JSONObject?>? = null
                val collectCondition = isPatternInCollectConditions(eventData)
                if (collectCondition.first) {
                    res = Pair(true, collectCondition.second?.let { Utils.CollectConditions(it.toString()) }
                        ?: Utils.CollectConditions())
                } else {
                    val blockConditions = isPatternInBlockConditions(eventData)
                    if (blockConditions.first) {
                        res = Pair(true, blockConditions.second?.let { Utils.BlockConditions(it.toString()) }
                            ?: Utils.BlockConditions())
                    }
                }
                val result = res ?: Pair(false, JSONObject())
                cache.put(eventData, result)
                result
            }
        }
    }

    override fun clearCache() {
        // The live sets are emptied rather than replaced, so readers holding the same set see it
        // empty at once.
        patternSetFromCollectConditions.get().clear()
        patternSetFromBlockConditions.get().clear()
        try {
            synchronized(cache) {
                cache.evictAll()
            }
        } catch (e: Exception) {
            Logger.e(this.javaClass.simpleName, "Exception in clearCache: " + e.localizedMessage)
        }
    }
}
