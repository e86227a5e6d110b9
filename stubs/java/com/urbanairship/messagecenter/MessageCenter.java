// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.messagecenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The inbox; the app may take over how it is shown. */
public class MessageCenter {

    public interface OnShowMessageCenterListener {
        boolean onShowMessageCenter(@Nullable String messageId);
    }

    private static final MessageCenter INSTANCE = new MessageCenter();
    private OnShowMessageCenterListener listener;

    @NonNull
    public static MessageCenter shared() {
        return INSTANCE;
    }

    public void setOnShowMessageCenterListener(@Nullable OnShowMessageCenterListener listener) {
        this.listener = listener;
    }

    /** Returns whether the app's listener handled the display. */
    public boolean showMessageCenter(@Nullable String messageId) {
        return listener != null && listener.onShowMessageCenter(messageId);
    }
}
