package tv.core.klimt.ui.compose.atoms

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a 1080p TV screen, beside the plain @Preview of the phone layouts.
 */
@Preview(name = "TV", device = Devices.TV_1080p)
annotation class PreviewTV
