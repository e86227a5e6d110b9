// Stand-in for the Conviva instrumentation helper `com.conviva.instrumentation.tracker.Utils` (not served).
// Written from its callers in com/conviva/instrumentation and com/conviva/apptracker/event: URL and
// query handling, traceparent headers, collect/block condition matching and attribute selection.
package com.conviva.instrumentation.tracker

import android.util.Pair
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONArray
import org.json.JSONObject

object Utils {

    /** Matched collect conditions (a JSONObject whose type tells callers to collect). */
    class CollectConditions : JSONObject {
        constructor() : super()
        constructor(json: String) : super(json)
    }

    /** Matched block conditions (a JSONObject whose type tells callers to block). */
    class BlockConditions : JSONObject {
        constructor() : super()
        constructor(json: String) : super(json)
    }

    private val random = SecureRandom()

    @JvmStatic
    fun truncateString(input: String, maxLength: Int): String {
        if (input.length <= maxLength) return input
        return input.substring(0, maxLength)
    }

    @JvmStatic
    fun stripQueryParams(url: String): String {
        val cut = url.indexOfFirst { it == '?' || it == '#' }
        return if (cut < 0) url else url.substring(0, cut)
    }

    /** The query part of [urlWithQuery] beyond [urlWithoutQuery], as a map of names to values. */
    @JvmStatic
    fun extractQueryParameters(urlWithQuery: String, urlWithoutQuery: String): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        if (!urlWithQuery.startsWith(urlWithoutQuery) || urlWithQuery.length <= urlWithoutQuery.length) return result
        val query = urlWithQuery.substring(urlWithoutQuery.length).removePrefix("?").substringBefore('#')
        val limit = NetworkRequestConfig.getMaxQueryParamsLength().get()
        for (part in query.split('&')) {
            if (part.isEmpty()) continue
            val name = part.substringBefore('=')
            val value = if (part.contains('=')) part.substringAfter('=') else ""
            result[name] = truncateString(value, limit)
        }
        return result
    }

    /** A W3C traceparent header ("00-traceId-spanId-01"); a 0 id is replaced by a random one. */
    @JvmStatic
    fun generateTraceparent(spanId: Long, traceId: Long): String? {
        val trace = if (traceId == 0L) randomHex(16) else String.format("%032x", traceId)
        val span = if (spanId == 0L) randomHex(8) else String.format("%016x", spanId)
        return "00-$trace-$span-01"
    }

    private fun randomHex(bytes: Int): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return b.joinToString("") { String.format("%02x", it) }
    }

    /** Whether the attribute list (strings or objects with a "key") names [key]. */
    @JvmStatic
    fun hasKey(key: String, attributes: JSONArray): Boolean {
        for (i in 0 until attributes.length()) {
            val item = attributes.opt(i)
            if (item == key) return true
            if (item is JSONObject && item.optString("key") == key) return true
        }
        return false
    }

    /**
     * Each condition of the array is an object mapping an event field to a regular expression; the
     * pair holds the pattern object and the condition's optional "opt" conditions.
     */
    @JvmStatic
    fun getPatternSetFromConditions(conditions: JSONArray): CopyOnWriteArraySet<Pair<JSONObject, JSONObject>> {
        val set = CopyOnWriteArraySet<Pair<JSONObject, JSONObject>>()
        for (i in 0 until conditions.length()) {
            val condition = conditions.optJSONObject(i) ?: continue
            val patterns = JSONObject(condition.toString())
            val optional = (patterns.remove("opt") as? JSONObject) ?: JSONObject()
            set.add(Pair(patterns, optional))
        }
        return set
    }

    /** The first pattern whose field [dataOrigin] (or any field, when absent) matches [input]. */
    @JvmStatic
    fun isPatternInConditions(
        input: String,
        patternSets: Set<Pair<JSONObject, JSONObject>>,
        dataOrigin: String
    ): Pair<Boolean, JSONObject?> {
        for (set in patternSets) {
            val pattern = set.first.optString(dataOrigin, "")
            if (pattern.isNotEmpty() && matches(pattern, input)) return Pair(true, set.second)
        }
        return Pair(false, null)
    }

    /** The first pattern whose every field matches the same field of [eventData]. */
    @JvmStatic
    fun isPatternInConditions(
        eventData: Map<String, Any?>,
        patternSets: Set<Pair<JSONObject, JSONObject>>
    ): Pair<Boolean, JSONObject?> {
        for (set in patternSets) {
            if (set.first.length() > 0 && allFieldsMatch(set.first, eventData)) return Pair(true, set.second)
        }
        return Pair(false, null)
    }

    /** Whether every field of [conditions] matches the same field of [data]. */
    @JvmStatic
    fun isMatchingConditions(data: Map<*, *>, conditions: JSONObject?): Boolean {
        if (conditions == null) return false
        return allFieldsMatch(conditions, data)
    }

    private fun allFieldsMatch(conditions: JSONObject, data: Map<*, *>): Boolean {
        val keys = conditions.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = data[key] ?: return false
            if (!matches(conditions.optString(key), value.toString())) return false
        }
        return true
    }

    private fun matches(pattern: String, value: String): Boolean =
        try {
            Regex(pattern).containsMatchIn(value)
        } catch (e: Exception) {
            value.contains(pattern)
        }

    /**
     * The fields of [data] that the attribute list names (all fields when the list is empty), in a
     * new map that callers may broadcast.
     */
    @JvmStatic
    fun collectAttributes(data: Map<*, *>, attributes: JSONArray): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for ((k, v) in data) {
            if (k == null) continue
            val key = k.toString()
            if (attributes.length() == 0 || hasKey(key, attributes)) result[key] = v
        }
        return result
    }
}
