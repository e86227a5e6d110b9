package tv.chili.services.data.configuration

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.google.gson.Gson

/**
 * Without a parser or a readable node, the result is an empty map with every field null.
 */
class AdobeCampaignsMapDeserializer : StdDeserializer<AdobeCampaignsMap>(AdobeCampaignsMap::class.java) {
    // The map arrives as a JSON string inside the node and is parsed with Gson
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): AdobeCampaignsMap = p?.codec
        ?.readTree<JsonNode>(p)?.let { Gson().fromJson(it.asText(), AdobeCampaignsMap::class.java) } ?: AdobeCampaignsMap()
}
