/*
 * Turns a configuration JSON value into ConvivaEcoConfiguration by reading the node as text and
 * parsing that text again with Gson.
 */
package tv.chili.services.data.configuration

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.google.gson.Gson

/**
 * A class extending StdDeserializer<T> to convert configuration settings into configuration class
 */
class ConvivaEcoConfigurationDeserializer : StdDeserializer<ConvivaEcoConfiguration>(ConvivaEcoConfiguration::class.java) {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): ConvivaEcoConfiguration {
        val value = p?.codec?.readTree<JsonNode>(p)
        // Example: a string value holding an object with android true yields android true. A null
        // parser, codec or parse result falls back to android false.
        val settings = value?.asText()?.let { Gson().fromJson(it, ConvivaEcoConfiguration::class.java) }
        return settings ?: ConvivaEcoConfiguration()
    }
}
