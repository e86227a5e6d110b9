/*
 * Turns a loosely typed dictionary of video playback fields into typed fields, then emits them as
 * a payload under a fixed schema. The constructor parses each known key it finds, and
 * getDataPayload writes back only the fields that hold a usable value. Unset or invalid fields
 * drop out of the payload instead of being sent as defaults. Two static helpers handle custom
 * event types: one recognizes them, and one renames the event from its "cen" entry and strips that
 * entry and "name" from the payload.
 */
package com.conviva.apptracker.event;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class VideoSensorEvent extends AbstractSelfDescribing {

    private final static String TAG = VideoSensorEvent.class.getSimpleName();
    public String eventName;
    public int iid;
    public String clid;
    public long sid;
    /**
     * Defaults to -1 rather than 0 so that an unset st is left out. getDataPayload tests st with
     * >= 0, which lets a real 0 through.
     */
    public long st = -1;
    public double sst;
    public String pn;
    public String vid;
    public String an;
    public String lv; // True/False
    public String url;
    public int cl;
    public HashMap<?, ?> tags;
    public String fw;
    public String fwv;
    public String mn;
    public String mv;
    public long br;
    public long avgbr;
    public String err;
    public String ft; // true/false
    public HashMap<?, ?> newStateChange;
    public HashMap<?, ?> oldStateChange;
    public String cen;
    public HashMap<?, ?> ced;

    /**
     * Numeric fields go through String.valueOf and then a parse, so an Integer 5 and a String "5"
     * both give 5. A value that fails to parse or cast throws, and the catch below logs it. Keys
     * processed after the failing one stay unset, while fields parsed before it keep their values.
     */
    public VideoSensorEvent(@NonNull String eventName,@NonNull HashMap<String,Object> eventdict){
        try {
            Preconditions.checkNotNull(eventName);
            Preconditions.checkNotNull(eventdict);

            this.eventName = eventName;
            if (eventdict.containsKey("iid")) {
                // For example, "iid" given as the Long 12 becomes "12" and then the int 12. A
                // value beyond the int range, such as 3000000000, throws a NumberFormatException.
                iid = Integer.parseInt(String.valueOf(eventdict.get("iid")));
            }
            if (eventdict.containsKey("clid")) {
                clid = (String) eventdict.get("clid");
            }
            if (eventdict.containsKey("sid")) {
                sid = Long.parseLong(String.valueOf(eventdict.get("sid")));
            }
            if (eventdict.containsKey("st")) {
                st = Long.parseLong(String.valueOf(eventdict.get("st")));
            }
            if (eventdict.containsKey("sst")) {
                sst = Double.parseDouble(String.valueOf(eventdict.get("sst")));
            }
            if (eventdict.containsKey("pn")) {
                pn = (String) eventdict.get("pn");
            }
            if (eventdict.containsKey("vid")) {
                vid = (String) eventdict.get("vid");
            }
            if (eventdict.containsKey("an")) {
                an = (String) eventdict.get("an");
            }
            if (eventdict.containsKey("lv")) {
                // Stored as text, so the Boolean true becomes "true". getDataPayload later accepts
                // only "true" or "false" here, ignoring case.
                lv = String.valueOf(eventdict.get("lv"));
            }
            if (eventdict.containsKey("url")) {
                url = (String) eventdict.get("url");
            }
            if (eventdict.containsKey("cl")) {
                cl = Integer.parseInt(String.valueOf(eventdict.get("cl")));
            }
            // Any non-HashMap value under "tags" is skipped quietly. For "newsc", "oldsc" and
            // "ced", by contrast, the cast throws and ends parsing.
            if (eventdict.containsKey("tags") && eventdict.get("tags") instanceof HashMap) {
                tags = (HashMap<?, ?>) eventdict.get("tags");
            }
            if (eventdict.containsKey("fw")) {
                fw = (String) eventdict.get("fw");
            }
            if (eventdict.containsKey("fwv")) {
                fwv = (String) eventdict.get("fwv");
            }
            if (eventdict.containsKey("mn")) {
                mn = (String) eventdict.get("mn");
            }
            if (eventdict.containsKey("mv")) {
                mv = (String) eventdict.get("mv");
            }
            if (eventdict.containsKey("br")) {
                br = Long.parseLong(String.valueOf(eventdict.get("br")));
            }
            if (eventdict.containsKey("avgbr")) {
                avgbr = Long.parseLong(String.valueOf(eventdict.get("avgbr")));
            }
            if (eventdict.containsKey("err")) {
                err = (String) eventdict.get("err");
            }
            if (eventdict.containsKey("ft")) {
                ft = String.valueOf(eventdict.get("ft"));
            }
            if (eventdict.containsKey("newsc")) {
                newStateChange = (HashMap<?, ?>) eventdict.get("newsc");
            }
            if (eventdict.containsKey("oldsc")) {
                oldStateChange = (HashMap<?, ?>) eventdict.get("oldsc");
            }
            if (eventdict.containsKey("cen")) {
                cen = (String) eventdict.get("cen");
            }
            if (eventdict.containsKey("ced")) {
                ced = (HashMap<?, ?>) eventdict.get("ced");
            }
        }catch (Exception e){
            // The exception is swallowed, so construction always succeeds, possibly with some
            // fields left at their defaults.
            Logger.e(TAG,"Exception caught in VideoSensorEvent :: " + e.getLocalizedMessage());
        }
    }

    // Handle cen changes, if eventype is custom form payload accordingly
    private static final Set<String> VIDEO_TO_CUSTOM_EVENT_TYPES = Set.of("c3.sdk.custom_event",
            "c3.video.custom_event", "c3.ad.custom_event");

    /**
     * Requires an exact, case-sensitive match against one of the three listed types.
     */
    public static boolean isCustomVideoEvent(String eventType) {
        return VIDEO_TO_CUSTOM_EVENT_TYPES.contains(eventType);
    }

    // Prepare the specific custom event format from payload
    public static Pair<String, JSONObject> prepareCustomEventPayload(String eventType, HashMap<String, Object> payload) {
        // Mutates the caller's map by removing "cen" and "name". For example, with the type
        // "c3.video.custom_event" and the payload {cen:"play", name:"x", a:1}, it returns ("play",
        // {"a":1}). If "cen" is absent, the original type is kept. A null or blank type, or a null
        // payload, returns the type unchanged with an empty JSON object. After an exception, the
        // JSON object is still built from whatever the map then holds.
        String updatedEventType = eventType;
        try {
            if (eventType == null || eventType.trim().isEmpty() || payload == null) {
                return new Pair<>(updatedEventType, new JSONObject());
            }
            Object customEventNameObj = payload.remove("cen");
            if (customEventNameObj != null) {
                updatedEventType = customEventNameObj.toString();
            }
            payload.remove("name");

        } catch (Exception e) {
            Logger.e(TAG, "Error in prepareCustomEventPayload: " + e.getLocalizedMessage());
        }
        return new Pair<>(updatedEventType, new JSONObject(payload));
    }

    @NonNull
    @Override
    public Map<String, Object> getDataPayload() {
        // Ints and longs appear only when greater than 0, st only when 0 or more, sst only when
        // greater than 0.0, strings only when non-empty, and maps only when non-null and
        // non-empty. For example, iid 0 and an empty tags map are both omitted.
        Map<String, Object> payload = new HashMap<String, Object>();
        if (isValidString(eventName)) {
            payload.put("name", eventName);
        }
        if (iid > 0) {
            payload.put("iid", iid);
        }
        if (isValidString(clid)) {
            payload.put("clid", clid);
        }
        if (sid > 0) {
            payload.put("sid", sid);
        }
        if (st >= 0) {
            payload.put("st", st);
        }
        if (sst > 0) {
            payload.put("sst", sst);
        }
        if (isValidString(pn)) {
            payload.put("pn", pn);
        }
        if (isValidString(vid)) {
            payload.put("vid", vid);
        }
        if (isValidString(an)) {
            payload.put("an", an);
        }
        if (isValidBoolean(lv)) {
            // The text is converted to an actual Boolean, so the payload carries true or false
            // rather than a string.
            payload.put("lv", Boolean.parseBoolean(lv));
        }
        if (isValidString(url)) {
            payload.put("url", url);
        }
        if (cl > 0) {
            payload.put("cl", cl);
        }
        if (tags != null && !tags.isEmpty()) {
            payload.put("tags", tags);
        }
        if (isValidString(fw)) {
            payload.put("fw", fw);
        }
        if (isValidString(fwv)) {
            payload.put("fwv", fwv);
        }
        if (isValidString(mn)) {
            payload.put("mn", mn);
        }
        if (isValidString(mv)) {
            payload.put("mv", mv);
        }
        if (br > 0) {
            payload.put("br", br);
        }
        if (avgbr > 0) {
            payload.put("avgbr", avgbr);
        }
        if (isValidString(err)) {
            payload.put("err", err);
        }
        if (isValidBoolean(ft)) {
            payload.put("ft", Boolean.parseBoolean(ft));
        }
        if (newStateChange != null && !newStateChange.isEmpty()) {
            payload.put("newsc", newStateChange);
        }
        if (oldStateChange != null && !oldStateChange.isEmpty()) {
            payload.put("oldsc", oldStateChange);
        }
        if (isValidString(cen)) {
            payload.put("cen", cen);
        }
        if (ced != null && !ced.isEmpty()) {
            payload.put("ced", ced);
        }
        return payload;
    }

    /***
     * Checks that a string value is non-null and non-empty.
     */
    private static boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * For example, "TRUE" passes and is sent as true, while "yes" or "1" fails, and that field is
     * dropped.
     */
    private static boolean isValidBoolean(String value) {
        return value != null && !value.isEmpty() && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"));
    }

    @NonNull
    @Override
    public String getSchema() {
        // Constant schema used for every video sensor event, whatever its name.
        return "cv/ve/1-0-6";
    }
}
