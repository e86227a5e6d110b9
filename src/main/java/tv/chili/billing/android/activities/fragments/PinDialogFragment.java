/*
 * Shows a cancelable alert dialog with a title and a length-limited text field, and reports the
 * outcome to the host activity through OnPinListener. The listener comes from the context in
 * onAttach, the title and PIN length come in onCreate from the arguments set by newInstance, and
 * the view is built in onCreateDialog. Continue stays disabled until the field holds pinLength
 * characters: afterTextChanged checks again on each edit, and the show listener runs the check
 * once when the button first exists. Continue passes the text to onConfirmPin, hides the keyboard
 * and dismisses the dialog; cancelling calls onCancel.
 */
package tv.chili.billing.android.activities.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import tv.chili.billing.android.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment to show a pin dialog and retrieve the pin from the user.
 * <p>
 * Implementing the {@link OnPinListener} will allow you to retrieve the user's input.
 */
public class PinDialogFragment extends DialogFragment implements TextWatcher
{
    private static final String ARG_PIN_LENGTH = "pin_length";
    private static final String ARG_TITLE = "title";
    private static final Logger log = LoggerFactory.getLogger(PinDialogFragment.class);
    private LayoutInflater layoutInflater;
    /**
     * Set in onAttach from the host context, which must implement OnPinListener or attaching
     * throws.
     */
    private OnPinListener onPinListener;
    private int pinLength;
    private EditText pinView;
    /**
     * Null until the dialog is shown, because AlertDialog creates its buttons only then;
     * afterTextChanged skips the check while it is null.
     */
    private Button positiveButton;
    private String title;

    /**
     * Create a new pin dialog fragment.
     *
     * @param title     The title to show for the dialog.
     * @param pinLength The length of the pin that should be able to input.
     * @return A pin dialog fragment.
     */
    public static PinDialogFragment newInstance(String title, int pinLength)
    {
        PinDialogFragment fragment;
        Bundle arguments;

        log.info("Create a new pin dialog fragment.");
        // The values go into arguments rather than fields so the framework can restore them when
        // it recreates the fragment.
        arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        arguments.putInt(ARG_PIN_LENGTH, pinLength);

        fragment = new PinDialogFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    private void onPinConfirmed()
    {
        InputMethodManager inputMethodManager;
        Editable pinEditable;

        pinEditable = pinView.getText();
        // A null text skips the listener, but the keyboard is still hidden and the dialog
        // dismissed, so in that case the host receives no result.
        if (pinEditable != null)
        {
            onPinListener.onConfirmPin(pinEditable.toString());
        }

        inputMethodManager =
            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
        dismiss();
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        if (positiveButton != null)
        {
            // With pinLength 5, four characters leave Continue disabled and the fifth enables it.
            // The length filter stops the text from growing past pinLength, so an enabled button
            // means exactly pinLength characters.
            positiveButton.setEnabled(s.length() >= pinLength);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onAttach(@NotNull Context context)
    {
        super.onAttach(context);

        log.info("Attach the pin dialog fragment on: %s.", context.getClass().getSimpleName());
        try
        {
            // The cast fails when the host does not implement OnPinListener. The failure is logged
            // and rethrown as an IllegalStateException with the cast error as its cause.
            onPinListener = (OnPinListener) context;
        }
        catch (ClassCastException classCastException)
        {
            IllegalStateException illegalStateException;

            illegalStateException = new IllegalStateException(
                "The activity doesn't implement the fragment callbacks.",
                classCastException);
            log.error("The {} class should implement the {} interface.",
                  context.getClass().getSimpleName(), OnPinListener.class.getSimpleName(),
                  illegalStateException);

            throw illegalStateException;
        }
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog)
    {
        super.onCancel(dialog);
        // Runs on back press and through the Cancel button, since both cancel the dialog.
        onPinListener.onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        title = getArguments().getString(ARG_TITLE);
        // Requires the arguments set by newInstance. A missing ARG_PIN_LENGTH reads as 0, which
        // would make any length, even an empty field, enable Continue.
        pinLength = getArguments().getInt(ARG_PIN_LENGTH);
        layoutInflater = LayoutInflater.from(getActivity());
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog;
        AlertDialog.Builder builder;
        View dialogView;

        log.debug("Create the pin dialog fragment dialog.");
        builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setInverseBackgroundForced(true);

        // Inflated with no parent view, because the builder attaches it as the dialog's content.
        dialogView = layoutInflater.inflate(R.layout.dialog_pin, null);
        builder.setView(dialogView);

        ((TextView) dialogView.findViewById(R.id.alertTitle)).setText(title);
        pinView = (EditText) dialogView.findViewById(R.id.pin);
        // LengthFilter caps the input at pinLength characters, and pasted text that is longer is
        // cut to fit.
        pinView.setFilters(new InputFilter[] {
            new InputFilter.LengthFilter(pinLength)
        });
        // The fragment itself is the TextWatcher, and only afterTextChanged does any work.
        pinView.addTextChangedListener(this);
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                onPinConfirmed();
            }
        });
        // Cancel cancels the dialog, which calls onCancel, and finishes the host. A host that
        // set no result therefore returns RESULT_CANCELED.
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
                getActivity().finish();
            }
        });

        dialog = builder.create();
        // The positive button exists only once the dialog is shown, so it is captured here. The
        // check then runs at once so that an empty or short field starts with Continue disabled.
        dialog.setOnShowListener(shownDialog -> {
            positiveButton = ((AlertDialog) shownDialog).getButton(DialogInterface.BUTTON_POSITIVE);
            afterTextChanged(pinView.getText());
        });

        return dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    /**
     * The on pin listener to retrieve the intercepted pin input.
     */
    public interface OnPinListener
    {
        /**
         * Callback for when the user cancels the pin dialog.
         */
        void onCancel();

        /**
         * Confirm the pin the user inserted.
         *
         * @param pin The pin inserted by the user.
         */
        void onConfirmPin(String pin);
    }
}
