/*
 * Bound Android service that keeps the signed-in account through ChiliAccountManager and relays
 * authorization and user events to registered OnChiliClientEventListener objects such as Client.
 * onCreate builds the listener list and registers this service as the view of
 * AuthorizationService, which then calls the UserView methods; onDestroy undoes both. onBind hands
 * out one binder that exposes this instance to in-process callers. Most relay loops catch
 * exceptions per listener, log them and show a generic toast, so one failing listener does not
 * stop the others.
 */
package tv.chili.common.android.libs;

import android.accounts.Account;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.scopes.ServiceScoped;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.listeners.OnChiliClientEventListener;
import tv.chili.common.android.libs.messaging.ToastExtKt;
import tv.chili.common.android.libs.models.AccessToken;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.User;
import tv.chili.common.android.libs.user.AccountStorageException;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.user.NScreen;
import tv.chili.common.android.libs.user.UserView;

@AndroidEntryPoint
@ServiceScoped
public class ChiliService extends Hilt_ChiliService implements UserView {

    /**
     * Created on first bind and reused for every later bind.
     */
    private ChiliServiceBinderImpl chiliServiceBinder;
    /**
     * Exists only between onCreate and onDestroy, so register, unregister and every relay loop
     * must run inside that window.
     */
    private List<OnChiliClientEventListener> userServiceCallbacks;
    @Inject
    ChiliAccountManager chiliAccountManager;
    @Inject
    ChiliAccessTokenManager chiliAccessTokenManager;
    @Inject
    Locale locale;
    @Inject
    AuthorizationService authorizationService;

    @Override
    public void onCreate() {
        // Must run first: with Hilt, the superclass onCreate injects the fields, and
        // authorizationService is used two lines below.
        super.onCreate();
        userServiceCallbacks = new ArrayList<>();
        Timber.i("Create the CHILI service.");
        authorizationService.registerAuthorizationView(this);
    }

    /**
     * Synchronized so that two concurrent binds cannot each create a binder.
     */
    public synchronized IBinder onBind(Intent intent) {
        Timber.i("Bind the CHILI service (intent: %s).", intent);
        if (null == chiliServiceBinder) {
            Timber.d("New CHILI service binder created.");
            chiliServiceBinder = new ChiliServiceBinderImpl(this);
        }
        return chiliServiceBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        Timber.i("Rebind the CHILI service (intent: %s).", intent.getAction());
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Timber.i("Unbind the CHILI service (intent: %s).", intent);
        return super.onUnbind(intent);

    }

    @Override
    public void onDestroy() {
        Timber.i("Stop the CHILI service.");
        authorizationService.unregisterAuthorizationView(this);
        // Cleared before release so no listener is reachable from this service after it is
        // destroyed.
        userServiceCallbacks.clear();
        userServiceCallbacks = null;
        super.onDestroy();
    }

    /*
        Registers a listener that is notified of user and authorization events.

        @param callback listener to be notified
        */
    public synchronized void registerUserServiceCallbacks(OnChiliClientEventListener callback) {
        // Duplicates are kept, so a listener added twice is notified twice and needs two
        // unregister calls to be removed.
        userServiceCallbacks.add(callback);
    }

    /*
        Unregisters a listener previously registered for user and authorization events.

        @param callback listener to be removed
        */
    public synchronized void unregisterUserServiceCallbacks(OnChiliClientEventListener callback) {
        userServiceCallbacks.remove(callback);
    }

    /*
    Logout current user from device
     */
    public void signOut() {
        // Removes the stored account, then runs onUserInfoReceived(null), which skips the storage
        // update and tells every listener the user is now null.
        chiliAccountManager.removeAccount();
        onUserInfoReceived(null);
    }

    /*
    Return true if a user already is sign in
     */
    public boolean isSignedIn() {
        return null != chiliAccountManager.getAccount();
    }

    /*
    Get current sign in account
     */
    public Account getAccount() {
        return chiliAccountManager.getAccount();
    }

    public void grantServiceAccess(@NonNull final String username,
                            @NonNull final AccessToken accessToken, final String scope) {
        // Logs a masked placeholder instead of the real username and token.
        Timber.i("User access authorization to the CHILI service granted (username: %s, accessToken: $accessToken).",
                "xxxx@xxxx");

        try {
            // The account is stored before any listener is told; if storing fails, a GENERIC_ERROR
            // ApiError with the localized generic message goes to notifyAccessDenied with scope
            // CHILI and no listener receives the grant.
            chiliAccountManager.addAccount(username, accessToken);
        } catch (AccountStorageException e) {
            Timber.e(e, "Cannot save the user credential into the Android device (username: %s, accessToken: %s).",
                    "xxxx@xxxx", "xxxx");

            final ApiError apiInternalError = ApiError.newInstance();
            apiInternalError.setError("GENERIC_ERROR");
            apiInternalError.setErrorDescription(getString(R.string.ctb_generic_error_message));
            notifyAccessDenied(apiInternalError, "CHILI");
            return;
        }

        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
            try {
                listener.grantServiceAccess(accessToken, scope);
            } catch (Exception e) {
                Timber.e(e, "Cannot notify the CHILI billing service access granted to the listener: %s",
                        listener);
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    public void notifyAccessDenied(@NonNull final ApiError apiError, String scope) {
        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
        }
    }

    public void grantNScreenServiceAccess(NScreen nScreen) {
        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
            try {
                listener.grantNScreenServiceAccess(nScreen);
            } catch (Exception e) {
                Timber.e(e, "Cannot notify the CHILI billing service NScreen access granted to the listener: %s",
                        listener);
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onUserInfoReceived(User user) {
        // Only a non-null user is written to the account; a storage failure is logged and the
        // listeners are still notified with that user.
        if (null != user) {
            try {
                chiliAccountManager.updateAccountInfo(user);
            } catch (AccountStorageException e) {
                Timber.e(e);
            }
        }

        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
            try {
                listener.notifyUserInformationUpdated(user);
            } catch (Exception e) {
                Timber.e(e, "Cannot notify the CHILI service access granted to the listener: %s",
                        listener);
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onUserInfoUpdated(User user) {
        // Unlike onUserInfoReceived, this path does not touch the stored account; it only forwards
        // the user.
        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
            try {
                listener.notifyUserInformationUpdated(user);
            } catch (Exception e) {
                Timber.e(e, "Cannot notify the CHILI service user created to the listener: %s",
                        listener);
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void notifyUserInfoError(ApiError apiError) {
        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
            try {
                listener.notifySyncUserError(apiError);
            } catch (Exception e) {
                Timber.e(e, "Cannot notify the CHILI service access granted to the listener: %s",
                        listener);
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onUserInfoCreated(User user) {
        // Reported to listeners as an ordinary user-information update.
        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
            try {
                listener.notifyUserInformationUpdated(user);
            } catch (Exception e) {
                Timber.e(e, "Cannot notify the CHILI service user created to the listener: %s",
                        listener);
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void notifyUserCreatedError(ApiError apiUserCreatedError) {
        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
            try {
                listener.notifyUserInfoCreatedError(apiUserCreatedError);
            } catch (Exception e) {
                Timber.e(e, "Cannot notify the CHILI billing service user created error to the listener: %s",
                        listener);
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void notifyServiceAuthorizationError(ApiError apiAuthorizationError) {
        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
        }
    }

    @Override
    public void notifyBillingServiceAuthorizationError(final ApiError apiAuthorizationError) {
        Timber.w(apiAuthorizationError, "Authorization error received.");

        for (final OnChiliClientEventListener listener : userServiceCallbacks) {
            try {
                // Listeners receive only the resolution intent carried by the error; Client stops
                // asking further listeners once one returns true.
                listener.notifyAuthorizationRequired(apiAuthorizationError.getResolutionIntent());
            } catch (Exception e) {
                Timber.e(e, "Cannot notify the CHILI billing service authorization request to the listener: %s",
                        listener);
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    public void getStatusService() {

    }

    /**
     * Returns the service object itself, so a caller in the same process can call its methods
     * directly.
     */
    public static class ChiliServiceBinderImpl extends Binder {

        private final ChiliService chiliService;

        public ChiliServiceBinderImpl(final ChiliService chiliService) {
            this.chiliService = chiliService;
        }

        public ChiliService getService() {
            return chiliService;
        }
    }
}
