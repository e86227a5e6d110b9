// Stand-in for the consent SDK's entry point (OneTrust, renamed com.onetrust.otpublishers): the
// vendor SDK and its consent service are not served. It keeps the consent choices saved through it
// in the SDK's preference file (read also by the vendored screens), answers consent questions from
// them, and shows a plain consent dialog of its own in place of the vendor's banner and preference
// center, telling its listeners what happens on it. It downloads nothing: no vendor list is known.
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.time.Instant;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    static final String KEY_DOMAIN_DATA = "OT_CMP_DOMAIN_DATA";
    static final String KEY_ALL_GROUPS_CONSENT = "OT_CMP_ALL_GROUPS_CONSENT";
    static final String KEY_LAST_CONSENTED_DATE = "OT_CMP_LAST_CONSENTED_DATE";
    static final String KEY_INTERACTION = "OT_CMP_LAST_INTERACTION";

    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();

    private final SharedPreferences preferences;

    public OTPublishersHeadlessSDK(Context context) {
        this.preferences = new PreferenceStore(context.getApplicationContext(), PreferenceStore.DEFAULT_USER).getSharedPreferences();
    }

    /**
     * Asks for the consent data of a domain. There is no consent service in this build, so the data
     * cannot be had: the callback gets a failure and what was stored before stays in force.
     */
    public void startSDK(String domainUrl, String domainId, String languageCode, Object sdkParams, OTCallback callback) {
        OTResponse response = new OTResponse("OT_ERROR", 1,
                "Consent data for " + domainId + " (" + languageCode + ") cannot be downloaded here", "");
        if (callback != null) {
            callback.onFailure(response);
        }
    }

    /**
     * 1 consented, 0 refused, -1 no choice known. Choices are saved for all groups at once (the
     * "Allow All" and "Reject All" interactions), so every group answers the same.
     */
    public int getConsentStatusForGroupId(String groupId) {
        return preferences.getInt(KEY_ALL_GROUPS_CONSENT, -1);
    }

    /**
     * Saves the user's interaction: an "Allow All" interaction consents every group, a "Reject All"
     * one refuses every group, others (confirm, close) keep the choices saved before.
     */
    public void saveConsent(String interactionType) {
        SharedPreferences.Editor editor = preferences.edit();
        String type = interactionType == null ? "" : interactionType;
        if (type.endsWith("Allow All") || type.endsWith("Reject All")) {
            editor.putInt(KEY_ALL_GROUPS_CONSENT, type.endsWith("Allow All") ? 1 : 0);
        }
        editor.putString(KEY_INTERACTION, type);
        editor.putString(KEY_LAST_CONSENTED_DATE, Instant.now().toString());
        editor.apply();
    }

    /** A banner is due until the user has saved a choice (so on a first start). */
    public boolean shouldShowBanner() {
        return !preferences.contains(KEY_INTERACTION);
    }

    /** 1 once the user saved a choice on a consent screen, else 0. */
    public int isBannerShown(Context context) {
        return preferences.contains(KEY_INTERACTION) ? 1 : 0;
    }

    /** The stored domain data, or an empty object when none was ever stored. */
    public JSONObject getDomainGroupData() {
        return parse(preferences.getString(KEY_DOMAIN_DATA, null));
    }

    /** Vendor lists come with the downloaded data only; none can be had here. */
    public JSONObject getVendorListUI(String vendorListMode) {
        return null;
    }

    /**
     * The consent state for a web view, in the form {"groups":"2:1,4:1","consentedDate":"..."}:
     * each group of the stored domain data ("Groups", by "OptanonGroupId") with its status, and
     * when the last choice was saved.
     */
    public String getOTConsentJSForWebView() {
        JSONArray groups = getDomainGroupData().optJSONArray("Groups");
        int status = getConsentStatusForGroupId(null);
        StringBuilder groupList = new StringBuilder();
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group == null || !group.has("OptanonGroupId")) {
                continue;
            }
            if (groupList.length() > 0) {
                groupList.append(',');
            }
            groupList.append(group.optString("OptanonGroupId")).append(':').append(status);
        }
        return "{\"groups\":\"" + groupList + "\",\"consentedDate\":\""
                + preferences.getString(KEY_LAST_CONSENTED_DATE, "") + "\"}";
    }

    public void addEventListener(OTEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Shows the banner when one is due. */
    public void setupUI(FragmentActivity activity, int uiType) {
        if (shouldShowBanner()) {
            showBannerUI(activity);
        }
    }

    public void showBannerUI(FragmentActivity activity) {
        show(activity, true);
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        show(activity, false);
    }

    /**
     * The vendor's screens are not rebuilt: banner and preference center are one plain dialog with
     * "Allow All" and "Reject All". It opens on the main thread after the caller's set-up, so a
     * listener added right after the call hears it. A press saves the choice (as saveConsent) and
     * tells the listeners; once the dialog is gone, pressed or cancelled, they learn that it is
     * hidden and that no SDK view is open.
     */
    private void show(FragmentActivity activity, boolean banner) {
        String view = banner ? "Banner" : "Preference Center";
        String[] interaction = {view + " - Close"};
        DialogInterface.OnClickListener choose = (dialog, which) -> {
            boolean allow = which == DialogInterface.BUTTON_POSITIVE;
            interaction[0] = view + (allow ? " - Allow All" : " - Reject All");
            saveConsent(interaction[0]);
            tell(listener -> {
                if (banner && allow) {
                    listener.onBannerClickedAcceptAll();
                } else if (banner) {
                    listener.onBannerClickedRejectAll();
                } else if (allow) {
                    listener.onPreferenceCenterAcceptAll();
                } else {
                    listener.onPreferenceCenterRejectAll();
                }
            });
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            new AlertDialog.Builder(activity)
                    .setTitle("Cookie preferences")
                    .setMessage("We use cookies to measure how the app is used and to personalise what it shows.")
                    .setPositiveButton("Allow All", choose)
                    .setNegativeButton("Reject All", choose)
                    .setOnDismissListener(dialog -> tell(listener -> {
                        if (banner) {
                            listener.onHideBanner();
                        } else {
                            listener.onHidePreferenceCenter();
                        }
                        listener.allSDKViewsDismissed(interaction[0]);
                    }))
                    .show();
            OTUIDisplayReason reason = new OTUIDisplayReason(0, view + " shown");
            tell(listener -> {
                if (banner) {
                    listener.onShowBanner(reason);
                } else {
                    listener.onShowPreferenceCenter(reason);
                }
            });
        });
    }

    private void tell(Consumer<OTEventListener> event) {
        for (OTEventListener listener : listeners) {
            event.accept(listener);
        }
    }

    private static JSONObject parse(String json) {
        if (json == null || json.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
