/*
 * Renders a notice box with an alert icon, a bold title and a message below it. PPVInfoBox and
 * LoginRequiredInfoBox look up fixed string resources and pass them, with the caller's modifier,
 * to ContentInfoBox, which does all the layout. ContentInfoBox picks a background by window type
 * and hands it to DetailInfoBoxContainer, which wraps the column of content.
 */
package tv.chili.android.fifacommon.ui.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tv.chili.android.fifacommon.ui.atoms.DetailInfoBoxContainer
import tv.chili.catalog.android.R
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.icons.IcAlert

/**
 * Only supplies the pay-per-view title and message; layout and colours come from ContentInfoBox.
 */
@Composable
fun PPVInfoBox(modifier: Modifier = Modifier) = ContentInfoBox(
    modifier,
    title = stringResource(R.string.info_ppv_title),
    message = stringResource(R.string.info_ppv_message)
)

@Composable
fun LoginRequiredInfoBox(modifier: Modifier = Modifier) = ContentInfoBox(
    modifier,
    title = stringResource(R.string.info_login_req_title),
    message = stringResource(R.string.info_login_req_message)
)

/**
 * Takes already resolved strings, so other notices can reuse this layout; the modifier reaches
 * only the outer container, never the inner column.
 */
@Composable
fun ContentInfoBox(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
) {
    // On non-mobile windows, white at 15% alpha lets what lies behind the box show through instead
    // of using a theme colour.
    val backgroundColor =
        if (rememberWindowInfo().isMobile) KlimtTheme.colors.backgroundSecondary
        else Color.White.copy(alpha = 0.15F)

    DetailInfoBoxContainer(
        modifier = modifier,
        color = backgroundColor
    ) {
        Column(
            modifier = Modifier.padding(KlimtTheme.dimensions.largePadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon and title share one row, centred vertically; the message sits outside it,
            // below.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Clip and background come before height and padding, so the circle fills the full
                // 24dp while the glyph keeps the 12dp left after 6dp on each side; a null
                // description leaves the title to carry the meaning.
                Icon(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.15F))
                        .height(24.dp)
                        .padding(6.dp),
                    imageVector = KlimtIcons.IcAlert,
                    contentDescription = null,
                    tint = Color(0xFFE77C2B)
                )

                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    style = KlimtTheme.textStyle.body
                )
            }
            // The top padding repeats normalPadding, the same gap used between icon and title.
            Text(
                modifier = Modifier.padding(top = KlimtTheme.dimensions.normalPadding),
                text = message,
                style = KlimtTheme.textStyle.body,
            )
        }
    }
}
