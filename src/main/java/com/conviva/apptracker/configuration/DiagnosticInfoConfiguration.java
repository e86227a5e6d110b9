/*
 * Holds the diagnostic-info switch and a per-minute limit, read from a JSON object where "en"
 * defaults to false and "lim" defaults to 30. If reading the JSON throws, for example on a null
 * object, the error is logged and the fields keep their defaults of disabled and 30.
 */
package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.diagnsoticinfo.DiagnosticInfoConfigInterface;
import com.conviva.apptracker.internal.tracker.Logger;

import org.json.JSONObject;

/**
 * The DiagnosticInfoConfiguration class allows to configure information related to DI.
 * @see DiagnosticInfoConfigInterface
 */
public class DiagnosticInfoConfiguration implements DiagnosticInfoConfigInterface, Configuration {

    private boolean isEnabled;

    private int limitPerMinute = 30;



    public DiagnosticInfoConfiguration () { }

    public DiagnosticInfoConfiguration (JSONObject jsonConfig) {
        try {
            isEnabled  = jsonConfig.optBoolean("en", false);
            limitPerMinute = jsonConfig.optInt("lim", 30);
        } catch (Exception e) {
            Logger.e(DiagnosticInfoConfiguration.class.getSimpleName(), "Exception caught in DiagnosticInfoConfiguration :: " + e.getLocalizedMessage());
        }
    }


    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    @Override
    public int getLimitPerMinute() {
        return limitPerMinute;
    }

    public void setLimitPerMinute(int limitPerMinute) {
        this.limitPerMinute = limitPerMinute;
    }

    @Override
    @NonNull
    public Configuration copy() {
        // Returns this same instance rather than a new object.
        return this;
    }
}
