/*
 * Adds an AlertDialog extension that reads whether the dialog is currently showing.
 */
package tv.chili.common.android.libs.extensions

import androidx.appcompat.app.AlertDialog

fun AlertDialog.showParentalError(message: String) {
    val isAlertShowing: Boolean = isShowing
}
