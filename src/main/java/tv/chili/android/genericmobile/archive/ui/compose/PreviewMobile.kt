package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a phone screen.
 */
@Preview(device = Devices.PHONE, showBackground = true)
annotation class PreviewMobile
