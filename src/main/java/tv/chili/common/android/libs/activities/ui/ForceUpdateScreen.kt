/*
 * Shows the force-update screen in its TV or mobile layout, depending on the window form that
 * rememberWindowInfo reports. The isForced flag and both callbacks go to whichever layout is
 * drawn. The TV layout takes them under different parameter names: subtitle, isMandatory,
 * onConfirm and onCancel.
 */
package tv.chili.common.android.libs.activities.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import tv.chili.common.android.libs.R
import tv.core.klimt.rememberWindowInfo

@Composable
fun ForceUpdateScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    isForced: Boolean = false,
    onUpdateClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    val windowInfo = rememberWindowInfo()
    val isTVForm = windowInfo.isTV

    // A null title or message falls back to a localized string resource, so callers need to pass
    // only the text they want to override.
    val screenTitle = title ?: stringResource(R.string.force_update_screen_title)
    val screenMessage = message ?: stringResource(R.string.force_update_screen_message)

    if (isTVForm) {
        TVForceUpdateScreen(
            modifier = modifier,
            title = screenTitle,
            subtitle = screenMessage,
            isMandatory = isForced,
            onConfirm = onUpdateClick,
            onCancel = onCancelClick
        )
    } else {
        MobileForceUpdateScreen(
            modifier = modifier,
            title = screenTitle,
            message = screenMessage,
            isForced = isForced,
            onUpdateClick = onUpdateClick,
            onCancelClick = onCancelClick
        )
    }
}
