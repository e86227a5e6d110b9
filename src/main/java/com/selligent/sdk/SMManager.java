package com.selligent.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.plotprojects.retail.android.Plot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * SMManager retrieves data information, like device id and infos or in app messages. It also manages the sending of events.
 */
public class SMManager {

    @Deprecated
    public static final String BROADCAST_DATA_BUTTON = "SMDataButton";

    @Deprecated
    public static final String BROADCAST_DATA_GCM_TOKEN = "SMDataGCMToken";

    @Deprecated
    public static final String BROADCAST_DATA_IN_APP_CONTENTS = "SMDataInAppContents";


    @Deprecated
    public static final String BROADCAST_DATA_IN_APP_MESSAGES = "SMDataInAppMessages";


    /**
     * Tells the app that a button has been clicked in a notification message.
     */
    @Deprecated
    public static final String BROADCAST_EVENT_BUTTON_CLICKED = "SMEventButtonClicked";

    /**
     * Will tell the app that the device has a new RegistrationId
     */
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_GCM_TOKEN = "SMReceivedGCMToken";

    /**
     * Will tell the app that new in app contents are available
     */
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_IN_APP_CONTENTS = "SMReceivedInAppContent";

    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_IN_APP_MESSAGE = "SMReceivedInAppMessage";

    /**
     * Will tell the app that a message has just been displayed
     */
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_REMOTE_NOTIFICATION = "SMReceivedRemoteNotification";
    @Deprecated
    public static final String BROADCAST_EVENT_WILL_DISMISS_NOTIFICATION = "SMEventWillDismissNotification";
    @Deprecated
    public static final String BROADCAST_EVENT_WILL_DISPLAY_NOTIFICATION = "SMEventWillDisplayNotification";
    /**
     * The single shared instance is created when the class loads. Its fields and the static
     * settings live for the whole process.
     */
    private static final SMManager INSTANCE = new SMManager();

    /**
     * The current version of the SDK
     */
    public static final String VERSION_LIB = "3.9.0";

    static String pendingId = "";

    static String privateKey = "";

    static String clientId = "";

    static String encryptionKey = "";

    static String userAgent;

    static String webServiceUrl = "";

    static SMClearCache clearCacheInterval = SMClearCache.Auto;

    static SMInAppRefreshType inAppContentRefreshType = SMInAppRefreshType.None;

    static SMInAppRefreshType inAppMessageRefreshType = SMInAppRefreshType.None;

    static SMRemoteMessageDisplayType remoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;

    static boolean notificationsEnabled = true;

    static boolean firstSetInfoSent = false;

    static boolean inAppContentRefreshEnabled = false;

    static boolean inAppMessagesEnabled = false;

    static boolean geolocationConfigured = false;

    static boolean geolocationAvailable = false;

    static boolean loadCacheAsynchronously = false;

    static boolean doNotFetchToken = false;

    static boolean doNotListenToPush = false;

    static boolean addPushMessagesToInAppList = false;

    static int playServicesErrorCode = 0;

    static String registrationId = "";

    static boolean pendingFlag = false;

    static SMWebViewNavigationOverride webViewNavigationOverride = null;

    static boolean useHuaweiPush = false;

    static String notificationChannelId = "";

    static String notificationChannelName = "";


    static String notificationChannelDescription = "";

    /**
     * Only used on geolocations to not update before this much
     * miliseconds after a previous update.
     */
    @Deprecated
    public static long MIN_TIME_BW_UPDATES = 1000 * 15;


    /**
     * Only used on geolocations to not update before this much meters
     * after a previous update.
     */
    @Deprecated
    public static float MIN_DISTANCE_CHANGE_FOR_UPDATES = 5;
    /**
     * Set to true if you want to start the LocationTracker, else set to
     * false.
     */
    @Deprecated
    public static boolean IS_LOCATIONTRACKER_ACTIF = false;

    @Deprecated
    public static boolean DISPLAY_ERROR_MESSAGE = false;

    /**
     * Tells the SDK to print message in Logcat (for debug purpose) or not.
     */
    public static boolean DEBUG = false;


    /**
     * The notification page for In-App Messages
     * By default : com.selligent.sdk.SMNotificationActivity
     */
    public static Class<? extends Activity> NOTIFICATION_ACTIVITY = SMNotificationActivity.class;

    public static Class<? extends Activity> MAIN_ACTIVITY = null;

    /**
     * The Application Context
     */
    Application application;
    SMNotificationCallback notificationCallback;
    /**
     * Managing the app life cycle to detect if it is background or foreground
     */
    private ApplicationStateHandler applicationStateHandler;
    private CacheManager cacheManager;
    private InAppContentManager inAppContentManager;
    private NotificationManagerCompat notificationManager;
    private StorageManager storageManager;
    private WebServiceManager webServiceManager;

    /**
     * Whether the SDK has been started correctly.
     */
    boolean started;

    int notificationIconColor;
    int notificationLargeIconRes;
    SMObserverManager observerManager;
    int notificationSmallIcon;
    final String countryKey;

    final String firstLaunchKey;
    final String firstSetInfoStatusKey;

    final String sdkVersionKey;

    final String sentValue;

    final String systemVersionKey;
    final String timeZoneKey;
    boolean loaded;

    /**
     * Checks the intent for a Selligent notification and displays or handles it.
     *
     * @param intent  The intent.
     * @param context The context.
     */
    public void checkAndDisplayMessage(Intent intent, Context context) {
        this.checkAndDisplayMessage(intent, context, null);
    }

    /**
     * Retrieves and filters In-App Contents from the cache.
     *
     * @param regex       Filter on the campaign ID with a format based on Regular Expressions
     * @param contentType Filter on the type of in-app content (seen, unseen, etc)
     * @param limit       Limit the number of returned contents
     * @return An ArrayList containing the filtered In-App Contents (SMInAppContent)
     */
    public ArrayList<SMInAppContent> getInAppContents(String regex, SMContentType contentType, int limit) {
        ArrayList<SMInAppContent> contents;
        try {
            contents = getInAppContentManager().getContents(regex, contentType, limit);
        } catch (Exception e) {
            // Errors produce an empty list, never null.
            contents = new ArrayList<SMInAppContent>();
            SMLog.e("SM_SDK", "An error occurred while retrieving and filtering the In App Contents", e);
        }
        return contents;
    }

    /**
     * Does nothing but log a message.
     *
     * @deprecated use {@link #reload(SMSettings, SMCallback)} instead
     */
    @Deprecated
    public void reload(SMSettings settings, Activity context) {
        SMLog.d("SM_SDK", "This method has been deprecated, use the overload instead");
    }

    /**
     * Does nothing.
     */
    @Deprecated
    public void sendDeviceInfos() {
    }

    /**
     * Start the SDK. Must be called by the main activity.
     */
    public void start(SMSettings setting) {
        this.start(setting, null);
    }

    /**
     * Display the notification message.
     *
     * @param context         The activity that will display the notification message.
     * @param notificationHop In-App display callback.
     */
    public void checkAndDisplayMessage(Intent intent, Context context, SMInAppMessageDisplay notificationHop) {

        // check is we have an in-app message to display
        String notificationId = intent.getStringExtra("NotificationId");

        // Only intents with a non-empty NotificationId are handled. An activity relaunched from
        // the recent-apps list keeps its old intent and carries
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY; it is ignored so the open and click events are not
        // sent a second time.
        if (notificationId != null && !notificationId.equals("") && ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) {

            // Removes the posted notification using the NotificationId as tag and 0 as id. This
            // matches only if the notification was posted with that same tag/id pair.
            getNotificationManager().cancel(notificationId, 0);
            // handle messages

            Bundle extras = intent.getExtras();
            // The extras are cleared at the very end of this block. Any exception thrown before
            // that skips the clearing, so a later call with the same intent processes it again.
            try {
                if (extras != null) {
                    NotificationMessage notificationMessage = new NotificationMessage(extras);
                    String buttonId = extras.getString("buttonId", "");
                    boolean displayedBySdk = false;
                    // The in-app view is shown only when the payload asks for it and the
                    // notification body was tapped. A tap on a notification button never opens it.
                    if (extras.getBoolean("DisplayMessage") && buttonId.equals("")) {
                        SMInAppMessage notificationMessageDto = new SMInAppMessage(notificationMessage);
                        boolean display = true;

                        // SDK will call the callback before displaying the in-app message
                        if (notificationHop != null) {
                            SMLog.i("SM_SDK", "In-app message given to the app");

                            // if returns false, not displayed by the SDK
                            if (!notificationHop.onBeforeDisplay(notificationMessageDto)) {
                                SMLog.i("SM_SDK", "In-app message not displayed by the SDK because onBeforeDisplay returned false");
                                display = false;
                            }
                        }

                        if (display) {
                            SMLog.i("SM_SDK", "In-app message displayed by the SDK");
                            // When the SDK displays the message, the context is cast to Activity.
                            // A non-Activity context throws ClassCastException here; the catch
                            // logs it and the extras are kept.
                            getNotificationMessageDisplayer().display((Activity) context, notificationMessage);
                            displayedBySdk = true;
                        }
                    }
                    // An opened event is sent from here whenever the SDK did not display the
                    // message. That covers a declined onBeforeDisplay, a payload without
                    // DisplayMessage, and a button tap.
                    if (!displayedBySdk) {
                        SMEventPushOpened eventNotificationOpened = new SMEventPushOpened(notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.properties);
                        getWebServiceManager().sendEvent(application, eventNotificationOpened);
                    }

                    // if the notification was opened by clicking one of the notification's buttons
                    if (!buttonId.equals("") && notificationMessage.buttons2 != null) {

                        // Iterate through buttons to find match
                        for (SMNotificationButton button : notificationMessage.buttons2) {
                            if (button.id.equals(buttonId)) {
                                // send button clicked event
                                if (button.action == 13) {
                                    // sending event directly for this action type
                                    SMEventButtonClick buttonClickEvent = new SMEventButtonClick(buttonId, button.label, notificationMessage.campaignId, BaseMessage.LogicalType.push, notificationMessage.properties, button.data);
                                    getWebServiceManager().sendEvent(application, buttonClickEvent);
                                } else {
                                    getButtonFactory().onButtonClick(context, button, notificationMessage);
                                }
                                // Button ids are matched in list order and the first match wins,
                                // so a duplicate id further down is never used.
                                break;
                            }
                        }
                    } else {
                        // if using the main button, send corresponding button clicked event
                        if (notificationMessage.mainButton != null && notificationMessage.mainButton.action != 13) {
                            // Without a button id, the main button acts as the click target.
                            // Action 13 again only reports a click, with an empty id and label and
                            // no data.
                            getButtonFactory().onButtonClick(context, notificationMessage.mainButton, notificationMessage);
                        } else if (notificationMessage.mainButton != null) {
                            SMEventButtonClick buttonClickEvent = new SMEventButtonClick("", "", notificationMessage.campaignId, BaseMessage.LogicalType.push, notificationMessage.properties, null);
                            getWebServiceManager().sendEvent(application, buttonClickEvent);
                        }
                    }
                }
                // Remove the extras from the intent, then it won't be possible to retrieve them again
                intent.replaceExtras((Bundle) null);
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
            }
        }
    }

    /**
     * Reload the SDK
     *
     * @param setting  the SMSettings object.
     * @param callback callback called after successfully sending the first SetInfo
     */
    public void reload(SMSettings setting, SMCallback callback) {
        SMLog.i("SM_SDK", "Reloading...");

        try {
            // This is computed before clientId is overwritten below. A null setting.ClientId also
            // counts as a change.
            boolean changedClientId = !clientId.equals(setting.ClientId);

            StorageManager storageManager = getStorageManager();
            // changed client id
            if (changedClientId) {
                // On a client change, this clears the custom event de-duplication store, the
                // device id and the queued events, so nothing from the previous client is reused
                // or sent.
                SharedPreferences prefs = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                ed.clear();
                ed.apply();
                storageManager.putPreference(application, "SMUniqueID", "");
                getCacheManager().clearEvents(application);
            }

            if (setting.WebServiceUrl.lastIndexOf("/") == setting.WebServiceUrl.length() - 1) {
                webServiceUrl = setting.WebServiceUrl.substring(0, setting.WebServiceUrl.length() - 1);
            } else {
                webServiceUrl = setting.WebServiceUrl;
            }

            // Unlike start, reload overwrites these values unconditionally. This is the only path
            // here that replaces a client id, key or URL that start has already filled.
            clientId = setting.ClientId;
            privateKey = setting.PrivateKey;
            clearCacheInterval = setting.ClearCacheIntervalValue;

            this.remoteMessageDisplayType = setting.RemoteMessageDisplayType;
            this.inAppMessageRefreshType = setting.InAppMessageRefreshType;
            this.inAppContentRefreshType = setting.InAppContentRefreshType;
            this.loadCacheAsynchronously = setting.LoadCacheAsynchronously;
            this.doNotFetchToken = setting.DoNotFetchTheToken;
            this.doNotListenToPush = setting.DoNotListenToThePush;
            this.addPushMessagesToInAppList = setting.AddInAppMessageFromPushToInAppMessageList;

            this.notificationChannelId = setting.NotificationChannelId;
            this.notificationChannelName = setting.NotificationChannelName;
            this.notificationChannelDescription = setting.NotificationChannelDescription;

            // reload neither registers lifecycle callbacks nor sets application. It depends on
            // start or setApplication having done that, otherwise isConfigured fails.
            if (!isConfigured()) {
                SMLog.d("SM_SDK", "Selligent Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            } else {
                this.started = true;
                SMLog.i("SM_SDK", "Selligent Mobile SDK started correctly.");
                if (changedClientId)
                {// changed client id
                    // The in-app preferences are rewritten only for a new client. A null refresh
                    // type stores "false" and nothing for the type.
                    if (this.inAppMessageRefreshType != null) {
                        storageManager.putPreference(application, "InAppMessageEnabled", "true");
                        storageManager.putPreference(application, "InAppMessageRefreshType", setting.InAppMessageRefreshType.toString());
                    } else {
                        storageManager.putPreference(application, "InAppMessageEnabled", "false");
                    }
                    // send the first SetInfo to obtain a new device id
                    sendFirstSetInfo(callback);
                }
                // creates the notification channel
                createNotificationManager().createNotificationChannel(application);
            }
        } catch (Exception e) {
            // Any exception during reload leaves started false, even if an earlier start
            // succeeded.
            started = false;
            SMLog.e("SM_SDK", "Selligent Mobile SDK is not correctly started! Please check the documentation or contact the support.", e);
        }
    }

    /**
     * Sends device information to the backend
     *
     * @param deviceInfos SMDeviceInfos object
     */
    public void sendDeviceInfos(SMDeviceInfos deviceInfos) {
        // Only ExternalId is sent, and only when it differs from the stored value. A null
        // ExternalId throws in filterChangedInfos and is logged.
        try {
            if (deviceInfos != null) {
                HashMap<String, String> infos = new HashMap<>();
                infos.put("SMExternalId", deviceInfos.ExternalId);
                HashMap<String, String> filteredInfos = filterChangedInfos(infos);
                if (filteredInfos.size() > 0) {
                    saveInfos(infos);
                    SMEventSetInfo eventSetInfo = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(application, eventSetInfo);
                }
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while sending an event", e);
        }

    }

    /**
     * Start the SDK. Must be called by the main activity.
     *
     * @param app Your Application object
     */
    public void start(SMSettings setting, Application app) {

        try {

            SMLog.i("SM_SDK", "Starting Selligent SDK...");

            // These static values outlive a single start. Each one is filled from the settings
            // only while it is still empty, so the first successful start wins and later changes
            // need reload. For the cache interval, Auto counts as unset.
            if (webServiceUrl == null || webServiceUrl.equals("")) {
                if (setting.WebServiceUrl.lastIndexOf("/") == setting.WebServiceUrl.length() - 1) {
                    webServiceUrl = setting.WebServiceUrl.substring(0, setting.WebServiceUrl.length() - 1);
                } else {
                    webServiceUrl = setting.WebServiceUrl;
                }
            }

            if (clientId == null || clientId.equals("")) {
                clientId = setting.ClientId;
            }

            if (privateKey == null || privateKey.equals("")) {
                privateKey = setting.PrivateKey;
            }

            if (clearCacheInterval == null || clearCacheInterval.equals(SMClearCache.Auto)) {
                clearCacheInterval = setting.ClearCacheIntervalValue;
            }

            // A null refresh type in the settings keeps the previous value; it does not reset it
            // to None.
            if (setting.InAppMessageRefreshType != null) {
                inAppMessageRefreshType = setting.InAppMessageRefreshType;
            }
            if (setting.InAppContentRefreshType != null) {
                inAppContentRefreshType = setting.InAppContentRefreshType;
            }

            this.geolocationConfigured = setting.ConfigureGeolocation;

            this.loadCacheAsynchronously = setting.LoadCacheAsynchronously;
            this.remoteMessageDisplayType = setting.RemoteMessageDisplayType;
            this.doNotFetchToken = setting.DoNotFetchTheToken;
            this.doNotListenToPush = setting.DoNotListenToThePush;
            this.notificationsEnabled = setting.EnableNotifications;

            this.addPushMessagesToInAppList = setting.AddInAppMessageFromPushToInAppMessageList;

            this.webViewNavigationOverride = setting.WebViewNavigationOverride;

            this.notificationChannelId = setting.NotificationChannelId;
            this.notificationChannelName = setting.NotificationChannelName;
            this.notificationChannelDescription = setting.NotificationChannelDescription;

            // With a null app, the Application set earlier through setApplication, if any, stays
            // in use. Without one, isConfigured fails.
            if (app != null) {
                this.application = app;
                this.application.registerActivityLifecycleCallbacks(getApplicationStateHandler());
            }

            if (!isConfigured()) {
                SMLog.d("SM_SDK", "Selligent Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            } else {
                this.started = true;
                SMLog.i("SM_SDK", "Selligent Mobile SDK started correctly.");
            }

            // started is only ever set to true above, never reset. A previous successful start
            // therefore keeps this block running even when isConfigured just failed.
            if (started) {
                useHuaweiPush = shouldUseHuaweiServices(application);
                initUserAgent();

                // The security provider is updated only below Lollipop. A repairable failure keeps
                // its status code in playServicesErrorCode, and no failure stops startup.
                if (DeviceManager.getSdkInt() < Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        ProviderInstaller.installIfNeeded(application);
                    } catch (GooglePlayServicesRepairableException e1) {
                        playServicesErrorCode = e1.getConnectionStatusCode();
                    } catch (GooglePlayServicesNotAvailableException e1) {
                        SMLog.e("SM_SDK", "SecurityException --- Google Play Services not available.", e1);
                    } catch (Exception ex) {
                        SMLog.e("SM_SDK", "Erro while trying to update the security provider.", ex);
                    }
                }

                final WebServiceManager webServiceManager = getWebServiceManager();
                final StorageManager storageManager = getStorageManager();
                registrationId = storageManager.getPreference(application, "RegistrationID");
                // The first SetInfo counts as sent only when the stored status equals "sent",
                // which storeDeviceId writes.
                firstSetInfoSent = storageManager.getPreference(application, "SMFirstSetInfoStatus").equals(sentValue);

                // load the cached events, then retry sending them
                final Application callbackApplication = application;
                // Retrying must come after the cached events are loaded, or the queue would be
                // retried empty. In async mode the retry runs in the load callback, and the
                // notification cache loads without one.
                if (loadCacheAsynchronously) {
                    getCacheManager().loadEvents(application, new QueueManager.TaskCompleted() {
                        @Override
                        public void onTaskCompleted(Object result) {
                            SMLog.i("SM_SDK", "...starting SDK => will check and retry sending events");
                            webServiceManager.retrySendingEvents(callbackApplication);
                        }
                    });

                    getCacheManager().loadNotification(application, null);
                } else {
                    getCacheManager().loadAllCaches(application);

                    SMLog.i("SM_SDK", "...starting SDK => will check and retry sending events");
                    webServiceManager.retrySendingEvents(application);
                }

                HashMap<String, String> infos = new HashMap<>();
                // FirstLaunch is always "false" here, so it counts as changed only until it is
                // first stored.
                infos.put(firstLaunchKey, "false");
                infos.put(sdkVersionKey, this.getSdkVersion());
                infos.put(systemVersionKey, this.getSystemVersion());
                infos.put(countryKey, createDeviceManager().getLocale(application));
                infos.put(timeZoneKey, this.getTimeZone().getDisplayName(Locale.ENGLISH));

                boolean hasLocationPermission = createPermissionManager().hasPermissions(application, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                infos.put("SMLocationPermission", hasLocationPermission ? "true" : "false");
                infos.put("NotificationAllowedByOS", createDeviceManager().canShowNotifications(application) ? "true" : "false");

                // Only entries whose value differs from the stored preference are kept. When
                // nothing changed, the map is empty.
                HashMap<String, String> filteredInfos = this.filterChangedInfos(infos);

                // send a SetInfo if the infos changed or the first one was not sent yet
                if (filteredInfos.size() > 0 || !firstSetInfoSent) {
                    // Only the changed entries are saved. Unchanged keys already hold the same
                    // value.
                    saveInfos(filteredInfos);

                    SMLog.i("SM_SDK", "Sending setInfo...");
                    if (firstSetInfoSent) {
                        // this is an update, only send if notifications are enabled on Selligent
                        if (filteredInfos.size() == 1 && filteredInfos.containsKey("NotificationAllowedByOS")) {
                            // When the OS notification permission is the only change, the SetInfo
                            // is sent only if notifications are enabled in the SDK preference. Any
                            // other change always sends it.
                            if (storageManager.getPreference(application, "NotificationEnabled").equals("true")) {
                                SMEventSetInfo eventSetInfo = new SMEventSetInfo();
                                webServiceManager.sendEvent(application, eventSetInfo);
                            }
                        } else {
                            SMEventSetInfo eventSetInfo = new SMEventSetInfo();
                            webServiceManager.sendEvent(application, eventSetInfo);
                        }
                    } else {
                        // The first SetInfo goes through sendFirstSetInfo so that its response
                        // provides the device id.
                        sendFirstSetInfo(null);
                    }
                } else {
                    SMLog.i("SM_SDK", "Infos did not change, setInfo not sent.");
                    // Used for debugging
                    String gcmToken = storageManager.getPreference(application, "RegistrationID");
                    SMLog.i("SM_SDK", "Currently stored token is: " + gcmToken);
                }

                // Exactly one push provider is asked for a token on each start, whether or not a
                // SetInfo was sent.
                if (useHuaweiPush) {
                    fetchHuaweiToken(application);
                } else {
                    fetchFirebaseToken(application);
                }

                // A stored in-app choice takes precedence over the settings. An empty value means
                // nothing was ever stored, and only then do the settings decide.
                String inAppSMPreference = storageManager.getPreference(application, "InAppMessageEnabled");

                if (inAppSMPreference.equals("true")) {
                    this.inAppMessagesEnabled = true;
                    // valueOf throws when the stored name is not an SMInAppRefreshType constant.
                    // The catch below then marks the SDK as not started.
                    this.inAppMessageRefreshType = SMInAppRefreshType.valueOf(storageManager.getPreference(application, "InAppMessageRefreshType"));
                } else if (inAppSMPreference.equals("")) {
                    if (setting.InAppMessageRefreshType != null) {
                        this.inAppMessagesEnabled = true;
                        this.inAppMessageRefreshType = setting.InAppMessageRefreshType;
                    }
                }
                // Setting a content refresh type only switches the flag on; a null value leaves
                // the earlier state as it was.
                if (setting.InAppContentRefreshType != null) {
                    this.inAppContentRefreshEnabled = true;
                }

                // creates the notification channel as soon as app is started
                createNotificationManager().createNotificationChannel(application);
                // The channel is created before reset runs. Each call here uses a new
                // SMNotificationManager.
                createNotificationManager().reset();

            }

        } catch (Exception e) {
            // Any exception during start leaves started false, including one thrown after started
            // was set to true above.
            started = false;
            SMLog.e("SM_SDK", "Selligent Mobile SDK is not correctly started! Please check the documentation or contact the support.", e);
        }
    }

    /**
     * Retrieves and filters In-App Contents from the cache, with a callback to obtain the result.
     *
     * @param regex       Filter on the campaign ID with a format based on Regular Expressions
     * @param contentType Filter on the type of in-app content (seen, unseen, etc)
     * @param limit       Limit the number of returned contents
     * @param cb          A callback to retrieve the list of filtered SMInAppContent
     */
    public void getInAppContents(String regex, SMContentType contentType, int limit, final SMInAppContentReturn cb) {
        try {
            getInAppContentManager().loadContents(application, regex, contentType, limit, new QueueManager.TaskCompleted() {
                @Override
                public void onTaskCompleted(Object result) {
                    if (cb != null) {
                        // The unchecked cast relies on loadContents passing an ArrayList of
                        // SMInAppContent.
                        cb.onRetrieve((ArrayList<SMInAppContent>) result);
                    }
                }
            });
        } catch (Exception e) {
            if (cb != null) {
                // On failure the callback may run synchronously with null, while the synchronous
                // overload returns an empty list instead.
                cb.onRetrieve(null);
            }
            SMLog.e("SM_SDK", "An error occurred while retrieving and filtering the In App Contents", e);
        }
    }

    /**
     * These keys and the "sent" marker are the preference names compared by start and written by
     * storeDeviceId.
     */
    SMManager() {
        this.countryKey = "SMCountry";
        this.firstLaunchKey = "FirstLaunch";
        this.firstSetInfoStatusKey = "SMFirstSetInfoStatus";
        this.sdkVersionKey = "SMSDKVersion";
        this.sentValue = "sent";
        this.systemVersionKey = "SMSystemVersion";
        this.timeZoneKey = "SMTimeZone";
        this.loaded = false;
        notificationSmallIcon = R.drawable.ic_stat_name;
        observerManager = new SMObserverManager();
    }

    /**
     * Returns an instance of SMManager.
     *
     * @return An instance of SMManager.
     */
    public static SMManager getInstance() {
        return INSTANCE;
    }

    PushManager createPushManager() {
        return new PushManager();
    }

    RegistrationManager createRegistrationManager() {
        return new RegistrationManager();
    }

    String getSdkVersion() {
        return VERSION_LIB;
    }

    SMNotificationManager createNotificationManager() {
        return new SMNotificationManager();
    }

    /**
     * Created lazily on first use and reused for this manager's lifetime.
     */
    StorageManager getStorageManager() {
        if (storageManager == null) {
            storageManager = new StorageManager();
        }
        return storageManager;
    }

    String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    /**
     * Every field is checked, so each missing value is logged, not just the first.
     */
    boolean isConfigured() {
        boolean configured = true;
        if (application == null) {
            SMLog.d("SM_SDK", "The instance of Application is missing, the Selligent Mobile SDK will not start correctly");
            configured = false;
        }
        if (webServiceUrl == null || webServiceUrl.equals("")) {
            SMLog.d("SM_SDK", "The web service URL is missing, the Selligent Mobile SDK will not start correctly");
            configured = false;
        }
        if (clientId == null || clientId.equals("")) {
            SMLog.d("SM_SDK", "The client id is missing, the Selligent Mobile SDK will not start correctly");
            configured = false;
        }
        if (privateKey == null || privateKey.equals("")) {
            SMLog.d("SM_SDK", "The private key is missing, the Selligent Mobile SDK will not start correctly");
            configured = false;
        }
        return configured;
    }

    @SuppressWarnings("deprecation")
    void initUserAgent() {
        // Only below Jelly Bean MR2 is the user agent read from a WebView; otherwise userAgent
        // stays null. A WebView must be created on the main thread, so start has to run there on
        // those versions.
        if (DeviceManager.getSdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            WebView webview = new WebView(application);
            userAgent = webview.getSettings().getUserAgentString();
        }

    }

    boolean shouldUseHuaweiServices(Context context) {
        boolean shouldUseHuawei = false;
        boolean userGms;
        boolean userHms;

        try {
            // Loading the class first turns a missing HMS dependency into ClassNotFoundException,
            // which is caught. Touching HuaweiApiAvailability directly would raise
            // NoClassDefFoundError, an Error that catch (Exception) does not handle.
            Class.forName("com.huawei.hms.api.ConnectionResult");
            final List<Integer> codes = Arrays.asList(3, 1, 9);
            // Any status code outside this list counts as available.
            userHms = !codes.contains(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context));
        } catch (Exception e) {
            userHms = false;
            SMLog.d("SM_SDK", "Huawei HMS not available");
        }

        try {
            // status codes for services disabled, missing or invalid
            final List<Integer> codes = Arrays.asList(3, 1, 9);
            userGms = !codes.contains(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context));
        } catch (Exception e) {
            userGms = false;
            SMLog.d("SM_SDK", "Google Play Services not available");
        }

        // Huawei push is used only when HMS is usable and Google Play Services is not. When both
        // are available, Firebase is used.
        shouldUseHuawei = userHms && !userGms;

        return shouldUseHuawei;
    }

    /**
     * Each entry becomes one preference under its own key.
     */
    void saveInfos(HashMap<String, String> infos) {
        StorageManager storageManager = getStorageManager();
        for (Map.Entry<String, String> prop : infos.entrySet()) {
            storageManager.putPreference(application, prop.getKey(), prop.getValue());
        }
    }

    /**
     * Returns a boolean indicating if In-App Messages are enabled.
     *
     * @return The status of the In-App Messages
     */
    public boolean areInAppMessagesEnabled() {
        boolean messagesEnabled;
        try {
            messagesEnabled = getStorageManager().getPreference(application, "InAppMessageEnabled").equals("true");
        } catch (Exception e) {
            messagesEnabled = false;
            SMLog.e("SM_SDK", "An error occurred while retrieving the In App Messages status", e);
        }
        return messagesEnabled;
    }

    /**
     * Returns a boolean indicating if notifications are enabled. The variable
     * which is returned is stored on the device.
     *
     * @return The status of the notifications
     */
    public boolean areNotificationEnabled() {
        boolean notificationEnabled;
        try {
            notificationEnabled = getStorageManager().getPreference(application, "NotificationEnabled").equals("true");
        } catch (Exception e) {
            notificationEnabled = false;
            SMLog.e("SM_SDK", "An error occurred while retrieving the notifications status", e);
        }
        return notificationEnabled;
    }

    /**
     * Returns a boolean indicating the status of notifications permissions on the system
     * @return The status of the system-level notifications permissions
     */
    public boolean areNotificationsAllowedByOS() {
        boolean notificationPermissions;
        try {
            notificationPermissions = createDeviceManager().canShowNotifications(application);
        } catch (Exception e) {
            notificationPermissions = false;
            SMLog.e("SM_SDK", "An error occurred while retrieving the notifications status", e);
        }
        return notificationPermissions;
    }

    /**
     * Deletes an In-App message
     *
     * @param id the id of the message to be deleted
     */
    public void deleteInAppMessage(String id) {
        try {
            createInAppMessageManager().dismissMessage(application, id);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while deleting the In-App message", e);
        }
    }

    /**
     * Deletes multiple In-App messages
     *
     * @param ids a list of ids of the message to be deleted
     */
    public void deleteInAppMessages(String[] ids) {
        try {
            createInAppMessageManager().dismissMessages(application, ids);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while deleting the In-App messages", e);
        }
    }

    /**
     * Disables geolocation
     */
    public void disableGeolocation() {
        if (geolocationConfigured && geolocationAvailable) {
            try {
                // throws if the PlotProjects dependency is missing
                Class.forName("com.plotprojects.retail.android.Plot");
                // The Class.forName call above makes a missing Plot dependency fail as
                // ClassNotFoundException, which is caught here. Calling Plot directly would raise
                // NoClassDefFoundError, which is not an Exception.
                if (Plot.isEnabled()) {
                    Plot.disable();
                    SMLog.i("SM_SDK", "Geolocation disabled");
                    // "0" and "1" are the stored geolocation flags; enableGeolocation writes "1".
                    getStorageManager().putPreference(application, "SMLocationEnabled", "0");
                    SMEventSetInfo eventSetInfo = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(application, eventSetInfo);
                }
            } catch (ClassNotFoundException e) {
                SMLog.d("SM_SDK", "WARNING: The SDK tried use geolocation but it cannot find the necessary API. Are you missing a dependency to plot-android from PlotProjects? (cf. document 'Using the SDK')");
            } catch (Exception e) {
                SMLog.e("SM_SDK", "WARNING: an error occured when using the PlotProjects API.", e);
            }
        } else {
            SMLog.d("SM_SDK", "WARNING: You cannot disable geolocation if it wasn't activated on SMSettings when starting the SDK");
        }
    }

    /**
     * Disables In-App Messages
     */
    public void disableInAppMessages() {
        try {
            StorageManager storageManager = getStorageManager();
            WebServiceManager webServiceManager = getWebServiceManager();

            if (storageManager.getPreference(application, "InAppMessageEnabled").equals("true")) {
                SMLog.i("SM_SDK", "Disabling In-App messages...");
                storageManager.putPreference(application, "InAppMessageEnabled", "false");
                storageManager.putPreference(application, "InAppMessageRefreshType", "None");
                this.inAppMessagesEnabled = false;
                this.inAppMessageRefreshType = SMInAppRefreshType.None;
                SMEventInAppOptOut eventInAppOptOut = new SMEventInAppOptOut();
                webServiceManager.sendEvent(application, eventInAppOptOut);

                SMEventSetInfo eventSetInfo = new SMEventSetInfo();
                webServiceManager.sendEvent(application, eventSetInfo);
            } else {
                SMLog.i("SM_SDK", "In-App messages already disabled.");
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while disabling the In App Messages", e);
        }
    }

    /**
     * Disables Notifications
     */
    public void disableNotifications() {
        try {
            if (getStorageManager().getPreference(application, "NotificationEnabled").equals("true")) {
                SMLog.i("SM_SDK", "Disabling notifications...");
                getStorageManager().putPreference(application, "NotificationEnabled", "false");
                SMEventSetInfo event = new SMEventSetInfo();
                getWebServiceManager().sendEvent(application, event);
            } else {
                SMLog.i("SM_SDK", "Notifications already disabled.");
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while disabling the notifications", e);
        }
    }

    /**
     * Displays the latest notification received from the SDK. The content will be fetched from the cache.
     *
     * @param activity The current Activity
     */
    public void displayLastReceivedRemotePushNotification(Activity activity) {
        try {
            NotificationMessage message = getCacheManager().getNotification();
            if (message != null) {
                getNotificationMessageDisplayer().display(activity, message);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
        }
    }

    /**
     * Shows the In-App message that corresponds to this id (if it still exists).
     *
     * @param id       the id of the message.
     * @param activity the current activity's context
     */
    public void displayMessage(String id, Activity activity) {
        try {
            createInAppMessageManager().showMessageById(id, activity);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while trying to display a message", e);
        }
    }

    /**
     * Display a notification.
     *
     * @param context The Activity that will display the notification message.
     * @param intent  The intent containing the JSON data.
     */
    public void displayNotification(Context context, Intent intent) {
        try {
            createPushManager().handleIntent(intent, context);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occured while treating the push.", e);
        }
    }

    void storeDeviceId(String result) {
        StorageManager storageManager = getStorageManager();
        // Parsing returns "" on malformed JSON or a missing Id. Nothing is stored in that case, so
        // the first SetInfo still counts as not sent.
        String deviceId = this.parseDeviceId(result);
        if (!deviceId.equals("")) {
            this.firstSetInfoSent = true;

            // save the unique ID, then notify the observers
            storageManager.putPreference(application, "SMUniqueID", deviceId);
            storageManager.putPreference(application, "SMFirstSetInfoStatus", sentValue);

            // The id and the "sent" status are persisted before observers are told and before
            // queued events are retried, so every later step already sees the stored device id.
            getObserverManager().getDeviceIdEvent().postValue(deviceId);

            // retry sending the stored events now that the device id is known
            getWebServiceManager().retrySendingEvents(application);

            // Contents and messages are fetched only after a device id exists.
            getInAppContentManager().refreshContents(application);

            createInAppMessageManager().fetchMessages(application);

            if (geolocationConfigured && geolocationAvailable) {
                try {
                    // throws if the PlotProjects dependency is missing
                    Class.forName("com.plotprojects.retail.android.Plot");
                    // use the device id as the Plot Segmentation Value
                    Plot.setStringSegmentationProperty("SelligentId", deviceId);
                } catch (ClassNotFoundException e) {
                    SMLog.d("SM_SDK", "WARNING: The SDK tried use geolocation but it cannot find the necessary API. Are you missing a dependency to plot-android from PlotProjects? (cf. document 'Using the SDK')");
                } catch (Exception e) {
                    SMLog.e("SM_SDK", "WARNING: an error occured when using the PlotProjects API.", e);
                }
            }

        }
    }

    /**
     * Enables geolocation
     */
    public void enableGeolocation() {
        if (geolocationConfigured && geolocationAvailable) {
            try {
                // throws if the PlotProjects dependency is missing
                Class.forName("com.plotprojects.retail.android.Plot");
                if (!Plot.isEnabled()) {
                    Plot.enable();
                    SMLog.i("SM_SDK", "Geolocation enabled");

                    getStorageManager().putPreference(application, "SMLocationEnabled", "1");

                    SMEventSetInfo eventSetInfo = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(application, eventSetInfo);

                }
            } catch (ClassNotFoundException e) {
                SMLog.d("SM_SDK", "WARNING: The SDK tried use geolocation but it cannot find the necessary API. Are you missing a dependency to plot-android from PlotProjects? (cf. document 'Using the SDK')");
            } catch (Exception e) {
                SMLog.e("SM_SDK", "WARNING: an error occured when using the PlotProjects API.", e);
            }
        } else {
            SMLog.d("SM_SDK", "WARNING: You cannot enable geolocation if it wasn't activated on SMSettings when starting the SDK");
        }
    }

    /**
     * Enables In-App messages
     *
     * @param interval Specify the interval of time at which the SDK will be synchronising with the elements which has to be displayed.
     */
    public void enableInAppMessages(SMInAppRefreshType interval) {
        try {
            // Enabling needs a started SDK; disableInAppMessages has no such check.
            if (started) {
                StorageManager storageManager = getStorageManager();

                if (!storageManager.getPreference(application, "InAppMessageEnabled").equals("true")) {
                    SMLog.i("SM_SDK", "Enabling In-App messages..");
                    WebServiceManager webServiceManager = getWebServiceManager();
                    storageManager.putPreference(application, "InAppMessageEnabled", "true");
                    SMEventInAppOptOut eventInAppOptOut = new SMEventInAppOptOut();
                    webServiceManager.sendEvent(application, eventInAppOptOut);

                    SMEventSetInfo eventSetInfo = new SMEventSetInfo();
                    webServiceManager.sendEvent(application, eventSetInfo);
                } else {
                    SMLog.i("SM_SDK", "In-App messages already enabled.");
                }
                // The interval is stored even when messages were already enabled, so calling again
                // changes the interval. A null interval throws here after the flag and events
                // above are already written.
                storageManager.putPreference(application, "InAppMessageRefreshType", interval.toString());
                this.inAppMessagesEnabled = true;
                this.inAppMessageRefreshType = interval;

                createInAppMessageManager().fetchMessages(application);
            } else {
                SMLog.d("SM_SDK", "Selligent Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while enabling the In App Messages", e);
        }
    }

    /**
     * Enables Notifications
     */
    public void enableNotifications() {
        try {
            // Enabling needs a started SDK; disableNotifications has no such check.
            if (started) {
                if (!getStorageManager().getPreference(application, "NotificationEnabled").equals("true")) {
                    SMLog.i("SM_SDK", "Enabling notifications...");
                    getStorageManager().putPreference(application, "NotificationEnabled", "true");
                    SMEventSetInfo event = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(application, event);
                } else {
                    SMLog.i("SM_SDK", "Notifications already enabled.");
                }
            } else {
                SMLog.d("SM_SDK", "Selligent Mobile SDK is not correctly started! Please check the documentation or contact the support.");
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while enabling the notifications", e);
        }
    }

    /**
     * Executes the notification button's action
     *
     * @param context the Context
     * @param button  the SMNotificationButton object
     * @param message the SMInAppMessage object
     */
    public void executeButtonAction(Context context, SMNotificationButton button, SMInAppMessage message) {
        try {
            getButtonFactory().onButtonClick(context, button, message);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while executing the action of the button", e);
        }
    }

    /**
     * Executes the link's action
     *
     * @param context the Context
     * @param link    the link
     * @param content the SMInAppContent object
     */
    public void executeLinkAction(Context context, SMLink link, SMInAppContent content) {
        try {
            getButtonFactory().onButtonClick(context, link, content);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while executing the action of the link", e);
        }

    }

    HashMap<String, String> filterChangedInfos(HashMap<String, String> map) {
        HashMap<String, String> changedInfos = new HashMap<String, String>();
        StorageManager storageManager = getStorageManager();
        for (Map.Entry<String, String> prop : map.entrySet()) {
            String valueSaved = storageManager.getPreference(application, prop.getKey());
            // A null value in the map throws NullPointerException here.
            if (!prop.getValue().equals(valueSaved)) {
                changedInfos.put(prop.getKey(), prop.getValue());
            }
        }
        return changedInfos;
    }

    /**
     * The SetInfo is built with a callback so that its response can set the device id.
     */
    void sendFirstSetInfo(final SMCallback onComplete) {
        SMLog.d("SM_SDK", "Sending first SetInfo...");
        getWebServiceManager().sendEvent(application, new SMEventSetInfo(new SMCallback() {
            @Override
            public void onError(int statusCode, Exception e) {
                if (onComplete != null) {
                    onComplete.onError(statusCode, e);
                }
            }

            @Override
            public void onSuccess(String result) {
                // The device id is stored before the caller's callback runs.
                storeDeviceId(result);

                if (onComplete != null) {
                    // The caller receives "" rather than the id; the id is read through
                    // getDeviceId.
                    onComplete.onSuccess("");
                }
            }
        }, true));
    }

    public String getDeviceId() {
        String deviceId;
        try {
            // Until a first SetInfo succeeds, this is whatever was last stored; reload resets it
            // to "" on a client change.
            deviceId = getStorageManager().getPreference(application, "SMUniqueID");
        } catch (Exception e) {
            deviceId = "";
            SMLog.e("SM_SDK", "An error occurred while retrieving the stored device id", e);
        }
        return deviceId;
    }

    public String getGCMToken() {
        String gcmToken;
        try {
            gcmToken = getStorageManager().getPreference(application, "RegistrationID");
        } catch (Exception e) {
            gcmToken = "";
            SMLog.e("SM_SDK", "An error occurred while retrieving the stored GCM token", e);
        }
        return gcmToken;
    }

    /**
     * Retrieves all the In-app messages currently stored (already sorted)
     *
     * @param cb calback retrieving the list of SMInAppMessage
     */
    public void getInAppMessages(final SMInAppMessageReturn cb) {
        try {
            createInAppMessageManager().loadSortedMessages(application, new QueueManager.TaskCompleted() {
                @Override
                public void onTaskCompleted(Object result) {
                    if (cb != null) {
                        // The unchecked cast relies on loadSortedMessages passing an ArrayList of
                        // SMInAppMessage.
                        cb.onRetrieve((ArrayList<SMInAppMessage>) result);
                    }

                }
            });
        } catch (Exception e) {
            if (cb != null) {
                cb.onRetrieve(null);
            }
            SMLog.e("SM_SDK", "An error occurred while retrieving the In App Messages", e);
        }
    }

    /**
     * Return the last notification received from the SDK.
     *
     * @return Map containing the notification's id and title if a notification is found, null otherwise;
     */
    public HashMap<String, String> getLastRemotePushNotification() {
        // Returns null both when no notification is cached and when reading it fails.
        HashMap<String, String> info = null;
        try {
            NotificationMessage message = getCacheManager().getNotification();
            if (message != null) {
                info = new HashMap<String, String>();
                info.put("id", message.campaignId);
                info.put("title", message.title);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while retrieving the latest notification", e);
        }

        return info;
    }

    /**
     * Get the Notification Icon color.
     *
     * @return The icon color to use for notification messages.
     */
    public int getNotificationIconColor() {
        return this.notificationIconColor;
    }

    /**
     * Get the Notification Large Icon.
     *
     * @return the Bitmap to display as a large icon.
     */
    public Bitmap getNotificationLargeIcon() {
        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeResource(application.getResources(), notificationLargeIconRes);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while decoding the resource for the notification large icon", e);
        }
        return bmp;
    }

    /**
     * Get the Notification Small Icon.
     *
     * @return The icon to display for notification messages.
     */
    public int getNotificationSmallIcon() {
        return this.notificationSmallIcon;
    }

    public SMObserverManager getObserverManager() {
        if (observerManager == null) {
            observerManager = new SMObserverManager();
        }
        return observerManager;
    }

    /**
     * Returns the display type for push notifications
     *
     * @return the value of the display type
     */
    public SMRemoteMessageDisplayType getRemoteMessagesDisplayType() {
        return remoteMessageDisplayType;
    }

    void retrieveSecurityKey(final SMCallback callback) {
        getWebServiceManager().getSecurityKey(application, new SMCallback() {
            @Override
            public void onError(int statusCode, Exception e) {
                SMLog.e("SM_SDK", "Could not retrieve the security key", e);
                // The callback is called without a null check, so callers must pass one.
                callback.onError(statusCode, e);
            }

            @Override
            public void onSuccess(String result) {
                // A parse failure stores "" as the encryption key, and onSuccess is still called
                // with that empty key.
                String key = parseEncryptionKey(result);
                encryptionKey = key;
                callback.onSuccess(key);
            }
        });
    }

    void fetchFirebaseToken(Context context) {
        if (!doNotFetchToken) {
            try {
                // Older Firebase versions, or minified builds without the method, throw
                // NoSuchMethodException here. It is caught and no token is fetched.
                FirebaseMessaging.class.getMethod("getToken");
                SMLog.i("SM_SDK", "Fetching Firebase token...");
                getFirebaseMessaging().getToken().addOnCompleteListener((task -> {
                    if (!task.isSuccessful()) {
                        SMLog.e("SM_SDK", "Token not retrieved", task.getException());
                        return;
                    }

                    // the token can be null
                    String token = task.getResult();
                    // A null token is only logged; the stored registration is left untouched.
                    if (token != null) {
                        createRegistrationManager().updateToken(context, token);
                    } else {
                        SMLog.d("SM_SDK", "Result of token fetch is null");
                    }
                }));
            } catch (Exception e) {
                SMLog.d("SM_SDK", "Cannot retrieve token using FirebaseMessaging.getInstance().getToken(), Firebase dependency probably too old or the app is minified and a ProGuard rule is missing");
            }
        }
    }

    /**
     * Returns the status of the geolocation
     *
     * @return The status of the geolocation
     */
    public boolean isGeolocationEnabled() {
        if (geolocationConfigured && geolocationAvailable) {
            try {
                // throws if the PlotProjects dependency is missing
                Class.forName("com.plotprojects.retail.android.Plot");
                return Plot.isEnabled();
            } catch (ClassNotFoundException e) {
                SMLog.d("SM_SDK", "WARNING: The SDK tried use geolocation but it cannot find the necessary API. Are you missing a dependency to plot-android from PlotProjects? (cf. document 'Using the SDK')");
            } catch (Exception e) {
                SMLog.e("SM_SDK", "WARNING: an error occured when using the PlotProjects API.", e);
            }
        }
        return false;
    }

    void fetchHuaweiToken(final Context c) {
        // HmsInstanceId.getToken is a blocking call, so it runs on its own thread. Results and
        // errors are only logged or passed to updateToken from that thread.
        if (!doNotFetchToken) {
            // call on background thread
            new Thread() {
                @Override
                public void run() {
                    try {
                        SMLog.i("SM_SDK", "Fetching Huawei token...");

                        // Loading the class first turns a missing HMS dependency into a caught
                        // exception rather than NoClassDefFoundError.
                        Class.forName("com.huawei.hms.aaid.HmsInstanceId");
                        String appId = createAgConnectOptionsBuilder().build(c).getString("client/app_id");
                        String token = getHmsInstanceId(c).getToken(appId, "HCM");
                        SMLog.i("SM_SDK", "Huawei token:" + token);

                        // A null or empty token is ignored.
                        if (token != null && !token.equals("")) {
                            createRegistrationManager().updateToken(c, token);
                        } else {
                            SMLog.d("SM_SDK", "Result of Huawei token fetch is empty");
                        }
                    } catch (NullPointerException e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, this can happen when \"apply plugin: 'com.huawei.agconnect'\" is missing from the app gradle file", e);
                    } catch (ApiException e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, this can happen when you are not connected in AppGallery on the device you are using", e);
                    } catch (Exception e) {
                        SMLog.e("SM_SDK", "Huawei token retrieval failed, a dependency might be missing", e);
                    }
                }
            }.start();
        }
    }

    AGConnectOptionsBuilder createAgConnectOptionsBuilder() {
        return new AGConnectOptionsBuilder();
    }

    ApplicationStateHandler getApplicationStateHandler() {
        if (applicationStateHandler == null) {
            applicationStateHandler = new ApplicationStateHandler();
        }
        return applicationStateHandler;
    }

    /**
     * A new instance is returned on each call, so no state is kept between clicks.
     */
    ButtonFactory getButtonFactory() {
        return new ButtonFactory();
    }

    CacheManager getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }
        return cacheManager;
    }

    String parseEncryptionKey(String result) {
        String key;
        try {
            key = new JSONObject(result).getString("EncryptionKey");
        } catch (Exception e) {
            key = "";
            SMLog.e("SM_SDK", "Error while parsing the json containing the security key", e);
        }
        return key;
    }

    String parseDeviceId(String result) {
        String deviceId;
        try {
            JSONObject jsonObject = new JSONObject(result);
            deviceId = jsonObject.getString("Id");
        } catch (Exception e) {
            deviceId = "";
            SMLog.e("SM_SDK", "Error while parsing the json returned by the SetInfo", e);
        }
        return deviceId;
    }

    DeviceManager createDeviceManager() {
        return new DeviceManager();
    }

    SMEventPushOpened createInAppOpenedEvent(String campaignId, Hashtable<String, String> properties) {
        return new SMEventPushOpened(campaignId, BaseMessage.LogicalType.inAppMessage, properties);
    }

    /**
     * Only logs that this method should not be called anymore.
     *
     * @param context The application context.
     * @deprecated Registration to FCM is managed internally by the Selligent SDK. There's
     * no need for apps to register their devices explicitly.
     */
    @Deprecated
    public void registerDevice(Context context) {
        SMLog.d("SM_SDK", "This method is deprecated and should not be called anymore. "
                + "Registration to Firebase Messaging is managed internally by the Selligent SDK.");
    }

    /**
     * Retrieves the push notification message that corresponds to the given intent.
     *
     * @param intent                       an Intent which may contain a SMNotificationMessage
     * @param notificationMessageRetrieved a callback returning a SMNotificationMessage
     */
    public void retrieveNotificationMessage(@NonNull final Intent intent,
                                            @NonNull final OnSMNotificationMessageRetrieved notificationMessageRetrieved) {
        if (intent == null) {
            SMLog.e("SM_SDK", "The intent cannot be null", new IllegalArgumentException("The intent cannot be null"));
            return;
        }
        if (notificationMessageRetrieved == null) {
            SMLog.e("SM_SDK", "The notificationMessageRetrieved cannot be null", new IllegalArgumentException("The notificationMessageRetrieved cannot be null"));
            return;
        }
        try {
            final Bundle extras = intent.getExtras();
            SMNotificationMessage messageDto = null;
            if (extras != null) {
                messageDto = new SMNotificationMessage(extras);
            }

            // A missing or empty campaign id marks a payload from another sender; neither callback
            // is called then.
            if (messageDto == null || messageDto.campaignId == null || messageDto.campaignId.equals("")) {
                // either the payload is null, or the payload doesn't contains a campaign id -> not a Selligent push
                SMLog.d("SM_SDK", "Not the payload of a Selligent push, nothing is done.");
                return;
            }

            // Messages that need no decryption are returned synchronously. Otherwise the callback
            // runs only after the security key request finishes.
            if (messageDto.needsDecryption) {
                SMLog.i("SM_SDK", "The message needs decrypting");

                // in this case, the provided notificationMessage may not be decrypted yet
                retrieveSecurityKey(new SMCallback() {
                    // The message is built again from the same extras after the key request
                    // returns, rather than reusing the instance built before the key was fetched.
                    @Override
                    public void onSuccess(String result) {
                        // encryption key parsed
                        SMNotificationMessage messageDto = new SMNotificationMessage(extras);

                        // callback
                        notificationMessageRetrieved.onSuccess(messageDto);
                    }

                    @Override
                    public void onError(int code, Exception e) {
                        SMLog.e("SM_SDK", "Error while retrieving the security key", e);
                        notificationMessageRetrieved.onError(e);
                    }
                });
            } else {
                // no need to decrypt
                notificationMessageRetrieved.onSuccess(messageDto);
            }

        } catch (Exception e) {
            notificationMessageRetrieved.onError(e);
        }
    }

    SMEventPushOpened createContentOpenedEvent(String contentId, Hashtable<String, String> properties, SMInAppContent.DisplayMode mode) {
        return new SMEventPushOpened(contentId, properties, mode);
    }

    /**
     * Sends an event to the Selligent Platform to activate a workflow
     *
     * @deprecated You should now use sendSMEvent which will prevent sending custom events if the parameters are the same as the ones previously sent
     */
    @Deprecated
    public void sendEvent(SMEvent event) {
        // This sends the event directly and skips the custom event de-duplication done in
        // sendSMEvent.
        getWebServiceManager().sendEvent(application, event);
    }


    /**
     * Prevent user to send the same custom event if the parameters hasn't change
     *
     * @param event the SMEvent to send
     */
    public void sendSMEvent(SMEvent event) {
        try {
            // Only user custom events that carry Data are de-duplicated; every other event, and a
            // custom event with null Data, goes straight to sendEvent. The last sent value of each
            // Data key is kept in the "SMEventParams" preferences, which reload clears when the
            // client id changes, so the first event for a new client always goes out.
            if (event.action == SMEventActionEnum.UserCustomEvent && event.Data != null) {
                SharedPreferences prefs = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();


                boolean sameParameters = true;

                // A key never sent before is compared with "", so a new key with an empty value
                // counts as unchanged. For example, sending {a:"1"} stores a=1 and sends. Sending
                // {a:"1"} again is skipped. Sending {a:"1", b:"2"} sends and stores only b. A null
                // value throws here, and the catch logs it without sending.
                for (HashMap.Entry<String, String> entry : event.Data.entrySet()) {
                    if (!entry.getValue().equals(prefs.getString(entry.getKey(), ""))) {
                        ed.putString(entry.getKey(), entry.getValue());
                        sameParameters = false;
                    }
                }
                if (sameParameters) {
                    SMLog.i("SM_SDK", "No value changed since the last time they were sent so this custom event will not be sent");
                    return;
                }
                // Changed values are written only when at least one differs. They are written
                // before sendEvent runs, so if sendEvent throws, the same values are still treated
                // as already sent next time.
                ed.apply();
            }
            getWebServiceManager().sendEvent(application, event);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while sending an event", e);
        }
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    /**
     * Sets the button as clicked for a push notification message.
     *
     * @param notificationMessage a SMNotificationMessage which must have been received before calling
     *                            this method (with SMManager.setNotificationMessageAsReceived)
     * @param notificationButton  the button that was clicked for the notification message
     */
    public void setButtonAsClicked(@NonNull SMNotificationMessage notificationMessage,
                                   @NonNull SMNotificationButton notificationButton) {

        if (notificationMessage == null) {
            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
            return;
        }
        if (notificationButton == null) {
            SMLog.e("SM_SDK", "notificationButton cannot be null", new IllegalArgumentException("notificationButton cannot be null"));
            return;
        }
        try {
            SMEventButtonClick buttonClickEvent = new SMEventButtonClick(notificationButton.id, notificationButton.label, notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.properties, notificationButton.data);
            sendSMEvent(buttonClickEvent);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
        }
    }

    /**
     * Sets the firebase token and sends it if changed
     *
     * @param token the firebase token
     */
    public void setFirebaseToken(String token) {
        try {
            createRegistrationManager().updateToken(application, token);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occured while seeting the token", e);
        }
    }

    /**
     * Tells the Selligent platform that the in-app content has been seen
     *
     * @param smInAppContent the In-App Content object
     */
    public void setInAppContentAsSeen(SMInAppContent smInAppContent) {
        try {
            // The opened event is sent only for content not yet marked viewed.
            if (!smInAppContent.seen) {
                // handle in-app content
                getInAppContentManager().markAsViewed(application, smInAppContent);

                SMEventPushOpened eventOpened = createContentOpenedEvent(smInAppContent.campaignId, smInAppContent.properties, smInAppContent.displayMode);
                getWebServiceManager().sendEvent(application, eventOpened);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App Content as seen", e);
        }
    }

    /**
     * Tells the platform that the in-app messages have been seen
     *
     * @param smInAppMessage the In-App Content object
     */
    public void setInAppMessageAsSeen(SMInAppMessage smInAppMessage) {
        try {
            // The opened event is sent only for a message not yet marked seen.
            if (!smInAppMessage.seen) {
                InAppMessageManager manager = createInAppMessageManager();
                manager.markRead(application, smInAppMessage);

                SMEventPushOpened eventOpened = this.createInAppOpenedEvent(smInAppMessage.id, smInAppMessage.properties);
                getWebServiceManager().sendEvent(application, eventOpened);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App message as seen", e);
        }
    }

    /**
     * Marks the specified in-app message as "UnRead"
     *
     * @param smInAppMessage the In-App Message object
     */
    public void setInAppMessageAsUnseen(SMInAppMessage smInAppMessage) {
        try {
            if (smInAppMessage.seen) {
                InAppMessageManager manager = createInAppMessageManager();
                manager.markUnread(application, smInAppMessage);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while marking the In App message as unseen", e);
        }
    }

    /**
     * Set a callback function so it is called every time it is needed to display a notification.
     *
     * @param notificationCallback Your object: implement SMNotificationCallback.
     * @deprecated This method is deprecated.
     */
    @Deprecated
    public void setNotificationCallback(SMNotificationCallback notificationCallback) {
        this.notificationCallback = notificationCallback;
    }

    SMNotificationCallback getNotificationCallbackHolder() {
        return new SMNotificationCallbackHolder(notificationCallback);
    }

    /**
     * Particularly for the icon used in the Android Wear Notification.
     *
     * @param color the color of the icon.
     */
    public void setNotificationIconColor(int color) {
        this.notificationIconColor = color;
    }

    /**
     * Particularly for the large icon used in the Android Notification.
     *
     * @param icon the resource int of the drawable that you may want to use.
     */
    public void setNotificationLargeIcon(int icon) {
        this.notificationLargeIconRes = icon;
    }

    /**
     * Sets the notification message as having been received by the app
     *
     * @param notificationMessage the notification message
     */
    public void setNotificationMessageAsReceived(@NonNull SMNotificationMessage notificationMessage) {
        if (notificationMessage == null) {
            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
            return;
        }
        try {
            SMEventPushReceived eventReceived = new SMEventPushReceived(notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.properties);
            sendSMEvent(eventReceived);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
        }
    }

    /**
     * Sets the notification message as having been seen by the user
     *
     * @param notificationMessage the notification message
     */
    public void setNotificationMessageAsSeen(@NonNull SMNotificationMessage notificationMessage) {
        if (notificationMessage == null) {
            SMLog.e("SM_SDK", "notificationMessage cannot be null", new IllegalArgumentException("notificationMessage cannot be null"));
            return;
        }
        try {
            SMEventPushOpened eventOpened = new SMEventPushOpened(notificationMessage.campaignId, notificationMessage.logicalType, notificationMessage.properties);
            sendSMEvent(eventOpened);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred when sending the pushReceived event", e);
        }
    }

    /**
     * Particularly for the icon used in the Android Notification. Must be a
     * transparent and white .png or better a vector image.
     * Default is R.drawable.ic_stat_name.
     *
     * @param icon the resource int of the drawable that you may want to use.
     */
    public void setNotificationSmallIcon(int icon) {
        notificationSmallIcon = icon;
    }

    FirebaseMessaging getFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    HmsInstanceId getHmsInstanceId(Context context) {
        return HmsInstanceId.getInstance(context);
    }

    InAppContentManager getInAppContentManager() {
        if (inAppContentManager == null) {
            inAppContentManager = new InAppContentManager();
        }
        return inAppContentManager;
    }

    /**
     * A new instance is returned on each call, so each caller gets its own manager.
     */
    InAppMessageManager createInAppMessageManager() {
        return new InAppMessageManager();
    }

    /**
     * This is created lazily from application, so application must already be set.
     */
    NotificationManagerCompat getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(application);
        }
        return notificationManager;
    }

    NotificationMessageDisplayer getNotificationMessageDisplayer() {
        return new NotificationMessageDisplayer();
    }

    PermissionManager createPermissionManager() {
        return new PermissionManager();
    }

}
