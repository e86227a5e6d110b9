/*
 * Holds the column prefix shared by table classes: an auto-increment _id and a pending flag.
 */
package tv.chili.common.android.libs.entities;

import android.provider.BaseColumns;

public abstract class BaseEntity implements BaseColumns {

    public static final String PENDING = "pending";

    /**
     * Returns "_id INTEGER PRIMARY KEY AUTOINCREMENT, pending INTEGER NOT NULL DEFAULT (0), ". The
     * trailing comma and space mean callers must append further column definitions.
     */
    public static String baseCreateString() {
        return _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + PENDING + " INTEGER NOT NULL DEFAULT (0), ";
    }
}
