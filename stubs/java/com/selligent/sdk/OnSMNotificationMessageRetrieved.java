// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// receives a notification message read from a push payload.
package com.selligent.sdk;

public interface OnSMNotificationMessageRetrieved {
    void onSuccess(SMNotificationMessage message);

    void onError(Exception error);
}
