/*
 * Authorization header factory that emits a Bearer header carrying the current access token, read
 * from the inherited token manager. The result holds at most one entry, keyed "Authorization".
 */
package tv.chili.common.android.libs.commons;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

public class ChiliLegacyAuthorizationHeadersFactory extends ChiliAuthorizationHeadersFactory {

    public ChiliLegacyAuthorizationHeadersFactory(ChiliAccessTokenManager chiliAccessTokenManager) {
        super(chiliAccessTokenManager);
    }

    public static ChiliLegacyAuthorizationHeadersFactory newInstance(ChiliAccessTokenManager chiliAccessTokenManager) {
        return new ChiliLegacyAuthorizationHeadersFactory(chiliAccessTokenManager);
    }

    @Override
    public Map<String, String> getAuthorizationHeaders(@NonNull Map<String, String> headers) {
        Map<String, String> authHeaders = new HashMap<>();
        // No token manager means an empty map.
        if (getChiliAccessTokenManager() != null) {
            List<String> authSchemesList = new ArrayList<>();
            String chiliToken = getChiliAccessTokenManager().getAccessToken(true);
            // A null or empty token leaves the map without an Authorization entry, since
            // TextUtils.isEmpty treats both as empty.
            if (!TextUtils.isEmpty(chiliToken)) {
                // Example: token "abc" yields {"Authorization": "Bearer abc"}.
                authHeaders.put("Authorization", "Bearer " + chiliToken);
            }
            if (!authSchemesList.isEmpty()) {
                authHeaders.put("Authorization", "Chili " + TextUtils.join(", ", authSchemesList));
            }
        }
        return authHeaders;
    }


}
