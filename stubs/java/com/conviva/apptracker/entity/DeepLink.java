// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the deep link entity attached to the first screen view after a deep link.
package com.conviva.apptracker.entity;

import androidx.annotation.NonNull;

import com.conviva.apptracker.payload.SelfDescribingJson;

import java.util.HashMap;

public class DeepLink extends SelfDescribingJson {
    private final HashMap<String, Object> parameters = new HashMap<>();

    public DeepLink(@NonNull String url) {
        super("spm/dl/1-0-0");
        parameters.put("url", url);
        setData(parameters);
    }

    @NonNull
    public DeepLink referrer(String referrer) {
        if (referrer != null) parameters.put("referrer", referrer);
        setData(parameters);
        return this;
    }
}
