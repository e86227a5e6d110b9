// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the dialog showing an in-app message's title and text, closed by its button.
package com.selligent.sdk;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class SMDialogFragment extends DialogFragment {
    private static final String ARG_MESSAGE = "Notification";

    static SMDialogFragment newInstance(InternalInAppMessage message) {
        SMDialogFragment fragment = new SMDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        InternalInAppMessage message = (InternalInAppMessage) requireArguments().getSerializable(ARG_MESSAGE);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (message != null) {
            builder.setTitle(message.name).setMessage(message.text);
        }
        return builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss()).create();
    }
}
