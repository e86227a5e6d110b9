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
}
