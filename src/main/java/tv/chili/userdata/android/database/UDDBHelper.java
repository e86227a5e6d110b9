/*
 * Opens the local SQLite file for user data and creates its likes table on first use. Schema
 * creation runs inside a non-exclusive transaction with this helper registered as listener, so its
 * begin, commit and rollback callbacks log each step of the transaction. Upgrade only logs, and
 * downgrade opens and commits a transaction that runs no statements.
 */
package tv.chili.userdata.android.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteTransactionListener;

import timber.log.Timber;

import tv.chili.common.android.libs.entities.BaseEntity;

/**
 * User data database.
 * <p/>
 * This database stores the likes from the CHILI User Data API framework in the local database.
 * <p/>
 */
public class UDDBHelper extends SQLiteOpenHelper implements SQLiteTransactionListener {

    /* ***************************************************
     * Constants
     *************************************************** */
    private static final String DB_NAME = "chili_ud.db";

    /**
     * Passed to the superclass. When it differs from the version stored in the file, Android calls
     * onUpgrade or onDowngrade on the next open.
     */
    private static final int DB_VERSION = 2;

    /* ***************************************************
     * Constructors
     *************************************************** */

    public UDDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /* ***************************************************
     * Overridden methods
     *************************************************** */

    @Override
    public void onCreate(SQLiteDatabase db) {

        Timber.i("Create the CHILI User Data database (name: %s, version: %s).", DB_NAME, DB_VERSION);

        // Registers this helper as the transaction listener, so onBegin, onCommit and onRollback
        // log what happens to the table creation.
        db.beginTransactionWithListenerNonExclusive(this);
        try {

            /* create all tables */
            db.execSQL(createLikesTable());

            // Without this mark, endTransaction rolls back and the table would not exist. If
            // execSQL throws, the mark is skipped, the transaction rolls back and onRollback logs
            // it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Logs only; existing tables and rows are left as they are.
        Timber.i("Upgrade the CHILI User Data database (name: %s, version: %s).", DB_NAME, DB_VERSION);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Timber.i("Downgrade the CHILI User Data database (name: %s, version: %s).", DB_NAME, DB_VERSION);

        db.beginTransactionWithListenerNonExclusive(this);
        try {
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /* ***************************************************
     * Private methods - Transaction
     *************************************************** */

    /**
     * Create the likes table.
     *
     * @return The SQL statement that will create the table.
     */
    private String createLikesTable() {
        // The columns from BaseEntity.baseCreateString() come first. The UNIQUE clause makes an
        // insert with an item_id already present replace the old row, so each non-null item_id has
        // at most one row.
        return "CREATE TABLE likes (" +
                BaseEntity.baseCreateString() +
                "catalog_id TEXT, " +
                "catalog_type TEXT, " +
                "item_id TEXT, " +
                "catalog_redirect_id TEXT, " +
                "catalog_redirect_type TEXT, " +
                "UNIQUE (item_id) ON CONFLICT REPLACE" +
                ");";
    }

    /* ***************************************************
     * Overridden methods - SQLiteTransactionListener
     *************************************************** */

    @Override
    public void onBegin() {
        Timber.d("Begin database transaction.");
    }

    @Override
    public void onCommit() {
        Timber.d("Commit database transaction.");
    }

    @Override
    public void onRollback() {
        Timber.w("Rollback database transaction.");
    }
}
