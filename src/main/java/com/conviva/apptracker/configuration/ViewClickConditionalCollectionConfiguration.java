package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.viewclicktracking.ViewClickConditionalCollectionConfigurationInterface;

import org.json.JSONObject;

/**
 * A class to configure the behaviour of ViewClickConditionalCollection.
 */
public class ViewClickConditionalCollectionConfiguration implements ViewClickConditionalCollectionConfigurationInterface, Configuration {

    /**
     * Default Constructor
     */
    public ViewClickConditionalCollectionConfiguration() {

    }

    /**
     * Constructor
     * 
     * @param respJson data received from the backend for making decisions about the ViewClickConditionalCollection
     */
    public ViewClickConditionalCollectionConfiguration(JSONObject respJson) {

        // A null respJson throws inside this block and is only logged. Tracking then stays enabled
        // with empty conditions.
        try {
            // "en" defaults to true when missing, so click tracking is on unless the response
            // turns it off.
            this.userClickAutoTrackingEnabled = respJson.optBoolean("en", true);
            if(this.userClickAutoTrackingEnabled) {
                // The whole response object is kept as text, including the "en" key.
                parseCollectBlockConditionsJSON(respJson);
            } else {
                this.collectBlockConditions = "";
            }

        } catch (Exception e) {
            Logger.e(ViewClickConditionalCollectionConfiguration.class.getSimpleName(),
                    "Exception caught in ViewClickConditionalCollectionConfiguration :: " + e.getLocalizedMessage());
        }

    }

    @Override
    public boolean isViewClickAutoTracking() {
        return userClickAutoTrackingEnabled;
    }

    @Override
    public String getCollectBlockConditions() {
        return collectBlockConditions;
    }

    @NonNull
    @Override
    public Configuration copy() {
        ViewClickConditionalCollectionConfiguration c = new ViewClickConditionalCollectionConfiguration();
        // Both fields are a boolean and an immutable String, so the copy shares no mutable state.
        c.userClickAutoTrackingEnabled = this.userClickAutoTrackingEnabled;
        c.collectBlockConditions = this.collectBlockConditions;
        return c;
    }

    /**
     * Should use the auto view click tracking feature. Initialized to true because user tapping is a basic operation
     */
    public boolean userClickAutoTrackingEnabled = true;

    /**
     * Attributes to be collected dependent on block conditions.
     */
    protected String collectBlockConditions = "";

    private void parseCollectBlockConditionsJSON(JSONObject respJson) {
        if (respJson != null) {
            this.collectBlockConditions = respJson.toString();
        }
    }

}
