package com.conviva.instrumentation.tracker

import android.util.Pair
import org.json.JSONException
import org.json.JSONObject

/**
 * Decides whether network data is collected or blocked, based on remotely supplied collect and
 * block conditions. Results are pairs whose first value tells whether any condition matched.
 */
interface ConditionalCollectionConfig {
    /**
     * Sets the Conditional Collection Conditions in the memory.
     * @param attr this contains the collect and block conditions object in JSONObject string format.
     */
    fun setCollectBlockConditions(attr: String)

    /**
     * Check whether the given key is matched by the collect conditions.
     * @param key the key to be checked in the pattern.
     * @param constant the data origin passed along with the key.
     */
    fun isPatternInCollectConditions(key: String, constant: String): Pair<Boolean, JSONObject?>

    /**
     * Check whether the given event data is matched by the collect conditions.
     * @param eventData the eventData to be checked in the pattern.
     */
    fun isPatternInCollectConditions(eventData: Map<String, Any?>): Pair<Boolean, JSONObject?>

    /**
     * Check whether the given key is matched by the block conditions.
     * @param key the key to be checked in the pattern.
     * @param constant the data origin passed along with the key.
     */
    fun isPatternInBlockConditions(key: String, constant: String): Pair<Boolean, JSONObject?>

    /**
     * Check whether the given event data is matched by the block conditions.
     * @param eventData the eventData to be checked in the pattern.
     */
    fun isPatternInBlockConditions(eventData: Map<String, Any?>): Pair<Boolean, JSONObject?>

    /**
     * Checks the list of conditions(of type CollectConditions or BlockConditions) for the parent key and extracts relevant optional conditions
     * */
    @Throws(JSONException::class)
    fun extractMatchingOptionalConditions(
        key: String,
        constant: String
    ): Pair<Boolean, JSONObject?>

    /**
     * Event-map counterpart of the key-based overload. It returns collect conditions when they
     * match, otherwise block conditions, otherwise (false, empty object).
     */
    fun extractMatchingOptionalConditions(eventData: Map<String, Any?>): Pair<Boolean, JSONObject?>

    /**
     * Clears the cache from memory.
     * */
    fun clearCache()
}
