/*
 * Manages in-app messages on top of InAppManager. It loads the cached list, then uses the
 * fetch-time check to decide whether to ask the web service for all messages or only those after
 * the last fetch. Each server response becomes cached messages, one received event per message, a
 * broadcast and an observer update. Reading methods work from the list loaded by CacheManager,
 * filtering and sorting it for display. The dismiss and read-state methods flip flags on cached
 * instances and persist the list only when a flag actually changed.
 */
package com.selligent.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

import org.json.JSONArray;

class InAppMessageManager extends InAppManager {

    public InAppMessageManager() {
        super("SMInAppMessage");
    }

    @Override
    Intent newIntent(String messageIntent) {
        return new Intent(messageIntent);
    }

    /**
     * Internal method to handle the message according to it's type
     * @param message The internal message
     * @param activity A reference to the activity (needed for displays/layout) at the moment of the call
     */
    void showMessage(InternalInAppMessage message, Activity activity) {
        if (message != null) {
            // A new displayer is created on each call through createDisplayer, so replacing that
            // method changes how every message is shown.
            NotificationMessageDisplayer factory = createDisplayer();
            factory.display(activity, message);
        } else {
            SMLog.i( "SM_SDK", "InternalInAppMessage is null, nothing will be done");
        }
    }

    void showMessageById(String messageId, Activity activity) {
        // Both null and the empty string are rejected before any cache lookup or network request.
        if (messageId != null && !messageId.equals("")) {

            // Kept in a local because inside the anonymous callback below, this refers to the
            // SMCallback and not to the manager.
            InAppMessageManager manager = this;
            CacheManager cacheManager = getSMManager().getCacheManager();
            SMInAppMessage message = cacheManager.getInAppMessage(messageId);

            if (message != null) {
                showMessage(message, activity);
            } else {

                // The message is not in the cache, we call the server
                getWebServiceManager().getMessageById(activity, messageId, new SMCallback() {
                    @Override
                    public void onSuccess(String response) {
                        SMLog.i( "SM_SDK", "Message retrieved from the server");

                        // The message is cached before it is shown, so a later call with the same
                        // id is served from the cache instead of the server.
                        SMInAppMessage smMessage = new SMInAppMessage(response);

                        // We add it to the cache
                        cacheManager.addInAppMessage(activity.getApplicationContext(), smMessage);

                        // We process it
                        manager.showMessage(smMessage, activity);
                    }

                    @Override
                    public void onError(int responseCode, Exception e) {
                        SMLog.d( "SM_SDK", "Could not retrieve the message from the server");
                    }
                });
            }
        } else {
            SMLog.i( "SM_SDK", "Message id is null, nothing will be done");
        }
    }

    void fetchMessages(final Context context) {

        final InAppMessageManager manager = this;

        // All of the work runs after the cache has loaded, so the fetch decision and the later
        // merge of received messages see the stored list.
        getSMManager().getCacheManager().loadInAppMessages(context, new GlobalCallback() {
            @Override
            public void onAfterProcess(Object obj) {
                long lastFetch = getFetchTimeIfDue(context, SMManager.inAppMessageRefreshType);
                // Captured before the request is sent and passed to handleReceivedMessages, which
                // stores it as the new last-fetch time.
                long currentTime = getCurrentTime();

                // -1 means no fetch is needed, 0 means all the messages are fetched
                if (lastFetch != -1) {

                    SMCallback callback = new SMCallback() {
                        @Override
                        public void onSuccess(String response) {
                            SMLog.i( "SM_SDK", "Messages retrieved from the server");
                            manager.handleReceivedMessages(context, response, currentTime);
                        }

                        @Override
                        public void onError(int responseCode, Exception e) {
                            SMLog.d( "SM_SDK", "Could not retrieve the messages from the server");
                        }
                    };

                    if (lastFetch == 0) {
                        getWebServiceManager().getMessages(context, callback);
                    } else {
                        // Any value other than -1 or 0 is a previous fetch time, and it becomes
                        // the lower bound of an incremental fetch.
                        getWebServiceManager().getMessagesAfter(context, lastFetch, callback);
                    }
                } else {
                    SMLog.d( "SM_SDK", "In-App messages: no fetch needed");
                }
            }
        });
    }

    /**
     * Builds the received event that handleReceivedMessages sends once per parsed message, tagged
     * with the in-app message logical type.
     */
    SMEventPushReceived buildPushEvent(String id, Hashtable data) {
        return new SMEventPushReceived(id, BaseMessage.LogicalType.inAppMessage, data);
    }

    NotificationMessageDisplayer createDisplayer() {
        return new NotificationMessageDisplayer();
    }

    /**
     * Passes the cached messages that are visible and unexpired to callback, sorted by ascending
     * creation time. With a null callback the cache is still loaded, but nothing is filtered or
     * sorted.
     */
    void loadSortedMessages(Context context, final GlobalCallback callback) {
        getSMManager().getCacheManager().loadInAppMessages(context, new GlobalCallback() {
            @Override
            public void onAfterProcess(Object obj) {
                if (callback != null) {

                    ArrayList<SMInAppMessage> list = getSMManager().getCacheManager().getInAppMessages();
                    ArrayList<SMInAppMessage> cleanList = new ArrayList<>();
                    long currentTime = getCurrentTime();

                    // We remove any message that has been hidden or has expired
                    for(SMInAppMessage iampm : list) {
                        if (!iampm.hidden) {
                            // An expiration of 0 means the message never expires, and the bound is
                            // inclusive. With currentTime 1000, an expiration of 1000 is kept and
                            // 999 is dropped.
                            if (iampm.expirationTime == 0 || iampm.expirationTime >= currentTime)
                                cleanList.add(iampm);
                        }
                    }

                    // The messages need to be sorted (from oldest to most recent)
                    // The first is at the top, the last is at the bottom
                    Collections.sort(cleanList, new Comparator<SMInAppMessage>() {
                        @Override
                        public int compare(SMInAppMessage one, SMInAppMessage other) {
                            // Compares directly rather than subtracting, since the difference of
                            // two long times cannot safely be returned as an int. Collections.sort
                            // is stable, so messages with equal creation times keep their cache
                            // order.
                            if (one.creationTime < other.creationTime) {
                                return -1;
                            } else if (one.creationTime == other.creationTime) {
                                return 0;
                            }

                            return 1;
                        }
                    });

                    callback.onAfterProcess(cleanList);
                }
            }
        });
    }

    /**
     * Hides one cached message. An unknown id or an already hidden message leaves the cache
     * untouched and skips the save.
     */
    void dismissMessage(Context context, String inAppMessageId) {

        CacheManager cacheManager = getSMManager().getCacheManager();
        SMInAppMessage inAppMessage = cacheManager.getInAppMessage(inAppMessageId);

        if (inAppMessage != null && !inAppMessage.hidden) {
            inAppMessage.hidden = true;

            // We save the list
            cacheManager.saveInAppMessages(context);
        }
    }

    /**
     * Works like dismissMessage for several ids, but writes the list at most once, and only if at
     * least one message changed. The array itself must not be null, or the loop throws.
     */
    void dismissMessages(Context context, String[] inAppMessageIds) {

        CacheManager cacheManager = getSMManager().getCacheManager();
        boolean save = false;

        for(String inAppMessageId : inAppMessageIds) {

            SMInAppMessage inAppMessage = cacheManager.getInAppMessage(inAppMessageId);

            if (inAppMessage != null && !inAppMessage.hidden) {
                save = true;
                inAppMessage.hidden = true;
            }
        }

        // We save the list
        if (save)
            cacheManager.saveInAppMessages(context);
    }

    /**
     * Sets seen on the given object and on the cached message with the same id. Only a change to
     * the cached copy triggers a save, so an id missing from the cache updates just the passed
     * object.
     */
    void markRead(Context context, SMInAppMessage inAppMessage) {

        inAppMessage.seen = true;

        SMInAppMessage message = getSMManager().getCacheManager().getInAppMessage(inAppMessage.id);

        if (message != null) {
            if (!message.seen) {
                message.seen = true;

                // We save the list
                getSMManager().getCacheManager().saveInAppMessages(context);
            }
        }
    }

    /**
     * Mirror of markRead: clears seen on both objects, and saves only when the cached copy was
     * marked seen.
     */
    void markUnread(Context context, SMInAppMessage inAppMessage) {

        inAppMessage.seen = false;

        SMInAppMessage message = getSMManager().getCacheManager().getInAppMessage(inAppMessage.id);

        if (message != null) {
            if (message.seen) {
                message.seen = false;

                // We save the list
                getSMManager().getCacheManager().saveInAppMessages(context);
            }
        }
    }

    /**
     * Records currentTime as the last fetch before any parsing, so an empty or unparsable response
     * still counts as a completed fetch. Each array element becomes a message and gets its
     * received event at once. The list and the array hold the same instances: the list for the
     * cache, the array for the broadcast and observers. An exception part way through stops the
     * loop, and messages already parsed have had their events sent but are not cached, broadcast
     * or posted.
     */
    void handleReceivedMessages(Context context, String response, long currentTime) {

        // Save the current time for the fetch
        saveLastFetch(context, currentTime);

        if (response != null && !response.equals("")) {
            ArrayList<SMInAppMessage> messages = new ArrayList<SMInAppMessage>();

            try {
                JSONArray jsonArray = new JSONArray(response);

                SMInAppMessage[] inAppMessages = new SMInAppMessage[jsonArray.length()];

                for (int i=0; i<jsonArray.length(); i++)
                {
                    SMInAppMessage inAppMessage = new SMInAppMessage(jsonArray.get(i).toString());
                    messages.add(inAppMessage);
                    inAppMessages[i] = inAppMessage;

                    // We also send the SMEventPushReceived (notif received) event
                    getWebServiceManager().sendEvent(context, buildPushEvent(inAppMessage.id, inAppMessage.properties));
                }

                // We add the messages to the list
                getSMManager().getCacheManager().addInAppMessages(context, messages);

                // We send a broadcast to notify the app
                sendBroadcast(context, "SMReceivedInAppMessage", "SMDataInAppMessages", inAppMessages);

                // Notify any potential observers
                getSMManager().getObserverManager().getInAppMessagesEvent().postValue(inAppMessages);
            } catch (Exception e)
            {
                SMLog.e("SM_SDK", "An error occurred while parsing the messages", e);
            }
        }
    }

}
