// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// a schema name with its data, kept as the map {"sc": schema, "dt": data}.
package com.conviva.apptracker.payload;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SelfDescribingJson {
    private final Map<String, Object> payload = new HashMap<>();

    public SelfDescribingJson(@NonNull String schema) {
        this(schema, new HashMap<String, Object>());
    }

    public SelfDescribingJson(@NonNull String schema, Object data) {
        setSchema(schema);
        setData(data);
    }

    @NonNull
    public SelfDescribingJson setSchema(@NonNull String schema) {
        payload.put("sc", schema);
        return this;
    }

    @NonNull
    public SelfDescribingJson setData(Object data) {
        if (data != null) payload.put("dt", data);
        return this;
    }

    public String getSchema() { return (String) payload.get("sc"); }

    public Object getData() { return payload.get("dt"); }

    @NonNull
    public Map<String, Object> getMap() { return payload; }

    @NonNull
    @Override
    public String toString() { return new JSONObject(payload).toString(); }
}
