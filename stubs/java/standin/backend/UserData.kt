/*
 * Stand-in for the user-data paths of the program's REST backend (under `room-of-requirement/api/v1`), part of the
 * Backend stand-in. It is no copy of the real service: the user's cart (`carts`) starts from the data set cart.json;
 * a PUT that carries the cart's current nonce replaces its items (an item without an id gets one) and moves the nonce
 * on, and a PUT with another nonce answers 409, as a cart written meanwhile by another client must be read first.
 * What a run writes is kept while it runs.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.util.UUID

internal class UserData {
    private var cart = JsonParser.parseString(Backend.data("cart.json")).asJsonObject

    fun handles(r: Backend.Request) = r.path == "room-of-requirement/api/v1/carts" && (r.method == "GET" || r.method == "PUT")

    @Synchronized
    fun route(r: Backend.Request): Backend.Reply {
        if (r.method == "GET") return Backend.Reply(200, cart.toString())
        val body = JsonParser.parseString(r.body.ifEmpty { "{}" }).asJsonObject
        val nonce = cart["nonce"].asInt
        if (body["nonce"]?.asInt != nonce) return Backend.Reply(409, Backend.error("CONFLICT", "the cart's nonce is $nonce"))
        val items = body["items"]?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        items.map { it.asJsonObject }.filter { it["id"]?.isJsonNull != false }.forEach { it.addProperty("id", UUID.randomUUID().toString()) }
        cart = JsonObject().apply {
            addProperty("nonce", nonce + 1)
            addProperty("lastUpdate", Instant.now().toString())
            add("items", items)
        }
        return Backend.Reply(204)
    }
}
