/*
 * Implements the PlayerDatabase schema for Room: one FirstView table keyed by videoAssetId, with
 * productId and firstViewDate as text columns. createOpenHelper wires OpenHelperDelegate into a
 * RoomOpenHelper at version 4. That delegate creates, drops, validates and opens the schema and
 * forwards those lifecycle events to the registered callbacks. The class also clears the table,
 * builds the invalidation tracker for FirstView and lazily creates a single FirstViewDao_Impl
 * shared by all callers.
 */
package tv.chili.player.android.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.chili.player.android.firstview.FirstViewDao;
import tv.chili.player.android.firstview.FirstViewDao_Impl;

public final class PlayerDatabase_Impl extends PlayerDatabase {
    /**
     * volatile, so the unlocked read in firstViewDao() sees a DAO that another thread fully
     * published under the lock.
     */
    private volatile FirstViewDao _firstViewDao;

    /**
     * Callback that RoomOpenHelper invokes while opening the file; the version argument is the
     * schema version it compares with the stored one.
     */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // IF NOT EXISTS makes this repeatable, and videoAssetId as the primary key allows one
            // row per video asset, so a second row with the same id violates the key.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FirstView` (`videoAssetId` TEXT NOT NULL, `productId` TEXT NOT NULL, `firstViewDate` TEXT NOT NULL, PRIMARY KEY(`videoAssetId`))");
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE overwrites any earlier identity string, so after creation the
            // stored value matches this schema.
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf390bb9b70bf5b765e8dedd2e7bc66c')");
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Drops the data table, then tells every registered callback about the destructive
            // migration, using the same database handle.
            supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FirstView`");
            // mCallbacks may be null when no callbacks were registered, so each loop is guarded.
            if (PlayerDatabase_Impl.this.mCallbacks != null) {
                int size = PlayerDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) PlayerDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            if (PlayerDatabase_Impl.this.mCallbacks != null) {
                int size = PlayerDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) PlayerDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
            // The handle is stored and the invalidation tracker initialised before the callbacks
            // run, so each callback's onOpen sees a database that is ready for queries and change
            // tracking.
            PlayerDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            PlayerDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            if (PlayerDatabase_Impl.this.mCallbacks != null) {
                int size = PlayerDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) PlayerDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Drops Room's full-text-search content sync triggers before a migration runs.
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Builds the expected FirstView shape: each Column gives its name, its type, a
            // not-null flag and its position in the primary key (1 only for videoAssetId, 0 for
            // the others), with no default value.
            HashMap hashMap = new HashMap(3);
            hashMap.put("videoAssetId", new TableInfo.Column("videoAssetId", "TEXT", true, 1, null, 1));
            hashMap.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
            hashMap.put("firstViewDate", new TableInfo.Column("firstViewDate", "TEXT", true, 0, null, 1));
            // The two empty sets state that no foreign keys and no indices are expected.
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            TableInfo tableInfo = new TableInfo("FirstView", hashMap, hashSet, hashSet2);
            TableInfo read = TableInfo.read(supportSQLiteDatabase, "FirstView");
            // On a mismatch the result carries both the expected and the found descriptions, and
            // RoomOpenHelper treats the false result as an invalid schema.
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "FirstView(tv.chili.player.android.firstview.FirstViewModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Refuses to run on the main thread because the delete, the checkpoint and VACUUM below
        // are blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction, so a failure leaves the rows in place;
            // endTransaction in finally rolls back unless setTransactionSuccessful was reached.
            writableDatabase.execSQL("DELETE FROM `FirstView`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file, then VACUUM compacts
            // it; VACUUM is skipped while an outer transaction is still open because SQLite cannot
            // vacuum inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Only the FirstView table is tracked, with no shadow-table or view mappings, so observers
        // hear only about changes to that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "FirstView");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Passes version 4, which matches PlayerDatabase.VERSION, together with the identity
        // strings that RoomOpenHelper checks against the value stored in room_master_table.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(4), "bf390bb9b70bf5b765e8dedd2e7bc66c", "a39b13d56680716b1a79c26b58c2a048")).build());
    }

    @Override // tv.chili.player.android.database.PlayerDatabase
    public FirstViewDao firstViewDao() {
        FirstViewDao firstViewDao;
        // Double-checked locking: once the DAO is set, the fast path returns without locking, and
        // the re-check under synchronized makes sure only one FirstViewDao_Impl is ever built for
        // this database.
        if (this._firstViewDao != null) {
            return this._firstViewDao;
        }
        synchronized (this) {
            if (this._firstViewDao == null) {
                this._firstViewDao = new FirstViewDao_Impl(this);
            }
            firstViewDao = this._firstViewDao;
        }
        return firstViewDao;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists the type converters that FirstViewDao_Impl reports it needs, keyed by the DAO
        // class.
        hashMap.put(FirstViewDao.class, FirstViewDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
