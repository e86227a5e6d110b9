/*
 * Captures one HTTP request and response as a self-describing event. The constructor stores the
 * caller's values and derives request and response sizes from the "content-length" entry of each
 * header map. It also derives the duration as the response timestamp minus the request timestamp.
 * getDataPayload copies every field into a fresh map and then drops empty values, and the getters
 * return the stored values.
 */
package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class NetworkData extends AbstractSelfDescribing {

    private final String targetUrl;
    private final String method;
    private final String contentType;
    private final String rqb;
    /**
     * Header map kept by reference as passed; it is also put into the payload unchanged.
     */
    private final Map<String, Object> rqh;
    private final int requestSize;
    private final int requestTimestamp;
    private final int responseTimestamp;
    private final String responseStatusText;
    private final String rsb;
    private final int responseStatusCode;
    private final Map<String, Object> rsh;
    private final int responseSize;
    private final int duration;


    public NetworkData(@NonNull String targetUrl,
                       @NonNull String method,
                       @NonNull String contentType,
                       String rqb,
                       Map<String, Object> rqh,
                       int requestTimestamp,
                       int responseTimestamp,
                       String responseStatusText,
                       String rsb,
                       int responseStatusCode,
                       Map<String, Object> rsh) {
        this.targetUrl = targetUrl;
        this.method = method;
        this.contentType = contentType;
        this.rqb = rqb;
        this.rqh = rqh;
        this.requestTimestamp = requestTimestamp;
        this.responseTimestamp = responseTimestamp;
        this.responseStatusText = responseStatusText;
        this.rsb = rsb;
        this.responseStatusCode = responseStatusCode;
        this.rsh = rsh;
        // Sizes are computed once here, so later changes to the header maps do not change them.
        this.requestSize = getContentLengthFor(rqh);
        this.responseSize = getContentLengthFor(rsh);

        // Plain int subtraction; for example, 1000 and 1250 give 250, and a response timestamp
        // earlier than the request one gives a negative value.
        this.duration = responseTimestamp - requestTimestamp;
    }

    @Override
    @NonNull
    public Map<String, Object> getDataPayload() {

        Map<String,Object> eventMap = new HashMap<>();
        eventMap.put("targetUrl",targetUrl);
        eventMap.put("method", method);
        eventMap.put("contentType", contentType);
        eventMap.put("rqb",rqb);
        eventMap.put("rqh",rqh);
        eventMap.put("requestSize",requestSize);
        eventMap.put("responseSize",responseSize);
        eventMap.put("requestTimestamp",requestTimestamp);
        eventMap.put("responseTimestamp",responseTimestamp);
        eventMap.put("responseStatusText",responseStatusText);
        eventMap.put("rsb",rsb);
        eventMap.put("rsh",rsh);
        eventMap.put("responseStatusCode",responseStatusCode);
        eventMap.put("duration",duration);

        // Drops entries whose value is null, an empty string or the string "null". The int fields
        // are boxed Integers, so zero sizes, codes and durations are kept, and header maps are
        // never equal to a string, so empty maps stay too.
        eventMap.entrySet().removeIf(stringObjectEntry -> stringObjectEntry.getValue() == null || stringObjectEntry.getValue().equals("") || stringObjectEntry.getValue().equals("null"));

        return eventMap;
    }

    /**
     * Looks up the exact lowercase key "content-length". An Integer is used as is and a String is
     * parsed; for example, "512" gives 512 and "abc" gives 0. A null map, a missing key or any
     * other value type, such as a Long, also gives 0.
     */
    public int getContentLengthFor(Map<String, Object> h) {
        int contentLength = 0;

        if (h != null) {
            Object value = h.get("content-length");
            if (value instanceof Integer) {
                contentLength = (int) value;
            } else if (value instanceof String) {
                try {
                    contentLength = Integer.parseInt((String) value);
                } catch (NumberFormatException e) {
                    // Invalid integer format leaves contentLength as 0
                }
            }
        }

        return contentLength;
    }

    @Override
    @NonNull
    public String getSchema() {
        return "cv/nr/1-0-5";
    }

    public int getDuration() {
        return duration;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getMethod() {
        return method;
    }

    public String getContentType() {
        return contentType;
    }

    public String getRqb() {
        return rqb;
    }

    public Map<String, Object> getRqh() {
        return rqh;
    }

    public int getRequestSize() {
        return requestSize;
    }

    /**
     * Both timestamp getters widen the stored int to long.
     */
    public long getRequestTimestamp() {
        return requestTimestamp;
    }

    public long getResponseTimestamp() {
        return responseTimestamp;
    }

    public String getResponseStatusText() {
        return responseStatusText;
    }

    public String getRsb() {
        return rsb;
    }

    public int getResponseStatusCode() {
        return responseStatusCode;
    }

    public int getResponseSize() {
        return responseSize;
    }

    public Map<String, Object> getRsh() {
        return rsh;
    }
}
