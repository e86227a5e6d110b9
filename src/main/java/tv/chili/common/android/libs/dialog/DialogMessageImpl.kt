/*
 * Shows AlertDialogs for the DialogMessage overloads. Each overload turns resource ids into
 * strings with the held context, passes what it has to one of two private buildDialog builders,
 * and shows the result. A button appears only when both its label and its callback reach the
 * builder, so the overloads differ mainly in which buttons the dialog gets. The parental PIN
 * dialog is built separately, from an inflated layout with a numeric PIN field added in code. It
 * tells its dismiss listener about a confirmed PIN through a tag on the confirm button.
 */
package tv.chili.common.android.libs.dialog

import android.content.Context
import android.text.Spanned
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.widgets.SupportTEditText

/**
 * The context resolves strings and builds each dialog, and DialogMessageModule supplies it as the
 * activity's context.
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
     * There is no cancel button here, because cancelLabel and cancelFunction stay null in
     * buildDialog.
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

    /**
     * Neither button is set, so the dialog can only be closed by cancelling it, and only when
     * cancelable is true.
     */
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

    override fun show(
        title: String,
        message: String,
        cancelLabel: Int?,
        cancelFunction: () -> Unit,
        cancelable: Boolean
    ): AlertDialog {
        // This overload sets only a negative button, and a null cancelLabel leaves the dialog with
        // no button at all.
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
        // Passing the Spanned keeps the message's styling spans, which the String overloads cannot
        // carry.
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

    override fun showParentalControlDialog(
        layout: Int,
        confirmLabel: Int,
        onConfirm: (String) -> Unit,
        onClose: () -> Unit,
        onForgottenPin: () -> Unit,
        cancelable: Boolean,
        dismissOnConfirm: Boolean
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(layout, null)
        val pinField = SupportTEditText(context).apply {
            // The field accepts digits only, masks them as a password, and the filter caps them at
            // PARENTAL_PIN_LENGTH characters.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(PARENTAL_PIN_LENGTH))
        }
        // Every lookup is null-safe. If the layout has no pin container, the field is never shown
        // and onConfirm receives an empty string.
        view.findViewById<ViewGroup>(R.id.pin)?.addView(pinField)
        view.findViewById<TextView>(R.id.title)?.setText(R.string.parental_pin_dialog_title)
        // The error line starts hidden so that the caller can reveal it in the open dialog when a
        // PIN is refused.
        view.findViewById<View>(R.id.error_message)?.visibility = View.GONE
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setView(view)
            .setCancelable(cancelable)
            .create()
        confirm?.setText(confirmLabel)
        confirm?.setOnClickListener {
            // With dismissOnConfirm, the tag is set before dismiss so that the dismiss listener
            // skips onClose, and onConfirm then runs after the dialog is gone. Without it, typing
            // 12345 and confirming calls onConfirm("12345") and leaves the dialog open.
            if (dismissOnConfirm) {
                confirm.tag = true
                dialog.dismiss()
            }
            onConfirm(pinField.text?.toString().orEmpty())
        }
        view.findViewById<TextView>(R.id.open_settings_action)?.run {
            setText(R.string.parental_pin_dialog_forgotten)
            setOnClickListener { onForgottenPin() }
        }
        // callers tag the confirm button before they dismiss the dialog after an accepted PIN
        dialog.setOnDismissListener { if (confirm?.tag != true) onClose() }
        // Any dismissal without the tag, including a cancel or a caller's own dismiss, runs
        // onClose. Returning the shown dialog lets the caller show an error in it, or tag confirm
        // and dismiss it, after onConfirm.
        dialog.show()
        return dialog
    }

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
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setTitle(title)
        builder.setMessage(message)
        // The positive button runs okFunction first and then dismisses the dialog, and the
        // negative button below does the same with cancelFunction.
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
        // Unlike the String builder, this one builds without the AlertDialogTheme style, so it
        // gets the default dialog theme.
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

    private companion object {
        /** The parental PIN's length, as the billing's PIN entry asks for it. */
        const val PARENTAL_PIN_LENGTH = 5
    }
}
