package tv.chili.player.android.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import e5.g_2;
import e5.h_2;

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
     * The field is volatile so the unlocked read in firstViewDao() sees a DAO fully built by
     * another thread.
     */
    private volatile FirstViewDao _firstViewDao;

    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void createAllTables(g_2 supportSQLiteDatabase) {
            // IF NOT EXISTS lets this run against a database that already holds the table. The
            // column list must match onValidateSchema, or opening fails validation.
            supportSQLiteDatabase.f("CREATE TABLE IF NOT EXISTS `FirstView` (`videoAssetId` TEXT NOT NULL, `productId` TEXT NOT NULL, `firstViewDate` TEXT NOT NULL, PRIMARY KEY(`videoAssetId`))");
            supportSQLiteDatabase.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The identity hash written here must equal the first hash passed to RoomOpenHelper in
            // createOpenHelper.
            supportSQLiteDatabase.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf390bb9b70bf5b765e8dedd2e7bc66c')");
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void dropAllTables(g_2 supportSQLiteDatabase) {
            supportSQLiteDatabase.f("DROP TABLE IF EXISTS `FirstView`");
            // Callbacks are optional. With none registered, the table is still dropped.
            if (PlayerDatabase_Impl.this.mCallbacks != null) {
                int size = PlayerDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) PlayerDatabase_Impl.this.mCallbacks.get(i)).b(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        protected void onCreate(g_2 supportSQLiteDatabase) {
            if (PlayerDatabase_Impl.this.mCallbacks != null) {
                int size = PlayerDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) PlayerDatabase_Impl.this.mCallbacks.get(i)).a(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onOpen(g_2 supportSQLiteDatabase) {
            // The database is stored before the invalidation tracker starts and before callbacks
            // run, so both see the opened connection.
            PlayerDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
            PlayerDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            if (PlayerDatabase_Impl.this.mCallbacks != null) {
                int size = PlayerDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) PlayerDatabase_Impl.this.mCallbacks.get(i)).c(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPostMigrate(g_2 supportSQLiteDatabase) {
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPreMigrate(g_2 supportSQLiteDatabase) {
            c5.c_2.b(supportSQLiteDatabase);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        protected RoomOpenHelper.ValidationResult onValidateSchema(g_2 supportSQLiteDatabase) {
            HashMap hashMap = new HashMap(3);
            // These three columns mirror the CREATE TABLE in createAllTables. A column added there
            // but not here makes validation fail.
            hashMap.put("videoAssetId", new c5.g_2.a_2("videoAssetId", "TEXT", true, 1, null, 1));
            hashMap.put("productId", new c5.g_2.a_2("productId", "TEXT", true, 0, null, 1));
            hashMap.put("firstViewDate", new c5.g_2.a_2("firstViewDate", "TEXT", true, 0, null, 1));
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            c5.g_2 tableInfo = new c5.g_2("FirstView", hashMap, hashSet, hashSet2);
            c5.g_2 read = c5.g_2.a(supportSQLiteDatabase, "FirstView");
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // On a mismatch, the message prints both the expected table description and the one
            // read from the database.
            return new RoomOpenHelper.ValidationResult(false, "FirstView(tv.chili.player.android.firstview.FirstViewModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room rejects this call on the main thread.
        super.assertNotMainThread();
        g_2 writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.f("DELETE FROM `FirstView`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These run in finally, after the transaction has ended, even when the delete throws.
            // SQLite refuses VACUUM inside a transaction.
            writableDatabase.M("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.P()) {
                writableDatabase.f("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Only FirstView is observed. Any new table created in createAllTables has to be listed
        // here too.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "FirstView");
    }

    @Override // androidx.room.RoomDatabase
    protected h_2 createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate version 4 must stay equal to PlayerDatabase.VERSION.
        return databaseConfiguration.a.a(h_2.b_2.a(databaseConfiguration.b).c(databaseConfiguration.c).b(new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(4), "bf390bb9b70bf5b765e8dedd2e7bc66c", "a39b13d56680716b1a79c26b58c2a048")).a());
    }

    @Override // tv.chili.player.android.database.PlayerDatabase
    public FirstViewDao firstViewDao() {
        FirstViewDao firstViewDao;
        // The fast path skips the lock once the DAO exists. The second check inside the lock stops
        // two threads from building two DAOs.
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
    public List<a5.a_2> getAutoMigrations(@NonNull Map<Class<Object>, Object> map) {
        // No auto-migrations are declared.
        return Arrays.asList(new a5.a_2[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(FirstViewDao.class, FirstViewDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
