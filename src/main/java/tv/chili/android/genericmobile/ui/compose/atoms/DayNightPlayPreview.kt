package tv.chili.android.genericmobile.ui.compose.atoms

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a component twice, in the day (light) and in the night (dark) theme.
 */
@Preview(name = "Day", showBackground = true)
@Preview(name = "Night", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DayNightPlayPreview
