/*
 * Stand-in for the catalogue paths of the program's REST backend, part of the Backend stand-in: from the data set
 * catalog.json it serves the showcases and their children (`entertainment/api/v1/showcases/...`: limit, orderBy,
 * genre and year), the contents with their children, parents, siblings and related contents
 * (`entertainment/api/v1/contents/...`), and the search with its filters (`api/v2/search`, `api/v2/search/count`,
 * `api/v2/kinds`, `api/v2/kinds/{kind}/tags`, `api/v2/tag-groups`): text and tag filters, counts, ordering and
 * after/limit paging. The content page's bundle (`morpheus/api/v4/content`, `morpheus/api/v1/infoButtons`) and the
 * streaming rights (`room-of-requirement/api/v1/streaming/rights/{id}`) offer play for free contents only (playable,
 * ad-supported: AVOD); a paid content answers unpaid (not playable, purchase required, a buy button); its video assets
 * are those of streaming.json. A content's siblings are the children of its parents, itself included. Filters are
 * tag ids joined by commas; tags of one kind widen the result (any of them), tags of different kinds narrow it (all
 * kinds).
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.time.Instant

internal class Catalog(base: String) {

    private class Tag(val json: JsonObject) {
        val id: String = json["id"].asString
        val kind: String = json["kind"].asString
    }

    private class Entry(val json: JsonObject) {
        val id: String = json["id"].asString
        val title: String = json["title"]?.asString.orEmpty()
        val text: String = title + " " + (json["description"]?.asString ?: "")
        val tags: List<String> = json["tags"]?.asJsonArray?.map { it.asString }.orEmpty()
        val children: List<String> = json["children"]?.asJsonArray?.map { it.asString }.orEmpty()
        val start: Instant? = json["contentStartDate"]?.asString?.let(Instant::parse)
        val year: Int? = json["productionYear"]?.asInt
        val genres: List<String> = json["genres"]?.asJsonArray?.map { it.asJsonObject["id"].asString }.orEmpty()

        /** The entry as the API answers it: without the data set's own fields. */
        fun served(): JsonObject = json.deepCopy().apply { remove("tags"); remove("children") }
    }

    private val kinds: JsonArray
    private val tags: List<Tag>
    private val contents: Map<String, Entry>
    private val showcases: Map<String, Entry>
    private val videoAssets: List<JsonObject>

    init {
        val data = JsonParser.parseString(Backend.data("catalog.json", base)).asJsonObject
        kinds = data["kinds"].asJsonArray
        tags = data["tags"].asJsonArray.map { Tag(it.asJsonObject) }
        contents = data["contents"].asJsonArray.map { Entry(it.asJsonObject) }.associateBy { it.id }
        showcases = data["showcases"].asJsonArray.map { Entry(it.asJsonObject) }.associateBy { it.id }
        videoAssets = JsonParser.parseString(Backend.data("streaming.json", base)).asJsonObject["videoAssets"].asJsonArray
            .map { it.asJsonObject }
    }

    fun handles(r: Backend.Request) = (r.method == "POST" && r.path == "morpheus/api/v4/content") || r.method == "GET" && (
        r.path == "morpheus/api/v1/infoButtons" || r.path.startsWith("room-of-requirement/api/v1/streaming/rights/") ||
        r.path.startsWith("entertainment/api/v1/showcases/") || r.path.startsWith("entertainment/api/v1/contents/") ||
            r.path == "api/v2/search" || r.path == "api/v2/search/count" || r.path == "api/v2/tag-groups" ||
            r.path == "api/v2/kinds" || (r.path.startsWith("api/v2/kinds/") && r.path.endsWith("/tags"))
        )

    fun route(r: Backend.Request): Backend.Reply {
        val segments = r.path.split('/').map { URLDecoder.decode(it, "UTF-8") }
        return when {
            r.path == "morpheus/api/v4/content" -> bundle(r)
            r.path == "morpheus/api/v1/infoButtons" -> {
                val id = r.query["content_id"]?.firstOrNull() ?: r.query["content_id_list"]?.firstOrNull()
                contents[id]?.let { ok(buttons(it)) } ?: notFound(r)
            }
            segments[0] == "room-of-requirement" && segments.size == 6 ->
                contents[segments[5]]?.let { ok(rights(it)) } ?: notFound(r)
            r.path == "api/v2/search" -> search(r)
            r.path == "api/v2/search/count" -> count(r)
            r.path == "api/v2/kinds" -> Backend.Reply(200, kinds.toString())
            r.path == "api/v2/tag-groups" -> tagGroups(r)
            segments.size == 5 && segments[2] == "kinds" -> kindTags(r, segments[3])
            segments[3] == "showcases" && segments.size == 5 -> showcases[segments[4]]?.let { ok(it.served()) } ?: notFound(r)
            segments[3] == "showcases" && segments.size == 6 && segments[5] == "child" -> showcaseChildren(r, segments[4])
            segments[3] == "contents" && segments.size == 5 -> contents[segments[4]]?.let { ok(it.served()) } ?: notFound(r)
            segments[3] == "contents" && segments.size == 6 -> contentList(r, segments[4], segments[5])
            else -> notFound(r)
        }
    }

    /** A showcase's children (showcases or contents) in its order, or ordered, narrowed by genre and year, cut to limit. */
    private fun showcaseChildren(r: Backend.Request, id: String): Backend.Reply {
        val showcase = showcases[id] ?: return notFound(r)
        val genres = r.query["genre"].orEmpty()
        val years = r.query["year"].orEmpty()
        val children = showcase.children.mapNotNull { showcases[it] ?: contents[it] }
            .filter { genres.isEmpty() || it.genres.any(genres::contains) }
            .filter { years.isEmpty() || years.any { y -> inYears(it.year, y) } }
        return list(ordered(children, r.query["orderBy"]?.firstOrNull()).take(r.int("limit") ?: children.size))
    }

    /** A year filter is one year ("1990") or a range ("1990-1999"). */
    private fun inYears(year: Int?, filter: String): Boolean {
        year ?: return false
        val bounds = filter.split('-').mapNotNull { it.trim().toIntOrNull() }
        return if (bounds.size == 2) year in bounds[0]..bounds[1] else bounds.firstOrNull() == year
    }

    private fun contentList(r: Backend.Request, id: String, what: String): Backend.Reply {
        val content = contents[id] ?: return notFound(r)
        val parents = contents.values.filter { id in it.children }
        val result = when (what) {
            "child" -> content.children.mapNotNull(contents::get)
            "parents" -> parents
            "siblings" -> (if (parents.isEmpty()) listOf(id) else parents.flatMap { it.children }.distinct())
                .mapNotNull(contents::get)
                .filter { sibling -> r.query["type"]?.firstOrNull()?.let { it == sibling.json["type"].asString } ?: true }
            // contents that share a tag with it; those that share a genre
            "related" -> contents.values.filter { it.id != id && it.tags.any(content.tags::contains) }
            "users_also_like" -> contents.values.filter { it.id != id && it.genres.any(content.genres::contains) }
            else -> return notFound(r)
        }
        return list(result)
    }

    /** The contents that carry, for each kind named by the filters, at least one of its tags; and match the text. */
    private fun matching(filters: String?, query: String? = null, excludeFuture: Boolean = false): List<Entry> {
        val chosen = filters.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val byKind = chosen.groupBy { id -> tags.firstOrNull { it.id == id }?.kind ?: id.substringBefore(':') }
        val now = Instant.now()
        return contents.values.filter { content ->
            byKind.values.all { ids -> ids.any(content.tags::contains) } &&
                (query.isNullOrBlank() || content.text.contains(query.trim(), ignoreCase = true)) &&
                !(excludeFuture && content.start?.isAfter(now) == true)
        }
    }

    private fun search(r: Backend.Request): Backend.Reply {
        val found = ordered(matching(r.query["filters"]?.firstOrNull(), r.query["query"]?.firstOrNull()), r.query["orderBy"]?.firstOrNull())
        val after = r.int("after") ?: 0
        val limit = r.int("limit") ?: 20
        val page = found.drop(after).take(limit)
        val pagination = JsonObject().apply {
            addProperty("total", found.size)
            addProperty("count", page.size)
            if (after + page.size < found.size) add("next", JsonObject().apply { addProperty("after", after + page.size) })
        }
        return ok(JsonObject().apply {
            add("pagination", pagination)
            add("results", JsonArray().apply { page.forEach { add(it.served()) } })
        })
    }

    private fun count(r: Backend.Request): Backend.Reply {
        val excludeFuture = r.query["excludeFutureDates"]?.firstOrNull() == "true"
        val total = matching(r.query["filters"]?.firstOrNull(), excludeFuture = excludeFuture).size
        return ok(JsonObject().apply { addProperty("totalCount", total) })
    }

    /** The tags of a kind; with aggregate, each counts (and names in hits) the contents the other filters leave. */
    private fun kindTags(r: Backend.Request, kind: String): Backend.Reply {
        if (kinds.none { it.asJsonObject["kindName"].asString == kind }) return notFound(r)
        val aggregate = r.query["aggregate"]?.firstOrNull() == "true"
        val others = r.query["filters"]?.firstOrNull().orEmpty().split(',')
            .filter { id -> id.isNotBlank() && tags.firstOrNull { it.id == id }?.kind != kind }.joinToString(",")
        val pool = matching(others)
        val result = JsonArray()
        tags.filter { it.kind == kind }.forEach { tag ->
            val json = tag.json.deepCopy().apply { remove("kind") }
            if (aggregate) {
                val hits = pool.filter { tag.id in it.tags }
                if (hits.isEmpty()) return@forEach
                json.addProperty("count", hits.size)
                json.add("hits", JsonArray().apply { hits.forEach { add(it.id) } })
            }
            result.add(json)
        }
        return Backend.Reply(200, result.toString())
    }

    /** The tags, or those of the kinds named by `only` (comma separated), as one page. */
    private fun tagGroups(r: Backend.Request): Backend.Reply {
        val only = r.query["only"]?.firstOrNull()?.split(',')?.filter { it.isNotBlank() }
        val chosen = tags.filter { only == null || it.kind in only }
        return ok(JsonObject().apply {
            add("pagination", JsonObject().apply { addProperty("total", chosen.size); addProperty("count", chosen.size) })
            add("results", JsonArray().apply { chosen.forEach { add(it.json.deepCopy().apply { remove("kind") }) } })
        })
    }

    /** The content page's bundle for the content the body names: its rights, video assets and buttons. */
    private fun bundle(r: Backend.Request): Backend.Reply {
        val body = JsonParser.parseString(r.body.ifEmpty { "{}" }).asJsonObject
        val content = contents[body["contentId"]?.asString] ?: return notFound(r)
        val rights = rights(content)
        val assets = JsonArray().apply {
            videoAssets.filter { it["catalog"].asString == content.id }
                .forEach { add(it.deepCopy().apply { remove("access"); remove("catalog") }) }
        }
        return ok(JsonObject().apply {
            add("streamingRights", rights)
            add("videoAsset", JsonObject().apply { addProperty("id", content.id); add("assets", assets) })
            add("infoButtons", buttons(content))
            body["children"]?.takeIf { it.isJsonArray }?.let { add("children", it) }
        })
    }

    /** A free content is playable, ad-supported (AVOD; with ads when one of its video assets has them); a paid one is not. */
    private fun rights(content: Entry): JsonObject {
        val free = content.json["freeMode"]?.asString == "FREE"
        return JsonObject().apply {
            add("availableBusinessModels", JsonArray().apply { add(if (free) "AVOD" else "TVOD") })
            if (free) addProperty("chosenBusinessModel", "AVOD") else addProperty("reason", "PURCHASE_REQUIRED")
            addProperty("playable", free)
            addProperty("advertiseAVOD",
                videoAssets.any { it["catalog"].asString == content.id && it["ads"]?.asBoolean == true })
        }
    }

    /** Play for a free content (an event that has not started yet: its event button); buy for a paid one. */
    private fun buttons(content: Entry): JsonObject {
        val free = content.json["freeMode"]?.asString == "FREE"
        val upcoming = content.start?.isAfter(Instant.now()) == true
        val (code, type) = when {
            !free -> "BUY" to "PURCHASE"
            upcoming -> "FREE_EVENT_BUTTON" to "EVENT"
            else -> "FREE" to "PLAY"
        }
        return JsonObject().apply {
            add("buttons", JsonArray().apply { add(JsonObject().apply { addProperty("code", code); addProperty("type", type) }) })
        }
    }

    /** TITLE_* by title, *DATE_* by start date, *_DESC reversed; anything else keeps the editorial order. */
    private fun ordered(entries: List<Entry>, orderBy: String?): List<Entry> {
        val sorted = when {
            orderBy == null -> entries
            "TITLE" in orderBy -> entries.sortedBy { it.title.lowercase() }
            "DATE" in orderBy -> entries.sortedBy { it.start ?: Instant.MIN }
            else -> entries
        }
        return if (orderBy != null && orderBy.endsWith("_DESC") && sorted !== entries) sorted.reversed() else sorted
    }

    private fun Backend.Request.int(name: String) = query[name]?.firstOrNull()?.toIntOrNull()

    private fun list(entries: List<Entry>) = Backend.Reply(200, JsonArray().apply { entries.forEach { add(it.served()) } }.toString())

    private fun ok(json: JsonObject) = Backend.Reply(200, json.toString())

    private fun notFound(r: Backend.Request) = Backend.Reply(404, Backend.error("NOT_FOUND", "${r.method} /${r.path}"))
}
