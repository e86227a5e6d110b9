/*
 * Stores GiftcardModel objects in the SQLite table giftcards through Room and reads them back as
 * lists, as single models or as pages. Each write method runs on the calling thread inside its own
 * transaction, using two adapters and one shared statement that the constructor builds once and
 * every later call reuses. Each read binds its argument into a pooled RoomSQLiteQuery. It then
 * either wraps a row mapper in a LiveData that reruns when giftcards changes, or returns a
 * DataSource.Factory whose sources page the same query. The insert binder and all row readers
 * share one column list and one encoding: NULL for absent values, 1 and 0 for booleans.
 */
package tv.chili.billing.android.giftcards.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import tv.chili.billing.android.giftcards.GiftcardModel;

import androidx.paging.DataSource;

import androidx.room.paging.LimitOffsetDataSource;

/**
 * The adapter fields and the LiveData and DataSource.Factory return types are raw types, which
 * would raise unchecked warnings. Deprecation warnings from the Room and paging APIs used below
 * are silenced here as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftcardsDao_Impl implements GiftcardsDao {
  // Database that owns the connection. The adapters, the delete-all statement and every query
  // below are bound to it. The write methods use it to begin, mark and end the transaction around
  // each statement, and the LiveData readers get their invalidation tracker from it, so they
  // refresh after writes made through this same database.
  private final RoomDatabase __db;

  // Created once in the constructor and shared by save and saveAll. It holds the INSERT OR REPLACE
  // text and the binder that copies one model into the 25 placeholders. Because it is a shared
  // statement, repeated inserts can reuse the compiled SQL instead of compiling it each time.
  private final EntityInsertionAdapter __insertionAdapterOfGiftcardModel;

  // Used only by delete. Its binder fills the single placeholder with the model's id, so no other
  // field of the passed model has any effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGiftcardModel;

  // Shared compiled statement for deleteAll. A caller must acquire it before use and release it
  // afterwards, so that a later caller can reuse the same compiled SQL rather than compiling a new
  // copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the two adapters and the delete-all statement against the given database. The SQL text
  // is only supplied here; each statement is compiled when it is first acquired, so creating this
  // object does not touch the database file.
  public GiftcardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter subclass. createQuery gives the SQL that the adapter compiles, and bind is
    // called once for each entity passed to insert, with a statement whose earlier bindings are
    // replaced by the new ones.
    this.__insertionAdapterOfGiftcardModel = new EntityInsertionAdapter<GiftcardModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint on the table is deleted
        // and the new row is inserted in its place, so saving a card whose key already exists
        // overwrites it instead of throwing. The column order here fixes the placeholder numbers:
        // bind below must use 1 for promotionId through 25 for remind. Adding a column therefore
        // means changing this list and every index after it.
        return "INSERT OR REPLACE INTO `giftcards` (`promotionId`,`giftCardType`,`name`,`amount`,`rechargeAmount`,`balance`,`activationCode`,`resolution`,`templateId`,`timeBomb`,`timeBombRechargeInterval`,`timeBombRechargeNumber`,`timeBombNextRechargeDate`,`catalogRedirectId`,`catalogRedirectType`,`allDigital`,`id`,`currency`,`status`,`type`,`isDefault`,`isDefaultable`,`activationDate`,`expirationDate`,`remind`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one model into the statement. Each nullable object field is checked first, because
      // bindString and bindDouble take a real value. A null field becomes SQL NULL, never an empty
      // string or zero, and that is what lets the readers give null back.
      @Override
      public void bind(SupportSQLiteStatement stmt, GiftcardModel value) {
        if (value.getPromotionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromotionId());
        }
        if (value.getGiftCardType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGiftCardType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The money fields amount, rechargeAmount and balance go in as REAL through bindDouble.
        // The readers take them back with getFloat into a Float. A value such as 12.5 therefore
        // comes back as 12.5f, while any precision beyond float is dropped on the way back.
        if (value.getAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAmount());
        }
        if (value.getRechargeAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getRechargeAmount());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getBalance());
        }
        if (value.getActivationCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivationCode());
        }
        if (value.getResolution() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResolution());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemplateId());
        }
        // timeBomb is a primitive boolean, so it has no null case: true is stored as 1 and false
        // as 0. The readers treat any nonzero integer as true, so a row written elsewhere with 2
        // in this column still reads back as true.
        final int _tmp;
        _tmp = value.isTimeBomb() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Both recharge counters are primitive ints, so this binder never writes NULL for them.
        // They are widened to long for bindLong, and the readers take them back with getInt
        // without a null check.
        stmt.bindLong(11, value.getTimeBombRechargeInterval());
        stmt.bindLong(12, value.getTimeBombRechargeNumber());
        if (value.getTimeBombNextRechargeDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeBombNextRechargeDate());
        }
        if (value.getCatalogRedirectId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCatalogRedirectId());
        }
        if (value.getCatalogRedirectType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCatalogRedirectType());
        }
        final int _tmp_1;
        _tmp_1 = value.isAllDigital() ? 1 : 0;
        // allDigital follows the same 1 and 0 rule as timeBomb at index 10. Being primitive, it
        // always gets a value here.
        stmt.bindLong(16, _tmp_1);
        // id is bound like the other nullable text columns. It matters beyond storage because it
        // is the only value the delete adapter uses to choose which row to remove.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrency());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatus());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        // isDefault is a nullable Boolean, so it is first turned into a nullable Integer: null
        // stays null, true becomes 1, false becomes 0. The column thus keeps three states, and the
        // readers reverse the mapping, so a card saved with null reads back as null, not as false.
        final Integer _tmp_2;
        if (value.getDefault() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDefault() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_2);
        }
        // isDefaultable uses the same three-state mapping as isDefault and lands at index 22.
        // Null, true and false give NULL, 1 and 0.
        final Integer _tmp_3;
        if (value.getDefaultable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDefaultable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_3);
        }
        // Both date fields are stored as plain TEXT, exactly as the model holds them. The sorted
        // queries compare these strings character by character, so their order is chronological
        // only when the stored format puts the most significant part first and uses fixed-width
        // numbers.
        if (value.getActivationDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActivationDate());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExpirationDate());
        }
        // remind is the last placeholder, index 25, and uses the same three-state mapping. The
        // INSERT text has exactly 25 question marks, so no index past this one may be bound.
        final Integer _tmp_4;
        if (value.getRemind() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getRemind() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
      }
    };
    // Anonymous deletion adapter. handle binds one model and runs the DELETE, returning how many
    // rows it removed.
    this.__deletionAdapterOfGiftcardModel = new EntityDeletionOrUpdateAdapter<GiftcardModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only. In SQL, id = NULL is never true, so a model whose id is
        // null matches no row and nothing is removed, without any error.
        return "DELETE FROM `giftcards` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftcardModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The delete-all SQL has no placeholders, so one compiled copy can be run again and again with
    // nothing to rebind between uses.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM giftcards";
        return _query;
      }
    };
  }

  // Inserts or replaces one card on the calling thread. setTransactionSuccessful is reached only
  // if the insert returns normally. If it throws, endTransaction rolls the change back and the
  // exception reaches the caller.
  @Override
  public void save(final GiftcardModel giftcard) {
    // Makes Room reject this blocking call if the current thread is running one of Room's
    // suspending transactions. Each write method starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGiftcardModel.insert(giftcard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction: either every card is stored, or, if any insert
  // throws, the rollback removes them all. An empty list commits a transaction that changes
  // nothing. When two entries in the list conflict on a unique key, they are inserted in list
  // order, so OR REPLACE leaves the later one.
  @Override
  public void saveAll(final List<GiftcardModel> giftcards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form of insert binds and runs the shared statement once per element. All those
      // executions happen inside the transaction opened just above.
      __insertionAdapterOfGiftcardModel.insert(giftcards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the model's id, inside its own transaction. The count returned
  // by handle is thrown away, so a caller cannot tell whether any row existed. A missing row is
  // not an error.
  @Override
  public void delete(final GiftcardModel giftcard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGiftcardModel.handle(giftcard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of giftcards in one transaction. After the commit, the invalidation tracker
  // sees the table change, and any active LiveData from the readers below runs its query again.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction. It is therefore handed back even when the delete throws. Releasing it
    // before execution finished would let another caller reuse a statement that is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is dropped here. On an empty
      // table it returns 0 and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData holding every stored card. There is no ORDER BY, so rows come in whatever
  // order SQLite scans the table. Nothing runs at this point: the query runs on a background
  // executor when the LiveData gains an active observer, and again after each change to giftcards.
  @Override
  public LiveData load() {
    final String _sql = "SELECT * FROM giftcards";
    // Takes a query object from Room's pool, sized for zero arguments. It stays in use for as long
    // as the Callable below is reachable, and only that Callable's finalize returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch: a write to giftcards through this database marks the
    // result stale, and an active LiveData calls call() again. false means the query runs without
    // a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"giftcards"}, false, new Callable<List<GiftcardModel>>() {
      // Runs the query and maps every row. A new list is built on every run, so observers always
      // get a fresh object rather than a changed old one.
      @Override
      public List<GiftcardModel> call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the cursor is read directly
        // and the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. If a column is
          // missing from the result, getColumnIndexOrThrow throws, and this run fails instead of
          // filling fields from the wrong position.
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBomb");
          final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeInterval");
          final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeNumber");
          final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombNextRechargeDate");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultable");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          // Sizing the list with getCount avoids growing it during the loop. For an empty table
          // the list is simply empty, never null.
          final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(_cursor.getCount());
          // The cursor starts before the first row. moveToNext moves forward and returns false
          // after the last row, which ends the loop; with zero rows the body never runs.
          while(_cursor.moveToNext()) {
            final GiftcardModel _item;
            // One new model per row, filled through setters. This mapping needs GiftcardModel to
            // have a no-argument constructor and one setter for each of the 25 columns.
            _item = new GiftcardModel();
            final String _tmpPromotionId;
            // isNull is checked before getString so that a NULL column reaches the model as null.
            // Every nullable text column below follows the same pattern.
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpGiftCardType;
            if (_cursor.isNull(_cursorIndexOfGiftCardType)) {
              _tmpGiftCardType = null;
            } else {
              _tmpGiftCardType = _cursor.getString(_cursorIndexOfGiftCardType);
            }
            _item.setGiftCardType(_tmpGiftCardType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Float _tmpAmount;
            // Numeric columns come back through getFloat into a boxed Float, with NULL kept as
            // null. For example, a stored 12.5 becomes 12.5f, and a missing balance stays null
            // instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final Float _tmpRechargeAmount;
            if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
              _tmpRechargeAmount = null;
            } else {
              _tmpRechargeAmount = _cursor.getFloat(_cursorIndexOfRechargeAmount);
            }
            _item.setRechargeAmount(_tmpRechargeAmount);
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _item.setBalance(_tmpBalance);
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final boolean _tmpTimeBomb;
            // timeBomb is read without a null check, matching the binder, which always writes 1 or
            // 0: a stored 0 gives false and any other integer gives true.
            _tmpTimeBomb = _cursor.getInt(_cursorIndexOfTimeBomb) != 0;
            _item.setTimeBomb(_tmpTimeBomb);
            final int _tmpTimeBombRechargeInterval;
            // The recharge counters are read straight into primitives, since the binder never
            // writes NULL for them.
            _tmpTimeBombRechargeInterval = _cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
            _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
            final int _tmpTimeBombRechargeNumber;
            _tmpTimeBombRechargeNumber = _cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
            _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
            final String _tmpTimeBombNextRechargeDate;
            if (_cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
              _tmpTimeBombNextRechargeDate = null;
            } else {
              _tmpTimeBombNextRechargeDate = _cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
            }
            _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
            final String _tmpCatalogRedirectId;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _cursor.getString(_cursorIndexOfCatalogRedirectId);
            }
            _item.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _cursor.getString(_cursorIndexOfCatalogRedirectType);
            }
            _item.setCatalogRedirectType(_tmpCatalogRedirectType);
            final boolean _tmpAllDigital;
            _tmpAllDigital = _cursor.getInt(_cursorIndexOfAllDigital) != 0;
            _item.setAllDigital(_tmpAllDigital);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpDefault;
            final Integer _tmp;
            // isDefault is first read into a nullable Integer so that NULL stays apart from 0. The
            // next line then maps null to null, 0 to false and any other value to true, which
            // undoes the binder's three-state mapping.
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            _tmpDefault = _tmp == null ? null : _tmp != 0;
            _item.setDefault(_tmpDefault);
            final Boolean _tmpDefaultable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultable);
            }
            _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDefaultable(_tmpDefaultable);
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            final Boolean _tmpRemind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemind);
            }
            _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRemind(_tmpRemind);
            // Rows are added in cursor order. For this query, with no ORDER BY, that is the order
            // in which SQLite scans the table.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when a column lookup or a setter
          // throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to the pool when this Callable is garbage collected, so the query
      // lives exactly as long as the LiveData that holds it. It must not be released earlier,
      // because every refresh reruns call() with this same query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the card whose promotionId equals the argument. The id column that delete uses plays
  // no part here. The LiveData gives null when no row matches. If several rows share the
  // promotionId, only the first row the cursor returns is used.
  @Override
  public LiveData findById(final String promotionId) {
    final String _sql = "SELECT * FROM giftcards WHERE promotionId = ?";
    // The pooled query is sized for one argument, the single placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers placeholders from 1, so the only ? in the query is index 1.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since promotionId = NULL is never true, the LiveData
    // then gives null, even if rows with a NULL promotionId exist.
    if (promotionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionId);
    }
    // Gives a LiveData of one model rather than a list. Its value is recomputed after any write to
    // giftcards, not only after writes to the matching row, so observers may get the same card
    // again with no change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"giftcards"}, false, new Callable<GiftcardModel>() {
      @Override
      public GiftcardModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups fail fast in the same way as in load. Any change to the table's columns
          // has to be matched by the names used in every mapper in this class.
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBomb");
          final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeInterval");
          final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeNumber");
          final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombNextRechargeDate");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultable");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final GiftcardModel _result;
          // moveToFirst reads only the first row. When the query matches nothing it returns false,
          // and the result is null, which is what observers receive.
          if(_cursor.moveToFirst()) {
            // The fields are filled in the same order and with the same null rules as the list
            // readers, so a card looked up here matches the same card in the lists.
            _result = new GiftcardModel();
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _result.setPromotionId(_tmpPromotionId);
            final String _tmpGiftCardType;
            if (_cursor.isNull(_cursorIndexOfGiftCardType)) {
              _tmpGiftCardType = null;
            } else {
              _tmpGiftCardType = _cursor.getString(_cursorIndexOfGiftCardType);
            }
            _result.setGiftCardType(_tmpGiftCardType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            _result.setAmount(_tmpAmount);
            final Float _tmpRechargeAmount;
            if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
              _tmpRechargeAmount = null;
            } else {
              _tmpRechargeAmount = _cursor.getFloat(_cursorIndexOfRechargeAmount);
            }
            _result.setRechargeAmount(_tmpRechargeAmount);
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _result.setBalance(_tmpBalance);
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _result.setActivationCode(_tmpActivationCode);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _result.setResolution(_tmpResolution);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _result.setTemplateId(_tmpTemplateId);
            final boolean _tmpTimeBomb;
            _tmpTimeBomb = _cursor.getInt(_cursorIndexOfTimeBomb) != 0;
            _result.setTimeBomb(_tmpTimeBomb);
            final int _tmpTimeBombRechargeInterval;
            _tmpTimeBombRechargeInterval = _cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
            _result.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
            final int _tmpTimeBombRechargeNumber;
            _tmpTimeBombRechargeNumber = _cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
            _result.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
            final String _tmpTimeBombNextRechargeDate;
            if (_cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
              _tmpTimeBombNextRechargeDate = null;
            } else {
              _tmpTimeBombNextRechargeDate = _cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
            }
            _result.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
            final String _tmpCatalogRedirectId;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _cursor.getString(_cursorIndexOfCatalogRedirectId);
            }
            _result.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _cursor.getString(_cursorIndexOfCatalogRedirectType);
            }
            _result.setCatalogRedirectType(_tmpCatalogRedirectType);
            final boolean _tmpAllDigital;
            _tmpAllDigital = _cursor.getInt(_cursorIndexOfAllDigital) != 0;
            _result.setAllDigital(_tmpAllDigital);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _result.setCurrency(_tmpCurrency);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final Boolean _tmpDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            _tmpDefault = _tmp == null ? null : _tmp != 0;
            _result.setDefault(_tmpDefault);
            final Boolean _tmpDefaultable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultable);
            }
            _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setDefaultable(_tmpDefaultable);
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            _result.setActivationDate(_tmpActivationDate);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _result.setExpirationDate(_tmpExpirationDate);
            final Boolean _tmpRemind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemind);
            }
            _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setRemind(_tmpRemind);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping fails, so a run that throws frees it too.
          _cursor.close();
        }
      }

      // The same lifetime rule as in load: the query holding the promotionId binding is returned
      // to the pool only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches every card whose giftCardType equals the argument. There is no ORDER BY, so rows come
  // in SQLite's scan order. A null argument binds NULL and gives an empty list, because equality
  // with NULL is never true.
  @Override
  public LiveData getGiftCardByType(final String giftCardType) {
    // The filter value goes in through a placeholder, never by joining strings, so any type
    // string, quotes included, is compared as plain text.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // Each refresh reruns the same bound query, so the giftCardType is fixed when this method is
    // called. Watching a different type needs a new call and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"giftcards"}, false, new Callable<List<GiftcardModel>>() {
      @Override
      public List<GiftcardModel> call() throws Exception {
        // The query runs again on every refresh, so the returned list always shows the table as it
        // was at that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBomb");
          final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeInterval");
          final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeNumber");
          final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombNextRechargeDate");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultable");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          // A type with no matching cards gives an empty list, never null, so observers do not
          // need a null check.
          final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftcardModel _item;
            _item = new GiftcardModel();
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpGiftCardType;
            if (_cursor.isNull(_cursorIndexOfGiftCardType)) {
              _tmpGiftCardType = null;
            } else {
              _tmpGiftCardType = _cursor.getString(_cursorIndexOfGiftCardType);
            }
            _item.setGiftCardType(_tmpGiftCardType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              // amount is read through getFloat. A value written through bindDouble keeps its
              // float-sized part, and NULL stays null.
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final Float _tmpRechargeAmount;
            if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
              _tmpRechargeAmount = null;
            } else {
              _tmpRechargeAmount = _cursor.getFloat(_cursorIndexOfRechargeAmount);
            }
            _item.setRechargeAmount(_tmpRechargeAmount);
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _item.setBalance(_tmpBalance);
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final boolean _tmpTimeBomb;
            _tmpTimeBomb = _cursor.getInt(_cursorIndexOfTimeBomb) != 0;
            _item.setTimeBomb(_tmpTimeBomb);
            final int _tmpTimeBombRechargeInterval;
            _tmpTimeBombRechargeInterval = _cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
            _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
            final int _tmpTimeBombRechargeNumber;
            _tmpTimeBombRechargeNumber = _cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
            _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
            final String _tmpTimeBombNextRechargeDate;
            // timeBombNextRechargeDate is kept as raw text. This mapper does no parsing, so its
            // format is whatever the model stored.
            if (_cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
              _tmpTimeBombNextRechargeDate = null;
            } else {
              _tmpTimeBombNextRechargeDate = _cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
            }
            _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
            final String _tmpCatalogRedirectId;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _cursor.getString(_cursorIndexOfCatalogRedirectId);
            }
            _item.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _cursor.getString(_cursorIndexOfCatalogRedirectType);
            }
            _item.setCatalogRedirectType(_tmpCatalogRedirectType);
            final boolean _tmpAllDigital;
            // allDigital is read like timeBomb: a nonzero integer gives true. There is no null
            // check because the binder always writes 1 or 0.
            _tmpAllDigital = _cursor.getInt(_cursorIndexOfAllDigital) != 0;
            _item.setAllDigital(_tmpAllDigital);
            final String _tmpId;
            // id can come back null. delete can then never remove that row, because a NULL id
            // compared with equality matches nothing.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            _tmpDefault = _tmp == null ? null : _tmp != 0;
            _item.setDefault(_tmpDefault);
            final Boolean _tmpDefaultable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultable);
            }
            _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDefaultable(_tmpDefaultable);
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            final Boolean _tmpRemind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemind);
            }
            _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRemind(_tmpRemind);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed here whether mapping succeeded or threw.
          _cursor.close();
        }
      }

      // Releases the one-argument query holding the giftCardType binding once this Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a factory for pages of one type's cards, sorted by name ascending. The sort uses the
  // UNICODE collation that Android's SQLite provides instead of comparing raw bytes. No rows are
  // read until the paging library asks a created source for a page.
  @Override
  public DataSource.Factory getGiftCardByTypeAZSorted(final String giftCardType) {
    // Rows with a NULL name come before all named rows here, because SQLite sorts NULL lower than
    // any value in ascending order. Cards with equal names keep whatever order SQLite gives them,
    // since there is no second sort key.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY name COLLATE UNICODE ASC";
    // One query object is acquired and bound per factory. Every data source this factory creates
    // shares it, along with its giftCardType binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // Each call to create builds a new LimitOffsetDataSource. When a source is invalidated by a
    // change to giftcards, the paging library calls create again, and the new source reads a fresh
    // snapshot.
    return new DataSource.Factory<Integer, GiftcardModel>() {
      @Override
      public LimitOffsetDataSource<GiftcardModel> create() {
        // The arguments are the database, the shared query, false for loading without a
        // transaction, true to register the table observer at once, and the table to watch. The
        // source counts the matching rows, then loads pages with LIMIT and OFFSET. For example, 20
        // rows starting at position 40 are rows 41 to 60 of the sorted result.
        return new LimitOffsetDataSource<GiftcardModel>(__db, _statement, false, true, "giftcards") {
          // Maps one page of rows. The cursor belongs to the data source, which closes it, so this
          // method only reads and never closes.
          @Override
          protected List<GiftcardModel> convertRows(Cursor cursor) {
            // The column names are looked up again for each page, since each page arrives in a new
            // cursor.
            final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotionId");
            final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(cursor, "giftCardType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(cursor, "rechargeAmount");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
            final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(cursor, "timeBomb");
            final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeInterval");
            final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeNumber");
            final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombNextRechargeDate");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultable");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
            final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(cursor, "remind");
            // The list is sized to the rows in this page. A request past the end of the data gives
            // an empty list.
            final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(cursor.getCount());
            // The page cursor starts before its first row. moveToNext walks exactly the rows that
            // LIMIT and OFFSET selected.
            while(cursor.moveToNext()) {
              final GiftcardModel _item;
              _item = new GiftcardModel();
              final String _tmpPromotionId;
              if (cursor.isNull(_cursorIndexOfPromotionId)) {
                _tmpPromotionId = null;
              } else {
                _tmpPromotionId = cursor.getString(_cursorIndexOfPromotionId);
              }
              _item.setPromotionId(_tmpPromotionId);
              final String _tmpGiftCardType;
              if (cursor.isNull(_cursorIndexOfGiftCardType)) {
                _tmpGiftCardType = null;
              } else {
                _tmpGiftCardType = cursor.getString(_cursorIndexOfGiftCardType);
              }
              _item.setGiftCardType(_tmpGiftCardType);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Float _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getFloat(_cursorIndexOfAmount);
              }
              _item.setAmount(_tmpAmount);
              final Float _tmpRechargeAmount;
              if (cursor.isNull(_cursorIndexOfRechargeAmount)) {
                _tmpRechargeAmount = null;
              } else {
                _tmpRechargeAmount = cursor.getFloat(_cursorIndexOfRechargeAmount);
              }
              _item.setRechargeAmount(_tmpRechargeAmount);
              final Float _tmpBalance;
              if (cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = cursor.getFloat(_cursorIndexOfBalance);
              }
              _item.setBalance(_tmpBalance);
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpResolution;
              if (cursor.isNull(_cursorIndexOfResolution)) {
                _tmpResolution = null;
              } else {
                _tmpResolution = cursor.getString(_cursorIndexOfResolution);
              }
              _item.setResolution(_tmpResolution);
              final String _tmpTemplateId;
              if (cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
              }
              _item.setTemplateId(_tmpTemplateId);
              final boolean _tmpTimeBomb;
              // A nonzero timeBomb value reads as true on every page, the same as in the LiveData
              // readers, so paged and unpaged results agree.
              _tmpTimeBomb = cursor.getInt(_cursorIndexOfTimeBomb) != 0;
              _item.setTimeBomb(_tmpTimeBomb);
              final int _tmpTimeBombRechargeInterval;
              _tmpTimeBombRechargeInterval = cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
              _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
              final int _tmpTimeBombRechargeNumber;
              _tmpTimeBombRechargeNumber = cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
              _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
              final String _tmpTimeBombNextRechargeDate;
              if (cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
                _tmpTimeBombNextRechargeDate = null;
              } else {
                _tmpTimeBombNextRechargeDate = cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
              }
              _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
              final String _tmpCatalogRedirectId;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = cursor.getString(_cursorIndexOfCatalogRedirectId);
              }
              _item.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = cursor.getString(_cursorIndexOfCatalogRedirectType);
              }
              _item.setCatalogRedirectType(_tmpCatalogRedirectType);
              final boolean _tmpAllDigital;
              _tmpAllDigital = cursor.getInt(_cursorIndexOfAllDigital) != 0;
              _item.setAllDigital(_tmpAllDigital);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final Boolean _tmpDefault;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfDefault)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDefault);
              }
              _tmpDefault = _tmp == null ? null : _tmp != 0;
              _item.setDefault(_tmpDefault);
              final Boolean _tmpDefaultable;
              final Integer _tmp_1;
              // isDefaultable keeps its three states on read: NULL gives null, 0 gives false,
              // anything else gives true.
              if (cursor.isNull(_cursorIndexOfDefaultable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfDefaultable);
              }
              _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setDefaultable(_tmpDefaultable);
              final String _tmpActivationDate;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmpActivationDate = null;
              } else {
                _tmpActivationDate = cursor.getString(_cursorIndexOfActivationDate);
              }
              _item.setActivationDate(_tmpActivationDate);
              final String _tmpExpirationDate;
              if (cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = cursor.getString(_cursorIndexOfExpirationDate);
              }
              _item.setExpirationDate(_tmpExpirationDate);
              final Boolean _tmpRemind;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfRemind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfRemind);
              }
              // remind is rebuilt from a nullable Integer, so a card saved with remind unset shows
              // null here, not false.
              _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setRemind(_tmpRemind);
              _result.add(_item);
            }
            // The page's models are returned in cursor order, so the name sort of the outer query
            // decides their order inside the page.
            return _result;
          }
        };
      }
    };
  }

  // Same filter and name order as the paged AZ factory. Here every matching row is loaded into one
  // list on each refresh, instead of only the rows of a requested page.
  @Override
  public LiveData getGiftCardByTypeAZSortedLiveData(final String giftCardType) {
    // This SQL text matches the paged AZ query, so both give the same order. A change to one has
    // to be made to the other to keep them in step.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // Watches giftcards, so a save, delete or deleteAll through this database makes an active
    // observer get the re-sorted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"giftcards"}, false, new Callable<List<GiftcardModel>>() {
      // Builds the whole sorted list on a background thread. The order comes from the SQL, and the
      // loop below only keeps it.
      @Override
      public List<GiftcardModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBomb");
          final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeInterval");
          final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeNumber");
          final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombNextRechargeDate");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultable");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          // For a type with no cards, the list is empty rather than null.
          final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftcardModel _item;
            _item = new GiftcardModel();
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpGiftCardType;
            if (_cursor.isNull(_cursorIndexOfGiftCardType)) {
              _tmpGiftCardType = null;
            } else {
              _tmpGiftCardType = _cursor.getString(_cursorIndexOfGiftCardType);
            }
            _item.setGiftCardType(_tmpGiftCardType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              // amount again goes through getFloat, keeping NULL as null. Sorting does not touch
              // it because the order is by name alone.
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final Float _tmpRechargeAmount;
            if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
              _tmpRechargeAmount = null;
            } else {
              _tmpRechargeAmount = _cursor.getFloat(_cursorIndexOfRechargeAmount);
            }
            _item.setRechargeAmount(_tmpRechargeAmount);
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _item.setBalance(_tmpBalance);
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final boolean _tmpTimeBomb;
            _tmpTimeBomb = _cursor.getInt(_cursorIndexOfTimeBomb) != 0;
            _item.setTimeBomb(_tmpTimeBomb);
            final int _tmpTimeBombRechargeInterval;
            _tmpTimeBombRechargeInterval = _cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
            _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
            final int _tmpTimeBombRechargeNumber;
            _tmpTimeBombRechargeNumber = _cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
            _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
            final String _tmpTimeBombNextRechargeDate;
            if (_cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
              _tmpTimeBombNextRechargeDate = null;
            } else {
              _tmpTimeBombNextRechargeDate = _cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
            }
            _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
            final String _tmpCatalogRedirectId;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _cursor.getString(_cursorIndexOfCatalogRedirectId);
            }
            _item.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _cursor.getString(_cursorIndexOfCatalogRedirectType);
            }
            _item.setCatalogRedirectType(_tmpCatalogRedirectType);
            final boolean _tmpAllDigital;
            _tmpAllDigital = _cursor.getInt(_cursorIndexOfAllDigital) != 0;
            _item.setAllDigital(_tmpAllDigital);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            _tmpDefault = _tmp == null ? null : _tmp != 0;
            _item.setDefault(_tmpDefault);
            final Boolean _tmpDefaultable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultable);
            }
            _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDefaultable(_tmpDefaultable);
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            final Boolean _tmpRemind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemind);
            }
            _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRemind(_tmpRemind);
            _result.add(_item);
          }
          // The list keeps the collation order the query produced; no sorting happens in Java.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query holding the type binding is returned to the pool only once this Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages one type's cards by name descending under the UNICODE collation. In descending order
  // SQLite puts NULL names last, so unnamed cards come after all named ones, the reverse of the AZ
  // factories.
  @Override
  public DataSource.Factory getGiftCardByTypeZASorted(final String giftCardType) {
    // DESC here is the only difference from the AZ query. Cards with equal names still have no
    // defined order between them.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY name COLLATE UNICODE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // Same factory shape as the AZ variant: one shared query and a new data source per create.
    return new DataSource.Factory<Integer, GiftcardModel>() {
      @Override
      public LimitOffsetDataSource<GiftcardModel> create() {
        // The source watches giftcards from the start, so any change makes it invalid and leads to
        // a new source from create.
        return new LimitOffsetDataSource<GiftcardModel>(__db, _statement, false, true, "giftcards") {
          // Turns one descending page into models. The cursor is owned and closed by the data
          // source.
          @Override
          protected List<GiftcardModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotionId");
            final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(cursor, "giftCardType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(cursor, "rechargeAmount");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
            final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(cursor, "timeBomb");
            final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeInterval");
            final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeNumber");
            final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombNextRechargeDate");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultable");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
            final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(cursor, "remind");
            // The capacity is the page's row count, at most the page size the paging library asked
            // for.
            final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GiftcardModel _item;
              _item = new GiftcardModel();
              final String _tmpPromotionId;
              if (cursor.isNull(_cursorIndexOfPromotionId)) {
                _tmpPromotionId = null;
              } else {
                _tmpPromotionId = cursor.getString(_cursorIndexOfPromotionId);
              }
              _item.setPromotionId(_tmpPromotionId);
              final String _tmpGiftCardType;
              if (cursor.isNull(_cursorIndexOfGiftCardType)) {
                _tmpGiftCardType = null;
              } else {
                _tmpGiftCardType = cursor.getString(_cursorIndexOfGiftCardType);
              }
              _item.setGiftCardType(_tmpGiftCardType);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Float _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                // A NULL amount stays null here, so code that adds balances from a page must
                // handle missing values.
                _tmpAmount = cursor.getFloat(_cursorIndexOfAmount);
              }
              _item.setAmount(_tmpAmount);
              final Float _tmpRechargeAmount;
              if (cursor.isNull(_cursorIndexOfRechargeAmount)) {
                _tmpRechargeAmount = null;
              } else {
                _tmpRechargeAmount = cursor.getFloat(_cursorIndexOfRechargeAmount);
              }
              _item.setRechargeAmount(_tmpRechargeAmount);
              final Float _tmpBalance;
              if (cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = cursor.getFloat(_cursorIndexOfBalance);
              }
              _item.setBalance(_tmpBalance);
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpResolution;
              if (cursor.isNull(_cursorIndexOfResolution)) {
                _tmpResolution = null;
              } else {
                _tmpResolution = cursor.getString(_cursorIndexOfResolution);
              }
              _item.setResolution(_tmpResolution);
              final String _tmpTemplateId;
              if (cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
              }
              _item.setTemplateId(_tmpTemplateId);
              final boolean _tmpTimeBomb;
              // Any nonzero timeBomb value reads as true, matching the other readers.
              _tmpTimeBomb = cursor.getInt(_cursorIndexOfTimeBomb) != 0;
              _item.setTimeBomb(_tmpTimeBomb);
              final int _tmpTimeBombRechargeInterval;
              _tmpTimeBombRechargeInterval = cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
              _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
              final int _tmpTimeBombRechargeNumber;
              _tmpTimeBombRechargeNumber = cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
              _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
              final String _tmpTimeBombNextRechargeDate;
              if (cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
                _tmpTimeBombNextRechargeDate = null;
              } else {
                _tmpTimeBombNextRechargeDate = cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
              }
              _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
              final String _tmpCatalogRedirectId;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = cursor.getString(_cursorIndexOfCatalogRedirectId);
              }
              _item.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = cursor.getString(_cursorIndexOfCatalogRedirectType);
              }
              _item.setCatalogRedirectType(_tmpCatalogRedirectType);
              final boolean _tmpAllDigital;
              _tmpAllDigital = cursor.getInt(_cursorIndexOfAllDigital) != 0;
              _item.setAllDigital(_tmpAllDigital);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final Boolean _tmpDefault;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfDefault)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDefault);
              }
              _tmpDefault = _tmp == null ? null : _tmp != 0;
              _item.setDefault(_tmpDefault);
              final Boolean _tmpDefaultable;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfDefaultable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfDefaultable);
              }
              _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setDefaultable(_tmpDefaultable);
              final String _tmpActivationDate;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmpActivationDate = null;
              } else {
                _tmpActivationDate = cursor.getString(_cursorIndexOfActivationDate);
              }
              _item.setActivationDate(_tmpActivationDate);
              final String _tmpExpirationDate;
              if (cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = cursor.getString(_cursorIndexOfExpirationDate);
              }
              _item.setExpirationDate(_tmpExpirationDate);
              final Boolean _tmpRemind;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfRemind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfRemind);
              }
              _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setRemind(_tmpRemind);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The full-list LiveData form of the ZA order. The whole matching set is loaded on each refresh,
  // with NULL names at the end.
  @Override
  public LiveData getGiftCardByTypeZASortedLiveData(final String giftCardType) {
    // This matches the paged ZA SQL, so both show cards in the same order.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY name COLLATE UNICODE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // A change to giftcards reruns this descending query for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"giftcards"}, false, new Callable<List<GiftcardModel>>() {
      @Override
      public List<GiftcardModel> call() throws Exception {
        // The cursor is read directly and cannot be cancelled, the same as in the other LiveData
        // readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBomb");
          final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeInterval");
          final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeNumber");
          final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombNextRechargeDate");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultable");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftcardModel _item;
            _item = new GiftcardModel();
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpGiftCardType;
            if (_cursor.isNull(_cursorIndexOfGiftCardType)) {
              _tmpGiftCardType = null;
            } else {
              _tmpGiftCardType = _cursor.getString(_cursorIndexOfGiftCardType);
            }
            _item.setGiftCardType(_tmpGiftCardType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final Float _tmpRechargeAmount;
            if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
              _tmpRechargeAmount = null;
            } else {
              _tmpRechargeAmount = _cursor.getFloat(_cursorIndexOfRechargeAmount);
            }
            _item.setRechargeAmount(_tmpRechargeAmount);
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _item.setBalance(_tmpBalance);
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final boolean _tmpTimeBomb;
            _tmpTimeBomb = _cursor.getInt(_cursorIndexOfTimeBomb) != 0;
            _item.setTimeBomb(_tmpTimeBomb);
            final int _tmpTimeBombRechargeInterval;
            _tmpTimeBombRechargeInterval = _cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
            _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
            final int _tmpTimeBombRechargeNumber;
            _tmpTimeBombRechargeNumber = _cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
            _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
            final String _tmpTimeBombNextRechargeDate;
            if (_cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
              _tmpTimeBombNextRechargeDate = null;
            } else {
              _tmpTimeBombNextRechargeDate = _cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
            }
            _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
            final String _tmpCatalogRedirectId;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _cursor.getString(_cursorIndexOfCatalogRedirectId);
            }
            _item.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _cursor.getString(_cursorIndexOfCatalogRedirectType);
            }
            _item.setCatalogRedirectType(_tmpCatalogRedirectType);
            final boolean _tmpAllDigital;
            _tmpAllDigital = _cursor.getInt(_cursorIndexOfAllDigital) != 0;
            _item.setAllDigital(_tmpAllDigital);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            _tmpDefault = _tmp == null ? null : _tmp != 0;
            _item.setDefault(_tmpDefault);
            final Boolean _tmpDefaultable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultable);
            }
            _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDefaultable(_tmpDefaultable);
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            final Boolean _tmpRemind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemind);
            }
            _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRemind(_tmpRemind);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query stays alive until this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages one type's cards by activationDate ascending, with name as the tie-breaker for cards
  // that have the same activationDate string. Because the column is TEXT, the comparison is
  // character by character. Cards with a NULL activationDate come first.
  @Override
  public DataSource.Factory getGiftCardByTypeLessRecentSorted(final String giftCardType) {
    // A plain ascending date key puts NULL first, unlike the expiring-date query, which moves NULL
    // to the end on purpose with a CASE key.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY activationDate ASC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // One shared query for all sources this factory creates, with the giftCardType bound once.
    return new DataSource.Factory<Integer, GiftcardModel>() {
      @Override
      public LimitOffsetDataSource<GiftcardModel> create() {
        // Pages are taken by LIMIT and OFFSET over the date-then-name order, so a row's position
        // shifts when a card with an earlier date is added.
        return new LimitOffsetDataSource<GiftcardModel>(__db, _statement, false, true, "giftcards") {
          // Maps a page of date-ordered rows. Reading the cursor does not change the order the
          // query set.
          @Override
          protected List<GiftcardModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotionId");
            final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(cursor, "giftCardType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(cursor, "rechargeAmount");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
            final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(cursor, "timeBomb");
            final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeInterval");
            final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeNumber");
            final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombNextRechargeDate");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultable");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
            final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(cursor, "remind");
            // The list holds at most the rows LIMIT allowed for this page.
            final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GiftcardModel _item;
              _item = new GiftcardModel();
              final String _tmpPromotionId;
              if (cursor.isNull(_cursorIndexOfPromotionId)) {
                _tmpPromotionId = null;
              } else {
                _tmpPromotionId = cursor.getString(_cursorIndexOfPromotionId);
              }
              _item.setPromotionId(_tmpPromotionId);
              final String _tmpGiftCardType;
              if (cursor.isNull(_cursorIndexOfGiftCardType)) {
                _tmpGiftCardType = null;
              } else {
                _tmpGiftCardType = cursor.getString(_cursorIndexOfGiftCardType);
              }
              _item.setGiftCardType(_tmpGiftCardType);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Float _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getFloat(_cursorIndexOfAmount);
              }
              _item.setAmount(_tmpAmount);
              final Float _tmpRechargeAmount;
              if (cursor.isNull(_cursorIndexOfRechargeAmount)) {
                _tmpRechargeAmount = null;
              } else {
                _tmpRechargeAmount = cursor.getFloat(_cursorIndexOfRechargeAmount);
              }
              _item.setRechargeAmount(_tmpRechargeAmount);
              final Float _tmpBalance;
              if (cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = cursor.getFloat(_cursorIndexOfBalance);
              }
              _item.setBalance(_tmpBalance);
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpResolution;
              if (cursor.isNull(_cursorIndexOfResolution)) {
                _tmpResolution = null;
              } else {
                _tmpResolution = cursor.getString(_cursorIndexOfResolution);
              }
              _item.setResolution(_tmpResolution);
              final String _tmpTemplateId;
              if (cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
              }
              _item.setTemplateId(_tmpTemplateId);
              final boolean _tmpTimeBomb;
              _tmpTimeBomb = cursor.getInt(_cursorIndexOfTimeBomb) != 0;
              _item.setTimeBomb(_tmpTimeBomb);
              final int _tmpTimeBombRechargeInterval;
              _tmpTimeBombRechargeInterval = cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
              _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
              final int _tmpTimeBombRechargeNumber;
              _tmpTimeBombRechargeNumber = cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
              _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
              final String _tmpTimeBombNextRechargeDate;
              if (cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
                _tmpTimeBombNextRechargeDate = null;
              } else {
                _tmpTimeBombNextRechargeDate = cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
              }
              _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
              final String _tmpCatalogRedirectId;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = cursor.getString(_cursorIndexOfCatalogRedirectId);
              }
              _item.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = cursor.getString(_cursorIndexOfCatalogRedirectType);
              }
              _item.setCatalogRedirectType(_tmpCatalogRedirectType);
              final boolean _tmpAllDigital;
              _tmpAllDigital = cursor.getInt(_cursorIndexOfAllDigital) != 0;
              _item.setAllDigital(_tmpAllDigital);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final Boolean _tmpDefault;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfDefault)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDefault);
              }
              _tmpDefault = _tmp == null ? null : _tmp != 0;
              _item.setDefault(_tmpDefault);
              final Boolean _tmpDefaultable;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfDefaultable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfDefaultable);
              }
              _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setDefaultable(_tmpDefaultable);
              final String _tmpActivationDate;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmpActivationDate = null;
              } else {
                // activationDate comes back as the same string that sorted it. This code never
                // parses it into a date.
                _tmpActivationDate = cursor.getString(_cursorIndexOfActivationDate);
              }
              _item.setActivationDate(_tmpActivationDate);
              final String _tmpExpirationDate;
              if (cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = cursor.getString(_cursorIndexOfExpirationDate);
              }
              _item.setExpirationDate(_tmpExpirationDate);
              final Boolean _tmpRemind;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfRemind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfRemind);
              }
              _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setRemind(_tmpRemind);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The full-list LiveData form of the LessRecent order: activationDate ascending, then name, with
  // cards that lack a date first.
  @Override
  public LiveData getGiftCardByTypeLessRecentSortedLiveData(final String giftCardType) {
    // This must match the paged LessRecent SQL for both views to list cards in the same order.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY activationDate ASC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // Any write to giftcards reruns the date-ordered query for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"giftcards"}, false, new Callable<List<GiftcardModel>>() {
      @Override
      public List<GiftcardModel> call() throws Exception {
        // The order comes from the SQL alone; the mapping loop below keeps it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBomb");
          final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeInterval");
          final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeNumber");
          final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombNextRechargeDate");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultable");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftcardModel _item;
            _item = new GiftcardModel();
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpGiftCardType;
            if (_cursor.isNull(_cursorIndexOfGiftCardType)) {
              _tmpGiftCardType = null;
            } else {
              _tmpGiftCardType = _cursor.getString(_cursorIndexOfGiftCardType);
            }
            _item.setGiftCardType(_tmpGiftCardType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final Float _tmpRechargeAmount;
            if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
              _tmpRechargeAmount = null;
            } else {
              _tmpRechargeAmount = _cursor.getFloat(_cursorIndexOfRechargeAmount);
            }
            _item.setRechargeAmount(_tmpRechargeAmount);
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _item.setBalance(_tmpBalance);
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final boolean _tmpTimeBomb;
            _tmpTimeBomb = _cursor.getInt(_cursorIndexOfTimeBomb) != 0;
            _item.setTimeBomb(_tmpTimeBomb);
            final int _tmpTimeBombRechargeInterval;
            _tmpTimeBombRechargeInterval = _cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
            _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
            final int _tmpTimeBombRechargeNumber;
            _tmpTimeBombRechargeNumber = _cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
            _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
            final String _tmpTimeBombNextRechargeDate;
            if (_cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
              _tmpTimeBombNextRechargeDate = null;
            } else {
              _tmpTimeBombNextRechargeDate = _cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
            }
            _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
            final String _tmpCatalogRedirectId;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _cursor.getString(_cursorIndexOfCatalogRedirectId);
            }
            _item.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _cursor.getString(_cursorIndexOfCatalogRedirectType);
            }
            _item.setCatalogRedirectType(_tmpCatalogRedirectType);
            final boolean _tmpAllDigital;
            _tmpAllDigital = _cursor.getInt(_cursorIndexOfAllDigital) != 0;
            _item.setAllDigital(_tmpAllDigital);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            _tmpDefault = _tmp == null ? null : _tmp != 0;
            _item.setDefault(_tmpDefault);
            final Boolean _tmpDefaultable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultable);
            }
            _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDefaultable(_tmpDefaultable);
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              // activationDate is read back as text, and NULL stays null, so observers can tell an
              // undated card from a dated one.
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            final Boolean _tmpRemind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemind);
            }
            _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRemind(_tmpRemind);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This Callable holds the only reference to the bound query that this method created, so the
      // query is released only after the LiveData lets go of it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages one type's cards by activationDate descending. Name stays ascending as the tie-breaker,
  // so this is not simply the LessRecent order reversed. For example, two cards with the same date
  // named B and A come out A then B in both orders. NULL dates move to the end here.
  @Override
  public DataSource.Factory getGiftCardByTypeMoreRecentSorted(final String giftCardType) {
    // Only the direction of the date key differs from the LessRecent query. The name tie-breaker
    // keeps ASC on purpose.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY activationDate DESC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // Each create builds a source over the same shared query and its giftCardType binding.
    return new DataSource.Factory<Integer, GiftcardModel>() {
      @Override
      public LimitOffsetDataSource<GiftcardModel> create() {
        // The table observer is registered at once, so a card saved during paging makes this
        // source invalid.
        return new LimitOffsetDataSource<GiftcardModel>(__db, _statement, false, true, "giftcards") {
          // Maps one page of newest-first rows into models, in cursor order.
          @Override
          protected List<GiftcardModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotionId");
            final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(cursor, "giftCardType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(cursor, "rechargeAmount");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
            final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(cursor, "timeBomb");
            final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeInterval");
            final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeNumber");
            final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombNextRechargeDate");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultable");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
            final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(cursor, "remind");
            final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GiftcardModel _item;
              _item = new GiftcardModel();
              final String _tmpPromotionId;
              if (cursor.isNull(_cursorIndexOfPromotionId)) {
                _tmpPromotionId = null;
              } else {
                _tmpPromotionId = cursor.getString(_cursorIndexOfPromotionId);
              }
              _item.setPromotionId(_tmpPromotionId);
              final String _tmpGiftCardType;
              if (cursor.isNull(_cursorIndexOfGiftCardType)) {
                _tmpGiftCardType = null;
              } else {
                _tmpGiftCardType = cursor.getString(_cursorIndexOfGiftCardType);
              }
              _item.setGiftCardType(_tmpGiftCardType);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Float _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getFloat(_cursorIndexOfAmount);
              }
              _item.setAmount(_tmpAmount);
              final Float _tmpRechargeAmount;
              if (cursor.isNull(_cursorIndexOfRechargeAmount)) {
                _tmpRechargeAmount = null;
              } else {
                _tmpRechargeAmount = cursor.getFloat(_cursorIndexOfRechargeAmount);
              }
              _item.setRechargeAmount(_tmpRechargeAmount);
              final Float _tmpBalance;
              if (cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = cursor.getFloat(_cursorIndexOfBalance);
              }
              _item.setBalance(_tmpBalance);
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpResolution;
              if (cursor.isNull(_cursorIndexOfResolution)) {
                _tmpResolution = null;
              } else {
                _tmpResolution = cursor.getString(_cursorIndexOfResolution);
              }
              _item.setResolution(_tmpResolution);
              final String _tmpTemplateId;
              if (cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
              }
              _item.setTemplateId(_tmpTemplateId);
              final boolean _tmpTimeBomb;
              _tmpTimeBomb = cursor.getInt(_cursorIndexOfTimeBomb) != 0;
              _item.setTimeBomb(_tmpTimeBomb);
              final int _tmpTimeBombRechargeInterval;
              _tmpTimeBombRechargeInterval = cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
              _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
              final int _tmpTimeBombRechargeNumber;
              _tmpTimeBombRechargeNumber = cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
              _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
              final String _tmpTimeBombNextRechargeDate;
              if (cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
                _tmpTimeBombNextRechargeDate = null;
              } else {
                _tmpTimeBombNextRechargeDate = cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
              }
              _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
              final String _tmpCatalogRedirectId;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = cursor.getString(_cursorIndexOfCatalogRedirectId);
              }
              _item.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = cursor.getString(_cursorIndexOfCatalogRedirectType);
              }
              _item.setCatalogRedirectType(_tmpCatalogRedirectType);
              final boolean _tmpAllDigital;
              _tmpAllDigital = cursor.getInt(_cursorIndexOfAllDigital) != 0;
              _item.setAllDigital(_tmpAllDigital);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final Boolean _tmpDefault;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfDefault)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDefault);
              }
              _tmpDefault = _tmp == null ? null : _tmp != 0;
              _item.setDefault(_tmpDefault);
              final Boolean _tmpDefaultable;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfDefaultable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfDefaultable);
              }
              _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setDefaultable(_tmpDefaultable);
              final String _tmpActivationDate;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmpActivationDate = null;
              } else {
                // activationDate is read as the raw stored string, the same value the query sorted
                // by.
                _tmpActivationDate = cursor.getString(_cursorIndexOfActivationDate);
              }
              _item.setActivationDate(_tmpActivationDate);
              final String _tmpExpirationDate;
              if (cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = cursor.getString(_cursorIndexOfExpirationDate);
              }
              _item.setExpirationDate(_tmpExpirationDate);
              final Boolean _tmpRemind;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfRemind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfRemind);
              }
              _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setRemind(_tmpRemind);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The full-list LiveData form of the MoreRecent order: newest activationDate string first, names
  // ascending within equal dates, undated cards last.
  @Override
  public LiveData getGiftCardByTypeMoreRecentSortedLiveData(final String giftCardType) {
    // This matches the paged MoreRecent SQL, so both views list cards in the same order.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY activationDate DESC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // Any change to giftcards reruns the newest-first query for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"giftcards"}, false, new Callable<List<GiftcardModel>>() {
      @Override
      public List<GiftcardModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBomb");
          final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeInterval");
          final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeNumber");
          final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombNextRechargeDate");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultable");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftcardModel _item;
            _item = new GiftcardModel();
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpGiftCardType;
            if (_cursor.isNull(_cursorIndexOfGiftCardType)) {
              _tmpGiftCardType = null;
            } else {
              _tmpGiftCardType = _cursor.getString(_cursorIndexOfGiftCardType);
            }
            _item.setGiftCardType(_tmpGiftCardType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final Float _tmpRechargeAmount;
            if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
              _tmpRechargeAmount = null;
            } else {
              _tmpRechargeAmount = _cursor.getFloat(_cursorIndexOfRechargeAmount);
            }
            _item.setRechargeAmount(_tmpRechargeAmount);
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _item.setBalance(_tmpBalance);
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final boolean _tmpTimeBomb;
            _tmpTimeBomb = _cursor.getInt(_cursorIndexOfTimeBomb) != 0;
            _item.setTimeBomb(_tmpTimeBomb);
            final int _tmpTimeBombRechargeInterval;
            _tmpTimeBombRechargeInterval = _cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
            _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
            final int _tmpTimeBombRechargeNumber;
            _tmpTimeBombRechargeNumber = _cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
            _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
            final String _tmpTimeBombNextRechargeDate;
            if (_cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
              _tmpTimeBombNextRechargeDate = null;
            } else {
              _tmpTimeBombNextRechargeDate = _cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
            }
            _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
            final String _tmpCatalogRedirectId;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _cursor.getString(_cursorIndexOfCatalogRedirectId);
            }
            _item.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _cursor.getString(_cursorIndexOfCatalogRedirectType);
            }
            _item.setCatalogRedirectType(_tmpCatalogRedirectType);
            final boolean _tmpAllDigital;
            _tmpAllDigital = _cursor.getInt(_cursorIndexOfAllDigital) != 0;
            _item.setAllDigital(_tmpAllDigital);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            _tmpDefault = _tmp == null ? null : _tmp != 0;
            _item.setDefault(_tmpDefault);
            final Boolean _tmpDefaultable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultable);
            }
            _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDefaultable(_tmpDefaultable);
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              // A NULL activationDate reads as null. Those cards sit at the end of this list
              // because of the DESC order.
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            final Boolean _tmpRemind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemind);
            }
            _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRemind(_tmpRemind);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query lives until this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages one type's cards with the soonest expiration first. Cards with no expirationDate go
  // after every dated card, and name ascending breaks ties between equal dates and among the
  // undated cards.
  @Override
  public DataSource.Factory getGiftCardByTypeExpiringDateSorted(final String giftCardType) {
    // The CASE key maps a NULL expirationDate to 1 and any other value to 0, so undated cards sort
    // after dated ones even though plain ascending order would put NULL first. Example: X and Y
    // have dates, with X's string sorting lower, and Z has none; the result is X, Y, Z.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY case when expirationDate is null then 1 else 0 end ASC, expirationDate ASC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // Same factory shape as the other paged sorts, with one shared query and a new source per
    // create.
    return new DataSource.Factory<Integer, GiftcardModel>() {
      @Override
      public LimitOffsetDataSource<GiftcardModel> create() {
        // Page offsets count through the CASE-then-date-then-name order, so undated cards show up
        // only on the last pages.
        return new LimitOffsetDataSource<GiftcardModel>(__db, _statement, false, true, "giftcards") {
          // Maps one page ordered by expiration into models. The data source owns and closes the
          // cursor.
          @Override
          protected List<GiftcardModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(cursor, "promotionId");
            final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(cursor, "giftCardType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(cursor, "rechargeAmount");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
            final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(cursor, "timeBomb");
            final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeInterval");
            final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombRechargeNumber");
            final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(cursor, "timeBombNextRechargeDate");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultable");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
            final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(cursor, "remind");
            final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GiftcardModel _item;
              _item = new GiftcardModel();
              final String _tmpPromotionId;
              if (cursor.isNull(_cursorIndexOfPromotionId)) {
                _tmpPromotionId = null;
              } else {
                _tmpPromotionId = cursor.getString(_cursorIndexOfPromotionId);
              }
              _item.setPromotionId(_tmpPromotionId);
              final String _tmpGiftCardType;
              if (cursor.isNull(_cursorIndexOfGiftCardType)) {
                _tmpGiftCardType = null;
              } else {
                _tmpGiftCardType = cursor.getString(_cursorIndexOfGiftCardType);
              }
              _item.setGiftCardType(_tmpGiftCardType);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Float _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getFloat(_cursorIndexOfAmount);
              }
              _item.setAmount(_tmpAmount);
              final Float _tmpRechargeAmount;
              if (cursor.isNull(_cursorIndexOfRechargeAmount)) {
                _tmpRechargeAmount = null;
              } else {
                _tmpRechargeAmount = cursor.getFloat(_cursorIndexOfRechargeAmount);
              }
              _item.setRechargeAmount(_tmpRechargeAmount);
              final Float _tmpBalance;
              if (cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = cursor.getFloat(_cursorIndexOfBalance);
              }
              _item.setBalance(_tmpBalance);
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpResolution;
              if (cursor.isNull(_cursorIndexOfResolution)) {
                _tmpResolution = null;
              } else {
                _tmpResolution = cursor.getString(_cursorIndexOfResolution);
              }
              _item.setResolution(_tmpResolution);
              final String _tmpTemplateId;
              if (cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
              }
              _item.setTemplateId(_tmpTemplateId);
              final boolean _tmpTimeBomb;
              _tmpTimeBomb = cursor.getInt(_cursorIndexOfTimeBomb) != 0;
              _item.setTimeBomb(_tmpTimeBomb);
              final int _tmpTimeBombRechargeInterval;
              _tmpTimeBombRechargeInterval = cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
              _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
              final int _tmpTimeBombRechargeNumber;
              _tmpTimeBombRechargeNumber = cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
              _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
              final String _tmpTimeBombNextRechargeDate;
              if (cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
                _tmpTimeBombNextRechargeDate = null;
              } else {
                _tmpTimeBombNextRechargeDate = cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
              }
              _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
              final String _tmpCatalogRedirectId;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = cursor.getString(_cursorIndexOfCatalogRedirectId);
              }
              _item.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = cursor.getString(_cursorIndexOfCatalogRedirectType);
              }
              _item.setCatalogRedirectType(_tmpCatalogRedirectType);
              final boolean _tmpAllDigital;
              _tmpAllDigital = cursor.getInt(_cursorIndexOfAllDigital) != 0;
              _item.setAllDigital(_tmpAllDigital);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final Boolean _tmpDefault;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfDefault)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDefault);
              }
              _tmpDefault = _tmp == null ? null : _tmp != 0;
              _item.setDefault(_tmpDefault);
              final Boolean _tmpDefaultable;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfDefaultable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfDefaultable);
              }
              _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setDefaultable(_tmpDefaultable);
              final String _tmpActivationDate;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmpActivationDate = null;
              } else {
                _tmpActivationDate = cursor.getString(_cursorIndexOfActivationDate);
              }
              _item.setActivationDate(_tmpActivationDate);
              final String _tmpExpirationDate;
              if (cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                // expirationDate comes back as the same string the query compared. NULL stays
                // null, which is what marks the undated cards at the end.
                _tmpExpirationDate = cursor.getString(_cursorIndexOfExpirationDate);
              }
              _item.setExpirationDate(_tmpExpirationDate);
              final Boolean _tmpRemind;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfRemind)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfRemind);
              }
              _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setRemind(_tmpRemind);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The full-list LiveData form of the expiring-date order: dated cards by ascending
  // expirationDate string, then undated cards, with names breaking ties.
  @Override
  public LiveData getGiftCardByTypeExpiringDateSortedLiveData(final String giftCardType) {
    // This matches the paged expiring-date SQL, so both list cards in the same order.
    final String _sql = "SELECT * FROM giftcards WHERE giftCardType = ? ORDER BY case when expirationDate is null then 1 else 0 end ASC, expirationDate ASC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (giftCardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, giftCardType);
    }
    // A change to giftcards reruns the expiring-date query for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"giftcards"}, false, new Callable<List<GiftcardModel>>() {
      @Override
      public List<GiftcardModel> call() throws Exception {
        // Runs the CASE-keyed query directly, with no cursor copy and no way to cancel it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfGiftCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTimeBomb = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBomb");
          final int _cursorIndexOfTimeBombRechargeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeInterval");
          final int _cursorIndexOfTimeBombRechargeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombRechargeNumber");
          final int _cursorIndexOfTimeBombNextRechargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBombNextRechargeDate");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfDefaultable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultable");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
          final List<GiftcardModel> _result = new ArrayList<GiftcardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftcardModel _item;
            _item = new GiftcardModel();
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpGiftCardType;
            if (_cursor.isNull(_cursorIndexOfGiftCardType)) {
              _tmpGiftCardType = null;
            } else {
              _tmpGiftCardType = _cursor.getString(_cursorIndexOfGiftCardType);
            }
            _item.setGiftCardType(_tmpGiftCardType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Float _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final Float _tmpRechargeAmount;
            if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
              _tmpRechargeAmount = null;
            } else {
              _tmpRechargeAmount = _cursor.getFloat(_cursorIndexOfRechargeAmount);
            }
            _item.setRechargeAmount(_tmpRechargeAmount);
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _item.setBalance(_tmpBalance);
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.setResolution(_tmpResolution);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final boolean _tmpTimeBomb;
            _tmpTimeBomb = _cursor.getInt(_cursorIndexOfTimeBomb) != 0;
            _item.setTimeBomb(_tmpTimeBomb);
            final int _tmpTimeBombRechargeInterval;
            _tmpTimeBombRechargeInterval = _cursor.getInt(_cursorIndexOfTimeBombRechargeInterval);
            _item.setTimeBombRechargeInterval(_tmpTimeBombRechargeInterval);
            final int _tmpTimeBombRechargeNumber;
            _tmpTimeBombRechargeNumber = _cursor.getInt(_cursorIndexOfTimeBombRechargeNumber);
            _item.setTimeBombRechargeNumber(_tmpTimeBombRechargeNumber);
            final String _tmpTimeBombNextRechargeDate;
            if (_cursor.isNull(_cursorIndexOfTimeBombNextRechargeDate)) {
              _tmpTimeBombNextRechargeDate = null;
            } else {
              _tmpTimeBombNextRechargeDate = _cursor.getString(_cursorIndexOfTimeBombNextRechargeDate);
            }
            _item.setTimeBombNextRechargeDate(_tmpTimeBombNextRechargeDate);
            final String _tmpCatalogRedirectId;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _cursor.getString(_cursorIndexOfCatalogRedirectId);
            }
            _item.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_cursor.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _cursor.getString(_cursorIndexOfCatalogRedirectType);
            }
            _item.setCatalogRedirectType(_tmpCatalogRedirectType);
            final boolean _tmpAllDigital;
            _tmpAllDigital = _cursor.getInt(_cursorIndexOfAllDigital) != 0;
            _item.setAllDigital(_tmpAllDigital);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Boolean _tmpDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            _tmpDefault = _tmp == null ? null : _tmp != 0;
            _item.setDefault(_tmpDefault);
            final Boolean _tmpDefaultable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultable);
            }
            _tmpDefaultable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDefaultable(_tmpDefaultable);
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              // expirationDate is read back as text. Cards listed last are the ones where this
              // comes back null.
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(_tmpExpirationDate);
            final Boolean _tmpRemind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRemind);
            }
            _tmpRemind = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRemind(_tmpRemind);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned to the pool only once this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String, a number or a Boolean
  // that the binders and readers above handle, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
