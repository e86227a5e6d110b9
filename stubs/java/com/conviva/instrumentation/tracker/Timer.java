// Stand-in for the Conviva instrumentation `com.conviva.instrumentation.tracker.Timer` (not served):
// a wall-clock stopwatch for one network request, written from its callers.
package com.conviva.instrumentation.tracker;

public class Timer {
    private final long startTimeMillis = System.currentTimeMillis();
    private long endTimeMillis;

    public long getStartTimeMillis() { return startTimeMillis; }

    public synchronized long getEndTimeMillis() { return endTimeMillis; }

    /** Stops the timer; later calls keep the first end time. */
    public synchronized void end() {
        if (endTimeMillis == 0L) endTimeMillis = System.currentTimeMillis();
    }

    /** Milliseconds from start to end (to now while running). */
    public synchronized float getDurationInMillis() {
        long end = endTimeMillis == 0L ? System.currentTimeMillis() : endTimeMillis;
        return (float) (end - startTimeMillis);
    }
}
