/*
 * Maps filter ids to year ranges kept as strings, where a null bound means the range is open on
 * that side. getFromId finds a range by its id.
 */
package tv.chili.catalog.android.chilling;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;

public enum YearParser {

    ALL("all", null, null),
    /**
     * DateTime.now() runs once, when the enum is first loaded. In year Y, RECENTS starts at Y-1,
     * and YEARS_2000 ends there.
     */
    RECENTS("recent", Integer.toString(DateTime.now().getYear() - 1), null),
    YEARS_2000("2000", "2000", Integer.toString(DateTime.now().getYear() - 1)),
    YEARS_80_90("80_90", "1980", "1999"),
    YEARS_60_70("60_70", "1960", "1979"),
    YEARS_BEFORE_60("60", null, "1959");

    String id;
    String from;
    String to;

    YearParser(String id, String from, String to) {
        this.id = id;
        this.from = from;
        this.to = to;
    }

    /**
     * Scans the constants in declaration order and returns null when no id matches.
     */
    public static YearParser getFromId(@NonNull String id) {
        for (YearParser year : values()) {
            if (year.getId().equals(id)) {
                return year;
            }
        }
        return null;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getTo() {
        return to;
    }
}
