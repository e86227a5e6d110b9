/*
 * Holds the network request tracking settings, either left at the field defaults or filled from a
 * backend JSON object. That object's "enabled" flag decides whether the block list, collected
 * attributes, block conditions and query length are parsed or cleared. The body size limit is read
 * whatever the flag says. Callers read the result through the getters, and copy() builds a new
 * instance field by field.
 */
package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.networkrequesttracking.NetworkRequestTrackingConfigInterface;
import com.conviva.apptracker.internal.tracker.Logger;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class to configure the behaviour of Network Request Tracking.
 */
public class NetworkRequestTrackingConfiguration implements NetworkRequestTrackingConfigInterface, Configuration {

    /**
     * Default Constructor
     */
    public NetworkRequestTrackingConfiguration() {

    }

    /**
     * Constructor
     * 
     * @param respJson data received from the backend for making decisions about the Network Request Tracking
     */
    public NetworkRequestTrackingConfiguration(JSONObject respJson) {

        // Any exception, such as a null respJson, is logged and stops parsing, so fields set
        // before it keep their values and the rest keep their defaults.
        try {
            networkRequestAutotracking = respJson.optBoolean("enabled", false);
            if (networkRequestAutotracking) {
                parseBlockList(respJson);
                parseCollectAttributesJSON(respJson);
                parseCollectBlockConditionsJSON(respJson);
                // Only read when tracking is enabled: a missing key gives 10000, while the
                // disabled branch sets 0.
                this.maxQueryParamsLength = respJson.optInt("maxQueryLength", 10000);
            } else {
                this.blocklist.clear();
                this.collectAttributes = "";
                this.collectBlockConditions = "";
                this.maxQueryParamsLength = 0;
            }
            // "rbl" is given in thousands of bytes
            this.maxRequestResponseBodySize = respJson.optInt("rbl", 10) * 1000;
            // A zero or negative rbl would leave no usable limit, so it falls back to 10000.
            if (this.maxRequestResponseBodySize <= 0)
                this.maxRequestResponseBodySize = 10000;

        } catch (Exception e) {
            Logger.e(NetworkRequestTrackingConfiguration.class.getSimpleName(),
                    "Exception caught in NetworkRequestTrackingConfiguration :: " + e.getLocalizedMessage());
        }

    }

    @Override
    public boolean isNetworkRequestAutoTracking() {
        return networkRequestAutotracking;
    }

    @Override
    public Set<String> getBlockList() {
        return blocklist;
    }

    @Override
    public String getCollectedAttr() {
        return collectAttributes;
    }

    @Override
    public String getCollectBlockConditions() {
        return collectBlockConditions;
    }

    @Override
    public int getMaxQueryParamsLength() {
        return maxQueryParamsLength;
    }

    @Override
    public int getMaxRequestResponseBodySize() {
        return maxRequestResponseBodySize;
    }

    @NonNull
    @Override
    public Configuration copy() {
        NetworkRequestTrackingConfiguration c = new NetworkRequestTrackingConfiguration();
        c.networkRequestAutotracking = this.networkRequestAutotracking;
        c.collectAttributes = this.collectAttributes;
        c.collectBlockConditions = this.collectBlockConditions;
        // The blocklist set is shared, not duplicated, so a change made through either instance
        // shows in both.
        c.blocklist = this.blocklist;
        c.maxQueryParamsLength = this.maxQueryParamsLength;
        c.maxRequestResponseBodySize = this.maxRequestResponseBodySize;
        return c;
    }

    /**
     * Should use the auto Network Request tracking feature.
     */
    public boolean networkRequestAutotracking;

    /**
     * List of the endpoint strings which needs to be blocked.
     */
    protected Set<String> blocklist = new HashSet<>();

    /**
     * Attributes to be collected.
     */
    protected String collectAttributes = "";

    /**
     * Attributes to be collected dependent on block conditions.
     */
    protected String collectBlockConditions = "";

    /**
     * Max url length to be captured.
     */
    protected int maxQueryParamsLength = 10000;

    private int maxRequestResponseBodySize = 10000;

    /**
     * When "blocklist" is absent the current entries stay; otherwise they are replaced by the
     * array's elements, and a failed element read throws JSONException, which the constructor
     * catches.
     */
    private void parseBlockList(JSONObject respJson) throws JSONException {
        JSONArray jsonArray = respJson.optJSONArray("blocklist");
        if (jsonArray != null) {
            blocklist.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                this.blocklist.add(jsonArray.getString(i));
            }
        }
    }

    private void parseCollectAttributesJSON(JSONObject respJson) {
        JSONArray jsonArray = respJson.optJSONArray("collectattr");
        if (jsonArray != null) {
            // Stored as the array's JSON text and not parsed further; a missing array leaves the
            // previous string, empty by default.
            this.collectAttributes = jsonArray.toString();
        }
    }

    private void parseCollectBlockConditionsJSON(JSONObject respJson) {
        if (respJson != null) {
            // Stores the entire response object's JSON text, not one sub-key, as the conditions
            // string.
            this.collectBlockConditions = respJson.toString();
        }
    }

}
