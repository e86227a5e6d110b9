/*
 * Returns a new SQLiteQueryBuilder from one static method, so each caller gets its own builder.
 */
package tv.chili.billing.android.utils;

import android.database.sqlite.SQLiteQueryBuilder;

public class SQLiteQueryBuilderFactory {

    public static SQLiteQueryBuilder newInstance() {
        return new SQLiteQueryBuilder();
    }
}
