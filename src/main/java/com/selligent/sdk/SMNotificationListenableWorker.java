/*
 * A WorkManager job that rebuilds a notification message from its input data and displays it,
 * completing the returned future when done. When the input flag NeedsDecryption is set, it first
 * asks the SDK manager for the security key and builds the message only inside that callback;
 * otherwise it builds the message at once. A message without a campaign id finishes as success
 * without being displayed. If the notification manager returns a download callback, it is given
 * the completer to finish the work; a null callback means success right away.
 */
package com.selligent.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public class SMNotificationListenableWorker extends ListenableWorker {
    public SMNotificationListenableWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    @NonNull
    public ListenableFuture<ListenableWorker.Result> startWork() {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<ListenableWorker.Result>() {
            @SuppressWarnings("resource")
            @Override
            public Object attachCompleter(@NonNull final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Result> completer) {
                SMLog.d("SM_SDK", "The worker scheduled to display the notification started");
                final Data inputData = getInputData();
                if (inputData.getBoolean("NeedsDecryption", false)) {
                    SMCallback securityKeyCallback = new SMCallback() {
                        @Override
                        public void onSuccess(String securityKey) {
                            NotificationMessage message = new NotificationMessage(inputData);
                            // In this branch the push manager is told of the reception before the
                            // campaign id check, so messages with no campaign id are still
                            // reported.
                            createPushManager().notifyReceived(getApplicationContext(), message);

                            if (message.campaignId == null || message.campaignId.isEmpty()) {
                                completer.set(ListenableWorker.Result.success());
                                return;
                            }

                            AfterDownload callback = createNotificationManager().displayNotificationWithCallback(getApplicationContext(), message, NotificationMessage.toBundle(inputData), completer);
                            if (callback == null) {
                                completer.set(ListenableWorker.Result.success());
                            }
                        }

                        @Override
                        public void onError(int code, Exception exception) {
                            SMLog.e("SM_SDK", "An error occured while fetching the encryption key", exception);
                            // Failing to get the key fails the future with that same exception.
                            completer.setException(exception);
                        }
                    };
                    getManager().retrieveSecurityKey(securityKeyCallback);
                    // The object returned from attachCompleter only labels the future for
                    // debugging.
                    return securityKeyCallback;
                } else {
                    // retrieve the notification message from the input
                    NotificationMessage message = new NotificationMessage(inputData);

                    if (message.campaignId == null || message.campaignId.isEmpty()) {
                        completer.set(ListenableWorker.Result.success());
                        // An empty string serves as the debug label when nothing is displayed.
                        return "";
                    }

                    AfterDownload callback = createNotificationManager().displayNotificationWithCallback(getApplicationContext(), message, NotificationMessage.toBundle(inputData), completer);
                    if (callback == null) {
                        completer.set(ListenableWorker.Result.success());
                    }
                    return callback;
                }
            }
        });
    }

    SMManager getManager() {
        return SMManager.getInstance();
    }

    PushManager createPushManager() {
        return new PushManager();
    }

    SMNotificationManager createNotificationManager() {
        return new SMNotificationManager();
    }
}
