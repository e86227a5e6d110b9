/*
 * Models the bottom-bar destinations as a serializable sealed hierarchy in which each item pairs a
 * string label with two analytics screen types. Plain serializable objects sit beside them as
 * routes for screens outside the bar. Companion extensions map a deep link's route type, a
 * navigation destination or a back-stack entry back to a bottom-bar item, and a null result hides
 * the bar. Archive, Showcase and Detail keep mutable fields on singletons, so every reader sees
 * the last value written.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import android.net.Uri
import androidx.annotation.StringRes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import kotlinx.serialization.Serializable
import kotlin.reflect.typeOf
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.deep_link.RouteDeepLink

/**
 * args is a mutable var on each singleton item, and LiveSchedule reads it to build its query
 * string.
 */
@Serializable
sealed class NavItem(
    @StringRes val label: Int,
    var args: List<Pair<String, String?>>? = null,
    open val route: String? = null,
) {

    @Serializable
    object MyOrders

    @Serializable
    data object Home : NavItem(label = R.string.bottombar_home) {
        override val screenType: ScreenType
            get() = ScreenType.Home

        override val screenType2: ScreenType2
            get() = ScreenType2.Home
    }

    @Serializable
    data object Search : NavItem(label = R.string.bottombar_search) {
        override val screenType: ScreenType
            get() = ScreenType.Search

        override val screenType2: ScreenType2
            get() = ScreenType2.Explore
    }

    @Serializable
    data object Archive : NavItem(label = R.string.bottombar_archive) {
        /**
         * These fields live on the singleton and keep their values until they are overwritten.
         */
        var subset: String? = null
        var initialFilters: String? = null

        /**
         * This is declared as an extension on Archive inside Archive, so a caller also needs
         * Archive in scope, for example within with(Archive). It overwrites both fields, and
         * subset defaults to null.
         */
        fun Archive.init(subset: String? = null, initialFilters: String?) {
            Archive.subset = subset
            Archive.initialFilters = initialFilters
        }

        override val screenType: ScreenType
            get() = ScreenType.Showcase

        override val screenType2: ScreenType2
            get() = ScreenType2.Explore
    }

    @Serializable
    data object LiveSchedule : NavItem(label = R.string.bottombar_live) {
        /**
         * This is evaluated once, when the object initializes and args is still null, so route
         * holds the bare name. To reflect args set later, call buildRoute() directly.
         */
        override val route: String = buildRoute()

        override val screenType: ScreenType
            get() = ScreenType.LiveSchedule

        override val screenType2: ScreenType2
            get() = ScreenType2.Event

        // Appends the non-empty args as an encoded query string
        fun buildRoute(): String {
            // Null and empty values are dropped, so args [("id","a b"),("x",null)] gives
            // "live_schedule_competition_list?id=a%20b".
            val validArgs = args?.filter { !it.second.isNullOrEmpty() }
            return if (!validArgs.isNullOrEmpty()) {
                "live_schedule_competition_list?" + validArgs.joinToString("&") { (key, value) ->
                    "$key=${Uri.encode(value)}"
                }
            } else {
                "live_schedule_competition_list"
            }
        }
    }

    @Serializable
    data object Other : NavItem(label = R.string.bottombar_other) {
        override val screenType: ScreenType
            get() = ScreenType.Other

        override val screenType2: ScreenType2
            get() = ScreenType2.Other
    }

    @Serializable
    object Notifications

    @Serializable
    object Showcase {
        var showcaseId: String? = null
    }

    @Serializable
    object Detail {
        var catalogId: String? = null
    }

    @Serializable
    object Help

    @Serializable
    object Settings

    abstract val screenType: ScreenType
    abstract val screenType2: ScreenType2


    companion object {

        /**
         * A null destination, or one that maps to no item, returns false.
         */
        fun NavDestination?.showBottomBar(): Boolean {
            return this.toBottomNavItem() != null
        }

        /**
         * Returns a NavItem in every case, because a null link or an unknown routeType falls back
         * to Home.
         */
        fun RouteDeepLink?.toBottomNavItem(): NavItem = when (this?.routeType) {
            "live-schedule" -> LiveSchedule
            "search" -> Search
            "other" -> Other
            "catalogue" -> Archive
            else -> Home
        }

        fun NavDestination?.toBottomNavItem(): NavItem? {
            return when {
                // Compares the route with the reflected type name of each object. Exact matches
                // are checked first, both live-schedule substrings map to LiveSchedule, and
                // anything else gives null.
                this?.route == typeOf<Home>().toString() -> Home
                this?.route == typeOf<Archive>().toString() -> Archive
                this?.route == typeOf<Other>().toString() -> Other
                this?.route == typeOf<Search>().toString() -> Search
                this?.route?.contains("live_schedule_competition_list") == true -> LiveSchedule
                this?.route?.contains("live_schedule_detail") == true -> LiveSchedule
                else -> null
            }
        }

        /**
         * Uses the same checks as the destination overload but reads through the entry. A null
         * entry or destination gives null.
         */
        fun NavBackStackEntry?.toBottomNavItem(): NavItem? {
            return when {
                this?.destination?.route == typeOf<Home>().toString() -> Home
                this?.destination?.route == typeOf<Archive>().toString() -> Archive
                this?.destination?.route == typeOf<Other>().toString() -> Other
                this?.destination?.route == typeOf<Search>().toString() -> Search
                this?.destination?.route?.contains("live_schedule_competition_list") == true -> LiveSchedule
                this?.destination?.route?.contains("live_schedule_detail") == true -> LiveSchedule
                else -> null
            }
        }

        /**
         * Because values are non-null, only empty ones are dropped, so "detail".buildRoute("id" to
         * "7", "q" to "") gives "detail?id=7". With no kept args the receiver is returned
         * unchanged.
         */
        fun String.buildRoute(vararg args: Pair<String, String>): String {
            val validArgs = args.filter { !it.second.isNullOrEmpty() }
            return if (validArgs.isEmpty()) this else {
                val queryString = validArgs.joinToString("&") { (key, value) ->
                    "$key=${Uri.encode(value)}"
                }
                "$this?$queryString"
            }
        }
    }

}
