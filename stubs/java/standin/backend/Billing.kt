/*
 * Stand-in for the billing service behind the backend (paths under bill/api/v2). It is no copy of the real service:
 * promo codes are checked against the data set's codes (promocodes.json) and kept once registered, and a checkout
 * stays unpaid (REJECTED) unless a test's own call marks it paid with pay().
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Billing {
    private val codes = JsonParser.parseString(Backend.data("promocodes.json")).asJsonArray.map { it.asJsonObject }
    private val registered = mutableListOf<JsonObject>()
    private val paid = mutableSetOf<String>()
    private val checkoutStatus = Regex("bill/api/v2/wallet/me/checkouts/([^/]+)/status")

    /** Marks a checkout order paid: its status then answers PAID. */
    fun pay(orderId: String) = synchronized(paid) { paid.add(orderId) }

    fun route(r: Backend.Request): Backend.Reply? {
        val status = checkoutStatus.matchEntire(r.path)
        return when {
            r.path == "bill/api/v2/wallet/me/promocodes" && r.method == "POST" -> register(r)
            r.path == "bill/api/v2/wallet/me/promocodes" && r.method == "GET" ->
                Backend.Reply(200, synchronized(registered) { JsonArray().also { a -> registered.forEach(a::add) }.toString() })
            status != null && r.method == "GET" -> {
                val isPaid = synchronized(paid) { status.groupValues[1] in paid }
                Backend.Reply(200, if (isPaid) """{"status":"PAID"}""" else """{"status":"REJECTED","reason":"NOT_PAID"}""")
            }
            else -> null
        }
    }

    /** A known, unexpired code registers once (201 with the promotion id and its location); unknown 404, expired 400, again 409. */
    private fun register(r: Backend.Request): Backend.Reply {
        val code = JsonParser.parseString(r.body.ifEmpty { "{}" }).asJsonObject.get("activationCode")?.asString
            ?: return Backend.Reply(400, Backend.error("BAD_REQUEST", "activationCode is missing"))
        val promo = codes.firstOrNull { it.get("activationCode").asString.equals(code, ignoreCase = true) }
            ?: return Backend.Reply(404, Backend.error("PROMOCODE_NOT_FOUND", code))
        if (promo.get("status").asString == "EXPIRED") return Backend.Reply(400, Backend.error("PROMOCODE_EXPIRED", code))
        synchronized(registered) {
            if (registered.any { it.get("id") == promo.get("id") }) {
                return Backend.Reply(409, Backend.error("PROMOCODE_ALREADY_REGISTERED", code))
            }
            registered.add(promo)
        }
        val id = promo.get("id").asString
        return Backend.Reply(201, """{"id":"$id","location":"/bill/api/v2/wallet/me/promocodes/$id"}""")
    }
}
