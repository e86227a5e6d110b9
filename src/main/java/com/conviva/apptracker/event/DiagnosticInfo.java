/*
 * Builds a diagnostic event payload from a source, a message, an optional throwable and optional
 * extra JSON, and limits how many such events are let through per minute. getDataPayload truncates
 * the message, stack trace and exception class name to fixed lengths, and appends the fields of a
 * RemoteConfigState when one has been attached. The nested EventLimiter is a lazily created
 * singleton. isEventAllowed enforces the per-minute cap, while pushDiagnosticEvent attaches the
 * limiter's current RemoteConfigState to an event and posts it through NotificationCenter without
 * consulting the cap itself.
 */
package com.conviva.apptracker.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.tracker.RemoteConfigState;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.internal.utils.Util;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class DiagnosticInfo extends AbstractSelfDescribing {

    private static final String TAG = DiagnosticInfo.class.getSimpleName();
    public static final int MAX_MESSAGE_LENGTH = 1024;
    public static final int MAX_STACK_LENGTH = 2048;
    public static final int MAX_EXCEPTION_NAME_LENGTH = 1024;
    private final String source;
    private final String message;
    private final Throwable throwable;
    private final JSONObject extraData;
    /**
     * Stays null until updateRemoteConfigInfo is called, and while it is null no remote config
     * keys are added to the payload.
     */
    private RemoteConfigState remoteConfigState;

    public DiagnosticInfo(@NonNull String source, @NonNull String message, Throwable e, JSONObject jsonObject) {
        this.source = source;
        this.message = message;
        this.throwable = e;
        this.extraData = jsonObject;
    }

    @Override
    @NonNull
    public Map<String, Object> getDataPayload() {
        // truncate returns null for a null or empty message, so this fallback text covers both a
        // missing and an empty message.
        String message = truncate(this.message, MAX_MESSAGE_LENGTH);
        if (TextUtils.isEmpty(message)) message = "Empty message found";

        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("cn", source);
        eventMap.put("msg", message);

        if (extraData != null && extraData.length() > 0) {
            eventMap.put("ed", extraData);
        }
        if (throwable != null) {
            // If the stack trace string is empty, truncate yields null and "st" is stored with a
            // null value.
            eventMap.put("st", truncate(Util.stackTraceToString(throwable), MAX_STACK_LENGTH));
            eventMap.put("en", truncate(throwable.getClass().getName(), MAX_EXCEPTION_NAME_LENGTH));
        }
        // Added last, and its keys differ from the ones above, so nothing set earlier is
        // overwritten.
        addRemoteConfigInfoToPayload(eventMap);
        return eventMap;
    }

    private void addRemoteConfigInfoToPayload(HashMap<String, Object> eventMap) {
        if (remoteConfigState != null) {
            eventMap.put("rcv", remoteConfigState.remoteConfigVersion);
            eventMap.put("cat", remoteConfigState.currentConfigAppliedTime);
            try {
                DecimalFormat df = new DecimalFormat("#.##");
                // Converts seconds to minutes rounded to at most two decimals; for example, 100 s
                // gives 1.666…, which is formatted as "1.67" and parsed back to 1.67.
                eventMap.put("cri", Double.valueOf(df.format(remoteConfigState.cacheRefreshIntervalInSec / 60.0)));
            } catch (Exception e) {
                // DecimalFormat follows the default locale, so where it writes a comma as the
                // decimal separator, Double.valueOf throws and the unrounded quotient is stored
                // instead.
                eventMap.put("cri", remoteConfigState.cacheRefreshIntervalInSec / 60.0);
                Logger.e(TAG, "Error while formatting cri : " + e.getLocalizedMessage());
            }
            eventMap.put("csrc", remoteConfigState.configSource);
            eventMap.put("srn", remoteConfigState.samplingRandomNumber);
            eventMap.put("ss", remoteConfigState.samplingStatus);
            eventMap.put("sd", remoteConfigState.samplingDecision);
            eventMap.put("spr", remoteConfigState.samplingPercentage);
        }
    }

    public void updateRemoteConfigInfo(RemoteConfigState remoteConfigState) {
        this.remoteConfigState = remoteConfigState;
    }

    @Override
    @NonNull
    public String getSchema() {
        return "iglu:com.conviva/di/jsonschema/1-0-4";
    }

    // Helper methods
    public String truncate(String str, int allowedLength) {
        // Returns null for null or empty input, the input unchanged when it fits, and otherwise
        // its first allowedLength characters; for example, a 1500-character message with limit
        // 1024 keeps characters 0 to 1023.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (str.length() <= allowedLength) {
            return str;
        }
        return str.substring(0, allowedLength);
    }

    public static class EventLimiter {

        private final String TAG = EventLimiter.class.getSimpleName();
        /**
         * Length of one counting window: 60,000 ms.
         */
        private static final long EVENT_CAP_TIME_IN_MILLIS = 1 * 60 * 1000;
        private static EventLimiter eventLimiter;
        private long limitStartTime;
        private int eventCounter;
        private final AtomicBoolean trackingEnabled = new AtomicBoolean(false);
        /**
         * Default cap, used until setDiagnosticInfo replaces it; a cap of zero or less makes every
         * check fail.
         */
        private int eventCap = 30;
        private RemoteConfigState remoteConfigState;

        private EventLimiter() {
            limitStartTime = System.currentTimeMillis();
        }

        /**
         * After stop() clears the instance, the next call builds a fresh limiter with tracking
         * off, a cap of 30 and a new window start.
         */
        public static EventLimiter getInstance() {
            if (eventLimiter == null) {
                eventLimiter = new EventLimiter();
            }
            return eventLimiter;
        }

        /**
         * Fixed window count: with cap 30, the first 30 calls inside a 60-second window return
         * true and the 31st returns false. The first call 60 s or more after the window start
         * resets the counter and is then counted. Returns false without counting while tracking is
         * disabled.
         */
        public boolean isEventAllowed() {
            if (trackingEnabled.get()) {
                long now = System.currentTimeMillis();
                if (now - limitStartTime >= EVENT_CAP_TIME_IN_MILLIS) {
                    limitStartTime = now;
                    eventCounter = 0;
                    Logger.v(TAG, "Event Counter is reset and its value is " + eventCounter);
                }
                if (eventCounter < eventCap) {
                    eventCounter++;
                    Logger.v(TAG, "Event is allowed. Event counter is " + eventCounter);
                    return true;
                }
                Logger.v(TAG, "Event is not allowed. Event counter is " + eventCounter);
            }
            return false;
        }

        public void setDiagnosticInfo(boolean trackingEnabled, int eventCap) {
            this.trackingEnabled.set(trackingEnabled);
            this.eventCap = eventCap;
        }

        public void setRemoteConfigState(RemoteConfigState remoteConfigState) {
            this.remoteConfigState = remoteConfigState;
        }

        public void pushDiagnosticEvent(DiagnosticInfo diagnosticInfo) {
            Map<String, Object> payload = new HashMap<>();
            // Overwrites any state already on the event with the limiter's current one, which may
            // be null, in which case the payload gets no remote config keys.
            diagnosticInfo.updateRemoteConfigInfo(remoteConfigState);
            payload.put("event", diagnosticInfo);
            NotificationCenter.postNotification("ConvivaDiagnosticInfoEvent",
                    payload);
        }

        public static void stop() {
            if (eventLimiter != null) {
                eventLimiter = null;
            }
        }
    }
}
