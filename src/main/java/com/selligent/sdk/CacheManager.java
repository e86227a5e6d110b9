/*
 * Keeps in-memory caches of in-app messages, in-app contents grouped by category, queued events
 * and the last notification, and writes each one to storage under its own key. A cache can be
 * loaded asynchronously on first use, with flags that prevent a second read and queues that hold
 * callbacks while a read runs, or all caches can be loaded at once through loadAllCaches. Reads go
 * through readCache or readCacheSync, which convert older stored shapes and fall back to an empty
 * instance. Cached messages are stamped with their insertion time so that
 * clearExpiredInAppMessages can drop them by the clear policy, which the loaders run only once a
 * day has passed since the last clear.
 */
package com.selligent.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class CacheManager {

    /**
     * Keyed by message id. The loaders may swap in a different map, so a reference taken earlier
     * can point to a stale one.
     */
    HashMap inAppMessages = new HashMap();
    /**
     * Category to list of SMInAppContent; addInAppContents keeps each list newest first.
     */
    HashMap inAppContents = new HashMap();
    /**
     * Copy-on-write, so the queue can be iterated while events are added or removed.
     */
    CopyOnWriteArrayList events = new CopyOnWriteArrayList();
    /**
     * Callbacks waiting for a running async load; set to null once the load finishes and they have
     * run.
     */
    ArrayList pendingContentCallbacks = new ArrayList();
    ArrayList pendingMessageCallbacks = new ArrayList();
    /**
     * Each Loaded flag and its Loading flag together prevent a second storage read of the same
     * cache.
     */
    boolean inAppMessagesLoaded = false;
    boolean inAppMessagesLoading = false;
    boolean inAppContentsLoaded = false;
    boolean inAppContentsLoading = false;
    boolean eventsLoaded = false;
    boolean notificationLoaded = false;
    NotificationMessage cachedNotification;
    private StorageManager storageManager;
    /**
     * Set in the constructor from SMManager settings; getClearCachePolicy maps Auto to Week or
     * Day, so this is not Auto.
     */
    SMClearCache clearPolicy;
    private final long CLEAR_INTERVAL = 86400000L; // One day

    CacheManager() {
        initClearPolicy();
    }

    private CopyOnWriteArrayList<SMEvent> convertArrayListToCopyOnWriteArrayList(ArrayList<SMEvent> events) {
        return new CopyOnWriteArrayList<>(events);
    }

    private HashMap<String, SMInAppMessage> convertInternalInAppMessagesToSMInAppMessages(HashMap<String, InternalInAppMessage> inAppMessages) {
        HashMap<String, SMInAppMessage> msgs = new HashMap<>();
        for(String key : inAppMessages.keySet()) {
            msgs.put(key, new SMInAppMessage(inAppMessages.get(key)));
        }
        return msgs;
    }

    /**
     * Writes a snapshot copy of the live queue. A write failure is only logged, which leaves
     * memory ahead of storage.
     */
    void saveEvents(Context context) {
        try {
            ArrayList events = new ArrayList(this.events);
            getStorageManager().saveObject(context, "SMEventsCache", events);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    void saveInAppContents(final Context context) {
        try {
            final HashMap contents = new HashMap(this.inAppContents);
            getStorageManager().saveObject(context, "SMInAppContentCache", contents);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    void saveInAppMessages(Context context) {
        try {
            HashMap msgs = new HashMap(this.inAppMessages);
            getStorageManager().saveObject(context, "SMInAppMessagesCache", msgs);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    void saveNotification(Context context, NotificationMessage notificationMessage) {
        // Memory is updated before the write, so it holds the new notification even if saving
        // fails.
        this.cachedNotification = notificationMessage;
        try {
            getStorageManager().saveObject(context, "SMNotificationsCache", this.cachedNotification);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while writing the cache", e);
        }
    }

    /**
     * Converts older stored forms. A plain ArrayList of events becomes a CopyOnWriteArrayList. A
     * message map whose first value is not an SMInAppMessage is rebuilt by wrapping every value.
     * Only the first entry is inspected, so a map is treated as all old or all new.
     */
    Object convertLegacyObject(Object value, String key) {
        if (key.equals("SMEventsCache") && value instanceof ArrayList) {
            value = convertArrayListToCopyOnWriteArrayList((ArrayList<SMEvent>) value);
        } else if (key.equals("SMInAppMessagesCache")) {
            HashMap inAppMessages = (HashMap) value;
            if (inAppMessages != null && !inAppMessages.isEmpty()
                    && !(inAppMessages.get(inAppMessages.keySet().toArray()[0]) instanceof SMInAppMessage))
                value = convertInternalInAppMessagesToSMInAppMessages((HashMap<String, InternalInAppMessage>) inAppMessages);
        }
        return value;
    }

    /**
     * Adds an event to the queue and saves it in cache
     */
    void addEvent(Context context, SMEvent event) {
        events.add(event);
        saveEvents(context);
    }

    /**
     * Appends each content to its category list, creating the list for a new category, then sorts
     * every list by creationDate in descending order. Example: dates 5, 9, 7 end up as 9, 7, 5. A
     * null list does nothing.
     */
    void addInAppContents(ArrayList<SMInAppContent> contents) {
        if (contents != null) {
            for (SMInAppContent content : contents) {
                if (!inAppContents.containsKey(content.category))
                    inAppContents.put(content.category, new ArrayList<SMInAppContent>());
                ((ArrayList) inAppContents.get(content.category)).add(content);
            }
            for (Object obj : inAppContents.entrySet()) {
                Collections.sort((List) ((Map.Entry) obj).getValue(), new Comparator<SMInAppContent>() {
                    @Override
                    public int compare(SMInAppContent o1, SMInAppContent o2) {
                        if (o1.creationDate > o2.creationDate) {
                            return -1;
                        } else if (o1.creationDate == o2.creationDate) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
            }
        }
    }

    void addInAppMessage(Context context, SMInAppMessage msg) {
        // With the None policy no message is cached at all. Otherwise priority is overwritten with
        // the current time, which clearExpiredInAppMessages compares against the policy interval.
        if (clearPolicy != SMClearCache.None) {
            msg.priority = getCurrentTime();
            inAppMessages.put(msg.id, msg);
            saveInAppMessages(context);
        }
    }

    void addInAppMessages(Context context, ArrayList<SMInAppMessage> messages) {
        if (clearPolicy != SMClearCache.None) {
            // One timestamp is shared by the whole batch, so its messages expire together.
            final long priority = getCurrentTime();
            for (SMInAppMessage msg : messages) {
                msg.priority = priority;
                inAppMessages.put(msg.id, msg);
            }
            saveInAppMessages(context);
        }
    }

    /**
     * Reads the stored queue once and merges it with events added in the meantime. Later calls, or
     * calls after loading, just run the callback.
     */
    void loadEvents(final Context context, final GlobalCallback callback) {
        if (!eventsLoaded) {
            SMLog.i("SM_SDK", "Loading event cache...");
            readCache(context, CopyOnWriteArrayList.class, "SMEventsCache", new GlobalCallback() {
                @Override
                public void onAfterProcess(Object data) {
                    // An earlier read already merged the cache, so this copy is not merged again.
                    if (eventsLoaded) {
                        if (callback != null)
                            callback.onAfterProcess(null);
                        return;
                    }
                    // Events queued before the read finished are appended after the stored ones.
                    // Example: stored [e1, e2] and in memory [e3] give [e1, e2, e3].
                    if (events.isEmpty()) {
                        events = (CopyOnWriteArrayList) data;
                    } else {
                        CopyOnWriteArrayList cache = events;
                        events = (CopyOnWriteArrayList<SMEvent>) data;
                        events.addAll(cache);
                    }
                    eventsLoaded = true;
                    SMLog.i("SM_SDK", "Event cache loaded");
                    if (callback != null)
                        callback.onAfterProcess(null);
                }
            });
        } else if (callback != null) {
            callback.onAfterProcess(null);
        }
    }

    /**
     * A loaded cache runs the callback now. A running read queues the callback. Otherwise this
     * call starts the single read and queues the callback.
     */
    void loadInAppContents(final Context context, final GlobalCallback callback) {
        if (inAppContentsLoaded || inAppContentsLoading) {
            if (!inAppContentsLoaded && callback != null)
                this.pendingContentCallbacks.add(callback);
            else if (inAppContentsLoaded && callback != null)
                callback.onAfterProcess(null);
            return;
        }
        inAppContentsLoading = true;
        if (callback != null) {
            this.pendingContentCallbacks.add(callback);
        }
        SMLog.i("SM_SDK", "Loading In-App content cache...");
        readCache(context, HashMap.class, "SMInAppContentCache", new GlobalCallback() {
            @Override
            public void onAfterProcess(Object data) {
                // Contents added while the read was running take precedence; the stored map is
                // used only if memory is still empty.
                if (inAppContents.isEmpty())
                    inAppContents = (HashMap) data;
                inAppContentsLoading = false;
                inAppContentsLoaded = true;
                SMLog.i("SM_SDK", "In-App content cache loaded");
                // Each queued callback runs once; an exception in one is logged and the rest still
                // run.
                for (GlobalCallback callback : (ArrayList<GlobalCallback>) pendingContentCallbacks) {
                    try {
                        callback.onAfterProcess(null);
                    } catch (Exception e) {
                        SMLog.e("SM_SDK", "Error while executing callback", e);
                    }
                }
                pendingContentCallbacks = null;
            }
        });
    }

    /**
     * Same scheme as loadInAppContents, with the expiry sweep run once loading is complete if it
     * is due.
     */
    void loadInAppMessages(final Context context, final GlobalCallback callback) {
        if (inAppMessagesLoaded || inAppMessagesLoading) {
            if (!inAppMessagesLoaded && callback != null)
                this.pendingMessageCallbacks.add(callback);
            else if (inAppMessagesLoaded && callback != null)
                callback.onAfterProcess(null);
            return;
        }
        inAppMessagesLoading = true;
        if (callback != null) {
            this.pendingMessageCallbacks.add(callback);
        }
        SMLog.i("SM_SDK", "Loading In-App message cache...");
        readCache(context, HashMap.class, "SMInAppMessagesCache", new GlobalCallback() {
            @Override
            public void onAfterProcess(Object data) {
                if (inAppMessages.isEmpty())
                    inAppMessages = (HashMap) data;
                inAppMessagesLoaded = true;
                inAppMessagesLoading = false;
                SMLog.i("SM_SDK", "In-App message cache loaded");
                // The sweep runs before the queued callbacks, so they see the map with expired
                // messages removed.
                if (isClearDue(context))
                    clearExpiredInAppMessages(context);
                for (GlobalCallback callback : (ArrayList<GlobalCallback>) pendingMessageCallbacks) {
                    try {
                        callback.onAfterProcess(null);
                    } catch (Exception e) {
                        SMLog.e("SM_SDK", "Error while executing callback", e);
                    }
                }
                pendingMessageCallbacks = null;
            }
        });
    }

    void loadNotification(final Context context, final GlobalCallback callback) {
        if (!notificationLoaded) {
            SMLog.i("SM_SDK", "Loading notification cache...");
            getStorageManager().readFileAsync(context, "SMNotificationsCache", new GlobalCallback() {
                @Override
                public void onAfterProcess(Object data) {
                    // A notification saved in memory during the read takes precedence over the
                    // stored one.
                    if (cachedNotification == null)
                        cachedNotification = (NotificationMessage) data;
                    notificationLoaded = true;
                    SMLog.i("SM_SDK", "Notification cache loaded");
                    if (callback != null)
                        callback.onAfterProcess(null);
                }
            });
        } else if (callback != null)
            callback.onAfterProcess(null);
    }

    /**
     * Reads asynchronously, converts older stored shapes, and passes the callback either the
     * stored value or, when nothing is stored, a new instance of type made with its no-argument
     * constructor.
     */
    void readCache(final Context context, final Class type, final String key, final GlobalCallback callback) {
        try {
            getStorageManager().readFileAsync(context, key, new GlobalCallback() {
                @Override
                public void onAfterProcess(Object value) {
                    value = convertLegacyObject(value, key);
                    if (value == null) {
                        try {
                            Object obj = type.newInstance();
                            callback.onAfterProcess(obj);
                        } catch (Exception e) {
                            SMLog.e("SM_SDK", "An error occurred while instantiating a cache object", e);
                        }
                    } else {
                        callback.onAfterProcess(value);
                    }
                }
            });
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
        }
    }

    void clearEvents(Context context) {
        events = new CopyOnWriteArrayList<>();
        saveEvents(context);
    }

    void clearInAppContents() {
        inAppContents = new HashMap();
    }

    /**
     * Removes a message when its own expirationTime has passed, or when it has none (0) and was
     * cached before now minus the policy interval. Example with Week: the interval is 604,800,000
     * ms, so an unexpiring message stamped eight days ago is dropped. With None the lower limit
     * stays 0, so only explicit expirations remove messages.
     */
    void clearExpiredInAppMessages(Context context) {
        final long currentTime = getCurrentTime();
        long interval = 0;
        switch (clearPolicy) {
            case Day:
                interval = 24L * 60 * 60 * 1000;
                break;
            case Week:
                interval = 7L * 24 * 60 * 60 * 1000;
                break;
            case Month:
                interval = 30L * 24 * 60 * 60 * 1000;
                break;
            case Quarter:
                interval = 90L * 24 * 60 * 60 * 1000;
                break;
        }
        long lowerLimit = 0;
        if (interval > 0) {
            lowerLimit = currentTime - interval;
        }
        boolean isDirty = false;
        Iterator<Map.Entry<String, SMInAppMessage>> iterator = inAppMessages.entrySet().iterator();
        while (iterator.hasNext()) {
            final SMInAppMessage message = iterator.next().getValue();
            if ((message.expirationTime > 0 && message.expirationTime < currentTime) ||
                    (message.expirationTime == 0 && message.priority < lowerLimit)) {
                iterator.remove();
                isDirty = true;
            }
        }
        if(isDirty)
            saveInAppMessages(context);
        // The clear time is recorded even when nothing was removed, which restarts the one-day
        // wait checked by isClearDue.
        getStorageManager().putPreference(context, "SMLastClearTime", String.valueOf(currentTime));
    }

    /**
     * Keyed by campaignId, so contents that share a campaign id keep only the last image seen.
     */
    HashMap getContentBitmaps() {
        HashMap bitmaps = new HashMap();
        for (Object obj : inAppContents.entrySet()) {
            for (SMInAppContent content : (ArrayList<SMInAppContent>) ((Map.Entry) obj).getValue()) {
                Bitmap image = content.image;
                if (image != null)
                    bitmaps.put(content.campaignId, image);
            }
        }
        return bitmaps;
    }

    CopyOnWriteArrayList getEvents() {
        return events;
    }

    SMInAppMessage getInAppMessage(String id) {
        return (SMInAppMessage)inAppMessages.get(id);
    }

    ArrayList getInAppContents(String mobileId) {
        // Looks up by category key; an unknown key gives a new empty list instead of null.
        return inAppContents.containsKey(mobileId) ? (ArrayList) inAppContents.get(mobileId) : new ArrayList();
    }

    ArrayList getInAppMessages() {
        // A new list of the values, so changes to it leave the cache untouched.
        return new ArrayList(inAppMessages.values());
    }

    SMClearCache getClearCachePolicy() {
        SMClearCache clearCache;
        // Auto becomes Week when in-app messages are enabled and Day otherwise; any other setting
        // is used as is.
        if (SMManager.clearCacheInterval == SMClearCache.Auto) {
            if (SMManager.inAppMessagesEnabled)
                clearCache = SMClearCache.Week;
            else
                clearCache = SMClearCache.Day;
        } else
            clearCache = SMManager.clearCacheInterval;
        return clearCache;
    }

    NotificationMessage getNotification() {
        return cachedNotification;
    }

    StorageManager getStorageManager() {
        if(storageManager == null) {
            storageManager = new StorageManager();
        }
        return storageManager;
    }

    long getCurrentTime() {
        return System.currentTimeMillis();
    }

    void initClearPolicy() {
        clearPolicy = getClearCachePolicy();
    }

    boolean isClearDue(Context context) {
        String lastClearTimeStr = getStorageManager().getPreference(context, "SMLastClearTime");
        // Due when no clear time is stored or more than 86,400,000 ms have passed. Example: a
        // clear stored 25 hours ago is due, and one stored 23 hours ago is not.
        return TextUtils.isEmpty(lastClearTimeStr) || (getCurrentTime() - Long.parseLong(lastClearTimeStr)) > CLEAR_INTERVAL;
    }

    /**
     * Loads every cache synchronously on the calling thread and replaces memory without merging.
     * It sets each Loaded flag, so later async loads return at once.
     */
    void loadAllCaches(Context context) {
        SMLog.i("SM_SDK", "All cache loading...");
        StorageManager storageManager = getStorageManager();
        inAppMessages = (HashMap) readCacheSync(context, HashMap.class, "SMInAppMessagesCache");
        inAppMessagesLoaded = true;
        inAppContents = (HashMap) readCacheSync(context, HashMap.class, "SMInAppContentCache");
        inAppContentsLoaded = true;
        events = (CopyOnWriteArrayList)readCacheSync(context, CopyOnWriteArrayList.class, "SMEventsCache");
        eventsLoaded = true;
        try {
            cachedNotification = (NotificationMessage)storageManager.loadObject(context, "SMNotificationsCache");
        } catch (Exception e) {
            cachedNotification = null;
            SMLog.e("SM_SDK", "An error occurred while reading the cache", e);    }
        notificationLoaded = true;
        SMLog.i("SM_SDK", "All cache loaded");
        if (isClearDue(context))
            clearExpiredInAppMessages(context);
    }

    /**
     * A load or conversion failure is logged and treated as nothing stored, so the caller gets an
     * empty instance of type.
     */
    Object readCacheSync(final Context context, final Class type, final String key) {
        Object value = null;
        try {
            value = getStorageManager().loadObject(context, key);
            value = convertLegacyObject(value, key);
        }
        catch (Exception e) { SMLog.e("SM_SDK", "An error occurred while reading the cache", e); }
        if (value == null) {
            try {
                value = type.newInstance();
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while instantiating a cache object", e);
            }
        }
        return value;
    }

    /**
     * Removes an event from the queue and saves it in cache
     */
    void removeEvent(Context context, SMEvent event) {
        // Removal matches by equals, and the queue is saved afterwards.
        events.remove(event);
        saveEvents(context);
    }
}
