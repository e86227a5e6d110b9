package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.customevent.CustomEventConfigurationInterface;
import com.conviva.apptracker.internal.tracker.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Default blocklist entries apply until remote configuration supplies its own "blocklist".
 */
public class CustomEventConfiguration implements Configuration, CustomEventConfigurationInterface {

    public boolean enabled = true;
    //blocklist contains default value added for blocklisting
    public Set<String> blocklist = new HashSet<String>(Arrays.asList("conviva_fragment_view", "conviva_compose_view"));

    public CustomEventConfiguration(@NonNull JSONObject jsonRemoteConfig) {
        try {

            //Default case enabled is set to true, case where enabled is passed true/false
            enabled = jsonRemoteConfig.optBoolean("enabled", true);
            // A missing "blocklist" keeps the defaults. A present array replaces them entirely,
            // and an empty array leaves nothing blocked.
            JSONArray eventNames = jsonRemoteConfig.optJSONArray("blocklist");

            if (eventNames != null) {
                if (blocklist == null) {
                    blocklist = new HashSet<String>();
                } else {
                    // As the list is not null then deafult blocklist
                    // features, clear and user configured features are getting populated
                    blocklist.clear();
                }

                for (int i = 0; i < eventNames.length(); i++) {
                    blocklist.add(eventNames.getString(i));
                }
            }
        } catch (Exception e){
            Logger.e(CustomEventConfiguration.class.getSimpleName(), "Exception caught in CustomEventConfiguration :: " + e.getLocalizedMessage());
        }
    }

    public CustomEventConfiguration(){ }

    /**
     * Get the custom events data that are blocklisted by the customer
     *
     * @return the blocklisted list
     */
    @Override
    public Set<String> getCustomEventBlockList() {

        // Returns the live set, so changes made by the caller change this configuration.
        return blocklist;
    }

    @Override
    @NonNull
    public Configuration copy() { return this; }
}
