/*
 * Opens and manages a SQLite database with two tables, promocodes and giftcards, through the Room
 * framework. createOpenHelper builds a RoomOpenHelper delegate that creates, drops, opens and
 * validates that schema, then passes it to the SQLite helper factory from the configuration. The
 * InvalidationTracker watches the same two tables so observers are told when they change.
 * clearAllTables empties both tables in one transaction. The two DAO accessors each build one
 * implementation lazily and share it through a volatile field. Table definitions appear twice, in
 * the CREATE statements and in onValidateSchema, and the two must stay identical.
 */
package tv.chili.billing.android.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import tv.chili.billing.android.giftcards.database.GiftcardsDao;
import tv.chili.billing.android.giftcards.database.GiftcardsDao_Impl;
import tv.chili.billing.android.promocodes.database.PromocodesDao;
import tv.chili.billing.android.promocodes.database.PromocodesDao_Impl;

public final class BillingDatabase_Impl extends BillingDatabase {
  /**
   * Null until promocodesDao is first called, then reused; volatile so a thread that skips the
   * lock still sees a fully built instance.
   */
  private volatile PromocodesDao _promocodesDao;

  /**
   * Created lazily by giftcardsDao under the same rules as _promocodesDao.
   */
  private volatile GiftcardsDao _giftcardsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 7. The first hash string after it must equal the one
    // written into room_master_table by createAllTables, because Room compares the stored hash
    // with this one when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the primary key and must not be null, and allDigital and hideTimeToLive are also
        // NOT NULL, so inserting a row without them fails. The other columns accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promocodes` (`activationCode` TEXT, `logoUrl` TEXT, `activationDate` INTEGER, `expiringDate` INTEGER, `name` TEXT, `catalogRedirectId` TEXT, `catalogRedirectType` TEXT, `status` TEXT, `timeToLive` INTEGER, `id` TEXT NOT NULL, `description` TEXT, `shortDescription` TEXT, `currency` TEXT, `thresholdValue` REAL, `allDigital` INTEGER NOT NULL, `hideTimeToLive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is a non-unique index on id alongside the primary key. onValidateSchema expects
        // exactly this index name and column, so changing one side without the other makes
        // validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_promocodes_id` ON `promocodes` (`id`)");
        // Unlike promocodes, dates here are stored as TEXT and no index is declared. promotionId,
        // the three timeBomb integer fields, allDigital and id are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `giftcards` (`promotionId` TEXT NOT NULL, `giftCardType` TEXT, `name` TEXT, `amount` REAL, `rechargeAmount` REAL, `balance` REAL, `activationCode` TEXT, `resolution` TEXT, `templateId` TEXT, `timeBomb` INTEGER NOT NULL, `timeBombRechargeInterval` INTEGER NOT NULL, `timeBombRechargeNumber` INTEGER NOT NULL, `timeBombNextRechargeDate` TEXT, `catalogRedirectId` TEXT, `catalogRedirectType` TEXT, `allDigital` INTEGER NOT NULL, `id` TEXT NOT NULL, `currency` TEXT, `status` TEXT, `type` TEXT, `isDefault` INTEGER, `isDefaultable` INTEGER, `activationDate` TEXT, `expirationDate` TEXT, `remind` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps a single row with id 42 holding the identity hash; INSERT OR REPLACE overwrites it
        // when tables are recreated, so no duplicate-key error occurs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17d76b3c386d90eabe7bfb1004cb5e79')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two data tables are dropped. room_master_table survives and is overwritten on
        // recreation, and every registered callback is then told a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `promocodes`");
        db.execSQL("DROP TABLE IF EXISTS `giftcards`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after the tables are created in a new file; callbacks are notified in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is set up and before callbacks run, so both can
        // already use the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers in the file before migrations change tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Rebuilds the expected promocodes layout. Each Column gets its name, type affinity,
        // not-null flag, primary-key position (1 for id, 0 otherwise), default value (none here)
        // and an origin flag. These must mirror the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsPromocodes = new HashMap<String, TableInfo.Column>(16);
        _columnsPromocodes.put("activationCode", new TableInfo.Column("activationCode", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("activationDate", new TableInfo.Column("activationDate", "INTEGER", false, 0, null, 1));
        _columnsPromocodes.put("expiringDate", new TableInfo.Column("expiringDate", "INTEGER", false, 0, null, 1));
        _columnsPromocodes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("catalogRedirectId", new TableInfo.Column("catalogRedirectId", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("catalogRedirectType", new TableInfo.Column("catalogRedirectType", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("timeToLive", new TableInfo.Column("timeToLive", "INTEGER", false, 0, null, 1));
        _columnsPromocodes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPromocodes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsPromocodes.put("thresholdValue", new TableInfo.Column("thresholdValue", "REAL", false, 0, null, 1));
        _columnsPromocodes.put("allDigital", new TableInfo.Column("allDigital", "INTEGER", true, 0, null, 1));
        _columnsPromocodes.put("hideTimeToLive", new TableInfo.Column("hideTimeToLive", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromocodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromocodes = new HashSet<TableInfo.Index>(1);
        // Describes the non-unique index on id in ascending order, matching index_promocodes_id.
        _indicesPromocodes.add(new TableInfo.Index("index_promocodes_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPromocodes = new TableInfo("promocodes", _columnsPromocodes, _foreignKeysPromocodes, _indicesPromocodes);
        // Reads the table as it actually exists in the file. Any difference from the expected
        // layout returns a failed result whose message lists both layouts, and the giftcards check
        // is then never reached.
        final TableInfo _existingPromocodes = TableInfo.read(db, "promocodes");
        if (!_infoPromocodes.equals(_existingPromocodes)) {
          return new RoomOpenHelper.ValidationResult(false, "promocodes(tv.chili.billing.android.promocodes.PromocodeModel).\n"
                  + " Expected:\n" + _infoPromocodes + "\n"
                  + " Found:\n" + _existingPromocodes);
        }
        // Same check for giftcards; the capacity of 25 equals its column count, and no index is
        // expected.
        final HashMap<String, TableInfo.Column> _columnsGiftcards = new HashMap<String, TableInfo.Column>(25);
        _columnsGiftcards.put("promotionId", new TableInfo.Column("promotionId", "TEXT", true, 0, null, 1));
        _columnsGiftcards.put("giftCardType", new TableInfo.Column("giftCardType", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsGiftcards.put("rechargeAmount", new TableInfo.Column("rechargeAmount", "REAL", false, 0, null, 1));
        _columnsGiftcards.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
        _columnsGiftcards.put("activationCode", new TableInfo.Column("activationCode", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("timeBomb", new TableInfo.Column("timeBomb", "INTEGER", true, 0, null, 1));
        _columnsGiftcards.put("timeBombRechargeInterval", new TableInfo.Column("timeBombRechargeInterval", "INTEGER", true, 0, null, 1));
        _columnsGiftcards.put("timeBombRechargeNumber", new TableInfo.Column("timeBombRechargeNumber", "INTEGER", true, 0, null, 1));
        _columnsGiftcards.put("timeBombNextRechargeDate", new TableInfo.Column("timeBombNextRechargeDate", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("catalogRedirectId", new TableInfo.Column("catalogRedirectId", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("catalogRedirectType", new TableInfo.Column("catalogRedirectType", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("allDigital", new TableInfo.Column("allDigital", "INTEGER", true, 0, null, 1));
        _columnsGiftcards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGiftcards.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, 1));
        _columnsGiftcards.put("isDefaultable", new TableInfo.Column("isDefaultable", "INTEGER", false, 0, null, 1));
        _columnsGiftcards.put("activationDate", new TableInfo.Column("activationDate", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, 1));
        _columnsGiftcards.put("remind", new TableInfo.Column("remind", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftcards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftcards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftcards = new TableInfo("giftcards", _columnsGiftcards, _foreignKeysGiftcards, _indicesGiftcards);
        final TableInfo _existingGiftcards = TableInfo.read(db, "giftcards");
        if (!_infoGiftcards.equals(_existingGiftcards)) {
          return new RoomOpenHelper.ValidationResult(false, "giftcards(tv.chili.billing.android.giftcards.GiftcardModel).\n"
                  + " Expected:\n" + _infoGiftcards + "\n"
                  + " Found:\n" + _existingGiftcards);
        }
        // Reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17d76b3c386d90eabe7bfb1004cb5e79", "2b4aae20d29575cb2896088b599b3862");
    // The database name from the Room configuration becomes the helper's name, and the callback
    // receives create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "promocodes","giftcards");
  }

  @Override
  public void clearAllTables() {
    // The work runs synchronously, so a call from the main thread fails this assertion.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes share one transaction; if either throws, setTransactionSuccessful is skipped
    // and endTransaction rolls both back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `promocodes`");
      _db.execSQL("DELETE FROM `giftcards`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file.
      // VACUUM then reclaims space. VACUUM cannot run inside a transaction, so it is skipped while
      // an outer transaction is still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // they were supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PromocodesDao.class, PromocodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftcardsDao.class, GiftcardsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a fixed-size empty list; no automatic schema steps are defined.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PromocodesDao promocodesDao() {
    // Double-checked locking: the unlocked read serves the usual case. The second null check under
    // the lock stops two threads from both constructing an implementation.
    if (_promocodesDao != null) {
      return _promocodesDao;
    } else {
      synchronized(this) {
        if(_promocodesDao == null) {
          _promocodesDao = new PromocodesDao_Impl(this);
        }
        return _promocodesDao;
      }
    }
  }

  @Override
  public GiftcardsDao giftcardsDao() {
    // Same pattern as promocodesDao, locking on the same database instance, so both accessors wait
    // on one monitor during first creation.
    if (_giftcardsDao != null) {
      return _giftcardsDao;
    } else {
      synchronized(this) {
        if(_giftcardsDao == null) {
          _giftcardsDao = new GiftcardsDao_Impl(this);
        }
        return _giftcardsDao;
      }
    }
  }
}
