/*
 * Exposes an Android account authenticator through a bound service. onCreate builds a
 * UserDataAccountAuthenticator through the factory, onBind hands the system that authenticator's
 * binder, and onDestroy drops the reference. The authenticator refuses to add a second account of
 * a type that already has one. Otherwise it returns a sign-in intent that carries the request
 * details and the response callback. Token requests are answered from the account manager's cached
 * token when one is present, and otherwise with an intent to sign in again. Editing properties,
 * confirming or updating credentials, and checking features are logged as not allowed and return
 * null.
 */
package tv.chili.userdata.android.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import dagger.hilt.android.AndroidEntryPoint;

import timber.log.Timber;

import tv.chili.common.android.libs.Api;
import tv.chili.common.android.libs.messaging.ToastExtKt;
import tv.chili.userdata.android.R;

/**
 * Account authenticator service used by the android system to authenticate CHILI user.
 */
@AndroidEntryPoint
public class AuthenticatorService extends Hilt_AuthenticatorService {

    /**
     * Account type flag used by {@link AbstractAccountAuthenticator} operations.
     */
    public static final String EXTRA_ACCOUNT_TYPE = "account_type";
    /**
     * Authentication type flag used by {@link AbstractAccountAuthenticator} operations.
     */
    public static final String EXTRA_AUTH_TYPE = "authentication_type";
    /**
     * Filter flags used by {@link AbstractAccountAuthenticator} operations.
     */
    public static final String EXTRA_FEATURES = "features";
    /**
     * Filter flags used by {@link AbstractAccountAuthenticator} operations.
     */
    public static final String EXTRA_OPTIONS = "options";
    /**
     * New account flag used by {@link AbstractAccountAuthenticator} operations.
     */
    public static final String EXTRA_NEW_ACCOUNT = "add_new_account";
    /**
     * Username flag used by {@link AbstractAccountAuthenticator} operations.
     */
    public static final String EXTRA_USERNAME = "username";

    /**
     * The account authenticator used by the android system to authenticate CHILI user. It is initialize
     * when the service is created.
     */
    private UserDataAccountAuthenticator billingAccountAuthenticator;

    /**
     * Get notified when the service is created to create the account authenticator instance.
     */
    @Override
    public void onCreate() {
        // super.onCreate must run first, because the Hilt base class performs its injection there
        // before this service does any work of its own.
        super.onCreate();
        Timber.i("Start the CHILI billing authenticator service.");
        // onBind reads this field, so a bind that arrives while it is still null yields a null
        // binder instead of an authenticator.
        this.billingAccountAuthenticator =
                UserDataAccountAuthenticatorFactory.newInstance(this);
    }

    /**
     * Properly destroy the CHILI billing account ctb_authenticator.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.i("Stop the CHILI billing ctb_authenticator service.");
        // With the reference cleared, a later onBind on this instance returns null rather than the
        // binder of a discarded authenticator.
        this.billingAccountAuthenticator = null;
    }

    /**
     * Bind the account authentication service.
     *
     * @param intent used to bind to the account manager service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // The null check covers the time before onCreate and after onDestroy, when the system is
        // offered no binder at all.
        return (null != billingAccountAuthenticator) ? billingAccountAuthenticator.getIBinder() : null;
    }

    /**
     * Implement the CHILI account ctb_authenticator used to authenticate CHILI user.
     */
    public static class UserDataAccountAuthenticator
            extends AbstractAccountAuthenticator {

        /**
         * The service context.
         */
        private final Context context;

        /**
         * @param context the context used by the service.
         */
        public UserDataAccountAuthenticator(final Context context) {
            super(context);
            // The context is kept for every later lookup: the AccountManager, the main looper for
            // the toast, string resources and the sign-in intent.
            this.context = context;
        }

        @Override
        public Bundle editProperties(
                final AccountAuthenticatorResponse response,
                final String accountType) {
            Timber.e("Edit properties not allowed.");
            // No Bundle is produced for the caller; the log entry is the only trace of the refused
            // request.
            return null;
        }

        /**
         * {@inheritDoc}
         *
         * Only one account of the given type is allowed.
         */
        @Override
        public Bundle addAccount(final AccountAuthenticatorResponse response,
                                 final String accountType,
                                 final String authTokenType,
                                 final String[] requiredFeatures,
                                 final Bundle options) throws NetworkErrorException {
            Timber.i("Add a new chili account (accountType: %s, authTokenType: %s, requiredFeatures: %s, options: %s).",
                     accountType,
                     authTokenType,
                     requiredFeatures,
                     options);
            final AccountManager accountManager = AccountManager.get(context);
            // The lookup is by type alone, so an existing account of any name blocks a new one.
            final Account[] accounts = accountManager.getAccountsByType(accountType);
            // Only the first entry is examined, and an empty or null array means no account
            // exists. For example, with one account of this type already registered, the length is
            // 1, billingAccount is that account, and the rejection branch runs.
            Account billingAccount = accounts != null && accounts.length > 0 ? accounts[0] : null;

            if (billingAccount != null) {
                Timber.w("Add account rejected 'cause multiple accounts are not allowed.");
                final String errorMessage = "Only one account is allowed";
                // The toast is posted to the main looper because authenticator calls can arrive
                // off the main thread, where UI cannot be shown directly.
                new Handler(context.getMainLooper()).post(() -> ToastExtKt.showMessage(context, errorMessage));
                Bundle bundle = new Bundle();
                // The error code and message in the returned bundle let the AccountManager caller
                // treat the refusal as an unsupported operation.
                bundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
                bundle.putString(AccountManager.KEY_ERROR_MESSAGE, errorMessage);
                return bundle;
            }

            // The sign-in screen receives the original request through these extras.
            // EXTRA_NEW_ACCOUNT set to true marks the request as an account creation rather than a
            // re-authentication.
            final Intent intent = Api.getSignInIntent(context);
            intent.putExtra(EXTRA_ACCOUNT_TYPE, accountType);
            intent.putExtra(EXTRA_AUTH_TYPE, authTokenType);
            intent.putExtra(EXTRA_FEATURES, requiredFeatures);
            intent.putExtra(EXTRA_OPTIONS, options);
            intent.putExtra(EXTRA_NEW_ACCOUNT, true);
            // The response callback travels inside the intent, so it is available to the screen
            // that the intent starts.
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

            final Bundle bundle = new Bundle();
            // Returning KEY_INTENT asks the AccountManager caller to launch the intent rather than
            // receive a finished account.
            bundle.putParcelable(AccountManager.KEY_INTENT, intent);
            return bundle;
        }

        @Override
        public Bundle confirmCredentials(
                final AccountAuthenticatorResponse response,
                final Account account,
                final Bundle options) {
            Timber.e("Confirm credentials not allowed.");
            return null;
        }

        @Override
        public Bundle getAuthToken(final AccountAuthenticatorResponse response,
                                   final Account account,
                                   final String authTokenType,
                                   final Bundle options) {
            Timber.d("Authentication token required (account: %s, authTokenType: %s, options: %s).",
                     account,
                     authTokenType,
                     options);

            // Look for a cached token in the Account Manager.
            final String authToken = AccountManager.get(context).peekAuthToken(account, authTokenType);

            // If we get an authToken - we return it
            if (!TextUtils.isEmpty(authToken)) {
                Timber.d("Authentication token found into the account manager cache (account: %s, authTokenType: " + "%s).",
                         account,
                         authTokenType);
                // The name, type and cached token are exactly the fields that a successful token
                // request hands back.
                final Bundle result = new Bundle();
                result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
                return result;
            }

            // No cached token: return an intent that prompts the user to sign in.
            Timber.i("User authentication required to retrieve a new authentication token (account: %s, authTokenType: " + "%s).",
                     account,
                     authTokenType);
            final Intent intent;
            // Only the refresh and access token types open the sign-in screen. Any other type gets
            // an empty Intent with no target, which still receives the extras below. A null
            // authTokenType makes this String switch throw NullPointerException.
            switch (authTokenType) {
                case "tv.chili.android.refresh.token.type":
                case "tv.chili.android.access.token.type":
                    intent = Api.getSignInIntent(context);
                    break;
                default:
                    intent = new Intent();
                    break;
            }
            intent.putExtra(EXTRA_ACCOUNT_TYPE, account.type);
            intent.putExtra(EXTRA_AUTH_TYPE, authTokenType);
            // EXTRA_NEW_ACCOUNT set to false, together with EXTRA_USERNAME, identifies an existing
            // account to re-authenticate rather than a new one to add.
            intent.putExtra(EXTRA_NEW_ACCOUNT, false);
            intent.putExtra(EXTRA_USERNAME, account.name);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            final Bundle bundle = new Bundle();
            bundle.putParcelable(AccountManager.KEY_INTENT, intent);
            return bundle;
        }

        @Override
        public String getAuthTokenLabel(final String authTokenType) {
            // The two known token types map to localized labels and unknown types get null. As
            // with getAuthToken, a null type throws NullPointerException in the switch.
            switch (authTokenType) {
                case "tv.chili.android.refresh.token.type":
                    return context.getString(R.string.ctb_oauth2_refresh_token_label);
                case "tv.chili.android.access.token.type":
                    return context.getString(R.string.ctb_oauth2_access_token_label);
                default:
                    return null;
            }
        }

        @Override
        public Bundle updateCredentials(final AccountAuthenticatorResponse response,
                                        final Account account,
                                        final String authTokenType,
                                        final Bundle options) throws NetworkErrorException {
            Timber.e("Update credentials not allowed.");
            // Like editProperties, no credential update is offered; the caller gets null after the
            // log entry.
            return null;
        }

        @Override
        public Bundle hasFeatures(final AccountAuthenticatorResponse response,
                                  final Account account,
                                  final String[] features) throws NetworkErrorException {
            Timber.e("Check features not allowed.");
            // Feature queries get no answer Bundle either, so callers cannot filter accounts by
            // feature through this authenticator.
            return null;
        }
    }
}
