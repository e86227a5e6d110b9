/*
 * Lists the fixed set of bottom navigation destinations as singletons. Each one carries its route
 * string, icon, label string resource and the two analytics screen types reported for it.
 * getFromRoute maps a route string back to its item, and any unknown route falls back to Other.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2

/**
 * label is a string resource id, not display text.
 */
sealed class BottomNavItem(
	val route: String,
	val icon: ImageVector,
	val label: Int,
) {
	object Home : BottomNavItem("home",
		Icons.Filled.Home,
		R.string.bottombar_home
	){
		override val screenType: ScreenType
			get() = ScreenType.Home
		override val screenType2: ScreenType2
			get() = ScreenType2.Home
	}

	object Search : BottomNavItem("search",
		Icons.Filled.Search,
		R.string.bottombar_search
	){
		override val screenType: ScreenType
			get() = ScreenType.Search
		/**
		 * Search and Archive both report ScreenType2.Explore, so the second analytics type alone
		 * cannot tell them apart.
		 */
		override val screenType2: ScreenType2
			get() = ScreenType2.Explore
	}

	object Archive : BottomNavItem("archive",
		Icons.Filled.Archive,
		R.string.bottombar_archive
	){
		override val screenType: ScreenType
			get() = ScreenType.Showcase
		override val screenType2: ScreenType2
			get() = ScreenType2.Explore
	}

	object Other : BottomNavItem("other",
		Icons.Filled.MoreHoriz,
		R.string.bottombar_other
	){
		override val screenType: ScreenType
			get() = ScreenType.Other
		override val screenType2: ScreenType2
			get() = ScreenType2.Other
	}

	abstract val screenType: ScreenType
	abstract val screenType2: ScreenType2

	companion object {
		/**
		 * Any route outside the four known strings also maps to Other; for example, "settings"
		 * gives Other.
		 */
		fun getFromRoute(route: String): BottomNavItem {
			return when(route) {
				"home" -> Home
				"search" -> Search
				"archive" -> Archive
				"other" -> Other
				else -> Other
			}
		}
	}
}
