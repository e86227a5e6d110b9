/*
 * Gson adapter that writes Joda DateTime values as full ISO-8601 timestamps in UTC and reads ISO
 * strings back, treating a string with no offset as UTC. Writing and reading use separate
 * formatters because the ISO parser accepts more forms than the printer emits.
 */
package tv.chili.common.android.libs.utils;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    /**
     * Prints the date, the time with milliseconds and the offset after moving the value to UTC, so
     * the offset is written as Z.
     */
    private static final DateTimeFormatter FORMATTER = ISODateTimeFormat.dateTime().withZoneUTC();
    /**
     * withZoneUTC makes each parsed result a UTC DateTime, whatever offset the text carried.
     */
    private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withZoneUTC();

    @Override
    public void write(JsonWriter out, DateTime value) throws IOException {
        if (value != null) {
            out.value(value.toString(FORMATTER));
        } else {
            out.nullValue();
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        // A JSON null, an empty string or an unparsable value returns null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        if (!TextUtils.isEmpty(s)) {
            // A string with no trailing Z and no +hh, +hhmm or +hh:mm offset (or the minus form)
            // after a T gets a Z appended. So a value like "T10:00:00" reads as 10:00 UTC, not as
            // device-local time.
            if (!s.endsWith("Z") && !s.matches(".*T.*[+-]\\d{2}(:?\\d{2})?$")) {
                s += "Z";
            }
            try {
                return PARSER.parseDateTime(s);
            } catch (UnsupportedOperationException | IllegalArgumentException e) {
                Timber.e(e, "Parsed invalid date: %s", s);
            }
        }
        return null;
    }
}
