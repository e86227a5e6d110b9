/*
 * Owns the SQLite file holding the user's orders and defines how its single orders table is
 * created, upgraded and rebuilt across schema versions. SQLiteOpenHelper calls onCreate, onUpgrade
 * or onDowngrade when the stored version differs from DATABASE_VERSION. Each of these runs its SQL
 * inside one transaction, so a failure rolls the schema back. For create and downgrade the helper
 * also registers itself as transaction listener, so begin, commit and rollback of those
 * transactions are logged.
 */
package tv.chili.billing.android.providers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteTransactionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the database object of the CHILI billing service. This class defines the migration rules
 * between each database version.
 *
 */
public class BillingDatabaseHelper extends SQLiteOpenHelper implements SQLiteTransactionListener {

    /**
     * The database name.
     */
    private static final String DATABASE_NAME = "chili_billing.db";

    /**
     * The database version.
     *
     * - Version 1: First version of the database with the orders table only.
     * - Version 2: Addition of the SUBSCRIPTION DOWNLOADABLE Column
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Static so that the static createOrderTable can log through it.
     */
    private static final Logger log = LoggerFactory.getLogger(BillingDatabaseHelper.class);

    /**
     * Private so instances come only from newInstance; the null cursor factory keeps SQLite's
     * default cursors.
     */
    private BillingDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Builds the full current schema, including the subscription_downloadable column from version
     * 2, so a fresh install or a downgrade lands directly on the latest columns without any
     * migration step. _id autoincrements and _committed defaults to 0. _user_id, _user_country,
     * product_id, channel and asset_type are NOT NULL, so an insert missing any of them fails.
     */
    private static String createOrderTable() {
        final String query =
                "CREATE TABLE \""
                        + "orders"
                        + "\" ("
                        + "\""
                        + "_id"
                        + "\" INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "\""
                        + "_committed"
                        + "\" INTEGER NOT NULL DEFAULT (0), "
                        + "\""
                        + "_user_id"
                        + "\" TEXT NOT NULL, "
                        + "\""
                        + "_user_country"
                        + "\" TEXT NOT NULL, "
                        + "\""
                        + "_parent_product_id"
                        + "\" TEXT, "
                        + "\""
                        + "order_id"
                        + "\" TEXT, "
                        + "\""
                        + "status"
                        + "\" TEXT, "
                        + "\""
                        + "product_id"
                        + "\" TEXT NOT NULL, "
                        + "\""
                        + "channel"
                        + "\" TEXT NOT NULL, "
                        + "\""
                        + "asset_type"
                        + "\" TEXT NOT NULL, "
                        + "\""
                        + "title"
                        + "\" TEXT, "
                        + "\""
                        + "sequence_index"
                        + "\" INTEGER DEFAULT (0), "
                        + "\""
                        + "sequence_label"
                        + "\" TEXT, "
                        + "\""
                        + "cover_url"
                        + "\" TEXT, "
                        + "\""
                        + "create_date"
                        + "\" TEXT, "
                        + "\""
                        + "purchase_date"
                        + "\" TEXT, "
                        + "\""
                        + "delivery_date"
                        + "\" TEXT, "
                        + "\""
                        + "expire_date"
                        + "\" TEXT, "
                        + "\""
                        + "quality"
                        + "\" TEXT, "
                        + "\""
                        + "validity"
                        + "\" TEXT, "
                        + "\""
                        + "available_downloads"
                        + "\" INTEGER DEFAULT (0), "
                        + "\""
                        + "country"
                        + "\" TEXT, "
                        + "\""
                        + "auto_renewal"
                        + "\" INTEGER DEFAULT (0), "
                        + "\""
                        + "subscription_type"
                        + "\" TEXT, "
                        + "\""
                        + "next_payment_price"
                        + "\" REAL, "
                        + "\""
                        + "subscription_downloadable"
                        + "\" INTEGER DEFAULT (0)"
                        + ");";

        log.debug("Generate the SQL query to create the user's orders table: %s", query);
        return query;
    }

    /**
     * Each call creates a separate helper; the provider creates one in its onCreate and keeps it
     * for its whole lifetime.
     */
    public static BillingDatabaseHelper newInstance(Context context) {
        return new BillingDatabaseHelper(context);
    }

    @Override
    public void onBegin() {
        log.debug("Begin database transaction.");
    }

    @Override
    public void onCommit() {
        log.debug("Commit database transaction.");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        log.info("Create the CHILI billing service database (name: %s, version: %s).", DATABASE_NAME, DATABASE_VERSION);

        // The non-exclusive transaction lets readers continue on a write-ahead-log database and
        // reports begin, commit and rollback to this helper's listener methods.
        db.beginTransactionWithListenerNonExclusive(this);
        try {
            db.execSQL(createOrderTable());
            // Marking success before endTransaction is what commits; if execSQL throws,
            // endTransaction rolls back and onRollback logs it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        log.info(
                "Downgrade the CHILI billing service database (name: %s, oldVersion: %s, newVersion: %s).",
                DATABASE_NAME, oldVersion, newVersion);
        db.beginTransactionWithListenerNonExclusive(this);
        try {
            // A downgrade discards every stored order: the table is dropped and recreated empty
            // from the current schema instead of mapping columns back.
            db.execSQL("DROP TABLE IF EXISTS \"orders\";");
            db.execSQL(createOrderTable());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onRollback() {
        log.warn("Rollback database transaction.");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        log.info(
                "Upgrade the CHILI billing service database (name: %s, oldVersion: %s, newVersion: %s).",
                DATABASE_NAME, oldVersion, newVersion);
        try {
            db.beginTransaction();
            // Only the step from version 1 is coded. With DATABASE_VERSION 2, oldVersion 1 to
            // newVersion 2 adds subscription_downloadable, and existing rows read 0 for it. Any
            // other oldVersion changes nothing and only logs.
            if (oldVersion == 1) {
                log.debug("Migration from version 1 to version 2");
                db.execSQL("ALTER TABLE  orders ADD COLUMN subscription_downloadable INTEGER DEFAULT (0) ;");
            } else {
                log.info("Migration completed.");
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
