/*
 * Stand-in for the analytics collector behind the backend: the path the options' `analytics_collector_uri_v2` names,
 * relative to the REST base. It is no copy of the real service: it accepts each event posted to it as a JSON object
 * and keeps it, in the order received, while it runs.
 */
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Collector {
    /** The events received, as they were sent. */
    val events = mutableListOf<JsonObject>()

    fun route(r: Backend.Request): Backend.Reply {
        if (r.method != "POST") return Backend.Reply(405, Backend.error("METHOD_NOT_ALLOWED", "${r.method} /${r.path}"))
        val event = runCatching { JsonParser.parseString(r.body).asJsonObject }.getOrNull()
            ?: return Backend.Reply(400, Backend.error("BAD_REQUEST", "an event is a JSON object"))
        synchronized(events) { events.add(event) }
        return Backend.Reply(200, """{"acceptedEvents":1,"rejectedEvents":0,"skippedEvents":0}""")
    }

    companion object {
        const val PATH = "collector/events"
    }
}
