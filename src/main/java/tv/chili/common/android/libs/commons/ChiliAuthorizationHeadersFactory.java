/*
 * Builds request headers by resolving each requested header value through the access token
 * manager. The caller passes header names mapped to account-data keys and gets back the same
 * header names mapped to the values the manager returns. Subclasses override
 * getAuthorizationHeaders and reach the manager through getChiliAccessTokenManager.
 */
package tv.chili.common.android.libs.commons;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;

public class ChiliAuthorizationHeadersFactory {

    private final ChiliAccessTokenManager chiliAccessTokenManager;

    public ChiliAuthorizationHeadersFactory(ChiliAccessTokenManager chiliAccessTokenManager) {
        this.chiliAccessTokenManager = chiliAccessTokenManager;
    }

    public static ChiliAuthorizationHeadersFactory newInstance(ChiliAccessTokenManager chiliAccessTokenManager) {
        return new ChiliAuthorizationHeadersFactory(chiliAccessTokenManager);
    }

    public ChiliAccessTokenManager getChiliAccessTokenManager() {
        return chiliAccessTokenManager;
    }

    public Map<String, String> getAuthorizationHeaders(@NonNull Map<String, String> headers) throws ChiliAuthenticationException {
        Map<String, String> authHeaders = new HashMap<>();
        // With no token manager the result is an empty map, not an error.
        if (chiliAccessTokenManager != null) {
            for(Map.Entry<String, String> entry: headers.entrySet()) {
                // Example: {"X-Id": "key"} becomes {"X-Id": getCustomAccountData("key")}; the
                // input map is left unchanged and a new map is returned.
                authHeaders.put(entry.getKey(), chiliAccessTokenManager.getCustomAccountData(entry.getValue()));
            }
        }
        return authHeaders;
    }
}
