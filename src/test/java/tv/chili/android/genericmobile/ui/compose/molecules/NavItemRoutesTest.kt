package tv.chili.android.genericmobile.ui.compose.molecules

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.android.genericmobile.ui.compose.molecules.NavItem.Companion.buildRoute
import tv.chili.android.genericmobile.ui.compose.molecules.NavItem.Companion.toBottomNavItem
import tv.chili.common.android.libs.deep_link.RouteDeepLink

/**
 * The main screen's deep-link handling opens the bottom-bar destination that NavItem picks for a
 * link's route type, and the live schedule through the route NavItem builds from its arguments.
 */
@RunWith(RobolectricTestRunner::class)
class NavItemRoutesTest {

    @After
    fun clearLiveScheduleArgs() {
        NavItem.LiveSchedule.args = null
    }

    @Test
    fun deepLinkRouteTypesPickTheirBottomBarDestination() {
        assertEquals(NavItem.Archive, RouteDeepLink.CatalogueRoute("archive").toBottomNavItem())
        assertEquals(NavItem.Search, RouteDeepLink.SearchRoute().toBottomNavItem())
        assertEquals(NavItem.Other, RouteDeepLink.OtherRoute(null).toBottomNavItem())
        assertEquals(NavItem.LiveSchedule, RouteDeepLink.LiveScheduleRoute().toBottomNavItem())
        // Types without a bottom-bar tab, and no link at all, fall back to Home.
        assertEquals(NavItem.Home, RouteDeepLink.SettingsRoute().toBottomNavItem())
        assertEquals(NavItem.Home, (null as RouteDeepLink?).toBottomNavItem())
    }

    @Test
    fun routesKeepOnlyArgumentsWithValuesAndEncodeThem() {
        assertEquals("live_schedule_competition_list", NavItem.LiveSchedule.buildRoute())

        NavItem.LiveSchedule.args = listOf("date" to "2026-12-15", "sort" to null, "kind" to "")
        assertEquals("live_schedule_competition_list?date=2026-12-15", NavItem.LiveSchedule.buildRoute())

        assertEquals("list?a=x%20y", "list".buildRoute("a" to "x y", "b" to ""))
        assertEquals("list", "list".buildRoute("b" to ""))
    }
}
