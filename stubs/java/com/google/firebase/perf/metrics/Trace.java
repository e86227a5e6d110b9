// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served): a named timing
// with attributes and counters, measured in this process and sent nowhere.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startedAt = -1;
    private long stoppedAt = -1;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /** Starts the timing; a trace starts once. */
    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    /** Stops a started trace; a trace stops once. */
    public void stop() {
        if (startedAt >= 0 && stoppedAt < 0) {
            stoppedAt = SystemClock.elapsedRealtime();
        }
    }

    /** The measured duration in milliseconds, or -1 while the trace has not run to its end. */
    public long getDurationMillis() {
        return stoppedAt < 0 ? -1 : stoppedAt - startedAt;
    }

    public void putAttribute(@NonNull String attribute, @NonNull String value) {
        attributes.put(attribute, value);
    }

    @NonNull
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void incrementMetric(@NonNull String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current == null ? 0L : current) + incrementBy);
    }

    public long getLongMetric(@NonNull String metricName) {
        Long current = metrics.get(metricName);
        return current == null ? 0L : current;
    }
}
