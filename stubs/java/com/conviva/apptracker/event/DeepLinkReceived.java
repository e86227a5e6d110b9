// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the event of a deep link opening the app.
package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class DeepLinkReceived extends AbstractSelfDescribing {
    @NonNull
    public final String url;
    public String referrer;

    public DeepLinkReceived(@NonNull String url) { this.url = url; }

    @NonNull
    public DeepLinkReceived referrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    @NonNull
    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        if (referrer != null) map.put("referrer", referrer);
        return map;
    }

    @NonNull
    @Override
    public String getSchema() { return "spm/dlr/1-0-0"; }
}
