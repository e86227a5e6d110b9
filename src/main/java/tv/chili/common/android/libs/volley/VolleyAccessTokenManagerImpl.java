package tv.chili.common.android.libs.volley;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.AndroidAuthenticator;
import com.mibeno.plus.data.repo.UserPreferencesRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import tv.chili.common.android.libs.authentication.AccountProvider;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.authentication.RefreshAuthorizationProvider;
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;
import tv.chili.common.android.libs.utils.AndroidAuthenticatorFactory;
import tv.chili.services.data.configuration.Configuration;

/**
 * The default volley implementation of the CHILI access token manager.
 */
public class VolleyAccessTokenManagerImpl implements ChiliAccessTokenManager {

    /**
     * Used to build the authenticators and the token validator.
     */
    private final Context context;

    /**
     * The {@link Configuration} used to build the request URL.
     */

    private final Configuration configuration;
    /**
     * Source of the flag read by getTokenExpiration.
     */
    private final UserPreferencesRepository userPreferencesRepository;

    /**
     * The account manager whose tokens are to be managed.
     */
    private final AccountManager accountManager;

    /**
     * The account provider used to provide the account whose authorization is to be managed.
     */
    private final AccountProvider accountProvider;

    /**
     * The component responsible for refreshing the access tokens in case of authorization failure.
     */
    private final RefreshAuthorizationProvider refreshAccountAuthorization;

    /**
     * The access token type that gives access to the CHILI resources.
     */
    private final String accessTokenType;

    /**
     * The refresh token type used to generate new access tokens.
     */
    private final String refreshTokenType;

    /**
     * Constructor.
     *
     * @param context                    A reference to the application's {@link Context}.
     * @param configuration              The configuration passed on when refreshing the tokens.
     * @param userPreferencesRepository  The repository that provides the token expiration flag.
     * @param accountManager             The account manager whose tokens are to be managed.
     * @param accountProvider            The account provider used to provide the account whose
     *                                   authorization is to be managed.
     * @param refreshAccountAuthorization The component responsible for refreshing the access tokens
     *                                    in case of authorization failure.
     * @param accessTokenType            The access token type that gives access to the CHILI resources.
     * @param refreshTokenType           The refresh token type used to generate new access tokens.
     */
    public VolleyAccessTokenManagerImpl(Context context,
                                        Configuration configuration, UserPreferencesRepository userPreferencesRepository, AccountManager accountManager,
                                        AccountProvider accountProvider,
                                        RefreshAuthorizationProvider refreshAccountAuthorization,
                                        String accessTokenType, String refreshTokenType) {

        this.context = context;
        this.accountManager = accountManager;
        this.accountProvider = accountProvider;
        this.refreshAccountAuthorization = refreshAccountAuthorization;
        this.userPreferencesRepository = userPreferencesRepository;
        this.accessTokenType = accessTokenType;
        this.refreshTokenType = refreshTokenType;
        this.configuration = configuration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAccessToken(boolean omitAuthentication) throws ChiliAuthenticationException {
        String accessToken = null;

        // With omitAuthentication set, the token comes from an AndroidAuthenticator, which blocks
        // until the account manager answers and may throw. Otherwise only the cached value is
        // peeked, and null is returned when there is no account.
        if (omitAuthentication) {
            accessToken = getAuthToken(AndroidAuthenticatorFactory.newInstance(
                    context,
                    accountProvider.getAccount(),
                    accessTokenType
            ));
        } else if (accountProvider.getAccount() != null) {
            // peekAuthToken returns the cached token or null without prompting the user.
            accessToken = peekAuthToken(accountManager, accountProvider.getAccount(), accessTokenType);
        }

        // Validation runs whenever the flag could be read, whether true or false. A null flag
        // means the read failed, and the token is returned unchecked.
        if (accessToken != null && getTokenExpiration() != null) {

            // The validator's result replaces the token, so the returned value can differ from the
            // stored one.
            accessToken = new AuthTokenValidator(context).validate(accessToken);
        }
        return accessToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRefreshToken(boolean omitAuthentication) throws ChiliAuthenticationException {
        Timber.d("Get the CHILI billing service OAuth2 refresh token (isMandatory: %s).", omitAuthentication);

        String refreshToken = null;
        // Same two paths as getAccessToken, but the refresh token is never validated.
        if (omitAuthentication) {
            refreshToken = getAuthToken(AndroidAuthenticatorFactory.newInstance(
                    context,
                    accountProvider.getAccount(),
                    refreshTokenType
            ));
        } else if (accountProvider.getAccount() != null) {
            refreshToken = peekAuthToken(accountManager, accountProvider.getAccount(), refreshTokenType);
        }

        return refreshToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAccessToken(String accessToken) {
        Timber.d("Get the CHILI billing service OAuth2 access token.");

        // Removes the token from the account manager's cache, so a later peek for this type
        // returns null until a new token is stored.
        invalidateAuthToken(
                AndroidAuthenticatorFactory.newInstance(
                        context,
                        accountProvider.getAccount(),
                        accessTokenType
                ),
                accessToken
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateRefreshToken(String refreshToken) {
        Timber.d("Get the CHILI billing service OAuth2 refresh token.");

        invalidateAuthToken(
                AndroidAuthenticatorFactory.newInstance(
                        context,
                        accountProvider.getAccount(),
                        refreshTokenType
                ),
                refreshToken
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCustomAccountData(String customAccountDataKey) {
        Timber.d("Get the CHILI billing service custom account data.");

        return accountManager.getUserData(
                accountProvider.getAccount(),
                customAccountDataKey
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refreshAccessToken(String refreshToken,
                                    boolean omitAuthentication) throws ChiliAuthenticationException {
        Timber.d("Refresh the user's authorization using the refresh token.");
        // Argument order is token, configuration, then the login flag.
        refreshAccountAuthorization.refreshAccountAuthorizationSync(refreshToken, configuration ,omitAuthentication);
    }

    /**
     * Retrieve the account's authorization token.
     *
     * @param invalidateTokenAuthenticator The authenticator used to retrieve the token.
     * @return A non-null authorization token or null otherwise.
     * @throws ChiliAuthenticationException If the token could not be retrieved.
     */
    @Nullable
    private String getAuthToken(@NonNull AndroidAuthenticator invalidateTokenAuthenticator)
            throws ChiliAuthenticationException {

        // Both failures are wrapped in ChiliAuthenticationException. Only an AuthFailureError
        // carries a resolution intent that a caller can start to let the user sign in again.
        try {
            return invalidateTokenAuthenticator.getAuthToken();
        } catch (IllegalArgumentException e) {
            throw new ChiliAuthenticationException("Cannot obtain the OAuth2 access token.", e);
        } catch (AuthFailureError e) {
            ChiliAuthenticationException chiliAuthenticationException = new ChiliAuthenticationException(
                    "Cannot obtain the OAuth2 access token.", e
            );
            chiliAuthenticationException.setAuthorizationResolutionIntent(e.getResolutionIntent());

            throw chiliAuthenticationException;
        }
    }

    /**
     * Retrieve the account's authorization token.
     *
     * @param accountManager The account manager used to retrieve the token.
     * @param account        The account for which a authToken is to be retrieved.
     * @param authTokenType  The authToken type.
     * @return A non-null authorization token or null otherwise.
     */
    @Nullable
    private String peekAuthToken(@NonNull AccountManager accountManager,
                                 @NonNull Account account, @NonNull String authTokenType) {

        return accountManager.peekAuthToken(account, authTokenType);
    }

    /**
     * Invalidate the account's authorization token.
     *
     * @param invalidateTokenAuthenticator The authenticator used to invalidate the token.
     * @param token                        The token whose value is to be invalidated.
     */
    private void invalidateAuthToken(@NonNull AndroidAuthenticator invalidateTokenAuthenticator,
                                     @NonNull String token) {

        invalidateTokenAuthenticator.invalidateAuthToken(token);
    }

    /**
     * Blocks the calling thread until the suspend call finishes on the IO dispatcher. Any
     * exception is logged and turned into null.
     */
    public Boolean getTokenExpiration() {
        //runBlocking can throw exception
        try {
            // The cast assumes the repository returns a Boolean or null.
            return (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(),
                    (Function2<CoroutineScope, Continuation, Object>) (coroutineScope, continuation) ->
                            userPreferencesRepository.getTokenExpiration(continuation));
        } catch (Exception e) {
            Timber.e(e, "Error getting token expiration");
            return null;
        }
    }
}
