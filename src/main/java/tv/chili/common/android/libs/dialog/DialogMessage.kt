package tv.chili.common.android.libs.dialog

import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import tv.chili.common.android.libs.R

/**
 * Label and icon arguments are Android resource ids. Title and message are either text or string
 * resource ids, depending on the overload.
 */
@Deprecated("use instance if DialogMessageImpl")
interface DialogMessage {

    fun show(
        title: String,
        message: String,
        okLabel: Int = R.string.dialog_generic_ok_label,
        okFunction: () -> Unit,
        cancelLabel: Int = R.string.dialog_generic_cancel_label,
        cancelFunction: () -> Unit,
        cancelable: Boolean = false,
        icon: Int? = null
    ): AlertDialog

    fun show(
        title: Int,
        message: Int,
        okLabel: Int = R.string.dialog_generic_ok_label,
        okFunction: () -> Unit,
        cancelLabel: Int = R.string.dialog_generic_cancel_label,
        cancelFunction: () -> Unit,
        cancelable: Boolean = false,
        icon: Int? = null
    ): AlertDialog

    /**
     * No cancel arguments, so this variant shows only the positive button.
     */
    fun show(
        title: Int,
        message: Int,
        okLabel: Int = R.string.dialog_generic_ok_label,
        okFunction: () -> Unit,
        cancelable: Boolean = false,
        icon: Int? = null
    ): AlertDialog

    /**
     * No buttons. With cancelable false, the dialog closes only when the caller dismisses the
     * returned instance.
     */
    fun show(title: String, message: Int, cancelable: Boolean = false): AlertDialog
    fun show(
        title: String,
        message: String,
        cancelLabel: Int?,
        cancelFunction: () -> Unit,
        cancelable: Boolean
    ): AlertDialog

    fun show(
        title: String,
        message: Spanned,
        cancelLabel: Int?,
        cancelFunction: () -> Unit,
        cancelable: Boolean
    ): AlertDialog

    /**
     * The parental PIN dialog built on [layout] (its `pin` container takes the PIN field): [onConfirm]
     * gets the PIN typed, [onClose] runs when the dialog goes away without a confirmed PIN, and
     * [onForgottenPin] when the forgotten-PIN action is clicked. The dialog stays open after a
     * confirm unless [dismissOnConfirm], so that the caller can show the answer's error in it.
     */
    fun showParentalControlDialog(
        layout: Int,
        confirmLabel: Int,
        onConfirm: (String) -> Unit,
        onClose: () -> Unit,
        onForgottenPin: () -> Unit,
        cancelable: Boolean = false,
        dismissOnConfirm: Boolean = false
    ): AlertDialog
}
