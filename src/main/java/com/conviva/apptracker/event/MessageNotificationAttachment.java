package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * A plain map, so the attachment can be sent as-is. The three keys are set once here, but the map
 * stays mutable and callers can overwrite or add entries.
 */
public class MessageNotificationAttachment extends HashMap<String, Object> {

    public static final String PARAM_IDENTIFIER = "identifier";

    public static final String PARAM_TYPE = "type";

    public static final String PARAM_URL = "url";

    /**
     * Creates an instance of a message notification attachment.
     *
     * @param identifier The identifier for the attachment resource.
     * @param type The type of the attachment resource.
     * @param url The URL of the attachment resource.
     */
    public MessageNotificationAttachment(@NonNull String identifier,
                         @NonNull String type,
                         @NonNull String url) {
        put(PARAM_IDENTIFIER, identifier);
        put(PARAM_TYPE, type);
        put(PARAM_URL, url);
    }

}
