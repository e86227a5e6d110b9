/*
 * Base for Volley requests that turn JSON responses into a caller-chosen type through Jackson and
 * attach the app's standard headers. Each constructor stores the listeners and environment and
 * then, except for RefreshTokenVolleyApiRequest, installs a retry policy. That policy depends on
 * whether an access-token manager is reachable through the context, and the same step creates the
 * authorization-header factory that getHeaders later reads. Volley then calls getHeaders before
 * sending, parseNetworkResponse or parseNetworkError on its worker thread, and deliverResponse on
 * the main thread. isResponseOnUIThread decides where the result listener fires: when it returns
 * false, listeners are called from the parsing methods and delivery does nothing.
 */
package tv.chili.common.android.libs.volley;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

import tv.chili.common.android.libs.CoreApplicationInterface;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.commons.ChiliAuthorizationHeadersFactory;
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.http.HeadersHolder;

/**
 * The type parameter is the parsed body type, and subclasses supply the matching Jackson
 * TypeReference through getResponseType.
 */
@Deprecated(forRemoval = true)
public abstract class AbstractRequest<ResponseType> extends Request<ResponseType> {

    /**
     * Paging header key; like the other paging and geolocation keys below, it is only exposed for
     * callers and is not read in this class.
     */
    public static final String PAGE_PREV_HEADER_KEY = "x-chili-page-prev";
    /**
     * Sent on every request with the apiVersion given to the constructor, which may be null.
     */
    private static final String API_VERSION_HEADER = "x-chili-api-version";
    /**
     * Second, lower-weighted choice in Accept-Language, after the device locale's language.
     */
    private static final String FALLBACK_LANGUAGE = "en";
    protected static final String LOG_TAG = "VOLLEY_REQUEST";
    protected static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(AbstractRequest.class);

    public static final String PAGE_NEXT_HEADER_KEY = "x-chili-page-next";
    public static final String PAGE_ITEMS_HEADER_KEY = "x-chili-page-items";
    public static final String PAGE_TOTAL_ITEMS_HEADER_KEY = "x-chili-page-total-items";
    public static final String GEOLOCATION_HEADER_KEY = "x-chili-geo-localization";

    /**
     * Receives parsed bodies: deliverResponse calls it in main-thread mode, and
     * manageSuccessfulResponse calls it otherwise.
     */
    private final VolleyResponseListener<ResponseType> resultListener;
    /**
     * Held apart from the listener given to Volley so the background paths can call it directly;
     * some constructors store a distinct BaseErrorListener built from the same arguments.
     */
    private final Response.ErrorListener errorListener;

    /**
     * Merged after the auth, version, language and authenticated headers, so its entries override
     * those but not device profile or store; null or empty means no custom headers.
     */
    private Map<String, String> customHeaders;

    /**
     * Becomes true only when a 304 is parsed, and deliverResponse then reports it to the listener;
     * nothing here resets it.
     */
    private boolean fromCache = false;

    private ChiliAccountManager chiliAccountManager;

    /**
     * Assigned in this class only by buildRetryPolicy, when a token manager is available and auth
     * is not ignored; getHeaders skips it while null.
     */
    protected ChiliAuthorizationHeadersFactory authorizationHeadersFactory;

    /**
     * Milliseconds; buildTimeout picks LONG_TIMEOUT for GET, POST, PUT, DELETE and the legacy
     * GET-or-POST method, and SHORT_TIMEOUT for the rest.
     */
    public static final int SHORT_TIMEOUT = 2500;
    public static final int LONG_TIMEOUT = 15000;

    private final EnvironmentProvider environmentProvider;

    private final String apiVersion;

    /**
     * When true, neither the factory headers nor the bearer token are added, and the plain retry
     * policy is used; only the constructors taking an ignoreAuth argument set it.
     */
    private boolean ignoreAuth = false;

    @NonNull
    private final Configuration configuration;

    private String deviceId;

    /**
     * Passed to VolleyOAuth2RetryPolicy when the policy is built, so changing it later has to go
     * through setOnAuthFailOpenLogin, which rebuilds the policy.
     */
    private boolean onAuthFailOpenLogin = true;  //default value

    /****************************************************
     *
     * Overridden Methods
     *
     ****************************************************/

    @Override
    protected Response<ResponseType> parseNetworkResponse(NetworkResponse response) {
        // Runs on a Volley worker thread. 204 and 304 fall through to the success path with
        // whatever body arrived, and 304 also marks fromCache. 200, 201 and 202 succeed directly,
        // while any other code reaching here, for example 203, throws IllegalArgumentException and
        // ends in the catch below.
        Timber.d("VOLLEY-PARSE-NETWORK-RESPONSE %s", response);
        ObjectMapper mapper = buildDeserializationMapper();
        // Joda types are registered only for reading, on top of the Kotlin module that
        // buildDeserializationMapper adds.
        mapper.registerModule(new JodaModule());
        try {
            int statusCode = response.statusCode;
            ObjectReader reader = mapper.readerFor(getResponseType());
            // Volley derives the cache entry from the response's caching headers; it is null when
            // those headers forbid caching.
            Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);

            if (statusCode != HttpsURLConnection.HTTP_NO_CONTENT) {
                if (statusCode != HttpsURLConnection.HTTP_NOT_MODIFIED) {
                    switch (statusCode) {
                        case HttpsURLConnection.HTTP_OK:
                        case HttpsURLConnection.HTTP_CREATED:
                        case HttpURLConnection.HTTP_ACCEPTED:
                            return manageSuccessfulResponse(response, reader, entry);
                        default:
                            throw new IllegalArgumentException("No response received.");
                    }
                } else {
                    // A 304 means Volley is serving its cached copy, and the flag lets
                    // deliverResponse tell the listener so.
                    fromCache = true;
                }
            }
            // Reached for 204 and 304; an empty body yields a null result rather than an error.
            return manageSuccessfulResponse(response, reader, entry);

        } catch (ClassCastException | IllegalArgumentException | IOException e) {
            Timber.e(e);
            // In background mode the error listener is called right here, and an empty success
            // is returned, which deliverResponse skips, so the dispatcher delivers nothing more.
            if (isResponseOnUIThread()) {
                // In main-thread mode, Volley passes this error to the request's error listener on
                // its own.
                return Response.error(new NetworkError(response));
            } else {
                errorListener.onErrorResponse(new NetworkError(response));
            }
        }
        return Response.success(null, null);
    }

    /**
     * Decodes the body with the charset named in Content-Type, defaulting to UTF-8, and wraps the
     * result with the cache entry. In background mode the listener's cache flag is entry != null
     * rather than fromCache. An IOException from Jackson propagates to parseNetworkResponse, which
     * turns it into an error.
     */
    @NonNull
    protected Response manageSuccessfulResponse(NetworkResponse response, ObjectReader reader, @Nullable Cache.Entry entry) throws IOException {
        ResponseType parsedResponse = null;
        // A missing or zero-length body, as with 204, leaves the result null instead of letting
        // Jackson fail on empty input.
        if (response.data != null && response.data.length > 0) {
            parsedResponse = reader.readValue(new InputStreamReader(new ByteArrayInputStream(response.data), HttpHeaderParser.parseCharset(response.headers, "utf-8")));
        }
        if (!isResponseOnUIThread()) {
            resultListener.onResponse(parsedResponse, entry != null);
        }
        return Response.success(parsedResponse, entry);
    }


    /**
     * Volley calls this on its worker thread before delivering an error. In main-thread mode
     * Volley's default error is returned for delivery; otherwise the error listener is called
     * directly and null is returned.
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        Timber.e(error);
        NetworkResponse core = error.networkResponse;
        if (core != null && core.headers != null && core.headers.size() > 0) {
            getHeadersString(core.headers);
        }
        try {
            // This rebuilds the full header map, so it fetches the access token again and updates
            // HeadersHolder once more.
            Map<String, String> headers = this.getHeaders();
            if (this.getHeaders() != null) {
                getHeadersString(headers);
            }

        } catch (AuthFailureError e) {
            // Only logged; Volley declares AuthFailureError on getHeaders, but this class's
            // version never throws it.
            Timber.e(e);
        }

        if (isResponseOnUIThread()) {
            return super.parseNetworkError(error);
        } else {
            errorListener.onErrorResponse(error);
        }
        return null;
    }

    /**
     * Builds a new map on each call, and later puts win: factory authorization headers, API
     * version, Accept-Language, bearer token, the authenticated flag, custom headers, then device
     * profile and store. Token failures are swallowed, so the request is still sent, only without
     * those headers.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Timber.d("VOLLEY-GET-HEADER");
        HashMap<String, String> headers = new HashMap<>();
        if (this.authorizationHeadersFactory != null && !ignoreAuth())
            try {
                // The factory gets an immutable empty map as base headers, and anything it throws
                // is dropped.
                headers.putAll(authorizationHeadersFactory.getAuthorizationHeaders(Collections.EMPTY_MAP));
            } catch (Exception ignored) {
            }
        headers.put(API_VERSION_HEADER, apiVersion);
        // With a device set to Italian this yields "it , en ; q=0.8", so English is the weighted
        // fallback.
        headers.put("Accept-Language", Locale.getDefault().getLanguage() + " , " + FALLBACK_LANGUAGE + " ; q=0.8");

        // ---- manage authentication
        EnvironmentProvider environmentProvider = this.environmentProvider;
        // Without an environment provider no authentication headers are added at all, not even
        // x-chili-authenticated.
        if (environmentProvider != null) {
            ChiliAccountManager accountManager = null;
            ChiliAccessTokenManager accessTokenManager = null;
            // The context itself may implement CoreApplicationInterface; otherwise its application
            // context is cast to it.
            if (environmentProvider.obtainContext() != null) {
                if (environmentProvider.obtainContext() instanceof CoreApplicationInterface) {
                    accountManager = ((CoreApplicationInterface) environmentProvider.obtainContext()).getChiliAccountManager();

                    accessTokenManager = ((CoreApplicationInterface) this.environmentProvider.obtainContext()).getChiliAccessTokenManager();
                } else {
                    accountManager = ((CoreApplicationInterface) environmentProvider.obtainContext().getApplicationContext()).getChiliAccountManager();

                    accessTokenManager = ((CoreApplicationInterface) this.environmentProvider.obtainContext().getApplicationContext()).getChiliAccessTokenManager();
                }
            }

            if (accessTokenManager != null && !ignoreAuth()) {
                try {
                    // A null or empty token leaves any Authorization header from the factory in
                    // place, and a non-empty one replaces it.
                    String accessToken = accessTokenManager.getAccessToken(true);
                    if (!TextUtils.isEmpty(accessToken)) {
                        headers.put("Authorization", "Bearer " + accessToken);
                    }
                } catch (ChiliAuthenticationException ignored) {
                }
            }

            if (accountManager != null) {
                // Sends "true" when account info is present, and "false" otherwise, including when
                // no account manager was found.
                headers.put("x-chili-authenticated", String.valueOf(accountManager.getAccountInfo() != null));
            } else {
                headers.put("x-chili-authenticated", String.valueOf(false));
            }
        }

        if (environmentProvider != null) {
            environmentProvider.obtainContext();
        }
        // ---- /manage authentication

        // add custom headers
        if (customHeaders != null && customHeaders.size() > 0) {
            // Custom headers are merged after the auth headers, so a caller can override any of
            // those, including Authorization.
            headers.putAll(customHeaders);
        }
        if (environmentProvider != null && environmentProvider.obtainContext() != null) {
            CoreApplicationInterface coreApplication = (environmentProvider.obtainContext() instanceof CoreApplicationInterface)
                    ? (CoreApplicationInterface) environmentProvider.obtainContext()
                    : (CoreApplicationInterface) environmentProvider.obtainContext().getApplicationContext();

            // These two are put after the custom headers, so a caller cannot override them.
            headers.put("x-chili-device-profile", coreApplication.getDeviceProfile());
            headers.put("x-chili-device-store", coreApplication.getDeviceStore());
        }

        // the access token is kept out of the log
        Map<String, String> loggedHeaders = new HashMap<>(headers);
        loggedHeaders.remove("Authorization");
        Timber.d("HEADERS FOR CALL %s : %s : %s", getMethod(), getUrl(), loggedHeaders);
        // The complete map, token included, goes to the process-wide HeadersHolder on every call,
        // including the one parseNetworkError makes.
        HeadersHolder.INSTANCE.updateHeader(headers);
        return headers;
    }

    /**
     * Volley posts this to the main thread. In background mode the listener already ran in
     * manageSuccessfulResponse, so doing nothing here avoids a second call.
     */
    @Override
    public void deliverResponse(ResponseType response) {
        Timber.d("VOLLEY-DELIVER-RESPONSE %s", response);
        if (isResponseOnUIThread()) {
            resultListener.onResponse(response, fromCache);
        }
    }

    /**
     * Always true in this class; a subclass returning false gets results and errors on the network
     * thread instead, through parseNetworkResponse and parseNetworkError.
     */
    public boolean isResponseOnUIThread() {
        return true;
    }

    /****************************************************
     *
     * Getter & Setter
     *
     ****************************************************/

    public EnvironmentProvider getEnvironmentProvider() {
        return environmentProvider;
    }

    public ChiliAccountManager getChiliAccountManager() {
        return chiliAccountManager;
    }

    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    /**
     * Subclasses return the Jackson type of the body, for example an anonymous TypeReference of a
     * list for a JSON array.
     */
    protected abstract TypeReference getResponseType();

    /**
     * Rebuilding the policy is what lets the new flag reach VolleyOAuth2RetryPolicy; it also
     * recreates authorizationHeadersFactory.
     */
    public void setOnAuthFailOpenLogin(boolean onAuthFailOpenLogin) {
        Timber.d("The value of onAuthFailOpenLogin is %s", onAuthFailOpenLogin);
        this.onAuthFailOpenLogin = onAuthFailOpenLogin;
        // RefreshTokenVolleyApiRequest is excluded here as in the constructors, so for it only the
        // field changes.
        if (!(this instanceof RefreshTokenVolleyApiRequest)) {
            setRetryPolicy(buildRetryPolicy());
        }
    }

    /****************************************************
     *
     * Constructors
     *
     ****************************************************/
    public AbstractRequest(int method, @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull Response.ErrorListener failListener,
                           @NonNull EnvironmentProvider environmentProvider,
                           @NonNull Configuration configuration,
                           String apiVersion) {
        // Every constructor follows the same order: hand an error listener to Volley, store the
        // collaborators, then build the retry policy last. This one uses the raw Volley listener
        // for both roles and starts with an immutable empty map of custom headers.
        super(method, url, failListener);
        this.apiVersion = apiVersion;
        this.configuration = configuration;
        Timber.d("REQUEST URL : %s", url);
        this.resultListener = resultListener;
        this.errorListener = failListener;
        this.customHeaders = Collections.emptyMap();
        this.environmentProvider = environmentProvider;

        // The policy comes last because buildRetryPolicy reads environmentProvider and ignoreAuth;
        // it also calls the overridable buildTimeout and ignoreAuth before any subclass field is
        // set.
        if (!(this instanceof RefreshTokenVolleyApiRequest)) {
            setRetryPolicy(buildRetryPolicy());
        }
    }

    public AbstractRequest(int method, @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull ApiErrorListener failListener,
                           @NonNull EnvironmentProvider environmentProvider,
                           @NonNull Configuration configuration,
                           String apiVersion, String appId) {
        // Wraps the ApiErrorListener in a BaseErrorListener that does not ignore SSL errors and
        // carries the appId; customHeaders stays null, which getHeaders treats as none.
        super(method, url, new BaseErrorListener(environmentProvider, failListener, false, appId));
        this.configuration = configuration;
        Timber.d("REQUEST URL : %s", url);
        this.resultListener = resultListener;
        this.environmentProvider = environmentProvider;
        // A second BaseErrorListener built from the same arguments, and the one that background
        // mode calls directly.
        this.errorListener = new BaseErrorListener(environmentProvider, failListener, false, appId);
        this.apiVersion = apiVersion;

        if (!(this instanceof RefreshTokenVolleyApiRequest)) {
            setRetryPolicy(buildRetryPolicy());
        }

    }

    public AbstractRequest(int method,
                           Map<String, String> customHeaders,
                           @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull ApiErrorListener failListener,
                           EnvironmentProvider environmentProvider,
                           boolean ignoreSslErrors,
                           @NonNull Configuration configuration,
                           String apiVersion) {
        // Same wrapping as above but without an appId, passing ignoreSslErrors through.
        super(method, url, new BaseErrorListener(environmentProvider, failListener, ignoreSslErrors));
        this.configuration = configuration;
        Timber.d("REQUEST URL : %s", url);
        this.customHeaders = customHeaders;
        this.resultListener = resultListener;
        this.errorListener = new BaseErrorListener(environmentProvider, failListener, ignoreSslErrors);
        this.environmentProvider = environmentProvider;
        this.apiVersion = apiVersion;

        if (!(this instanceof RefreshTokenVolleyApiRequest)) {
            setRetryPolicy(buildRetryPolicy());
        }
    }

    public AbstractRequest(int method,
                           Map<String, String> customHeaders,
                           @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull ApiErrorListener failListener,
                           EnvironmentProvider environmentProvider,
                           boolean ignoreSslErrors,
                           @NonNull Configuration configuration,
                           String apiVersion, boolean ignoreAuth) {
        // Sets ignoreAuth before the policy is built, so when it is true the plain
        // VolleyRetryPolicy is chosen and no authorization factory is created.
        super(method, url, new BaseErrorListener(environmentProvider, failListener, ignoreSslErrors));
        this.configuration = configuration;
        Timber.d("REQUEST URL : %s", url);
        this.customHeaders = customHeaders;
        this.resultListener = resultListener;
        this.errorListener = new BaseErrorListener(environmentProvider, failListener, ignoreSslErrors);
        this.environmentProvider = environmentProvider;
        this.apiVersion = apiVersion;
        this.ignoreAuth = ignoreAuth;

        if (!(this instanceof RefreshTokenVolleyApiRequest)) {
            setRetryPolicy(buildRetryPolicy());
        }
    }


    public AbstractRequest(int method,
                           Map<String, String> customHeaders,
                           @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull BaseErrorListener errorListener,
                           EnvironmentProvider environmentProvider,
                           boolean ignoreSslErrors,
                           @NonNull Configuration configuration,
                           String apiVersion) {
        // Takes a ready BaseErrorListener and uses the same instance for Volley and for the field.
        super(method, url, errorListener);
        this.configuration = configuration;
        Timber.d("REQUEST URL : %s", url);
        this.customHeaders = customHeaders;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
        this.environmentProvider = environmentProvider;
        this.apiVersion = apiVersion;

        if (!(this instanceof RefreshTokenVolleyApiRequest)) {
            setRetryPolicy(buildRetryPolicy());
        }
    }

    public AbstractRequest(int method,
                           Map<String, String> customHeaders,
                           @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull ApiErrorListener failListener,
                           @NonNull EnvironmentProvider environmentProvider,
                           @NonNull Configuration configuration,
                           String apiVersion) {
        // Delegates with ignoreSslErrors set to false.
        this(method, customHeaders, url, resultListener, failListener, environmentProvider, false, configuration, apiVersion);
    }

    public AbstractRequest(int method,
                           Map<String, String> customHeaders,
                           @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull ApiErrorListener failListener,
                           @NonNull EnvironmentProvider environmentProvider,
                           @NonNull Configuration configuration,
                           String apiVersion,
                           boolean ignoreAuth) {
        // Delegates with ignoreSslErrors set to false while keeping ignoreAuth.
        this(method, customHeaders, url, resultListener, failListener, environmentProvider, false, configuration, apiVersion, ignoreAuth);
    }


    public AbstractRequest(int method,
                           @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull ApiErrorListener failListener,
                           @NonNull EnvironmentProvider environmentProvider,
                           @NonNull Configuration configuration,
                           String apiVersion) {
        // Starts with a new, mutable, empty custom header map.
        this(method, new HashMap<String, String>(), url, resultListener, failListener, environmentProvider, configuration, apiVersion);
    }

    public AbstractRequest(int method,
                           @NonNull String url,
                           @NonNull VolleyResponseListener<ResponseType> resultListener,
                           @NonNull ApiErrorListener failListener,
                           @NonNull EnvironmentProvider environmentProvider,
                           @NonNull Configuration configuration,
                           String apiVersion,
                           boolean ignoreAuth) {
        this(method, new HashMap<String, String>(), url, resultListener, failListener, environmentProvider, configuration, apiVersion, ignoreAuth);
    }


    /****************************************************
     *
     * Object mappers
     *
     ****************************************************/

    public static ObjectMapper buildSerializationMapper() {
        // Produces indented JSON, writes enums through toString, writes dates as text rather than
        // numeric timestamps, and leaves out empty arrays and collections.
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_ABSENT);
        mapper.enable(
                SerializationFeature.INDENT_OUTPUT,
                SerializationFeature.WRITE_ENUMS_USING_TO_STRING,
                SerializationFeature.WRITE_NULL_MAP_VALUES
        );

        mapper.disable(
                SerializationFeature.WRITE_DATES_AS_TIMESTAMPS,
                SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);

        // Replaces the NON_ABSENT setting above, so the effective rule leaves out null properties.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Lets Jackson build Kotlin classes through their constructor parameters.
        mapper.registerModule(new KotlinModule.Builder().build());

        return mapper;
    }

    /**
     * Unknown JSON fields are skipped instead of failing, so extra server fields do not break
     * parsing; parseNetworkResponse adds the Joda module separately.
     */
    public static ObjectMapper buildDeserializationMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        mapper.registerModule(new KotlinModule.Builder().build());

        return mapper;
    }

    /****************************************************
     *
     * Policies
     *
     ****************************************************/
    private DefaultRetryPolicy buildRetryPolicy() {
        // The OAuth2 policy gets the method's timeout, the constants 10 and 2.0F, and
        // onAuthFailOpenLogin; the fallback policy gets only the timeout.
        int timeout = this.buildTimeout();
        ChiliAccessTokenManager accessTokenManager = null;
        // With no context the token manager stays null, and the plain policy is picked.
        if (this.environmentProvider.obtainContext() != null) {
            if (this.environmentProvider.obtainContext() instanceof CoreApplicationInterface) {
                accessTokenManager = ((CoreApplicationInterface) this.environmentProvider.obtainContext()).getChiliAccessTokenManager();
            } else {
                accessTokenManager = ((CoreApplicationInterface) this.environmentProvider.obtainContext().getApplicationContext()).getChiliAccessTokenManager();
            }
        }
        if (accessTokenManager != null && !ignoreAuth()) {
            // The header factory used by getHeaders is created only on this branch, so requests
            // without a token manager, or with ignoreAuth set, never carry its headers.
            authorizationHeadersFactory = ChiliAuthorizationHeadersFactory.newInstance(accessTokenManager);
            return new VolleyOAuth2RetryPolicy(accessTokenManager,
                    timeout,
                    10,
                    2.0F, onAuthFailOpenLogin);

        } else {
            return new VolleyRetryPolicy(buildTimeout());
        }

    }

    @Override
    public Priority getPriority() {
        // Every request of this type is LOW, and Volley's queue orders by priority before arrival,
        // so higher-priority requests go first.
        return Priority.LOW;
    }

    /**
     * Example: HEAD, OPTIONS, TRACE or PATCH fall to default and get 2500 ms, while GET gets 15000
     * ms; buildRetryPolicy calls this during construction.
     */
    public int buildTimeout() {
        switch (this.getMethod()) {
            case com.android.volley.Request.Method.DEPRECATED_GET_OR_POST:
            case com.android.volley.Request.Method.GET:
            case com.android.volley.Request.Method.POST:
            case com.android.volley.Request.Method.PUT:
            case com.android.volley.Request.Method.DELETE:
                return LONG_TIMEOUT;
            default:
                return SHORT_TIMEOUT;

        }
    }

    /**
     * Read by getHeaders and buildRetryPolicy; an override is also consulted while the constructor
     * runs.
     */
    public boolean ignoreAuth() {
        return ignoreAuth;
    }

    /****************************************************
     *
     * Utils
     *
     ****************************************************/
    public static String getHeadersString(Map<String, String> headers) {
        // Writes one "key: value" line per entry, each ending in a newline, in the map's iteration
        // order. For example {"a": "1"} gives "a: 1\n", and a null map gives an empty string.
        String result = "";
        if (headers != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
                sb.append(stringStringEntry.getKey())
                        .append(": ")
                        .append(stringStringEntry.getValue())
                        .append("\n");
            }
            result = sb.toString();
        }
        return result;
    }

    /****************************************************
     *
     * Interfaces
     *
     ****************************************************/
    public interface EnvironmentProvider {
        /**
         * Supplies the Context used to reach CoreApplicationInterface; returning null makes
         * requests skip the token, account and device headers.
         */
        Context obtainContext();
    }

}
