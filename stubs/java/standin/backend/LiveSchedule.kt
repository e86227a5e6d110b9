/*
 * Stand-in for the live-schedule paths of the program's REST backend (under `api/v2/rails/` and `api/v2/kinds/`), part of
 * the Backend stand-in: from the data set live-schedule.json it serves the calendar days, the rails of a day, the
 * contents of a day (of a rail, of some statuses), a rail's detail and the rail search, with offset/limit paging.
 * Days are those of the `date` query's offset; the data set's days are relative to today in the default time zone.
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal class LiveSchedule(private val base: String) {

    private class Rail(val json: JsonObject) {
        val tagGroupId: String = json["tagGroupId"].asString
        val kind: String = json["kind"].asString
        val title: String = json["title"].asString
        val text: String = title + " " + (json["subtitle"]?.asString ?: "")
        val subsets: List<String> = json["subsets"]?.asJsonArray?.map { it.asString }.orEmpty()
    }

    private class Content(val json: JsonObject, val start: OffsetDateTime, val end: OffsetDateTime) {
        val title: String = json["title"].asString
        val tagGroupIds: List<String> = json["tagGroupIds"].asJsonArray.map { it.asString }
        fun status(now: OffsetDateTime) = when {
            !now.isBefore(end) -> "ended"
            !now.isBefore(start) -> "started"
            else -> "upcoming"
        }
        fun day(offset: ZoneOffset): LocalDate = start.atZoneSameInstant(offset).toLocalDate()
    }

    private val rails: List<Rail>
    private val contents: List<Content>

    init {
        val data = JsonParser.parseString(Backend.data("live-schedule.json", base)).asJsonObject
        rails = data["rails"].asJsonArray.map { Rail(it.asJsonObject) }
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        contents = data["contents"].asJsonArray.map { element ->
            val json = element.asJsonObject
            // "{today+1} 18:00": a day relative to today and a time of that day
            val (day, time) = json["start"].asString.split(' ')
            val shift = day.removePrefix("{today").removeSuffix("}").ifEmpty { "0" }.removePrefix("+").toLong()
            val start = LocalDateTime.of(today.plusDays(shift), java.time.LocalTime.parse(time))
                .atZone(zone).toOffsetDateTime()
            Content(json, start, start.plusHours(json["hours"].asLong))
        }
    }

    fun handles(r: Backend.Request) =
        r.method == "GET" && (r.path.startsWith("api/v2/rails/") || r.path.startsWith("api/v2/kinds/"))

    fun route(r: Backend.Request): Backend.Reply {
        val segments = r.path.split('/').map { URLDecoder.decode(it, "UTF-8") }
        return when {
            r.path == "api/v2/rails/calendar" -> calendar(r)
            r.path == "api/v2/rails/contents" -> contents(r)
            r.path == "api/v2/rails/search" -> search(r)
            segments.size == 5 && segments[4] == "rails" -> railsOfDay(r, segments[3])
            segments.size == 6 && segments[4] == "rails" -> railDetail(segments[3], segments[5])
            else -> Backend.Reply(404, Backend.error("NOT_FOUND", "${r.method} /${r.path}"))
        }
    }

    /** The days that have contents (of one rail, when asked), from the `date` query's day on or before it. */
    private fun calendar(r: Backend.Request): Backend.Reply {
        val date = r.date() ?: return badRequest("date")
        val tagGroupId = r.query["tagGroupId"]?.firstOrNull()
        val past = r.query["direction"]?.firstOrNull() == "past"
        val days = contents.filter { tagGroupId == null || tagGroupId in it.tagGroupIds }
            .map { it.day(date.offset) }.distinct()
            .filter { if (past) it < date.toLocalDate() else it >= date.toLocalDate() }
            .let { if (past) it.sortedDescending() else it.sorted() }
        return page(r, days.map { com.google.gson.JsonPrimitive(it.toString()) })
    }

    /** The contents of the `date` query's day, of a rail and of some statuses when asked, in the order asked. */
    private fun contents(r: Backend.Request): Backend.Reply {
        val date = r.date() ?: return badRequest("date")
        val tagGroupId = r.query["tagGroupId"]?.firstOrNull()
        val statuses = r.query["statuses"]?.firstOrNull()?.split(',')
        val now = OffsetDateTime.now()
        val found = contents.filter { it.day(date.offset) == date.toLocalDate() }
            .filter { tagGroupId == null || tagGroupId in it.tagGroupIds }
            .filter { statuses == null || it.status(now) in statuses }
        val sorted = when (r.query["orderBy"]?.firstOrNull()) {
            "CUSTOM_LIVESTREAMS_AZ" -> found.sortedBy { it.title }
            "CUSTOM_LIVESTREAMS_ZA" -> found.sortedByDescending { it.title }
            else -> found.sortedBy { it.start }
        }
        return page(r, sorted.map { liveContent(it, now) })
    }

    /** The rails of one kind that have contents on the `date` query's day, within or outside some subsets. */
    private fun railsOfDay(r: Backend.Request, kind: String): Backend.Reply {
        val date = r.date() ?: return badRequest("date")
        val subsets = r.query["subsets"]?.firstOrNull()?.split(',')
        val excluded = r.query["excludeSubsets"]?.firstOrNull()?.split(',').orEmpty()
        val found = rails.filter { it.kind == kind }
            .filter { rail -> contents.any { rail.tagGroupId in it.tagGroupIds && it.day(date.offset) == date.toLocalDate() } }
            .filter { rail -> subsets == null || rail.subsets.any { it in subsets } }
            .filter { rail -> rail.subsets.none { it in excluded } }
        val sorted = when (r.query["orderBy"]?.firstOrNull()) {
            "TITLE_DESC" -> found.sortedByDescending { it.title }
            "STARTDATE_ASC" -> found.sortedBy { rail -> contents.filter { rail.tagGroupId in it.tagGroupIds }.minOf { it.start } }
            else -> found.sortedBy { it.title }
        }
        return page(r, sorted.map { it.json.deepCopy().apply { remove("subsets") } })
    }

    private fun railDetail(kind: String, tagGroupId: String): Backend.Reply =
        rails.firstOrNull { it.kind == kind && it.tagGroupId == tagGroupId }
            ?.let { Backend.Reply(200, it.json.deepCopy().apply { remove("subsets") }.toString()) }
            ?: Backend.Reply(404, Backend.error("NOT_FOUND", "no rail $tagGroupId"))

    /** Rails of the asked kinds whose title or subtitle holds every word of the query, with contents from `date` on. */
    private fun search(r: Backend.Request): Backend.Reply {
        val words = r.query["query"]?.firstOrNull().orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) return badRequest("query")
        val kinds = r.query["kinds"]?.firstOrNull()?.split(',')
        val from = r.date()?.toLocalDate()
        val found = rails.filter { kinds == null || it.kind in kinds }
            .filter { rail -> words.all { rail.text.lowercase().contains(it) } }
            .filter { rail -> from == null || contents.any { rail.tagGroupId in it.tagGroupIds && it.day(it.start.offset) >= from } }
            .sortedBy { it.title }
        return page(r, found.map { it.json.deepCopy().apply { remove("subsets") } })
    }

    private fun liveContent(c: Content, now: OffsetDateTime) = JsonObject().apply {
        val id = c.json["id"].asString
        val rail = rails.firstOrNull { it.tagGroupId in c.tagGroupIds && it.kind == "season" }
        addProperty("id", id)
        addProperty("channelId", "channel-$id")
        addProperty("catalogRedirectId", "catalog-$id")
        addProperty("catalogRedirectType", "EVENT")
        addProperty("standardTitle", c.title)
        addProperty("urlSlug", c.title.lowercase().replace(Regex("[^a-z0-9]+"), "-"))
        addProperty("backdropUrl", "${base}images/$id-backdrop.png")
        addProperty("wideCoverUrl", "${base}images/$id-wide.png")
        addProperty("coverUrl", "${base}images/$id-cover.png")
        addProperty("freeMode", "FREE")
        addProperty("title", c.title)
        addProperty("startDate", c.start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        addProperty("endDate", c.end.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        // the enum constant names the program's models read
        addProperty("status", c.status(now).replaceFirstChar { it.uppercase() })
        addProperty("category", "LiveStream")
        add("titleTemplateValues", JsonObject().apply {
            addProperty("match", c.title)
            rail?.let { addProperty("season", it.title) }
            addProperty("organizer", c.json["organizer"].asString)
            addProperty("organizer-country", c.json["organizerCountry"].asString)
            addProperty("stage", c.json["stage"].asString)
        })
    }

    /** One page of [items] from the `after` offset, at most `limit` long, with the offset of the next page if any. */
    private fun page(r: Backend.Request, items: List<com.google.gson.JsonElement>): Backend.Reply {
        val after = r.query["after"]?.firstOrNull()?.toIntOrNull() ?: 0
        val limit = r.query["limit"]?.firstOrNull()?.toIntOrNull() ?: 20
        val results = items.drop(after).take(limit)
        val nextAfter = after + results.size
        val body = JsonObject().apply {
            add("results", JsonArray().apply { results.forEach { add(it) } })
            add("pagination", JsonObject().apply {
                if (nextAfter < items.size) add("next", JsonObject().apply {
                    addProperty("after", nextAfter)
                    addProperty("limit", limit)
                    addProperty("url", "$base${r.path}?after=$nextAfter&limit=$limit")
                })
                addProperty("currentCount", results.size)
                addProperty("totalCount", items.size)
            })
        }
        return Backend.Reply(200, body.toString())
    }

    private fun Backend.Request.date(): OffsetDateTime? =
        query["date"]?.firstOrNull()?.let { runCatching { OffsetDateTime.parse(it.replace(' ', '+')) }.getOrNull() }

    private fun badRequest(what: String) = Backend.Reply(400, Backend.error("BAD_REQUEST", "$what is missing or wrong"))
}
