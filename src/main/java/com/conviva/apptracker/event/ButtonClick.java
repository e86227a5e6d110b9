/*
 * Builds click events either from a tapped Android view or from a key-value map, and both paths go
 * through one sanitizing step that keeps only usable strings. Each input that is null, empty or
 * the literal "null" is dropped, and element text is passed through a 1024-character truncation.
 * The fluent setters fill the public fields. getDataPayload turns the fields that are set into the
 * event data sent under schema cv/re/1-0-1.
 */
package com.conviva.apptracker.event;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.conviva.instrumentation.tracker.Utils;

import java.util.HashMap;
import java.util.Map;

public class ButtonClick extends AbstractSelfDescribing {
    public String elementType;
    public String elementId;
    /**
     * Starts as an empty string rather than null, so getDataPayload checks it with isValidString
     * instead of a plain null check.
     */
    public String elementClasses = "";
    public String elementName;
    public String elementText;
    public String elementValue;


    /**
     * The type comes from the view's runtime class. The id and resource entry name are read only
     * when the view has an id. Value and classes are passed as empty strings, so they are never
     * set on this path.
     */
    @NonNull
    public static ButtonClick buildClickEvent(View view){
        String targetClassName = view.getClass().getSimpleName();
        String targetId = "";
        String targetName = "";
        if(view.getId() != View.NO_ID) {
            targetId = Integer.toString(view.getId());
            // An id with no named resource behind it makes the lookup throw, so the name stays
            // empty while the numeric id is still kept.
            try {
                targetName = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) { }
        }
        String elementText = "";

        // Only text-bearing views contribute text; any other view leaves it empty, and the
        // sanitizer then drops it.
        if(view instanceof Button) {
            elementText = ((Button) view).getText().toString();
        } else if (view instanceof TextView) {
            elementText = ((TextView) view).getText().toString();
        }
        return sanitizeButtonClick(
                targetClassName,
                targetId,
                targetName,
                elementText,
                "",
                "");
    }

    /**
     * An absent key, or one mapped to null, becomes the string "null" through String.valueOf,
     * which isValidString rejects, so that field stays unset.
     */
    @NonNull
    public static ButtonClick buildClickEvent(@NonNull HashMap<String, Object> dictionaryRepresentation) {
        return sanitizeButtonClick(
                String.valueOf(dictionaryRepresentation.get("elementType")),
                String.valueOf(dictionaryRepresentation.get("elementId")),
                String.valueOf(dictionaryRepresentation.get("elementName")),
                String.valueOf(dictionaryRepresentation.get("elementText")),
                String.valueOf(dictionaryRepresentation.get("elementValue")),
                String.valueOf(dictionaryRepresentation.get("elementClasses")));

    }

    @NonNull
    public ButtonClick elementType(@NonNull String elementType) {
        this.elementType = elementType;
        return this;
    }

    @NonNull
    public ButtonClick elementId(@NonNull String elementId) {
        this.elementId = elementId;
        return this;
    }

    @NonNull
    public ButtonClick elementClasses(@NonNull String elementClasses) {
        this.elementClasses = elementClasses;
        return this;
    }

    @NonNull
    public ButtonClick elementText(@NonNull String elementText) {
        this.elementText = elementText;
        return this;
    }

    @NonNull
    public ButtonClick elementName(@NonNull String elementName) {
        this.elementName = elementName;
        return this;
    }

    @NonNull
    public ButtonClick elementValue(@NonNull String elementValue) {
        this.elementValue = elementValue;
        return this;
    }

    @Override
    @NonNull
    public Map<String, Object> getDataPayload() {
        HashMap<String, Object> map = new HashMap<>();

        // Entries are added only for fields that are set, so the returned map never holds null
        // values.
        if (elementType != null) {
            map.put("elementType", elementType);
        }
        if (elementId != null) {
            map.put("elementId", elementId);
        }
        if (isValidString(elementClasses)) {
            map.put("elementClasses", elementClasses);
        }
        if (elementName != null) {
            map.put("elementName", elementName);
        }
        if (elementText != null) {
            map.put("elementText", elementText);
        }

        if (elementValue != null) {
            map.put("elementValue", elementValue);
        }
        return map;
    }


    @Override
    @NonNull
    public String getSchema() {
        return "cv/re/1-0-1";
    }

    private static boolean isValidString(String thisString) {
        return thisString != null && !thisString.isEmpty() && !thisString.equals("null");
    }

    // Returns null when none of the given values is usable.
    private static ButtonClick sanitizeButtonClick(
            String unsafeTargetClassName,
            String unsafeTargetId,
            String unsafeTargetName,
            String unsafeElementText,
            String unsafeElementValue,
            String unsafeElementClasses) {

        // hasInfo records whether any argument passed validation. A view with no id and no text
        // still gives an event, because its class name fills elementType. An anonymous view class
        // has an empty simple name, so with no id and no text it yields null.
        boolean hasInfo = false;
        ButtonClick clickEvent = new ButtonClick();

        if (isValidString(unsafeTargetClassName)) {
            clickEvent.elementType(unsafeTargetClassName);
            hasInfo = true;
        }
        if (isValidString(unsafeTargetId)) {
            clickEvent.elementId(unsafeTargetId);
            hasInfo = true;
        }
        if (isValidString(unsafeTargetName)) {
            clickEvent.elementName(unsafeTargetName);
            hasInfo = true;
        }
        if (isValidString(unsafeElementText)) {
            // Only the text goes through Utils.truncateString, with a limit of 1024; the other
            // fields are stored as given.
            clickEvent.elementText(Utils.truncateString(unsafeElementText, 1024));
            hasInfo = true;
        }
        if (isValidString(unsafeElementValue)) {
            clickEvent.elementValue(unsafeElementValue);
            hasInfo = true;
        }
        if (isValidString(unsafeElementClasses)) {
            clickEvent.elementClasses(unsafeElementClasses);
            hasInfo = true;
        }

        return hasInfo ? clickEvent : null;
    }
}
