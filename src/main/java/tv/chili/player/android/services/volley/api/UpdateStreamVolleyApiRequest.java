/*
 * Builds a request that sends a Stream object as a UTF-8 JSON body and declares Void as its
 * response type. The constructor passes the fixed values 2 and "1.1" to AbstractRequest, tags the
 * request, and keeps the stream, authorization intent and API version for later. When the request
 * is sent, getHeaders adds authorization headers from the access-token manager plus
 * device-profile, stream-format and API-version headers, and getBody serialises the stream with
 * Gson. If no Authorization header can be produced, getHeaders throws an AuthFailureError that
 * carries the authorization intent.
 */
package tv.chili.player.android.services.volley.api;

import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.commons.ChiliLegacyAuthorizationHeadersFactory;
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.player.android.models.Stream;
import tv.chili.player.android.utils.commons.PlayerTypes;
import tv.chili.services.data.configuration.Configuration;

public class UpdateStreamVolleyApiRequest extends AbstractRequest<Void> {
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(UpdateStreamVolleyApiRequest.class);

    /**
     * Set as the request tag so a Volley RequestQueue can cancel every pending request of this
     * kind with cancelAll(TAG).
     */
    public static final String TAG = "player_stream";
    /**
     * Sent as the x-chili-api-version header through String.valueOf, so 2.0f goes out as "2.0".
     */
    private final float apiVersion;
    private final ChiliLegacyAuthorizationHeadersFactory chiliAuthorizationHeadersFactory;
    private final Intent authorizationIntent;
    private final Stream stream;

    public UpdateStreamVolleyApiRequest(@NonNull String url, @NonNull Stream stream, @NonNull VolleyResponseListener<Void> responseListener, @NonNull ApiErrorListener errorListener, @NonNull ChiliAccessTokenManager accessTokenManager, Intent authorizationIntent, float apiVersion, @NonNull AbstractRequest.EnvironmentProvider environmentProvider, Configuration configuration) {
        super(2, url, responseListener, errorListener, environmentProvider, configuration, "1.1");
        setTag(TAG);
        this.stream = stream;
        this.authorizationIntent = authorizationIntent;
        this.apiVersion = apiVersion;
        // Only the factory is built here; the headers are fetched in getHeaders, so the token in
        // use is the one current when the request is sent, not when it was created.
        this.chiliAuthorizationHeadersFactory = ChiliLegacyAuthorizationHeadersFactory.newInstance(accessTokenManager);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            Gson gson = new GsonBuilder().create();
            // Passing TypeToken<Stream> makes Gson serialise by the declared Stream type, not by
            // the runtime class of the object.
            return gson.toJson(this.stream, new TypeToken<Stream>() {
            }.getType()).getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this path is not expected to run;
            // the checked exception is logged and rethrown as an unchecked one.
            IllegalStateException illegalStateException = new IllegalStateException("UTF-8 charset not supported.");
            log.error("Cannot serialize the stream data 'cause the UTF-8 charset encoding isn't supported.", illegalStateException);
            throw illegalStateException;
        }
    }

    @Override
    protected TypeReference<Void> getResponseType() {
        return new TypeReference<Void>() {
        };
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Authorization and custom headers are added to the map returned by AbstractRequest, so
        // any headers it sets are kept unless a key here overrides them.
        Map<String, String> retVal = super.getHeaders();
        try {
            Map<String, String> chiliAuthHeaders = this.chiliAuthorizationHeadersFactory.getAuthorizationHeaders(Collections.emptyMap());
            // A null map, an empty map and a map without an Authorization key are all treated as
            // not authenticated.
            if (chiliAuthHeaders == null || chiliAuthHeaders.isEmpty() || !chiliAuthHeaders.containsKey("Authorization")) {
                ChiliAuthenticationException authError = new ChiliAuthenticationException();
                authError.setAuthorizationResolutionIntent(this.authorizationIntent);
                throw authError;
            }
            retVal.putAll(chiliAuthHeaders);
            // These headers are added only after the authorization check passes, so a request
            // without a token never reaches them.
            retVal.put("x-chili-accept-stream", "mp4, wvm/widevine");
            retVal.put("x-chili-device-profile", PlayerTypes.DEVICE_PROFILE_ANDROID);
            retVal.put("x-chili-api-version", String.valueOf(this.apiVersion));
            return retVal;
        } catch (ChiliAuthenticationException e) {
            // Turns the app exception into Volley's AuthFailureError, carrying over the resolution
            // intent so the error listener can use it to let the user sign in again.
            throw new AuthFailureError(e.getAuthorizationResolutionIntent());
        }
    }
}
