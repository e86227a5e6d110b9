/*
 * Keeps a Firebase messaging token in shared preferences that onCreate loads. The sync action
 * fetches and stores a token only when none is saved. The refresh action deletes the saved token
 * first, so that the sync fetches a new one. The service stops itself when started without an
 * intent or a network, when no account exists after a sync, and on destroy.
 */
package tv.chili.common.android.libs.firebase;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.NetworkUtils;
import tv.chili.services.preferences.ChiliPreferenceManager;

@AndroidEntryPoint
public class FirebaseRegisterService extends Hilt_FirebaseRegisterService {

    public static final String KEY_FIREBASE_TOKEN = "firebase_token";
    public static final String KEY_ACTION_SYNC_TOKEN = "sync_token";
    public static final String KEY_ACTION_REFRESH_TOKEN = "refresh_token";

    @Inject
    protected Locale locale;

    @Inject
    protected ChiliAccountManager chiliAccountManager;

    /**
     * Stays null until onCreate runs, so both token methods depend on onCreate having been called
     * first.
     */
    private SharedPreferences prefs;

    public FirebaseRegisterService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.i("Create Chili Firebase service.");

        prefs = ChiliPreferenceManager.Companion.getMultiProcessSharedPreferences(this);
    }

    @Override
    public IBinder onBind(@NotNull Intent intent) {
        super.onBind(intent);
        // Returns null, so a bindService caller receives no IBinder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Stop the service when there is no intent or no network connection
        if (!(intent != null && NetworkUtils.isNetworkConnected(this))) {
            stopFirebaseService();
        }

        // START_NOT_STICKY tells Android not to recreate the service after it is killed unless
        // start intents are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public void fireCommand(Intent intent, int flags, String action, int startId, int restartId) {
        // Any action other than the two keys matches no case and does nothing.
        switch (action) {
            case KEY_ACTION_SYNC_TOKEN: {
                syncFirebaseToken();
                break;
            }
            case KEY_ACTION_REFRESH_TOKEN: {
                refreshFirebaseToken();
                break;
            }
        }
    }

    public void syncFirebaseToken() {
        // Get firebase token in case there is one saved
        String savedFirebaseToken = prefs.getString(KEY_FIREBASE_TOKEN, null);

        // If there is no firebase token previously saved, retrieve it from firebase
        if (TextUtils.isEmpty(savedFirebaseToken)) {
            // A fetch happens only when no non-empty token is saved; a stored token is kept, which
            // is why refreshFirebaseToken removes it first.
            Task<String> task = FirebaseMessaging.getInstance().getToken();
            String firebaseToken = task.getResult();
            // An empty result logs an error and returns before the account check, so the service
            // is not stopped on this path.
            if (TextUtils.isEmpty(firebaseToken)) {
                Timber.e("Firebase token is null or empty.");
                return;
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(KEY_FIREBASE_TOKEN, firebaseToken);
                editor.apply();
                Timber.i("Firebase token saved.");
            }
        }

        // Runs whether the token was already saved or has just been stored.
        if (chiliAccountManager.getAccount() == null) {
            stopFirebaseService();
        }
    }

    private void refreshFirebaseToken() {
        Timber.i("Refresh firebase token requested");
        SharedPreferences.Editor editor = prefs.edit();
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // syncFirebaseToken call that follows already sees no token and fetches a new one.
        editor.remove(KEY_FIREBASE_TOKEN);
        editor.apply();
        syncFirebaseToken();
    }

    @Override
    public void onDestroy() {
        stopFirebaseService();
        super.onDestroy();
    }

}
