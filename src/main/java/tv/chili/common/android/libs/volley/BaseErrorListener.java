package tv.chili.common.android.libs.volley;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import tv.chili.common.android.libs.Api;
import tv.chili.common.android.libs.CoreApplicationInterface;
import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.DetailError;
import tv.chili.common.android.libs.models.JacksonApiError;
import tv.chili.common.android.libs.models.JacksonDetailError;

/**
 * A basic implementation of the VolleyError listener. This class will offer
 * two functionalities:
 * <ul>
 * <li>It can mask the original Volley or JSON errors to avoid unwanted exceptions.
 * It can mask the errors request and parsing errors.</li>
 * <li>It will automatically handle authorization exceptions.</li>
 * </ul>
 */
public class BaseErrorListener implements Response.ErrorListener {

    /**
     * The current context provider.
     */
    protected AbstractRequest.EnvironmentProvider environmentProvider;

    /**
     * The listener that will be notified of the parsed errors.
     */
    protected ApiErrorListener errorListener;

    /**
     * Defines whether or not the login screen should be displayed. Requests might not need
     * it but BaseErrorListener would open it if they receive an Intent to resolve Authorization error.
     */
    protected boolean omitLogin;

    /**
     * The registration origin passed on to the login screen.
     */
    protected String registrationFrom;

    /**
     * Constructor.
     *
     * @param environmentProvider Provides the context used to build the error messages and to
     *                            start the login screen.
     * @param errorListener       The listener that will be notified of the parsed errors.
     * @param omitLogin           A boolean value indicating whether or not the login screen should be
     *                            displayed if an authorization exception is received.
     */
    public BaseErrorListener(@NonNull AbstractRequest.EnvironmentProvider environmentProvider,
                             @Nullable ApiErrorListener errorListener, boolean omitLogin) {
        // The provider is asked for a context each time one is needed, so a null context only
        // skips the steps that need one.
        this.environmentProvider = environmentProvider;
        this.errorListener = errorListener;
        this.omitLogin = omitLogin;
    }

    /**
     * Constructor.
     *
     * @param environmentProvider Provides the context used to build the error messages and to
     *                            start the login screen.
     * @param errorListener       The listener that will be notified of the parsed errors.
     * @param omitLogin           A boolean value indicating whether or not the login screen should be
     *                            displayed if an authorization exception is received.
     * @param registrationFrom    identify the prompt id from where user is trying to register..
     */
    public BaseErrorListener(@NonNull AbstractRequest.EnvironmentProvider environmentProvider,
                             @Nullable ApiErrorListener errorListener, boolean omitLogin,
                             @Nullable String registrationFrom) {
        this(environmentProvider, errorListener, omitLogin);
        this.registrationFrom = registrationFrom;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onErrorResponse(@Nullable VolleyError error) {
        // Any exception raised while parsing or notifying is caught below and only logged, so it
        // never reaches Volley. In that case neither listener method is called.
        try {
            ApiError apiError = parseApiError(error);

            Timber.e(apiError, "CHILI request failed (error: {}).");

            // Exactly one listener method runs per error. Authorization failures go to
            // onAuthorizationErrorResponse and everything else goes to onErrorResponse.
            if (apiError.isAuthFailureError()) {
                String code = apiError.getCode();
                // The login screen is skipped when omitLogin is set or when the server code is
                // INVALID_TOKEN, compared case-insensitively. A null code still opens it.
                if (!omitLogin && (code == null || !code.equalsIgnoreCase("INVALID_TOKEN"))) {
                    Intent intent = apiError.getResolutionIntent();
                    // parseApiError sets the resolution intent only for a 401 that is not a social
                    // sign-in error, and only when it had a context. Other authorization failures
                    // reach the listener without opening login.
                    if (intent != null && environmentProvider.obtainContext() != null) {
                        // NEW_TASK lets a non-activity context start the activity. CLEAR_TOP
                        // removes activities above an existing login instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        //With an activity context the login activity is started for a result,
                        //so that the calling activity can act once the login is done.
                        Context context = environmentProvider.obtainContext();
                        if (context instanceof Activity) {
                            Timber.i("Login activity started for result");
                            ((Activity) context).startActivityForResult(intent, 1);
                        } else {
                            Timber.i("Login activity started");
                            // parseApiError already puts this extra on the intent it builds, so
                            // this line writes the same value again.
                            intent.putExtra("registration_from", registrationFrom);
                            context.startActivity(intent);
                        }
                    }
                }
                // Called even after login was started, so the caller always learns of the failure.
                errorListener.onAuthorizationErrorResponse(apiError);
            } else {
                errorListener.onErrorResponse(apiError);
            }
        } catch (Exception e) {
            Timber.e(e.getMessage() != null ? e.getMessage() : "Error");
        }
    }

    /**
     * Parse the error to obtain the error data from the response's payload.
     *
     * @param volleyError The error reported by VOLLEY.
     * @return The ApiError object built from the JSON payload in the {@link VolleyError}.
     */
    @NonNull
    protected ApiError parseApiError(@Nullable VolleyError volleyError) {
        Timber.d("CHILI service request failed. %s", volleyError.toString());

        ApiError apiError = ApiError.newInstance();
        // The Volley message seeds the error. A message in the JSON payload replaces it, and
        // timeout or connection errors replace it again at the end.
        apiError.setMessage(volleyError.getMessage());

        // Only errors with an HTTP response carry a payload. Timeouts and connection failures go
        // straight to the defaults below.
        if (volleyError.networkResponse != null) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Extra fields in the server's error payload are ignored instead of failing the
                // parse.
                objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

                ByteArrayInputStream inputStream = new ByteArrayInputStream(volleyError.networkResponse.data);
                // The charset comes from the Content-Type header, falling back to utf-8 when none
                // is given.
                Reader reader = new InputStreamReader(
                        inputStream,
                        HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, "utf-8")
                );

                // An empty or non-JSON body is only logged. Code and message then come from the
                // defaults below.
                try {
                    parseJsonError(objectMapper, reader, apiError);
                } catch (IOException e) {
                    Timber.e(e);
                }
                // Recorded even when the payload could not be parsed.
                apiError.setStatusCode(volleyError.networkResponse.statusCode);
            } catch (UnsupportedEncodingException | JsonParseException e) {
                Timber.e(e, "Cannot process the error response.");
            }
        }

        // Social sign-in codes are excluded so that those errors reach the caller without a
        // redirect to sign-in.
        if (isAuthFailureError(volleyError) && (apiError.getCode() == null || !isSocialSignInError(apiError))
                && volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            if (environmentProvider.obtainContext() != null) {
                Context context = environmentProvider.obtainContext().getApplicationContext();

                // The Application must implement CoreApplicationInterface, or this cast throws.
                // Fire TV gets the sign-in screen and other devices get sign-up.
                Intent signInIntent = ((CoreApplicationInterface) context).isOnFireTV() ?
                        Api.getSignInIntent(environmentProvider.obtainContext()) :
                        Api.getSignUpIntent(environmentProvider.obtainContext());
                // The server's code and message go with the intent so the login screen can show
                // why it was opened.
                signInIntent.putExtra("error_code", apiError.getCode());
                signInIntent.putExtra("error_message", apiError.getMessage());
                // include the "from" param in the signInIntent
                signInIntent.putExtra("registration_from", registrationFrom);

                apiError.setResolutionIntent(signInIntent);
            }
        }

        // Without a context, error and description stay empty. Code and message, by contrast,
        // always end up non-empty.
        if (TextUtils.isEmpty(apiError.getError())) {
            Timber.w("Missing error message.");

            if (environmentProvider.obtainContext() != null) {
                apiError.setError(environmentProvider.obtainContext().getString(R.string.cil_generic_error_message));
            }
        }

        if (TextUtils.isEmpty(apiError.getErrorDescription())) {
            Timber.w("Missing error description message.");

            if (environmentProvider.obtainContext() != null) {
                apiError.setErrorDescription(environmentProvider.obtainContext().getString(R.string.cil_generic_error_message));
            }
        }

        // Code and message fall back to the literal GENERIC_ERROR, which needs no context.
        if (apiError.isCodeEmpty()) {
            Timber.w("Missing error code error.");

            apiError.setCode("GENERIC_ERROR");
        }

        if (apiError.isMessageEmpty()) {
            Timber.w("Missing error message error.");

            apiError.setMessage("GENERIC_ERROR");
        }

        // Timeout and no-connection errors override any message set above, including
        // GENERIC_ERROR. They use localized text when a context exists and a fixed English string
        // otherwise.
        if (volleyError instanceof TimeoutError) {
            if (environmentProvider.obtainContext() != null) {
                apiError.setMessage(environmentProvider.obtainContext().getString(R.string.network_timeout));
            } else {
                apiError.setMessage("Timeout");
            }
        } else if (volleyError instanceof NoConnectionError) {
            if (environmentProvider.obtainContext() != null) {
                apiError.setMessage(environmentProvider.obtainContext().getString(R.string.network_unavailable));
            } else {
                apiError.setMessage("no connection");
            }
        }

        return apiError;
    }

    /**
     * Returns a boolean value indicating whether the input error was caused by authentication/
     * authorization errors.
     *
     * @param error The input {@link VolleyError} object.
     * @return <code>true</code> if the authentication error or false otherwise.
     */
    public static boolean isAuthFailureError(@NonNull VolleyError error) {
        return error instanceof AuthFailureError;
    }

    /**
     * Determine whether the user is not allowed to sign in with a social provider.
     *
     * @param apiError The {@link ApiError} object reported by VOLLEY.
     * @return True if the server signals an error related to social sign in, false otherwise.
     */
    public static boolean isSocialSignInError(@NonNull ApiError apiError) {
        // The code must be non-null, because a switch on a null String throws
        // NullPointerException. Matching is case-sensitive.
        switch (apiError.getCode()) {
            case "MANDATORY_AGE_GRANT":
            case "MANDATORY_EMAIL_GRANT":
            case "INVALID_MINIMUM_AGE":
            case "GOOGLE_AGE_NOT_SET":
            case "FACEBOOK_AGE_NOT_SET":
                return true;
            default:
                return false;
        }
    }

    /**
     * Parse the JSON payload and populate the apiError.
     *
     * @param objectMapper The {@link ObjectMapper} used to parse the API error.
     * @param reader       The {@link Reader} object used to read the HTTP response in INPUT.
     * @param apiError     The {@link ApiError} object that is to be populated using the input payload.
     * @throws IOException If the input payload cannot be read.
     */
    protected void parseJsonError(@NonNull ObjectMapper objectMapper, @NonNull Reader reader, @NonNull ApiError apiError)
            throws IOException {

        // This changes the caller's mapper too. It lets a single value be read where a collection
        // is expected, for example one details object becomes a one-element list.
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

        JacksonApiError jacksonApiError = objectMapper.readValue(reader, JacksonApiError.class);
        apiError.setCode(jacksonApiError.code());
        apiError.setMessage(jacksonApiError.message());

        // Details are always set to a list, which is empty when the payload has none.
        List<DetailError> details = new ArrayList<>();
        if (jacksonApiError.details() != null) {
            for (JacksonDetailError jacksonDetailError : jacksonApiError.details()) {
                DetailError detailError = new DetailError();
                detailError.setCode(jacksonDetailError.code());
                detailError.setMessage(jacksonDetailError.message());

                details.add(detailError);
            }
        }
        apiError.setDetails(details);
    }
}
