/*
 * Builds explicit intents for the sign-in and sign-up screens and lets a Client query or change
 * the sign-in state through the ChiliService it is bound to. Either screen's activity class can be
 * replaced at runtime through the static setters. Those classes and the autoLogin flag are static
 * state read each time an intent is built, so a setter only affects intents built after it runs.
 * signOut, isSignedIn and getAccount fall back to doing nothing, false and null when the client
 * holds no service.
 */
package tv.chili.common.android.libs;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import timber.log.Timber;

import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity;
import tv.chili.common.android.libs.exceptions.ChiliServiceException;

public class Api {

    private static final String TAG = Api.class.getSimpleName();
    /**
     * Both screens default to CoreAuthenticationActivity until a setter replaces them.
     */
    private static Class<? extends Activity> signInActivityClass = CoreAuthenticationActivity.class;
    private static Class<? extends Activity> signUpActivityClass = CoreAuthenticationActivity.class;
    /**
     * Defaults to false and only changes through the two-argument setSignUpActivity; it reaches
     * the screen as the AUTO_LOGIN extra of the sign-up intent.
     */
    private static boolean autoLogin;
    public static final String AUTO_LOGIN = "auto_login";

    public static Intent getSignInIntent(@NonNull final Context context) {
        Timber.i("SignIn activity intent required.");
        final Intent signInIntent = IntentFactory.build(
                context,
                signInActivityClass
        );
        signInIntent.setAction(Intent.ACTION_VIEW);
        // setFlags replaces any existing flags; NEW_TASK is what allows the intent to be started
        // from a non-activity Context such as a service or the application.
        signInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pinning the package keeps the intent resolving inside the calling app.
        signInIntent.setPackage(context.getPackageName());
        return signInIntent;
    }

    /**
     * Same intent as getSignInIntent but without FLAG_ACTIVITY_NEW_TASK, so the screen opens in
     * the caller's task; the caller then needs an activity Context to start it.
     */
    public static Intent getSignInIntentWithoutNewTaskFlag(@NonNull final Context context) {
        Timber.i("SignIn activity intent required.");
        final Intent signInIntent = IntentFactory.build(
                context,
                signInActivityClass
        );
        signInIntent.setAction(Intent.ACTION_VIEW);
        signInIntent.setPackage(context.getPackageName());
        return signInIntent;
    }

    public static Intent getSignUpIntent(@NonNull final Context context) {
        Timber.i("SignIn activity intent required.");
        final Intent signUpIntent = IntentFactory.build(
                context,
                signUpActivityClass
        );
        signUpIntent.setAction(Intent.ACTION_VIEW);
        signUpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        signUpIntent.setPackage(context.getPackageName());
        // The flag stored by the last setSignUpActivity call is copied in when the intent is
        // built, not when it is started.
        signUpIntent.putExtra(AUTO_LOGIN, autoLogin);

        return signUpIntent;
    }

    public static Client startChiliService(@NonNull final Context context) throws ChiliServiceException {
        Timber.i("Start a new connection with the ChiliService.");
        // The returned Client holds no service until the system passes a binder to its
        // onServiceConnected, so getChiliService returns null before that.
        return new Client();
    }

    public static void stopChiliService(@NonNull final Context context,
                                        @NonNull final Client client) {
        Timber.i("Stop a connection with the ChiliService.");
    }

    public static void signOut(final Client client) {
        Timber.i("Require the user sign out to the ChiliService.");
        // client must be non-null; while it is unbound or disconnected the service is null and the
        // call does nothing.
        ChiliService chiliService = client.getChiliService();
        if (chiliService != null) {
            chiliService.signOut();
        }
    }

    public static boolean isSignedIn(final Client client) {
        Timber.i("Check the user sign in status into the ChiliService.");
        ChiliService chiliService = client.getChiliService();
        if (chiliService != null) {
            return chiliService.isSignedIn();
        }

        return false;
    }

    public static Account getAccount(final Client client) {
        Timber.i("Check the user sign in status into the ChiliService.");
        ChiliService chiliService = client.getChiliService();
        if (chiliService != null) {
            return chiliService.getAccount();
        }

        return null;
    }

    public static void setSignInActivity(Class<? extends Activity> signInActivity) {
        Api.signInActivityClass = signInActivity;
    }

    public static void setSignUpActivity(Class<? extends Activity> signUpActivity) {
        // Resets autoLogin to false, dropping any true set by an earlier two-argument call.
        Api.setSignUpActivity(signUpActivity, false);
    }

    public static void setSignUpActivity(Class<? extends Activity> signUpActivity, boolean autoLogin) {
        Api.signUpActivityClass = signUpActivity;
        Api.autoLogin = autoLogin;
    }

    /**
     * Single point where the explicit intents above are created from a Context and an activity
     * class.
     */
    public static class IntentFactory {

        public static Intent build(@NonNull final Context context,
                                   @NonNull final Class<?> userActivityClass) {
            return new Intent(context, userActivityClass);
        }
    }

}
