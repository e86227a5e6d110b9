// Stand-in for the consent SDK's universal-consent handler (OneTrust, renamed
// com.onetrust.otpublishers): the vendor SDK is not served. It keeps the opt-in or opt-out of each
// purpose option in the SDK's preference file.
package com.onetrust.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Internal.Preferences.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsentManager {
    static final String KEY_OPTION_CONSENTS = "OT_UCP_OPTION_CONSENTS";

    private final SharedPreferences preferences;

    public ConsentManager(Context context) {
        this.preferences = new PreferenceStore(context, PreferenceStore.DEFAULT_USER).getSharedPreferences();
    }

    /** 1 opted in, 0 opted out, -1 no choice stored for the option of the purpose. */
    public int getConsentStatus(String optionId, String purposeId, String topicId) {
        return consents().optInt(key(purposeId, optionId), -1);
    }

    public void updateConsent(String purposeId, String optionId, boolean optedIn) {
        JSONObject consents = consents();
        try {
            consents.put(key(purposeId, optionId), optedIn ? 1 : 0);
        } catch (JSONException e) {
            return;
        }
        preferences.edit().putString(KEY_OPTION_CONSENTS, consents.toString()).apply();
    }

    private static String key(String purposeId, String optionId) {
        return purposeId + "/" + optionId;
    }

    private JSONObject consents() {
        String json = preferences.getString(KEY_OPTION_CONSENTS, null);
        if (json == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
