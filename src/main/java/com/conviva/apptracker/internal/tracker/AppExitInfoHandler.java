/*
 * Reads the system's record of past process exits (Android 11, API 30, and later), turns ANR and
 * native-crash exits newer than the last stored check into events, and forwards crash payload
 * files saved on disk. register creates one shared instance. logAppExitInfoDetails runs the scan
 * on the single-thread executor, then stores the check time in shared preferences and schedules
 * syncCrashData ten seconds later. deRegister stops that timer, can delete the stored crash files,
 * and drops the instance. Every event payload is JSON text that sendCrashEvent wraps and posts as
 * a custom-event notification.
 */
package com.conviva.apptracker.internal.tracker;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.conviva.apptracker.event.UnStructured;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.utils.ConvivaTimerManager;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.internal.utils.Util;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AppExitInfoHandler {

    /**
     * Cap on native trace bytes (500 × 1024). A longer trace is dropped whole rather than cut. The
     * Base64 text of a kept trace is therefore at most 682,668 characters (4 × ceil(512000 / 3)).
     */
    private static final int MAX_TRACE_BYTES = 512000; // 500 KB

    /**
     * Delay in seconds between starting a scan and the first syncCrashData run.
     */
    private static final long CRASH_REPORTS_SYNC_DELAY_SECONDS = 10;

    /**
     * Timer key shared by the schedule call in logAppExitInfoDetails and stopTimer in deRegister,
     * so both must use this same value.
     */
    private static final String CRASH_SYNC_TIMER = "syncCrashDataTimer";

    private static final String TAG = "AppExitInfoHandler";

    private final ActivityManager am; // Store ActivityManager instance

    /**
     * Holds the two last-checked timestamps: read before each scan and overwritten after it.
     */
    private final SharedPreferences preferences;

    /**
     * Directory of saved crash payload files that syncCrashData reads and then empties file by
     * file.
     */
    private final File crashDir;
    private final String packageName;
    private final String buildVariant;

    /**
     * Shared instance set by register and cleared by deRegister. A register call after deRegister
     * builds a new instance from the context passed at that time.
     */
    private static AppExitInfoHandler sInstance;

    // Private constructor to prevent instantiation outside the class
    private AppExitInfoHandler(Context context) {
        this.am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE); // Initialize ActivityManager here
        this.crashDir = Util.getCrashEventsLocalDirectory(context);
        this.packageName = context.getPackageName();
        this.preferences = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
        this.buildVariant = Util.getBuildVariant(context);
    }

    /**
     * Returns at most maxLength leading characters, or null for null input or a negative length.
     * For example, ("abcdef", 3) gives "abc" and ("abcdef", 10) gives "abcdef".
     */
    public String truncateString(String input, int maxLength) {
        if (input == null || maxLength < 0) {
            return null;
        }
        return input.substring(0, Math.min(input.length(), maxLength));
    }

    // Public static method to get the singleton instance
    public static AppExitInfoHandler register(Context context) {
        // Only the first call uses its context. Later calls return the existing instance and
        // ignore the context they pass.
        if (sInstance == null) {
            sInstance = new AppExitInfoHandler(context);
        }
        return sInstance;
    }

    public static void deRegister(Context context) {
        deRegister(context, false);
    }

    public static void deRegister(Context context, boolean deleteCrashFiles) {
        // The sync timer is stopped even when no instance exists, and files are deleted only when
        // asked.
        ConvivaTimerManager.stopTimer(CRASH_SYNC_TIMER);
        if (deleteCrashFiles) {
            Util.deleteCrashPayloadFiles(Util.getCrashEventsLocalDirectory(context));
        }
        if(sInstance != null) {
            sInstance = null;
        }
    }

    // Using switch for mapping AEI codes to event types
    private String getEventType(int code) {
        // Maps five exit reasons to event type strings. Any other reason gives null, and the scan
        // loop skips it.
        switch (code) {
            case ApplicationExitInfo.REASON_CRASH_NATIVE:
                return "native-crash"; // Event type for native crash

            case ApplicationExitInfo.REASON_ANR:
                return "anr"; // Event type for ANR

            case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE:
                return "excessive-resource-usage"; // Event type for excessive resource usage

            case ApplicationExitInfo.REASON_CRASH:
                return "crash"; // Event type for crash

            case ApplicationExitInfo.REASON_LOW_MEMORY:
                return "low-memory"; // Event type for low memory

            default:
                return null; // Return null if the code does not match any known event types
        }
    }

    // Method to log details of application exit info
    public void logAppExitInfoDetails() {
        // getHistoricalProcessExitReasons and ApplicationExitInfo exist only from API 30, so older
        // devices log an error and neither scan nor schedule a sync.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Logger.e(TAG, "unsupported Android version.");
            return;
        }
        Executor.executeSingleThreadExecutor(TAG, () -> {
            if (am == null) {
                Logger.e(TAG, "ActivityManager is null, cannot retrieve exit info.");
                return; // Early exit if ActivityManager is not initialized
            }

            // A pid of 0 and a maximum of 0 ask for the exits of all processes of this package,
            // with no count limit.
            List<ApplicationExitInfo> exitInfoList = am.getHistoricalProcessExitReasons(packageName, 0, 0);

            if (exitInfoList.isEmpty()) {
                Logger.d(TAG, "No historical process exit reasons found.");
                return;
            }
            // Check if there is a last accessed date for crash and ANR
            long lastCrashAccessedDate = getLastAccessedDate(preferences, "aei_crash_lad");
            long lastANRAccessedDate = getLastAccessedDate(preferences, "aei_anr_lad");

            // Iterate through the exit info list and handle each exit
            for (ApplicationExitInfo exitInfo : exitInfoList) {
                if (exitInfo == null) continue;

                String eventType = getEventType(exitInfo.getReason());
                if (eventType == null) continue;

                // ANRs are filtered by timestamp alone. Every other reason goes through
                // shouldProcessCrashEvent, which passes only native crashes. So crash, low-memory
                // and excessive-resource-usage exits get a type here but are never sent.
                boolean isAnr = exitInfo.getReason() == ApplicationExitInfo.REASON_ANR;
                if (isAnr ? shouldProcessEvent(exitInfo.getTimestamp(), lastANRAccessedDate) : shouldProcessCrashEvent(exitInfo, lastCrashAccessedDate)) {
                    // Get detailed information if it's native crash or anr
                    getDetailedInfoAndSendEvent(new AppExitInfoWrapper(exitInfo), eventType);
                }
            }

            // Update the last accessed dates
            updateLastAccessedDates(preferences);
        });

        // The sync is scheduled right after the scan is handed to the executor, not after it ends.
        // It is scheduled even when the scan later returns early.
        Runnable syncCrashDataTask = this::syncCrashData;
        ConvivaTimerManager.schedule(CRASH_SYNC_TIMER, CRASH_REPORTS_SYNC_DELAY_SECONDS, TimeUnit.SECONDS, syncCrashDataTask);
    }

    /**
     * True only for a native crash whose timestamp is strictly after the stored crash check time.
     */
    private boolean shouldProcessCrashEvent(ApplicationExitInfo exitInfo, long lastCrashAccessedDate) {
        return exitInfo.getReason() == ApplicationExitInfo.REASON_CRASH_NATIVE &&
                shouldProcessEvent(exitInfo.getTimestamp(), lastCrashAccessedDate);
    }


    /**
     * Both keys get the current time once the loop ends, whatever was sent. For example, a native
     * crash at 1500 with a stored date of 1000 is sent once. The next scan reads a date later than
     * 1500 and skips it. apply writes asynchronously.
     */
    private void updateLastAccessedDates(SharedPreferences preferences) {
        if (preferences == null) {
            Logger.e(TAG, "SharedPreferences is null, cannot update last accessed dates.");
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("aei_crash_lad", System.currentTimeMillis());
        editor.putLong("aei_anr_lad", System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Falls back to 0 when preferences are null, which makes every exit count as new.
     */
    private long getLastAccessedDate(SharedPreferences preferences, String key) {
        return preferences != null ? preferences.getLong(key, 0) : 0;
    }

    // Method to get detailed information and send an event
    private void getDetailedInfoAndSendEvent(IAppExitInfo exitInfo, String eventType) {
        // Repeats the API check because this method takes an IAppExitInfo and reads
        // ApplicationExitInfo constants.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Logger.e(TAG, "Unsupported Android version.");
            return; // Early exit for unsupported versions
        }

        if (exitInfo == null) {
            Logger.e(TAG, "ApplicationExitInfo is null.");
            return; // Early exit if exitInfo is null
        }

        try {
            String stackTraceOrTrace;

            // Handle native crash case
            if (exitInfo.getReason() == ApplicationExitInfo.REASON_CRASH_NATIVE) {
                // Handle native crash traces
                Logger.d(TAG, "Processing native crash event.");
                // Native traces are raw bytes, so they are Base64-encoded without line breaks.
                // When the bytes are omitted, the reason's message takes the trace's place.
                TraceBytesResult traceBytesResult = readTraceBytes(exitInfo);
                stackTraceOrTrace = traceBytesResult.omittedReason != null
                        ? traceBytesResult.omittedReason.getMessage()
                        : Base64.encodeToString(traceBytesResult.data, Base64.NO_WRAP);
            } else {
                // Read stack trace from the ApplicationExitInfo object
                stackTraceOrTrace = readStackTrace(exitInfo);
            }

            // Log a user-friendly message for better readability
            Logger.d(TAG,
                    "Reason: " + exitInfo.getReason() +
                            ", Description: " + exitInfo.getDescription() +
                            ", Timestamp: " + exitInfo.getTimestamp() +
                            ", Status:" + exitInfo.getStatus());

            JSONObject eventPayload = buildExitEventPayload(exitInfo, eventType, stackTraceOrTrace);
            // ANRs use the ANR event name. Every other exit that reaches here is a native crash
            // and uses the crash name.
            String eventName = (ApplicationExitInfo.REASON_ANR == exitInfo.getReason()) ? "conviva_anr_v2" : "conviva_crash_v2";
            // Send the event with the payload
            sendCrashEvent(eventName, eventPayload.toString());

        } catch (Exception e) {
            Logger.e(TAG, "Error while processing ApplicationExitInfo: " + e.getMessage());
        }
    }

    // Method to build the event payload
    private JSONObject buildExitEventPayload(
            IAppExitInfo exitInfo,
            String eventType,
            String stackTrace) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Logger.e(TAG, "Unsupported Android version.");
            return new JSONObject(); // Return empty JSON for unsupported versions
        }

        if (exitInfo == null) {
            Logger.e(TAG, "ApplicationExitInfo is null.");
            return new JSONObject(); // Return empty JSON if exitInfo is null
        }

        // Keys are filled one by one. A JSONException stops the filling and returns the keys
        // already added.
        JSONObject payload = new JSONObject();
        try {
            // Add stack trace if available; non-native traces are truncated to 8096 characters
            boolean isNAtiveCrash = exitInfo.getReason() == ApplicationExitInfo.REASON_CRASH_NATIVE;
            if (!TextUtils.isEmpty(stackTrace)) {
                // Native traces are already capped at 512000 bytes before encoding, so only text
                // traces are cut, at 8096 characters.
                payload.put("st", isNAtiveCrash ? stackTrace : truncateString(stackTrace, 8096));
            }
            if (!TextUtils.isEmpty(exitInfo.getDescription())) {
                payload.put("mg", truncateString(exitInfo.getDescription(), 2048));
            }
            // ANR payloads carry a start time and a fixed duration of 5000 instead of the event
            // type and crash time.
            if (ApplicationExitInfo.REASON_ANR == exitInfo.getReason()) {
                payload.put("sts", exitInfo.getTimestamp());
                payload.put("dur", 5000);
            } else {
                // Add the provided event type (e.g., "native-crash", "crash", etc.)
                payload.put("en", eventType);
                // Add the timestamp from exitInfo
                payload.put("tts", exitInfo.getTimestamp());
            }
            //application package name
            payload.put("apn", packageName);
            // build variant name
            payload.put("abv", buildVariant);

        } catch (JSONException e) {
            Logger.e(TAG, "Error while creating JSON: " + e.getMessage());
        }

        return payload; // Return the constructed JSON payload
    }

    /**
     * The stream is closed by try-with-resources. Any exception, including one from
     * getTraceInputStream, becomes the read-error message instead of an exception.
     */
    private String readStackTrace(IAppExitInfo exitInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return TraceOmissionReason.UNSUPPORTED_SDK.getMessage();
        }

        try (InputStream traceStream = exitInfo.getTraceInputStream()) {
            return readStackTraceFromStream(traceStream);
        } catch (Exception e) {
            Logger.e(TAG, "Error while processing readStackTrace: " + e.getMessage());
            return TraceOmissionReason.READ_ERROR.getMessage();
        }
    }

    /**
     * A null stream or a stream with no lines gives the unavailable message, so the payload always
     * gets some text.
     */
    private String readStackTraceFromStream(InputStream traceStream) {
        if (traceStream == null) {
            return TraceOmissionReason.UNAVAILABLE.getMessage();
        }

        // InputStreamReader here uses the platform default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(traceStream))) {
            StringBuilder traceBuilder = new StringBuilder();
            String line;

            // Read the entire stream line by line
            while ((line = reader.readLine()) != null) {
                // Each line is followed by '\n', so a non-empty result always ends in a newline.
                traceBuilder.append(line).append('\n');
            }

            String traceString = traceBuilder.toString();
            // Check if the trace string is empty
            return traceString.isEmpty() ? TraceOmissionReason.UNAVAILABLE.getMessage() : traceString;
        } catch (Exception e) {
            Logger.e(TAG, "Error while processing readStackTraceFromStream: " + e.getMessage());
            return TraceOmissionReason.READ_ERROR.getMessage();
        }
    }

    /**
     * Same handling as readStackTrace, but it returns bytes together with an optional omission
     * reason instead of text.
     */
    private TraceBytesResult readTraceBytes(IAppExitInfo exitInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return new TraceBytesResult(new byte[0], TraceOmissionReason.UNSUPPORTED_SDK);
        }

        try (InputStream traceStream = exitInfo.getTraceInputStream()) {
            return readBytesFromStream(traceStream);
        } catch (Exception e) {
            Logger.e(TAG, "Error while processing readTraceBytes: " + e.getMessage());
            return new TraceBytesResult(new byte[0], TraceOmissionReason.READ_ERROR);
        }
    }

    /**
     * Returns the bytes with a null reason on success. Otherwise it returns an empty array and the
     * reason.
     */
    private TraceBytesResult readBytesFromStream(InputStream traceStream) {
        if (traceStream == null) {
            return new TraceBytesResult(new byte[0], TraceOmissionReason.UNAVAILABLE);
        }

        try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            byte[] data = new byte[8192];
            int nRead;
            int totalBytesRead = 0;

            // Each read is capped at the bytes left in the budget, so the total never passes
            // MAX_TRACE_BYTES. For example, a 520000-byte trace fills 62 full chunks (507904
            // bytes), then reads min(8192, 4096) = 4096 bytes, reaching 512000 and ending the
            // loop.
            while (totalBytesRead < MAX_TRACE_BYTES && (nRead = traceStream.read(data, 0, Math.min(data.length, MAX_TRACE_BYTES - totalBytesRead))) != -1) {
                buffer.write(data, 0, nRead);
                totalBytesRead += nRead;
            }

            if (totalBytesRead >= MAX_TRACE_BYTES) {
                // Check if more data exists beyond MAX_TRACE_BYTES
                if (traceStream.read() != -1) {
                    return new TraceBytesResult(new byte[0], TraceOmissionReason.EXCEEDED_SIZE_LIMIT);
                }
            } else if (totalBytesRead == 0) {
                // No data was read
                return new TraceBytesResult(new byte[0], TraceOmissionReason.UNAVAILABLE);
            }

            return new TraceBytesResult(buffer.toByteArray(), null);
        } catch (Exception e) {
            Logger.e(TAG, "Error while processing readBytesFromStream: " + e.getMessage());
            return new TraceBytesResult(new byte[0], TraceOmissionReason.READ_ERROR);
        }
    }

    /**
     * A strict comparison, so an exit stamped exactly at the stored time is skipped.
     */
    private boolean shouldProcessEvent(long timestamp, long lastCrashAccessedDate) {
        return timestamp > lastCrashAccessedDate;
    }

    /**
     * Runs on the executor. It sends each saved file as a crash event and deletes it, and one
     * failing file does not stop the others.
     */
    public void syncCrashData() {
        Executor.executeSingleThreadExecutor(AppExitInfoHandler.TAG, () -> {
            try {
                // Any exception here, including one from listing the directory, is caught by the
                // outer handler and logged.
                List<File> crashFiles = Util.getListOfCrashPayloadFiles(crashDir);
                if(crashFiles.isEmpty()) {
                    Logger.d("Conviva-Crashlytics", "No crash files found in the directory");
                    return;
                }
                for (File file : crashFiles) {
                    try (FileReader crashFileReader = new FileReader(file)) {
                        // Read the JSON file
                        JsonObject jsonObject = Util.GSON.fromJson(crashFileReader, JsonObject.class);
                        // Send the event with the payload
                        String payload = jsonObject.toString();
                        // The file's JSON is re-serialised by Gson and sent under the crash event
                        // name, whatever kind of crash the file holds.
                        sendCrashEvent("conviva_crash_v2", payload);
                        // Delete the file after sending the event
                        Util.deleteCrashEventFile(file);
                        Logger.d("Conviva-Crashlytics", "Found crash file :: " + payload);
                    } catch (Exception e) {
                        Logger.e(AppExitInfoHandler.TAG, "Exception in reading crash file :: " + e.getLocalizedMessage());
                        // A file that fails to read or parse is deleted too, so the next sync does
                        // not try it again.
                        Util.deleteCrashEventFile(file);
                    }
                }
            } catch (Exception e) {
                Logger.e("Conviva-Crashlytics", "Error in syncing crash data :: " + e.getLocalizedMessage());
            }
        });
    }


    // TraceBytesResult class to encapsulate bytes and omitted reason
    public static final class TraceBytesResult {
        /**
         * Holds the trace bytes when omittedReason is null. Otherwise it is an empty array.
         */
        final byte[] data;
        final TraceOmissionReason omittedReason;

        public TraceBytesResult(byte[] data, TraceOmissionReason omittedReason) {
            this.data = data;
            this.omittedReason = omittedReason;
        }
    }

    // Enum for different reasons why the trace might be omitted
    public enum TraceOmissionReason {
        /**
         * Each message is placed in the payload's trace field in place of a trace that could not
         * be included.
         */
        EXCEEDED_SIZE_LIMIT("Trace omitted: exceeds size limit (500 KB)"),
        UNSUPPORTED_SDK("Trace omitted: unsupported SDK (API < 30)"),
        UNAVAILABLE("Trace unavailable"),
        READ_ERROR("Trace omitted: read error");

        private final String message;

        TraceOmissionReason(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * The event travels inside a map under the key "event" and is posted under the custom-event
     * notification name. Posting does not depend on the instance's state.
     */
    private void sendCrashEvent(String eventName, String payload) {
        // Post the event as a custom event notification
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("event", new UnStructured(eventName, payload));
        NotificationCenter.postNotification("ConvivaCustomEvent", dataMap);
    }
}
