/*
 * Wraps Android system services and intents for the SDK. It checks connectivity and notification
 * permission, reads the locale, and launches apps, URLs, the dialer, SMS, email, wallet passes and
 * the store page. The two system managers are fetched lazily on first use and cached in fields, so
 * they come from the context passed to that first call. The intent-launching methods catch a
 * missing handler and log it, and some fall back to another route. openApp goes to openPlayStore,
 * which falls back to a web store page through openUrl, and openWalletPass also retries with
 * openUrl.
 */
package com.selligent.sdk;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Class in charge of managing the device, i.e. all device related
 * operation should be done thanks to methods of this class.
 */
@SuppressWarnings("WeakerAccess")
class DeviceManager {

    /**
     * Cached after the first getConnectivityManager call and never refreshed; later context
     * arguments are ignored once it is set.
     */
    private ConnectivityManager connectivityManager;
    private NotificationManagerCompat notificationManager;

    ConnectivityManager getConnectivityManager(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    NotificationManagerCompat getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(context);
        }
        return notificationManager;
    }

    String getPlatformName() {
        return "Android";
    }

    static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    Intent newIntent() {
        return new Intent();
    }

    /**
     * Below API 24 the single deprecated locale field is read; from 24 on the first entry of the
     * locale list is used. Both return Locale.toString text such as "en_US".
     */
    @SuppressWarnings("deprecation")
    String getLocale(Context context) {

        if (getSdkInt() < Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().locale.toString();
        } else {
            return getLocaleForNougatAndOver(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private String getLocaleForNougatAndOver(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toString();
    }

    boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = getConnectivityManager(context);

        // Only the currently active network is checked; a null capabilities result counts as no
        // network.
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());

        // The active network must provide internet access
        return networkCapabilities != null && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * appId is a package name; if it has no launch intent, for example because it is not
     * installed, the store page for it is opened instead.
     */
    void openApp(Context context, String appId) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(appId);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            openPlayStore(context, appId);
        }
    }

    /**
     * The URL is not validated; any exception from startActivity is only logged, so callers get no
     * failure signal.
     */
    void openUrl(Context context, String url) {
        Intent intent = newIntent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SMLog.d("SM_SDK", "No app found to open this URL");
        }
    }

    void dialPhone(Context context, String phone) {
        Intent intent = newIntent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SMLog.d("SM_SDK", "No app found to execute a phone call");
        }
    }

    void sendEmail(Context context, String email) {
        Intent intent = newIntent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        // Only this method adds FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a
        // non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SMLog.d("SM_SDK", "No app found to send an email");
        }
    }

    boolean canShowNotifications(Context context) {
        NotificationManagerCompat notificationManagerCompat = getNotificationManager(context);

        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return false;
        } else {
            // The SDK's notification channel can also be disabled individually
            NotificationChannel notificationChannel = notificationManagerCompat.getNotificationChannel(SMManager.notificationChannelId == null ? "SMChannel001" : SMManager.notificationChannelId);
            // A channel that does not exist is treated as allowed; only an existing channel with
            // importance NONE blocks notifications.
            return (notificationChannel == null || notificationChannel.getImportance() != NotificationManagerCompat.IMPORTANCE_NONE);
        }
    }

    void openWalletPass(Context context, String passUrl) {
        Intent intent = newIntent();
        intent.setAction(Intent.ACTION_VIEW);
        // The pkpass MIME type targets a wallet app; if none handles it, the plain URL is opened
        // instead, for example in a browser.
        intent.setDataAndType(Uri.parse(passUrl), "application/vnd-com.apple.pkpass");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            openUrl(context, passUrl);
        }
    }

    void openPlayStore(Context context, String packageName) {
        try {
            // Tries the store app's market scheme first; if no app handles it, the same package
            // page is opened over http through openUrl.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            openUrl(context, "http://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    void sendSms(Context context, String phone) {
        Intent intent = newIntent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("sms:" + phone));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SMLog.d("SM_SDK", "No app found to send an SMS");
        }
    }

}
