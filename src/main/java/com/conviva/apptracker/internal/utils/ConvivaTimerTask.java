/*
 * Holds an immutable description of a named timer (initial delay, repeat interval, time unit and
 * runnable), which the timer manager reads through its getters to choose between one-shot and
 * fixed-delay scheduling.
 */
package com.conviva.apptracker.internal.utils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class ConvivaTimerTask {
    private final String name;
    private final long initialDelay;
    private final long interval;
    private final TimeUnit timeUnit;
    private final Runnable task;

    /**
     * The value passed as initialDelay is stored as the interval, and the real initial delay is
     * zero, so a value of 5 gives a first run at once and then a repeat every 5 units.
     */
    public ConvivaTimerTask(@NonNull String name,long initialDelay, TimeUnit timeUnit, Runnable task) {
        this(name, 0, initialDelay,timeUnit, task);
    }

    public ConvivaTimerTask(@NonNull String name,long initialDelay, long interval, TimeUnit timeUnit, Runnable task) {
        this.name = name;
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.timeUnit = timeUnit;
        this.task = task;
    }

    public String getName() {
        return name;
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public long getInterval() {
        return interval;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    public Runnable getTask() {
        return task;
    }

    /**
     * A zero or negative interval marks a one-shot task; the manager's schedule methods pass 0 to
     * get this.
     */
    public boolean isOneTime() {
        return interval <= 0;
    }
}
