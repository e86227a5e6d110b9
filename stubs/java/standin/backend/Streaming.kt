/*
 * Stand-in for the streaming service behind the backend (paths under flux-capacitor/api/v1 and the bookmarks of
 * room-of-requirement/api/v1, the ad metadata of api/v2/ad-manager). It is no copy of the real service: video assets, their streams and the first
 * bookmarks come from streaming.json; sessions are made for free assets only (a paid asset answers unpaid: 403
 * NOT_ENTITLED), stream URLs are those of the session's asset whose type the request accepts, a refresh keeps a
 * known session alive, bookmarks written are kept while it runs, and the licence server always refuses.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

class Streaming(private val base: () -> String) {
    private val data = JsonParser.parseString(Backend.data("streaming.json")).asJsonObject
    private val assets = data.getAsJsonArray("videoAssets").map { it.asJsonObject }
    private val streams = data.getAsJsonObject("streams")
    private val bookmarks = data.getAsJsonArray("bookmarks").map { it.asJsonObject }.toMutableList()

    /** A streaming session: its asset, the stream types it was opened with, and how often it was refreshed. */
    class Session(val id: String, val videoAssetId: String, var streamTypes: List<String>, var refreshes: Int = 0)

    val sessions = mutableMapOf<String, Session>()
    private val sessionPath = Regex("flux-capacitor/api/v1/streaming/session/([^/]+)")
    private val manifestPath = Regex("streams/([^/]+)/([A-Z0-9_]+)-([a-z]+)\\.mpd")

    fun route(r: Backend.Request): Backend.Reply? {
        val session = sessionPath.matchEntire(r.path)
        return when {
            r.method == "GET" && r.path == "flux-capacitor/api/v1/videoasset" -> videoAssets(r)
            r.method == "POST" && r.path == "flux-capacitor/api/v1/streaming/session" -> createSession(r)
            r.method == "PUT" && session != null -> refreshSession(r, session.groupValues[1])
            r.method == "GET" && r.path == "flux-capacitor/api/v1/streaming/urls" -> urls(r)
            r.path == "flux-capacitor/api/v1/licensing/widevine/modular" ->
                Backend.Reply(403, Backend.error("LICENSE_REFUSED", "no licence is granted"))
            r.method == "GET" && manifestPath.matches(r.path) -> manifest(manifestPath.matchEntire(r.path)!!)
            r.method == "GET" && r.path == "api/v2/ad-manager/avod/metadata" -> adMetadata(r)
            r.method == "GET" && r.path == "room-of-requirement/api/v1/bookmarks" -> getBookmarks(r)
            r.method == "POST" && r.path == "room-of-requirement/api/v1/bookmarks" -> writeBookmark(r)
            else -> null
        }
    }

    private fun videoAssets(r: Backend.Request): Backend.Reply {
        val catalog = r.query["catalog"]?.firstOrNull()
        val id = r.query["videoAssetId"]?.firstOrNull()
        val found = assets.filter { (catalog == null || it["catalog"].asString == catalog) && (id == null || it["id"].asString == id) }
        if (found.isEmpty()) return Backend.Reply(404, Backend.error("VIDEO_ASSET_NOT_FOUND", "no video asset for $catalog $id"))
        return Backend.Reply(200, JsonArray().also { a -> found.forEach { a.add(it.deepCopy().apply { remove("access"); remove("catalog") }) } }.toString())
    }

    /** Accepted stream types from `x-chili-accept-stream` ("mpd/cenc+h264;q=0.4, mpd/clear+h264;q=0.2"), without q. */
    private fun accepted(r: Backend.Request): List<String>? =
        r.headers["x-chili-accept-stream"]?.split(',')?.map { it.substringBefore(';').trim() }?.filter { it.isNotEmpty() }

    private fun createSession(r: Backend.Request): Backend.Reply {
        val types = accepted(r) ?: return Backend.Reply(400, Backend.error("BAD_REQUEST", "x-chili-accept-stream is missing"))
        if (r.headers["x-chili-user-country"].isNullOrBlank()) return Backend.Reply(400, Backend.error("BAD_REQUEST", "x-chili-user-country is missing"))
        val assetId = JsonParser.parseString(r.body.ifEmpty { "{}" }).asJsonObject.get("videoAssetId")?.asString
        val asset = assets.firstOrNull { it["id"].asString == assetId }
            ?: return Backend.Reply(404, Backend.error("VIDEO_ASSET_NOT_FOUND", "video asset $assetId"))
        if (asset["access"].asString != "FREE") return Backend.Reply(403, Backend.error("NOT_ENTITLED", "video asset $assetId is not paid for"))
        val session = Session(UUID.randomUUID().toString(), asset["id"].asString, types)
        synchronized(sessions) { sessions[session.id] = session }
        return Backend.Reply(201, JsonObject().apply { addProperty("id", session.id) }.toString())
    }

    private fun refreshSession(r: Backend.Request, id: String): Backend.Reply {
        val session = synchronized(sessions) { sessions[id] }
            ?: return Backend.Reply(404, Backend.error("SESSION_NOT_FOUND", "session $id"))
        accepted(r)?.let { session.streamTypes = it }
        session.refreshes++
        return Backend.Reply(204)
    }

    private fun urls(r: Backend.Request): Backend.Reply {
        val id = r.headers["x-chili-streaming-session"]
        val session = synchronized(sessions) { sessions[id] }
            ?: return Backend.Reply(404, Backend.error("SESSION_NOT_FOUND", "session $id"))
        val types = accepted(r) ?: session.streamTypes
        val list = JsonArray()
        streams.getAsJsonArray(session.videoAssetId).map { it.asJsonObject }.filter { it["type"].asString in types }.forEach {
            list.add(JsonObject().apply {
                addProperty("authenticated", it["authenticated"].asBoolean)
                addProperty("codec", it["codec"].asString)
                addProperty("language", it["language"].asString)
                addProperty("quality", it["quality"].asString)
                addProperty("ssai", false)
                addProperty("url", "${base()}streams/${session.videoAssetId}/${it["quality"].asString}-${it["language"].asString}.mpd")
                add("subtitles", JsonObject())
            })
        }
        return Backend.Reply(200, list.toString())
    }

    private companion object {
        /** Encrypted (cenc) streams name Widevine with a PSSH box that carries no key ids. */
        const val WIDEVINE = """      <ContentProtection schemeIdUri="urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed" value="Widevine">
        <cenc:pssh xmlns:cenc="urn:mpeg:cenc:2013">AAAAIHBzc2gAAAAA7e+LqXnWSs6jyCfc1R0h7QAAAAA=</cenc:pssh>
      </ContentProtection>
"""
    }

    /** The DASH manifest of one stream of an asset: its duration, codec and quality; the segments are not served. */
    private fun manifest(m: MatchResult): Backend.Reply {
        val (assetId, quality, language) = m.destructured
        val asset = assets.firstOrNull { it["id"].asString == assetId } ?: return Backend.Reply(404, Backend.error("NOT_FOUND", assetId))
        val stream = streams.getAsJsonArray(assetId)?.map { it.asJsonObject }
            ?.firstOrNull { it["quality"].asString == quality && it["language"].asString == language }
            ?: return Backend.Reply(404, Backend.error("NOT_FOUND", "$assetId $quality $language"))
        val (width, height, bandwidth) = when (quality) {
            "SD" -> Triple(854, 480, 1_200_000)
            "HD" -> Triple(1920, 1080, 5_000_000)
            else -> Triple(3840, 2160, 15_000_000)
        }
        return Backend.Reply(200, Backend.data("stream.mpd")
            .replace("{duration}", "PT${asset["duration"].asLong / 1000}S")
            .replace("{codecs}", if (stream["codec"].asString == "h265") "hvc1.1.6.L120.90" else "avc1.64001f")
            .replace("{protection}", if (stream["authenticated"].asBoolean) WIDEVINE else "")
            .replace("{quality}", quality).replace("{bandwidth}", bandwidth.toString())
            .replace("{width}", width.toString()).replace("{height}", height.toString()))
    }

    /** The VAST tag of an ad-supported asset for one viewing session; no vastUrl for an asset without ads. */
    private fun adMetadata(r: Backend.Request): Backend.Reply {
        val catalog = r.query["catalogId"]?.firstOrNull() ?: return Backend.Reply(400, Backend.error("BAD_REQUEST", "catalogId is missing"))
        val id = r.query["videoAssetId"]?.firstOrNull()
        val asset = assets.firstOrNull { it["catalog"].asString == catalog && (id == null || it["id"].asString == id) }
            ?: return Backend.Reply(404, Backend.error("VIDEO_ASSET_NOT_FOUND", "no video asset for $catalog $id"))
        val reply = JsonObject()
        if (asset["ads"]?.asBoolean == true) {
            val session = r.query["videoSessionId"]?.firstOrNull().orEmpty()
            reply.addProperty("vastUrl", "${base()}ads/vast.xml?videoAssetId=${asset["id"].asString}&videoSessionId=$session")
        }
        return Backend.Reply(200, reply.toString())
    }

    private fun getBookmarks(r: Backend.Request): Backend.Reply {
        val id = r.query["videoAssetId"]?.firstOrNull()
        val list = JsonArray()
        synchronized(bookmarks) { bookmarks.filter { id == null || it["videoAssetId"].asString == id }.forEach(list::add) }
        return Backend.Reply(200, list.toString())
    }

    /** Keeps the position sent for a video asset (one bookmark per asset). */
    private fun writeBookmark(r: Backend.Request): Backend.Reply {
        val body = JsonParser.parseString(r.body.ifEmpty { "{}" }).asJsonObject
        // The player sends the video asset's id as the bookmark's id.
        val assetId = (body.get("videoAssetId") ?: body.get("id"))?.asString
            ?: return Backend.Reply(400, Backend.error("BAD_REQUEST", "videoAssetId is missing"))
        val bookmark = synchronized(bookmarks) {
            bookmarks.removeAll { it["videoAssetId"].asString == assetId && it["expired"]?.asBoolean != true }
            body.deepCopy().apply {
                addProperty("id", UUID.randomUUID().toString()); addProperty("videoAssetId", assetId); addProperty("expired", false)
            }.also { bookmarks.add(it) }
        }
        return Backend.Reply(201, bookmark.toString())
    }
}
