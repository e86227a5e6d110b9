package com.conviva.apptracker.internal.utils;

import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.emitter.NamedThreadFactory;
import com.conviva.apptracker.internal.tracker.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide holder of named timers. All timers fire on one shared scheduler thread, and each
 * run only hands its task to Executor under the timer's name.
 */
public class ConvivaTimerManager {

    private static volatile ConvivaTimerManager sInstance = null;
    private ScheduledExecutorService
            timerScheduledService; // Timer Scheduler thread service common for all settings
    /**
     * Keyed by timer name. Scheduling again under a name already present replaces the stored
     * future, cancelling the earlier one if it repeats.
     */
    Map<String, ScheduledFuture<?>> timers;
    private static final String TAG = ConvivaTimerManager.class.getSimpleName();

    private static final String PREFIX_SCHEDULED_THREAD_POOL_TIMER = "CV_STPT-";

    private ConvivaTimerManager() {

        try {
            // A single scheduler thread is shared by all timers
            timerScheduledService =
                    Executors.newScheduledThreadPool(1, new NamedThreadFactory(PREFIX_SCHEDULED_THREAD_POOL_TIMER)); // For timer
            timers = new ConcurrentHashMap<>();

        } catch (Exception ex) {
            // If creation fails, the fields stay null. Later calls then throw inside their own try
            // blocks and only log.
            Logger.e(TAG, "Exception creating ConvivaTimerManager: " + ex.getMessage());
        }
    }

    /**
     * Returns a ConvivaTimerManager singleton with default settings.
     *
     * @return an ConvivaTimerManager object with default settings
     */
    public static ConvivaTimerManager getInstance() {
        // Double-checked locking: the volatile field and the second check under the lock stop
        // concurrent first calls from building two schedulers.
        if (sInstance == null) {
            synchronized (ConvivaTimerManager.class) {
                if (sInstance == null) {
                    sInstance = new ConvivaTimerManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Schedules a one-time task for execution after a specific delay.
     * The task will be run on its own thread.
     * @param name The name of the timer
     * @param delay The delay before initiating the call
     * @param convivaTimerUnit The time unit to be used
     * @param task The task to be run
     * @return the ConvivaTimerTask created
     */
    public static ConvivaTimerTask schedule(String name, long delay, TimeUnit convivaTimerUnit, Runnable task){
        // An interval of 0 marks the task as one-time, so it runs once after the delay.
        ConvivaTimerTask timerTask = new ConvivaTimerTask(name, delay, 0, convivaTimerUnit, task);
        ConvivaTimerManager.scheduleWithFixedDelay(timerTask);
        return timerTask;
    }

    /**
     * Schedules a one-time task for execution without delay.
     * The task will be run on its own thread.
     * @param name The name of the timer
     * @param task The task to be run
     * @return the ConvivaTimerTask created
     */
    public static ConvivaTimerTask schedule(String name, Runnable task){
        long delay = 0;
        TimeUnit convivaTimerUnit = TimeUnit.MILLISECONDS;
        ConvivaTimerTask timerTask = new ConvivaTimerTask(name, delay, 0, convivaTimerUnit, task);
        ConvivaTimerManager.scheduleWithFixedDelay(timerTask);
        return timerTask;
    }

    /**
     * Schedules a task that will be executed on its own thread.
     * The first execution will happen after the specified initial delay and then subsequent schedule
     * will happen on an interval period of time equal to the specified period.
     * @param task A ConvivaTimerTask object
     */
    public static void scheduleWithFixedDelay(ConvivaTimerTask task) {
        try {
            ConvivaTimerManager manager = getInstance();
            // Start timer with Initial delay
            Runnable taskRunnable =  () -> {
                // Submit the task to the executor for execution
                Executor.executeSingleThreadExecutor(task.getName(), task.getTask());
            };
            if (task.isOneTime()) {
                Logger.d(TAG, "Timer started schedule: " + task.getName() + "with interval of " + task.getInitialDelay() + " in " + task.getTimeUnit());
            } else {
                Logger.d(TAG, "Timer started scheduleWithFixedDelay: " + task.getName() + " with initial delay of " + task.getInitialDelay() + " at an interval of "+ task.getInterval() + " in " + task.getTimeUnit());
            }

            // Intervals of 0 or less take the one-shot path, because
            // ScheduledExecutorService.scheduleWithFixedDelay throws IllegalArgumentException for
            // a non-positive delay. On the repeating path, each next run is timed from the end of
            // the previous hand-off.
            ScheduledFuture<?> scheduledFuture = task.isOneTime() ?
                    manager.timerScheduledService.schedule(taskRunnable, task.getInitialDelay(), task.getTimeUnit())
                    : manager.timerScheduledService.scheduleWithFixedDelay(
                taskRunnable,
                task.getInitialDelay(),
                task.getInterval(),
                task.getTimeUnit());

            if(manager.timers != null) {
                ScheduledFuture<?> previous = manager.timers.put(task.getName(), scheduledFuture);
                if (previous instanceof RunnableScheduledFuture
                        && ((RunnableScheduledFuture<?>) previous).isPeriodic()) {
                    previous.cancel(false);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception during startTimer: " + task.getName());
        }

    }

    /**
     * Stops a running timer
     * @param task The ConvivaTimerTask object
     */
    public static void stopTimer(ConvivaTimerTask task){
        if (task != null){
            ConvivaTimerManager.stopTimer(task.getName());
        }
    }
    /**
     * Stops a running timer
     * @param timerName The name of the timer
     */
    public static void stopTimer(String timerName){
        try {
            ConvivaTimerManager manager = getInstance();
            // A null name makes ConcurrentHashMap.get throw NullPointerException, which is caught
            // and logged.
            ScheduledFuture<?> existingTimerTaskRunnable = manager.timers.get(timerName);
            // Cancel a previous timer task (if any)
            if (existingTimerTaskRunnable != null && !existingTimerTaskRunnable.isCancelled()) {
                // Cancelling stops all further runs. Passing true also interrupts a hand-off that
                // is in progress.
                existingTimerTaskRunnable.cancel(true);
                if (manager.timers != null) {
                    manager.timers.remove(timerName);
                }
                Logger.d(TAG, "Timer stopped: " + timerName);
            }
        } catch (Exception ex) {
            Logger.e(TAG, "Exception during stopping the timer: " + timerName);
        }
    }
    /** Stops all the running timers */
    public static void stopAllTimers(){
        try {
            ConvivaTimerManager manager = getInstance();
            // ConcurrentHashMap iterators tolerate the removals stopTimer makes during the loop,
            // so no ConcurrentModificationException is thrown.
            for (String timerName : manager.timers.keySet()) {
                stopTimer(timerName);
            }
            // Also drops entries that stopTimer skipped, such as futures that were already
            // cancelled.
            if (manager.timers != null) {
                manager.timers.clear();
            }
            Logger.d(TAG, "All timers stopped.");
        } catch (Exception ex) {
            Logger.e(TAG, "Exception stopping all the timers.");
        }
    }

    /**
     * Cancels all timers, then stops the scheduler without waiting for it. Clearing sInstance in
     * finally makes the next getInstance build a new scheduler, even if shutdown threw.
     */
    public static void shutdown(){
        try {
            if (sInstance != null) {
                ConvivaTimerManager.stopAllTimers();
                // shutdown the thread pool
                sInstance.timerScheduledService.shutdown();
            }
            
        }catch (Exception ex) {
            Logger.e(TAG, "Message: " + ex.getMessage());
        } finally {
            sInstance = null;
        }
    }


}
