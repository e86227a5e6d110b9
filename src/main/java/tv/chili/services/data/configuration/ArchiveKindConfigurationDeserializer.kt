/*
 * Jackson deserializer for a list of KindModel whose field holds the list as an embedded JSON
 * string rather than as an array.
 */
package tv.chili.services.data.configuration

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

class ArchiveKindConfigurationDeserializer(
) : StdDeserializer<List<KindModel>>(object : TypeToken<List<KindModel>>() {}.javaClass) {

  @Throws(IOException::class)
  override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): List<KindModel> {
    val jsonList = p?.codec?.readTree<JsonNode?>(p)
    // The node carries the kinds as a JSON string, which is parsed with Gson
    val kinds:List<KindModel>? = jsonList?.
    let { Gson().fromJson<List<KindModel>>(it.textValue(), object : TypeToken<List<KindModel>>() {}.type) }
    // A null parser, a missing node or a node that is not text gives no parsed list, so an empty
    // list is returned instead.
    return kinds ?: listOf()
  }
}
