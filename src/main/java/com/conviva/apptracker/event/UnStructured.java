/*
 * Carries a named event whose data is an already-serialized JSON string. It sends both under a
 * fixed schema, with no parsing or validation of the string's contents.
 */
package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class UnStructured extends AbstractSelfDescribing {

    @NonNull
    public String eventName;
    @NonNull
    public String jsonPayload;

    public UnStructured(@NonNull String eventName, @NonNull String jsonPayload) {
        Preconditions.checkNotNull(eventName);
        Preconditions.checkNotNull(jsonPayload);

        this.eventName = eventName;
        this.jsonPayload = jsonPayload;
    }

    @NonNull
    @Override
    public Map<String, Object> getDataPayload() {
        // A new map is built on each call, with the JSON text stored as a plain string value under
        // "data".
        Map<String, Object> payload = new HashMap<String, Object>();
        payload.put("name", eventName);
        payload.put("data", jsonPayload);
        return payload;
    }

    @NonNull
    @Override
    public String getSchema() {
        return "cv/re/1-0-1";
    }
}
