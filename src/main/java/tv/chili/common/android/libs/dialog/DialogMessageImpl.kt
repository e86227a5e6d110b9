package tv.chili.common.android.libs.dialog

import android.content.Context
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import tv.chili.common.android.libs.R

/**
 * Every call builds and shows a new dialog. The returned AlertDialog is already showing.
 */
class DialogMessageImpl(private val context: Context) : DialogMessage {

    override fun show(
        title: String,
        message: String,
        okLabel: Int,
        okFunction: () -> Unit,
        cancelLabel: Int,
        cancelFunction: () -> Unit,
        cancelable: Boolean,
        icon: Int?
    ): AlertDialog {
        return buildDialog(
            title,
            message,
            okLabel,
            okFunction,
            cancelLabel,
            cancelFunction,
            cancelable,
            icon
        ).show()
    }

    /**
     * Cancel label and callback stay null, so no negative button is added.
     */
    override fun show(
        title: Int,
        message: Int,
        okLabel: Int,
        okFunction: () -> Unit,
        cancelable: Boolean,
        icon: Int?
    ): AlertDialog {
        return buildDialog(
            context.getString(title),
            context.getString(message),
            okLabel,
            okFunction,
            cancelable = cancelable,
            icon = icon
        ).show()
    }

    override fun show(
        title: String,
        message: Int,
        cancelable: Boolean
    ): AlertDialog {
        return buildDialog(
            title = title,
            message = context.getString(message),
            cancelable = cancelable
        ).show()
    }

    /**
     * Only a negative button is shown, and only when cancelLabel is non-null.
     */
    override fun show(
        title: String,
        message: String,
        cancelLabel: Int?,
        cancelFunction: () -> Unit,
        cancelable: Boolean
    ): AlertDialog {
        return buildDialog(
            title,
            message,
            cancelLabel = cancelLabel,
            cancelFunction = cancelFunction,
            cancelable = cancelable
        ).show()
    }

    override fun show(
        title: String,
        message: Spanned,
        cancelLabel: Int?,
        cancelFunction: () -> Unit,
        cancelable: Boolean
    ): AlertDialog {
        return buildDialog(
            title,
            message,
            cancelLabel = cancelLabel,
            cancelFunction = cancelFunction,
            cancelable = cancelable
        ).show()
    }

    override fun show(
        title: Int,
        message: Int,
        okLabel: Int,
        okFunction: () -> Unit,
        cancelLabel: Int,
        cancelFunction: () -> Unit,
        cancelable: Boolean,
        icon: Int?
    ): AlertDialog {
        return buildDialog(
            context.getString(title),
            context.getString(message),
            okLabel,
            okFunction,
            cancelLabel,
            cancelFunction,
            cancelable,
            icon
        ).show()
    }

    /**
     * A button is added only when both its label and its callback are non-null.
     */
    private fun buildDialog(
        title: String,
        message: String,
        okLabel: Int? = null,
        okFunction: (() -> Unit)? = null,
        cancelLabel: Int? = null,
        cancelFunction: (() -> Unit)? = null,
        cancelable: Boolean = false,
        icon: Int? = null
    ): AlertDialog.Builder {
        // Themed with AlertDialogTheme. The Spanned variant below uses the default theme, so the
        // two render differently.
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setTitle(title)
        builder.setMessage(message)
        if (okLabel != null && okFunction != null) {
            // The callback runs before dismiss. If it throws, the dialog stays open.
            builder.setPositiveButton(okLabel) { dialog, _ ->
                okFunction()
                dialog.dismiss()
            }
        }
        icon?.let { builder.setIcon(it) }
        if (cancelLabel != null && cancelFunction != null) {
            builder.setNegativeButton(cancelLabel) { dialog, _ ->
                cancelFunction()
                dialog.dismiss()
            }
        }
        // When false, back press and outside touches do not close the dialog. Only a button or
        // dismiss() does.
        builder.setCancelable(cancelable)
        return builder
    }

    /**
     * Same rules as the String version, but the message keeps its formatting spans.
     */
    private fun buildDialog(
        title: String,
        message: Spanned,
        okLabel: Int? = null,
        okFunction: (() -> Unit)? = null,
        cancelLabel: Int? = null,
        cancelFunction: (() -> Unit)? = null,
        cancelable: Boolean = false,
        icon: Int? = null
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        if (okLabel != null && okFunction != null) {
            builder.setPositiveButton(okLabel) { dialog, _ ->
                okFunction()
                dialog.dismiss()
            }
        }
        icon?.let { builder.setIcon(it) }
        if (cancelLabel != null && cancelFunction != null) {
            builder.setNegativeButton(cancelLabel) { dialog, _ ->
                cancelFunction()
                dialog.dismiss()
            }
        }
        builder.setCancelable(cancelable)
        return builder
    }
}
