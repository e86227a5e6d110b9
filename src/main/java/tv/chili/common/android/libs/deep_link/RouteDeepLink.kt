/*
 * Models the navigation targets a deep link can resolve to, as a sealed hierarchy carrying a route
 * type string and an optional id. Most variants only label the target. The live-schedule detail
 * and search variants hold their own parameters and build a navigation route string from them, and
 * their ROUTE_NAME constants name those destinations.
 */
package tv.chili.common.android.libs.deep_link

import org.joda.time.LocalDate

/**
 * routeType repeats the segment constants used in DeepLinkStore. consumed is mutable so a holder
 * can mark the route handled, and every subclass starts it false.
 */
sealed class RouteDeepLink(
    val routeType: String? = null,
    val id: String? = null,
    var consumed: Boolean = false,
) {
    /**
     * Variants that don't override this return an empty string.
     */
    open fun navRoute(): String = ""

    class ShowcaseRoute(showcaseId: String) : RouteDeepLink("showcase", showcaseId, false)

    class ContentRoute(contentId: String) : RouteDeepLink("content", contentId, false)

    class CatalogueRoute(catalogueId: String?) : RouteDeepLink("catalogue", catalogueId, false)

    class SearchRoute : RouteDeepLink("search", null, false)

    class OtherRoute(id: String?) : RouteDeepLink("other", id, false)

    class SettingsRoute : RouteDeepLink("settings", null, false)

    class RegistrationRoute : RouteDeepLink("registration", null, false)

    class HelpRoute : RouteDeepLink("help", null, false)

    class CookieBannerRoute : RouteDeepLink("cookiebanner", null, false)

    /**
     * DeepLinkStore fills sort with the id segment of the deep link.
     */
    class LiveScheduleRoute(
        val date: String? = null,
        val sort: String? = null,
    ) : RouteDeepLink("live-schedule", null, false) {
        companion object {
            const val ROUTE_NAME = "live_schedule_competition_list"
        }
    }

    class LiveScheduleDetailRoute(
        val tagGroupId: String,
        val date: String = LocalDate().toString("yyyy-MM-dd"),
        val title: String? = null,
        val standardTitle: String? = null,
        val subtitle: String? = null,
        val kind: String = "season",
    ) : RouteDeepLink(routeType = "live-schedule-detail", id = null, consumed = false) {
        /**
         * Optional values are appended only when non-null. For example, tagGroupId "abc", date
         * "D", kind "season" and title "T" give
         * "live_schedule_detail/abc?date=D&kind=season&title=T".
         */
        override fun navRoute(): String {
            return buildString {
                append("live_schedule_detail/$tagGroupId?date=$date&kind=$kind")
                title?.let { append("&title=$it") }
                standardTitle?.let { append("&standardTitle=$it") }
                subtitle?.let { append("&subtitle=$it") }
            }
        }

        companion object {
            const val ROUTE_NAME = "live_schedule_detail"
        }
    }

    class LiveScheduleSearchRoute(val sortBy: String) : RouteDeepLink("live-schedule-search", null, false) {
        override fun navRoute(): String = "live_schedule_search?sortBy=$sortBy"

        companion object {
            const val ROUTE_NAME = "live_schedule_search"
        }
    }
}
