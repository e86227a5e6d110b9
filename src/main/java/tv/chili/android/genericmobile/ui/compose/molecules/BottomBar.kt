/*
 * Draws a bottom navigation bar under a divider, with one item per tab, and highlights the tab
 * that matches the top of the navigation back stack. On each recomposition the current back stack
 * entry is mapped to a NavItem. When that mapping succeeds, it overwrites a remembered selection
 * that starts at Home, so the highlight follows navigation rather than taps. Tapping a tab other
 * than the current one traces an analytics event when a tracker exists, then calls the navigator
 * callback, then navigates through the NavController.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.icons.icBottomBarAccount
import tv.core.klimt.ui.compose.icons.icBottomBarArchive
import tv.core.klimt.ui.compose.icons.icBottomBarExplore
import tv.core.klimt.ui.compose.icons.icBottomBarHome
import tv.core.klimt.ui.compose.icons.icBottomBarLive

/**
 * The navigator callback runs for every accepted tap, before the NavController navigates. The
 * showSchedule flag adds a fifth tab.
 */
@Composable
fun BottomBar(
    navController: NavController,
    navigator: (NavItem) -> Unit = {},
    showSchedule: Boolean = false,
) {
    AnalyticsContent {
        // The tracker can be null; clicks then skip event tracing but still navigate.
        val contentTracker = ContentTracker.localAnalytics.current

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider()
            NavigationBar(tonalElevation = 0.dp) {
                // Reading the back stack as state recomposes the bar on every navigation. The
                // entry is null until the controller has a destination.
                val navBackStackEntry = navController.currentBackStackEntryAsState().value
                // This is null when there is no entry or when the destination does not map to a
                // bottom tab.
                val currentNavItem = navBackStackEntry?.let { with(NavItem) { it.toBottomNavItem() } }
                // Keeps the last matched tab, so a destination that maps to no tab leaves the
                // previous highlight in place instead of falling back to Home.
                var selectedScreen by remember {
                    mutableStateOf<NavItem>(NavItem.Home)
                }
                if (currentNavItem != null) {
                    selectedScreen = currentNavItem
                }

                // The default order is Home, Search, Archive, Other. Inserting at index 2 gives
                // Home, Search, LiveSchedule, Archive, Other.
                val list = mutableListOf(NavItem.Home, NavItem.Search, NavItem.Archive, NavItem.Other)
                if (showSchedule) {
                    list.add(index = 2, element = NavItem.LiveSchedule)
                }

                list.toList().forEach { screen ->

                    val testTag = screen.javaClass.simpleName

                    // UI tests locate each item by the simple class name of its NavItem.
                    val modifier = Modifier.testTag(testTag)

                    val selected = screen == selectedScreen
                    val colors: NavigationBarItemColors = NavigationBarItemDefaults.colors(
                        selectedIconColor = KlimtTheme.colors.navBarSelectedColor,
                        selectedTextColor = KlimtTheme.colors.navBarSelectedColor,
                        indicatorColor = KlimtTheme.colors.navBarIndicatorColor,
                        unselectedIconColor = KlimtTheme.colors.navBarUnselectedColor,
                        unselectedTextColor = KlimtTheme.colors.navBarUnselectedColor,
                    )
                    // The lambda is rebuilt whenever a key changes. Without currentNavItem as a
                    // key, a stale lambda would compare taps against an earlier destination.
                    val onClick = remember(screen, currentNavItem, contentTracker, navigator, navController) {
                        {
                            // Tapping the tab already on screen does nothing: no event and no
                            // navigation. When currentNavItem is null, every tap passes this
                            // check, including a tap on the highlighted tab.
                            if (screen == currentNavItem) Unit
                            else {
                                if (contentTracker != null) {
                                    // Any NavItem outside these five throws. A new tab needs a
                                    // branch here and in the icon mapping below.
                                    val traceEventType = when (screen) {
                                        NavItem.Home -> TraceEventType.TabHome
                                        NavItem.Search -> TraceEventType.TabExplore
                                        NavItem.Other -> TraceEventType.TabMyAccount
                                        NavItem.Archive -> TraceEventType.TabCatalogue
                                        NavItem.LiveSchedule -> TraceEventType.TabLiveSchedule
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    // Passes the screen type's name along with both screen types
                                    // of the tapped item.
                                    contentTracker.traceBottomBarEvent(
                                        traceEventType,
                                        screen.screenType.name,
                                        screen.screenType,
                                        screen.screenType2
                                    )
                                }
                                navigator(screen)
                                // Items without a string route navigate by their typed destination
                                when (val screenRoute = screen.route) {
                                    // Popping up to the graph's start destination keeps the stack
                                    // at start plus one tab. For example, Home as start, then
                                    // Search, then Archive leaves only Home and Archive. The
                                    // launchSingleTop flag stops a second copy of the top
                                    // destination from being pushed.
                                    null -> navController.navigate(screen) {
                                        popUpTo(navController.graph.startDestinationId)
                                        launchSingleTop = true
                                    }
                                    else -> navController.navigate(screenRoute) {
                                        popUpTo(navController.graph.startDestinationId)
                                        launchSingleTop = true
                                    }
                                }
                            }
                        }
                    }
                    NavigationBarItem(
                        selected = selected,
                        colors = colors,
                        onClick = onClick,
                        icon = {
                            val icon = when (screen) {
                                // Each icon is drawn at 24 dp with no content description. The
                                // label is the item's string resource, shown in the caption2 style
                                // with a 16 sp line height.
                                NavItem.Home -> icBottomBarHome
                                NavItem.Search -> icBottomBarExplore
                                NavItem.Other -> icBottomBarAccount
                                NavItem.Archive -> icBottomBarArchive
                                NavItem.LiveSchedule -> icBottomBarLive
                                else -> throw NoWhenBranchMatchedException()
                            }
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        },
                        label = {
                            Text(
                                text = screen.label.let { stringResource(it) },
                                style = KlimtTheme.textStyle.caption2
                                    .copy(lineHeight = 16.sp)
                            )
                        },
                        modifier = modifier
                    )
                }
            }
        }
    }
}

/**
 * Uses the default no-op navigator and showSchedule false, so the preview shows four tabs.
 */
@Preview
@Composable
private fun BottomBarPrev() {
    AnalyticsAppTheme {
        // A fresh controller is used, so there is no current tab and Home stays highlighted.
        BottomBar(navController = rememberNavController())
    }
}
