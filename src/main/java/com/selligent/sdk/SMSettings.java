package com.selligent.sdk;

import androidx.annotation.NonNull;

/**
 * Options for configuring the SDK. The channel defaults equal the literals SMNotificationManager
 * falls back to: "SMChannel001" as id and "SMDefaultChannel" as name. A name equal to
 * "SMDefaultChannel" is never written onto an existing channel, and an empty description never
 * replaces an existing one, so keeping these defaults leaves an existing channel's name and
 * description as they are.
 */
@SuppressWarnings("WeakerAccess")
public class SMSettings {
    /**
     * ClientId, PrivateKey, WebServiceUrl and GoogleApplicationId start as null; every other field
     * carries the default shown.
     */
    public SMSettings() {
    }

    /**
     * The List Id. This value is mandatory.
     * */
    public String ClientId;

    /**
     * The private key towards all web services. It is case sensitive. This value is mandatory.
     * */
    public String PrivateKey;

    /**
     * The url of the web services that should be queried by this instance of the sdk. This url should contain the version.
     */
    public String WebServiceUrl;

    /**
     * The firebase sender id. This value is not mandatory, but will make it possible
     * to differentiate the different google projects that can connect to your marketing cloud account.
     */
    @Deprecated
    public String GoogleApplicationId;

    /**
     * Settings to be used to override the SDK's navigation behavior inside the WebView.
     */
    public SMWebViewNavigationOverride WebViewNavigationOverride = null;

    /**
     * The id of the channel that will be used to show the notification.
     * However, this id must be uniquely linked to the current app;
     * if you were using a variable channel id again, you MUST always use the same.
     */
    @NonNull
    public String NotificationChannelId = "SMChannel001";

    /**
     * Name of the channel that will be used to show the notification.
     * This will be displayed in the global android settings for the application.
     */
    @NonNull
    public String NotificationChannelName = "SMDefaultChannel";

    /**
     * Description of the channel that will be used to show the notification.
     * This will be displayed when you click on i in the global
     * android settings for the application, for this channel.
     */
    @NonNull
    public String NotificationChannelDescription = "";

    /**
     * The theme of the receiver library
     * @deprecated You have to edit the theme in the styles.xml file of your project.
     */
    @Deprecated
    public SMThemeCategories Theme = SMThemeCategories.DeviceDefault;

    /**
     * The interval in which the cache will be cleared
     * */
    public SMClearCache ClearCacheIntervalValue = SMClearCache.Auto;

    /**
     * The refresh type of the inapp messages
     * null if each request run
     * */
    public SMInAppRefreshType InAppMessageRefreshType = null;

    /**
     * The refresh type of the inapp contents
     * null if each request run
     * */
    public SMInAppRefreshType InAppContentRefreshType = null;

    /**
     * Indicates if we should configure the geolocation
     * */
    public boolean ConfigureGeolocation = false;

    /**
     * How the notifications should be displayed if the application is in the background / not opened at the time of reception. See {@link SMRemoteMessageDisplayType}
     */
    public SMRemoteMessageDisplayType RemoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;

    /**
     * Use this boolean to make the SDK load its cache asynchronously during initialization.
     *
     * The initialization of the SDK and the getInstance() method will return faster, but if you make calls,
     * related to the SDK (e.g. : inspectLayer()), before the cache is loaded then those actions will not be performed
     *
     * We advise you to have Events notification configured to know when the SDK has finished the initialization and that cache is loaded.
     * Events Token, DeviceId are fired after the initialization of the SDK.
     *
     * This setting should be false if you plan on calling the getInstance / inspectLayer method of the SDK at an early stage
     * of your Android application (especially if running in the background).
     */
    public boolean LoadCacheAsynchronously = false;

    /**
     * Use this boolean to disable the fetching of the token at launch (only used by dedicated delegate call)
     * */
    public boolean DoNotFetchTheToken = false;

    /**
     * Use this boolean to disable getFirebaseMessageFromIntent() method to be called
     * */
    public boolean DoNotListenToThePush = false;

    /**
     * Boolean to enable or not SDK notifications
     * */
    public boolean EnableNotifications = true;

    /**
     * Boolean to add or not In App Messages from push in In app message list
     * */
    public boolean AddInAppMessageFromPushToInAppMessageList = false;
}
