package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.constants.TrackerConstants;
import com.conviva.apptracker.internal.traceparent.TraceparentGenerationConfigurationInterface;
import com.conviva.apptracker.internal.tracker.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This configuration controls the generation of traceparent headers.
 */
public class TraceparentGenerationConfiguration implements TraceparentGenerationConfigurationInterface, Configuration {

    /**
     * By default generation is enabled, not forced, has no target URLs and uses MERGE.
     */
    private static final String TAG = TraceparentGenerationConfiguration.class.getSimpleName();
    public boolean enabled = true;
    public boolean forceApply = false;
    @NonNull
    public Set<String> targetUrl = new HashSet<>();
    public TrackerConstants.ConfigPreference preference = TrackerConstants.ConfigPreference.MERGE;

    public TraceparentGenerationConfiguration() {

    }

    public TraceparentGenerationConfiguration(@NonNull JSONObject jsonObject) {
        this();
        try {
            this.enabled = jsonObject.optBoolean("enabled", true);
            // "pref" is used as a position in values(), and MERGE.getValue() is the default
            // position. An out-of-range index throws and is logged. That leaves preference at
            // MERGE and skips reading "targetUrl".
            this.preference = TrackerConstants.ConfigPreference.values()[jsonObject.optInt("pref",
                    TrackerConstants.ConfigPreference.MERGE.getValue())];
            if (jsonObject.has("targetUrl")) {
                // A "targetUrl" that is not an array throws, and the throw is caught. Entries
                // added before a failure are kept.
                JSONArray jsonArray = jsonObject.getJSONArray("targetUrl");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String target = jsonArray.getString(i);
                    // Empty strings and the literal text "null" are skipped. A JSON null read as a
                    // string comes through as "null".
                    if (isValidString(target))
                        this.targetUrl.add(target);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "Unable to get remote configuration");
        }
    }

    private static boolean isValidString(String str) {
        // This accepts any non-empty string except the four-character text "null".
        return str != null && !str.isEmpty() && !str.equals("null");
    }

    // Getters and Setters

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean getForceApply() {
        return forceApply;
    }

    @Override
    @NonNull
    public Set<String> getTargetUrl() {
        return targetUrl;
    }

    @Override
    public TrackerConstants.ConfigPreference getPreference() {
        return preference;
    }

    // Builder methods

    @NonNull
    public TraceparentGenerationConfiguration enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Adds allowed list of URLs for generating traceparent
     *
     * @param targetUrl list of strings for target urls to be set
     * @return itself
     */
    @NonNull
    public TraceparentGenerationConfiguration targetUrl(@NonNull Set<String> targetUrl) {
        // The caller's set is edited in place and then kept as the target set. It replaces the
        // earlier targets, and later changes to it show here.
        targetUrl.removeAll(Arrays.asList("", null, "null"));
        this.targetUrl = targetUrl;
        return this;
    }

    /**
     * Adds allowed list of URLs for generating traceparent
     *
     * @param targetUrls list of strings for target urls to be set
     * @return itself
     */
    @NonNull
    public TraceparentGenerationConfiguration targetUrl(@NonNull List<String> targetUrls) {
        // Unlike the Set overload, this adds to the existing targets. The caller's list is edited,
        // so it must support removal.
        targetUrls.removeAll(Arrays.asList("", null, "null"));
        targetUrl.addAll(targetUrls);
        return this;
    }

    /**
     * flag to force enable or disable traceparent generation
     *
     * @param force boolean true or false
     * @return itself
     */
    @NonNull
    public TraceparentGenerationConfiguration force(boolean force) {
        this.forceApply = force;
        // Forcing pins the preference to APP. Passing false leaves the preference as it was.
        if (force) {
            this.preference = TrackerConstants.ConfigPreference.APP;
        }
        return this;
    }

    @NonNull
    @Override
    public TraceparentGenerationConfiguration copy() {
        // No new object is made. Changes made through the "copy" also change this instance.
        return this;
    }
}
