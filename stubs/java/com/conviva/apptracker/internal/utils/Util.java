// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the tracker's helpers, written from their callers: JSON maps, client/instance ids, crash files.
package com.conviva.apptracker.internal.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    public static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The JSON object as a map; nested objects and arrays become maps and lists. */
    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJson(json.get(key)));
        }
        return map;
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) return jsonToMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** A shallow copy of the map (null gives an empty map). */
    public static Map<String, Object> clone(Map<String, Object> map) {
        return map == null ? new HashMap<>() : new HashMap<>(map);
    }

    /** A client id: four dot separated non-negative numbers. */
    public static String generateClientId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            if (i > 0) sb.append('.');
            sb.append(RANDOM.nextInt(Integer.MAX_VALUE));
        }
        return sb.toString();
    }

    public static int generateInstanceId() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    public static String stackTraceToString(Throwable t) {
        if (t == null) return "";
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /** "debug" for a debuggable build, else "release". */
    public static String getBuildVariant(Context context) {
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? "debug" : "release";
    }

    /** The app-private folder where crash payloads wait to be sent. */
    public static File getCrashEventsLocalDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "conviva_crash_events");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static List<File> getListOfCrashPayloadFiles(File dir) {
        List<File> files = new ArrayList<>();
        File[] listed = dir != null ? dir.listFiles() : null;
        if (listed != null) {
            for (File f : listed) if (f.isFile()) files.add(f);
        }
        return files;
    }

    public static boolean deleteCrashEventFile(File file) {
        return file != null && file.delete();
    }

    public static void deleteCrashPayloadFiles(File dir) {
        for (File f : getListOfCrashPayloadFiles(dir)) deleteCrashEventFile(f);
    }
}
