/*
 * Authorization header factory for client-level OAuth2 credentials: instead of a user token it
 * sends HTTP Basic authentication built from a client id and secret fixed at construction. The
 * result holds at most one entry, keyed "Authorization".
 */
package tv.chili.common.android.libs.commons;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

public class ChiliOAuth2AuthorizationHeadersFactory extends ChiliAuthorizationHeadersFactory {

    private final String clientId;
    private final String clientSecret;

    public ChiliOAuth2AuthorizationHeadersFactory(ChiliAccessTokenManager chiliAccessTokenManager, String clientId, String clientSecret) {
        super(chiliAccessTokenManager);
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public static ChiliOAuth2AuthorizationHeadersFactory newInstance(ChiliAccessTokenManager chiliAccessTokenManager, String clientId, String clientSecret) {
        return new ChiliOAuth2AuthorizationHeadersFactory(chiliAccessTokenManager, clientId, clientSecret);
    }

    @Override
    public Map<String, String> getAuthorizationHeaders(@NonNull Map<String, String> headers) {
        Map<String, String> authHeaders = new HashMap<>();
        // If either the id or the secret is null or empty, no header is added and the map comes
        // back empty.
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(clientSecret)) {
            // The value follows the Basic scheme, "Basic " plus Base64 of id, colon, secret;
            // NO_WRAP keeps the encoding on one line so no newline ends up inside the header
            // value.
            authHeaders.put("Authorization", "Basic " + Base64.encodeToString((clientId + ":" + clientSecret).getBytes(), Base64.NO_WRAP));
        }
        return authHeaders;
    }

}
