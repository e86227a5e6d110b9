package tv.chili.android.genericmobile.otherscreen.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import tv.chili.android.genericmobile.otherscreen.MenuOption
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

/**
 * The painter of a menu option's image: its bitmap, else its vector, else its URL, else its
 * drawable id (ids below 1 name no drawable); with none of them, a transparent painter.
 */
@Composable
fun MenuOption.getPainter(): Painter {
    val bitmap = bitmapImage
    val vector = vImage
    val url = urlImage
    val id = idImage
    return when {
        bitmap != null -> remember(bitmap) { BitmapPainter(bitmap) }
        vector != null -> rememberVectorPainter(vector)
        url != null -> rememberAsyncImagePainter(url)
        id != null && id > 0 -> painterResource(id)
        else -> remember { ColorPainter(Color.Transparent) }
    }
}

/**
 * One row of the other screen's menu: the option's icon and label, its badge count when above
 * zero, an optional trailing icon, and a divider under it unless [showDivider] is false. A click
 * hands the option to [onMenuSelection].
 */
@Composable
fun OtherMenuItem(
    menuOption: MenuOption,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    trailingIcon: ImageVector? = null,
    onMenuSelection: (MenuOption) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onMenuSelection(menuOption) }
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .semantics { testTag = "menu_item_${menuOption.type.name.lowercase()}" },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            with(menuOption) {
                if (bitmapImage != null || vImage != null || urlImage != null || (idImage ?: 0) > 0) {
                    Icon(painter = getPainter(), contentDescription = null, modifier = Modifier.size(24.dp))
                }
            }
            Text(
                text = menuOption.label,
                style = KlimtTheme.textStyle.body,
                modifier = Modifier.weight(1f),
            )
            if (menuOption.badge > 0) {
                Text(text = menuOption.badge.toString(), style = KlimtTheme.textStyle.caption1)
            }
            trailingIcon?.let {
                Icon(imageVector = it, contentDescription = null, modifier = Modifier.size(20.dp))
            }
        }
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
