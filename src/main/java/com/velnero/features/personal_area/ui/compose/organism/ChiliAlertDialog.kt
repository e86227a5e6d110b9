/*
 * Builds a Material 3 alert whose title, message and two button labels are resolved from string
 * resource ids at composition time, with separate callbacks for confirm, cancel and outside
 * dismissal.
 */
package com.velnero.features.personal_area.ui.compose.organism

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A confirm/cancel alert with texts from string resources; drawn only while [isVisible]. */
@Composable
fun ChiliAlertDialog(
    isVisible: Boolean,
    @StringRes title: Int,
    @StringRes confirmButtonText: Int,
    @StringRes cancelButtonText: Int,
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    @StringRes message: Int
) {
    // Returning early emits nothing, so hiding the alert means recomposing with isVisible false.
    // None of the callbacks changes that flag, so the caller must clear it itself.
    if (!isVisible) return
    // onDismissRequest fires on a back press or a tap outside, apart from onCancelClick, so a
    // caller wanting both to close the alert handles both.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(text = stringResource(title)) },
        text = { Text(text = stringResource(message)) },
        confirmButton = { TextButton(onClick = onConfirmClick) { Text(text = stringResource(confirmButtonText)) } },
        dismissButton = { TextButton(onClick = onCancelClick) { Text(text = stringResource(cancelButtonText)) } }
    )
}
