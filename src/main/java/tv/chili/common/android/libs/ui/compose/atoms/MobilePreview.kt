package tv.chili.common.android.libs.ui.compose.atoms

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a phone screen, as PreviewTV of the design system previews the TV layouts.
 */
@Preview(name = "Mobile", device = Devices.PIXEL_4)
annotation class MobilePreview
