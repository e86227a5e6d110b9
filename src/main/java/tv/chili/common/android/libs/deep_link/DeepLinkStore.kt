/*
 * Turns a deep-link string into a RouteDeepLink and publishes it through the routeDeepLink event,
 * while also handing the parsed URI to each parameter reader. storeDeepLink parses the string and
 * launches the readers in a coroutine. It then rewrites the path and calls routeDeepLink, which
 * picks the route from the first segment constant that matches. The route is posted without
 * waiting for the readers to finish.
 */
package tv.chili.common.android.libs.deep_link

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import timber.log.Timber
import tv.chili.common.android.libs.livedata.SingleLiveEvent

/**
 * With the default empty list, storeDeepLink only routes.
 */
class DeepLinkStore(
    private val paramReaders: List<DeepLinkParamReader> = emptyList(),
) {
    /**
     * SupervisorJob keeps the scope usable after a launched coroutine fails, but a reader that
     * throws still stops the remaining readers in that same launch.
     */
    private val job = SupervisorJob()
    /**
     * Launched work runs on the main dispatcher.
     */
    private val ioScope = CoroutineScope(job + Dispatchers.Main)

    fun storeDeepLink(deepLink: String? = null) {
        Timber.d("DEEPLINK_DEBUG DeepLinkStore.storeDeepLink called with: $deepLink")
        // Null input skips parsing, so no readers run.
        val uri = deepLink?.let { Uri.parse(it) }
        uri?.let { data ->
            ioScope.launch {
                // Readers run one after another, each with a fresh Intent that carries only the
                // URI as data.
                paramReaders.forEach { reader ->
                    reader.resolveIntent(Intent().apply { this.data = data })
                }
            }
        }
        // The URI path drops any query, except below a live-schedule segment. The raw string is
        // used when there is no path, and null input gives "", which matches nothing and posts null.
        val routeDeepLink = routeDeepLink(uri?.path?.let { path -> withLiveScheduleQuery(path, uri.encodedQuery) } ?: deepLink ?: "")
        Timber.d("DEEPLINK_DEBUG DeepLinkStore posting RouteDeepLink: $routeDeepLink")
        this.routeDeepLink.postValue(routeDeepLink)
    }

    /**
     * The query is appended only when live-schedule is a segment before the last one. For example,
     * "/live-schedule/season/abc" with "date=X" becomes "/live-schedule/season/abc?date=X", while
     * "/live-schedule" alone and "/content/abc" keep no query.
     */
    private fun withLiveScheduleQuery(path: String, query: String?): String =
        if (query != null && path.split("/").dropLast(1).contains(LIVESCHEDULE)) "$path?$query" else path

    /**
     * Segments are compared whole, so "live-schedule-detail" does not count as live-schedule, and
     * live-schedule wins over any later constant. The last segment is the id: "/content/abc" gives
     * ContentRoute("abc"), and "/catalogue" gives CatalogueRoute("catalogue").
     */
    private fun routeDeepLink(deeplink: String): RouteDeepLink? {
        val parts = deeplink.split("/")
        val id = parts.lastOrNull()
        return if (parts.contains(LIVESCHEDULE)) {
            // The last path segment may carry a query string, e.g. "<id>?date=..."
            val paramsAvailable = id?.split('?')
            // Prefixing "?" lets Uri read the trailing part as a query. With no '?' in the
            // segment, the id itself is parsed and the date stays null.
            val paramsMap = paramsAvailable?.lastOrNull()?.let { Uri.parse("?$it") }
            val paramDate = paramsMap?.getQueryParameter("date")
            // kind is the segment before the id. For a lone "live-schedule" there is one part, so
            // index -1 throws and "season" applies.
            val kind =
                try {
                    parts[parts.size - 2]
                } catch (_: Exception) {
                    "season"
                }
            // All three ids are the part of the last segment before any '?'.
            val tagGroupId = paramsAvailable?.first()
            val competitionId = paramsAvailable?.firstOrNull()
            val sportId = paramsAvailable?.first()

            // For example, "/live-schedule/season/abc?date=X" gives LiveScheduleDetailRoute("abc",
            // "X", kind "season"). A last segment of "competitions" or "time", or a blank one as
            // in "/live-schedule/", gives the list route instead.
            when {
                sportId.equals("competitions", ignoreCase = true) ||
                    sportId.equals("time", ignoreCase = true) -> RouteDeepLink.LiveScheduleRoute(paramDate, tagGroupId)

                competitionId.isNullOrBlank() -> RouteDeepLink.LiveScheduleRoute(paramDate, tagGroupId)
                else ->
                    RouteDeepLink.LiveScheduleDetailRoute(
                        competitionId,
                        paramDate ?: LocalDate().toString("yyyy-MM-dd"),
                        kind = kind,
                    )
            }
        } else if (parts.contains(SHOWCASE)) {
            if (id != null) RouteDeepLink.ShowcaseRoute(id) else null
        } else if (parts.contains(CONTENT)) {
            if (id != null) RouteDeepLink.ContentRoute(id) else null
        } else if (parts.contains(SEARCH)) {
            RouteDeepLink.SearchRoute()
        } else if (parts.contains(CATALOGUE)) {
            RouteDeepLink.CatalogueRoute(id)
        } else if (parts.contains(OTHER)) {
            RouteDeepLink.OtherRoute(id)
        } else if (parts.contains(SETTINGS)) {
            RouteDeepLink.SettingsRoute()
        } else if (parts.contains(REGISTRATION)) {
            RouteDeepLink.RegistrationRoute()
        } else if (parts.contains(HELP)) {
            RouteDeepLink.HelpRoute()
        } else if (parts.contains(COOKIEBANNER)) {
            RouteDeepLink.CookieBannerRoute()
        } else {
            null
        }
    }

    val routeDeepLink: SingleLiveEvent<RouteDeepLink?> =
        SingleLiveEvent()

    companion object {
        // These values are matched against whole path segments, in the order of routeDeepLink's
        // if-chain.
        const val SHOWCASE = "showcase"
        const val CONTENT = "content"
        const val SEARCH = "search"
        const val CATALOGUE = "catalogue"
        const val LIVESCHEDULE = "live-schedule"
        const val LIVESCHEDULE_DETAIL = "live-schedule-detail"
        const val LIVESCHEDULE_SEARCH = "live-schedule-search"
        const val HELP = "help"
        const val OTHER = "other"
        const val COOKIEBANNER = "cookiebanner"
        const val SETTINGS = "settings"
        const val REGISTRATION = "registration"
    }
}
