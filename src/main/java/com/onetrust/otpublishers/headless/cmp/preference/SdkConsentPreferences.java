/*
 * Stores a few consent-related settings in one SharedPreferences file, which a PreferenceStore
 * opens under the name ".OT_CMP_DEFAULT_USER": a JSON map of SDK IDs, two boolean flags, a
 * purpose-list string and a data download status. Every write goes through apply(), which updates
 * the in-memory values at once and writes to disk in the background. The nested reader works on
 * any PreferenceStore passed to it, not only this instance's.
 */
package com.onetrust.otpublishers.headless.cmp.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Internal.CommonUtils;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Internal.Preferences.PreferenceStore;

import java.time.Instant;

import org.json.JSONObject;

public final class SdkConsentPreferences {
    /**
     * Represents the key for storing sdk ids in preferences.
     */
    public static final String SDKS_ID_NAME_MAP_KEY = "OT_CMP_SDKS_ID_NAME_MAP";

    public static final String OT_ADD_RENAME_HEADER = "OT_CMP_ADD_RENAME_HEADER";

    /** Represents the key for storing Purposes for Persistent Vendors in preferences*/
    public static final String OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS = "OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS";

    public static final String OT_CMP_USE_RTL = "OT_CMP_USE_RTL";

    private static final String CMP_DATA_DOWNLOAD_STATUS = "OT_CMP_DATA_DOWNLOAD_STATUS";

    private static final String TAG = "OTCMP";

    /**
     * Public, so callers can read or write keys in the same file directly, such as the purpose
     * list, which has no setter here.
     */
    public final PreferenceStore preferences;

    public SdkConsentPreferences(Context context) {
        this.preferences = new PreferenceStore(context, ".OT_CMP_DEFAULT_USER");
    }

    public JSONObject getSdkIdNameMap() {
        // When the key is absent, the default "{}" parses to an empty object; the check below
        // handles an empty string stored explicitly.
        String sdkIds = preferences.getSharedPreferences().getString(SDKS_ID_NAME_MAP_KEY, "{}");
        if (sdkIds == null || sdkIds.isEmpty()) {
            return new JSONObject();
        }

        // Malformed JSON is logged and falls through to a new empty object, so callers never get
        // null.
        try {
            return new JSONObject(sdkIds);
        } catch (Exception e) {
            OTLogger.logError(TAG, "Error parsing SDK IDs: " + e.getMessage());
        }

        return new JSONObject();
    }

    /**
     * Add rename header value to pref.
     *
     * @param isRename - value.
     */
    public void setAddRenameHeader(boolean isRename) {
        preferences.getSharedPreferences().edit().putBoolean(OT_ADD_RENAME_HEADER, isRename).apply();
    }

    public void setRtlFlag(boolean useRtl) {
        preferences.getSharedPreferences().edit().putBoolean(OT_CMP_USE_RTL, useRtl).apply();
        OTLogger.logDebug(TAG, "setRTLFlag: " + useRtl);
    }

    public String getVendorDetailsPurposeList() {
        // Returns "" when nothing has been stored.
        return preferences.getSharedPreferences().getString(OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS, "");
    }

    /**
     * Save data download status to preferences.
     */
    public void saveDataDownloadStatus(int dataDownloadStatus, Context context) {
        OTLogger.logDebug(TAG, "Saving data download status: " + dataDownloadStatus);
        // Only 1, 2 and 3 are known statuses; anything else is stored as -1
        int status = switch (dataDownloadStatus) {
            case 1 -> 1;
            case 2 -> 2;
            case 3 -> 3;
            default -> -1;
        };

        SharedPreferences sharedPreferences = preferences.getSharedPreferences();
        OTLogger.logDebug(TAG, "Saving data download status 11: " + status);
        // Save the data download status
        sharedPreferences
                .edit()
                .putInt(CMP_DATA_DOWNLOAD_STATUS, status)
                .apply();
    }

    /**
     * Retrieves the data download status from preferences.
     */
    public int getDataDownloadStatus(Context context) {
        // Retrieve the data download status
        int status = preferences.getSharedPreferences()
                .getInt(CMP_DATA_DOWNLOAD_STATUS, -1);
        // -1 here covers both a status that was never saved and one that was normalised from an
        // unknown value.
        OTLogger.logDebug(TAG, "Data download status: " + status);
        return status;
    }

    public abstract static class LastConsentDateReader {
        /**
         * Static and called without an instance, taking the store to read from as an argument.
         */
        public static long getLastConsentedDate(PreferenceStore preferenceStore) {
            String lastConsentDate = preferenceStore.getSharedPreferences().getString("OT_CMP_LAST_CONSENTED_DATE", null);
            // Null or empty gives 0. Any other value must be an ISO-8601 instant that
            // Instant.parse accepts; otherwise the DateTimeParseException reaches the caller.
            return (lastConsentDate == null || CommonUtils.isNullOrEmpty(lastConsentDate)) ? 0 : Instant.parse(lastConsentDate).toEpochMilli();
        }
    }
}
