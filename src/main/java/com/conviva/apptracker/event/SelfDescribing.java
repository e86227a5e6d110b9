/*
 * Wraps a user-defined event as a schema string plus a data map, which becomes the event payload.
 * Both constructors end with all three final fields set, so getSchema and getDataPayload work
 * whichever constructor built the instance.
 */
package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.utils.Preconditions;
import com.conviva.apptracker.payload.SelfDescribingJson;

import java.util.Map;

/**
 * Represents a custom defined event by user
 */
public class SelfDescribing extends AbstractSelfDescribing {

    /**
     * The same map object that holds the event data: either the "dt" entry of the wrapped JSON, or
     * the map passed to the two-argument constructor.
     */
    @NonNull
    private final Map<String, Object> payload;

    @NonNull
    private final String schema;

    /**
     * The combined schema-plus-data form. It is kept alongside payload and schema instead of being
     * rebuilt from them.
     */
    @NonNull
    public final SelfDescribingJson eventData;

    /**
     * @param eventData An instance of the {@link SelfDescribingJson} builder.
     */
    public SelfDescribing(@NonNull SelfDescribingJson eventData) {
        Preconditions.checkNotNull(eventData);
        Map<String, Object> customEventData = eventData.getMap();
        Preconditions.checkNotNull(customEventData);
        // The unchecked cast assumes "dt" holds a String-keyed map. A missing "dt" or "sc" entry
        // fails the null checks before any field is assigned.
        final Map<String, Object> dataObject = (Map<String, Object>)customEventData.get("dt");
        Preconditions.checkNotNull(dataObject);

        this.payload = dataObject;

        final String schema = (String)customEventData.get("sc");

        Preconditions.checkNotNull(schema);
        this.schema = schema;
        this.eventData = eventData;
    }

    /**
     * @param schema  Schema for the customevent.
     * @param payload Customevent payload.
     */
    public SelfDescribing(@NonNull String schema, @NonNull Map<String, Object> payload) {
        this.schema = schema;
        this.payload = payload;
        // Builds the combined form from the same schema and payload, so it matches the two
        // separate fields.
        this.eventData = new SelfDescribingJson(schema, payload);
    }

    @NonNull
    @Override
    public Map<String, Object> getDataPayload() {
        return payload;
    }

    @NonNull
    @Override
    public String getSchema() {
        return schema;
    }
}
