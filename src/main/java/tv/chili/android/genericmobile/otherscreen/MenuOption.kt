/*
 * Holds one menu entry: its id, menu item type, label, up to four optional image sources, a badge
 * count that defaults to zero and an optional redirect.
 */
package tv.chili.android.genericmobile.otherscreen

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import tv.chili.common.android.libs.menu.MenuItemType

data class MenuOption(
    val id: Int,
    val type: MenuItemType,
    val label: String,
    val idImage: Int? = null,
    val vImage: ImageVector? = null,
    val urlImage: String? = null,
    val bitmapImage: ImageBitmap? = null,
    val badge: Int = 0,
    val redirectId: String? = null
)
