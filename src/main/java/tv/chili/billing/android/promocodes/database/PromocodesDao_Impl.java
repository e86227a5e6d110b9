/*
 * Stores promo-code rows in the promocodes table and reads them back as PromocodeModel objects.
 * Writes use three reusable statement holders built once in the constructor: an INSERT OR REPLACE
 * adapter, a delete-by-id adapter and a shared DELETE-all statement. Each write runs inside its
 * own database transaction. Reads come in three shapes: LiveData lists that re-run their query
 * whenever the promocodes table changes, a single-row LiveData lookup, and paging factories that
 * load sorted slices by limit and offset. Every read path maps the same sixteen columns onto a
 * fresh model, turning stored longs back into dates and 0/1 integers into booleans.
 */
package tv.chili.billing.android.promocodes.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.utils.DateTimeTypeConverter;

/**
 * Silences unchecked and deprecation warnings for the whole class. It affects compile-time
 * warnings only and changes no runtime behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromocodesDao_Impl implements PromocodesDao {
  // This is the single database that every statement, transaction, statement pool and table-change
  // tracker here comes from. It must therefore be the database that owns the promocodes table.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binder that copies a model's sixteen fields into
  // its placeholders. Both save and saveAll use it, so both follow exactly the same column
  // mapping.
  private final EntityInsertionAdapter<PromocodeModel> __insertionAdapterOfPromocodeModel;

  // Deletes one row matched by id. Only the model's id is read; every other field of the passed
  // model is ignored.
  private final EntityDeletionOrUpdateAdapter<PromocodeModel> __deletionAdapterOfPromocodeModel;

  // A parameterless DELETE for the whole table. It is pooled, so repeated deleteAll calls reuse
  // one compiled statement between acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three write helpers once against the given database. Their SQL text is only
  // requested from createQuery when a statement is first acquired, not during construction.
  public PromocodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromocodeModel = new EntityInsertionAdapter<PromocodeModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: activationCode is ?1,
        // id is ?10 and hideTimeToLive is ?16. With OR REPLACE, a new row that clashes with an
        // existing row on a primary or unique key removes the old row first. Saving an existing
        // key therefore overwrites all sixteen columns rather than merging field by field.
        return "INSERT OR REPLACE INTO `promocodes` (`activationCode`,`logoUrl`,`activationDate`,`expiringDate`,`name`,`catalogRedirectId`,`catalogRedirectType`,`status`,`timeToLive`,`id`,`description`,`shortDescription`,`currency`,`thresholdValue`,`allDigital`,`hideTimeToLive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the sixteen placeholders in the order of the column list. Every nullable reference
      // field binds SQL NULL when it is null, so a null field is stored as NULL and reads back as
      // null on every read path.
      @Override
      public void bind(SupportSQLiteStatement statement, PromocodeModel value) {
        // Placeholder 1 is activationCode. A null code is stored as NULL rather than as an empty
        // string.
        if (value.getActivationCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getActivationCode());
        }
        // A null logo URL becomes NULL in column 2. The readers turn it back into null, not an
        // empty string.
        if (value.getLogoUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLogoUrl());
        }
        // Dates are stored as the Long that the shared converter produces. When the converter
        // returns null, the column gets NULL. The activation-date queries later place that NULL
        // first in ascending order and last in descending order.
        final Long _tmp = DateTimeTypeConverter.toLong(value.getActivationDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // A NULL expiring date is what the expiring-date queries move to the end of their results
        // with a case expression.
        final Long _tmp_1 = DateTimeTypeConverter.toLong(value.getExpiringDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // The name is the main sort key for most queries, so a NULL name here affects where the
        // row lands in every name-ordered list.
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        // The catalog redirect id and type are stored as two independent strings. Either one can
        // be NULL without the other.
        if (value.getCatalogRedirectId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCatalogRedirectId());
        }
        if (value.getCatalogRedirectType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCatalogRedirectType());
        }
        // The status is kept as free text. No value check happens here, so whatever string the
        // model holds is stored.
        if (value.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatus());
        }
        // The Integer is widened to a long for binding, and the readers use getInt. Values that
        // came from an int therefore round-trip unchanged; for example, 3600 is stored and read
        // back as 3600.
        if (value.getTimeToLive() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getTimeToLive());
        }
        // The id goes to placeholder 10, not 1, because placeholders follow the column-list order.
        // The delete adapter binds the same id value at its own placeholder 1.
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getId());
        }
        // The long and short descriptions are separate nullable columns, bound independently at
        // placeholders 11 and 12.
        if (value.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDescription());
        }
        if (value.getShortDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getShortDescription());
        }
        // The currency text goes to placeholder 13 as-is. Nothing here ties it to the threshold
        // value that follows.
        if (value.getCurrency() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCurrency());
        }
        // The Float is widened to double for binding, and the readers narrow it back with
        // getFloat. A value such as 9.99f therefore comes back as the same float.
        if (value.getThresholdValue() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, value.getThresholdValue());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers treat any
        // non-zero value as true. These two fields are primitives, so they are always bound and
        // never NULL when written here.
        final int _tmp_2 = value.isAllDigital() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isHideTimeToLive() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
      }
    };
    // Only the id matters for deletion. Models that differ in every other field but share an id
    // delete the same row.
    this.__deletionAdapterOfPromocodeModel = new EntityDeletionOrUpdateAdapter<PromocodeModel>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only. Under SQL comparison rules, id = NULL is never true, so a model
        // whose id is null deletes nothing.
        return "DELETE FROM `promocodes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PromocodeModel value) {
        // A null id binds NULL instead of throwing. That makes deleting an unsaved, id-less model
        // a silent no-op.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // Shared so that deleteAll can acquire and release the same compiled statement on every call
    // instead of preparing it again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A DELETE without WHERE clears every row. It has no placeholders, so the acquired
        // statement needs no binding before it runs.
        final String _query = "DELETE FROM promocodes";
        return _query;
      }
    };
  }

  // Writes one model inside its own transaction: the insert runs, the transaction is marked
  // successful, and endTransaction commits. If the insert throws, the success mark is skipped and
  // endTransaction rolls back, so no partial write remains.
  @Override
  public void save(final PromocodeModel model) {
    // Throws if a coroutine-based transaction of this database is active for the caller. This
    // blocking transaction cannot take part in such a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromocodeModel.insert(model);
      // This must stay the last step inside try. Anything that ran after it and threw would still
      // be committed by endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All models are written under one transaction. Either every row is stored, or, if any insert
  // throws, none are. An empty list commits an empty transaction. Two models with the same id are
  // resolved by OR REPLACE, so the one inserted later in list order wins.
  @Override
  public void saveAll(final List<PromocodeModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload acquires the insert statement once and rebinds it for each model in
      // turn. A list of 50 models costs 50 executions but only one statement preparation.
      __insertionAdapterOfPromocodeModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the model's id, inside a transaction. The affected-row count
  // that handle returns is discarded, so deleting a row that is not stored reports nothing.
  @Override
  public void delete(final PromocodeModel promocodeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the deletion adapter and executes the DELETE. An exception
      // here skips the success mark, so the delete is rolled back.
      __deletionAdapterOfPromocodeModel.handle(promocodeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the promocodes table in one transaction. LiveData and paged sources watching the table
  // are notified once the commit completes.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and outside try, so a failed acquire leaves
    // nothing to release. Once acquired, the finally block returns it to the pool after
    // endTransaction, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored here. Clearing an
      // already empty table is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns LiveData of every stored row. The query has no ORDER BY, so callers cannot rely on any
  // particular row sequence.
  @Override
  public LiveData<List<PromocodeModel>> load() {
    final String _sql = "SELECT * FROM promocodes";
    // Takes a query object from Room's pool with zero argument slots. The callable captures it and
    // reuses it on every re-run, and it goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the promocodes table. Whenever a write to it commits while the LiveData is active,
    // the callable runs again off the main thread and the new list is emitted. The false flag
    // means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promocodes"}, false, new Callable<List<PromocodeModel>>() {
      @Override
      public List<PromocodeModel> call() throws Exception {
        // Runs the captured query. The false flag asks for no cursor copy, and the null
        // cancellation signal means a running query cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run rather than assumed. The mapping
          // therefore does not depend on the order in which SELECT * returns columns. A missing
          // column throws, which fails the whole emission rather than leaving one field unset.
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToLive");
          // id is tenth in the insert list, but its cursor position is whatever SELECT * yields.
          // This is why the code looks up positions by name instead of reusing the insert order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdValue");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTimeToLive");
          // Presized to the cursor's row count. An empty table produces an empty list, not null.
          final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(_cursor.getCount());
          // moveToNext starts from the position before the first row, so each row is visited
          // exactly once and the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final PromocodeModel _item;
            // Creates a fresh model for every row, filled through setters. No instance is shared
            // between rows or between emissions.
            _item = new PromocodeModel();
            final String _tmpActivationCode;
            // isNull is checked before getString so that a NULL column becomes a Java null. The
            // same pattern repeats for every nullable text column that follows.
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            // Read into a boxed Long so that a NULL survives until the converter, which turns the
            // stored number back into a date value.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfActivationDate);
            }
            // The converter is applied per row. Its result is passed straight to the setter
            // without further checks.
            _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiringDate);
            }
            _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            // Read with getInt into an Integer so that a missing time-to-live stays null instead
            // of reading as 0.
            final Integer _tmpTimeToLive;
            if (_cursor.isNull(_cursorIndexOfTimeToLive)) {
              _tmpTimeToLive = null;
            } else {
              _tmpTimeToLive = _cursor.getInt(_cursorIndexOfTimeToLive);
            }
            // Because of the null check, a row with NULL in timeToLive gives a null Integer, while
            // a stored 0 gives 0. Callers can tell the two apart.
            _item.setTimeToLive(_tmpTimeToLive);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            // The stored double is narrowed to float here, matching the widening done when the
            // value was bound.
            final Float _tmpThresholdValue;
            if (_cursor.isNull(_cursorIndexOfThresholdValue)) {
              _tmpThresholdValue = null;
            } else {
              _tmpThresholdValue = _cursor.getFloat(_cursorIndexOfThresholdValue);
            }
            // A NULL threshold stays null. Only a stored number reaches the setter as a Float.
            _item.setThresholdValue(_tmpThresholdValue);
            // The flags have no null check. A stored 0 reads false and any non-zero value reads
            // true, so a 2 written by other code would still read as true. On Android, a NULL in
            // this column makes getInt return 0, which reads as false.
            final boolean _tmpAllDigital;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllDigital);
            // Any non-zero integer counts as true, so the mapping tolerates values other than the
            // 1 that bind writes.
            _tmpAllDigital = _tmp_2 != 0;
            _item.setAllDigital(_tmpAllDigital);
            final boolean _tmpHideTimeToLive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideTimeToLive);
            _tmpHideTimeToLive = _tmp_3 != 0;
            _item.setHideTimeToLive(_tmpHideTimeToLive);
            _result.add(_item);
          }
          // The list returned here becomes the LiveData's next value. A later table change
          // produces a brand-new list, not an update of this one.
          return _result;
        } finally {
          // The cursor is closed in finally even when a getter or converter throws. The pooled
          // query object stays checked out for the next re-run.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable itself is garbage-collected, which can only
      // happen once the LiveData holding it is unreachable. Until then, its pool slot stays in
      // use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row whose id equals cardId, or null when none matches. The argument is bound once,
  // at call time, so every re-run of this LiveData queries that same id.
  @Override
  public LiveData<PromocodeModel> findById(final String cardId) {
    // Selects by id with a single placeholder. The argument is bound as a parameter, never pasted
    // into the SQL text.
    final String _sql = "SELECT * FROM promocodes WHERE id = ?";
    // One argument slot, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cardId binds NULL. Since id = NULL never matches, that LiveData can only emit null.
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    // Re-runs on any committed change to the promocodes table, not only to the matching row.
    // Observers may receive an equal value again after an unrelated write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promocodes"}, false, new Callable<PromocodeModel>() {
      @Override
      public PromocodeModel call() throws Exception {
        // The query object was bound before the callable was built, so each re-run reuses the same
        // bound id without binding again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved even when no row matches. A schema without one of these
          // columns throws before the empty case is reached.
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToLive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdValue");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTimeToLive");
          // Declared final and assigned on exactly one branch, so the method has a single return
          // value: either a filled model or null.
          final PromocodeModel _result;
          // Only the first row is mapped. If several rows shared the id, which one comes first
          // would depend on the order SQLite scans them.
          if(_cursor.moveToFirst()) {
            // A new model is built on every run, so an observer holding a previous value does not
            // see it change in place.
            _result = new PromocodeModel();
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _result.setActivationCode(_tmpActivationCode);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _result.setLogoUrl(_tmpLogoUrl);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfActivationDate);
            }
            // Dates go through the same converter as in the list queries, so a single row and a
            // list row for the same id carry equal date values.
            _result.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiringDate);
            }
            // A NULL expiring date reaches the converter as a null Long. What it turns that into
            // is up to the converter.
            _result.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            // The time-to-live keeps null separate from 0 here as well, because the column is read
            // only when it is not NULL.
            final Integer _tmpTimeToLive;
            if (_cursor.isNull(_cursorIndexOfTimeToLive)) {
              _tmpTimeToLive = null;
            } else {
              _tmpTimeToLive = _cursor.getInt(_cursorIndexOfTimeToLive);
            }
            _result.setTimeToLive(_tmpTimeToLive);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _result.setCurrency(_tmpCurrency);
            // The threshold is narrowed to float in the same way as in the list readers.
            final Float _tmpThresholdValue;
            if (_cursor.isNull(_cursorIndexOfThresholdValue)) {
              _tmpThresholdValue = null;
            } else {
              _tmpThresholdValue = _cursor.getFloat(_cursorIndexOfThresholdValue);
            }
            _result.setThresholdValue(_tmpThresholdValue);
            final boolean _tmpAllDigital;
            final int _tmp_2;
            // As in the list readers, any non-zero stored value gives true for allDigital.
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllDigital);
            _tmpAllDigital = _tmp_2 != 0;
            _result.setAllDigital(_tmpAllDigital);
            final boolean _tmpHideTimeToLive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideTimeToLive);
            _tmpHideTimeToLive = _tmp_3 != 0;
            _result.setHideTimeToLive(_tmpHideTimeToLive);
          } else {
            // No match gives null rather than an exception. Observers must handle null, including
            // after the matching row is deleted.
            _result = null;
          }
          // The returned value is emitted to observers. With no row, they receive null on every
          // re-run until a matching row is written.
          return _result;
        } finally {
          // The cursor is closed on both the found and not-found paths, and also when mapping
          // throws.
          _cursor.close();
        }
      }

      // Gives the bound query back to the pool only once the callable is collected. Until then,
      // the captured id binding stays attached to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a factory of paged sources over all rows sorted by name. Each source it creates loads
  // pages with LIMIT and OFFSET over this ordered query.
  @Override
  public DataSource.Factory<Integer, PromocodeModel> loadAZSorted() {
    // COLLATE UNICODE orders names with Android's Unicode collation rather than raw byte values.
    // Rows with a NULL name come first in this ascending order, because SQLite treats NULL as the
    // smallest value.
    final String _sql = "SELECT * FROM promocodes ORDER BY name COLLATE UNICODE ASC";
    // Acquired once when the factory is built. Every data source the factory later creates shares
    // this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging library asks the factory for a new source whenever the previous one is
    // invalidated. This is how paged lists pick up writes.
    return new DataSource.Factory<Integer, PromocodeModel>() {
      @Override
      public LimitOffsetDataSource<PromocodeModel> create() {
        // The false argument loads pages outside a transaction. The table name registers an
        // observer on promocodes, so any committed write invalidates this source and triggers a
        // new create call.
        return new LimitOffsetDataSource<PromocodeModel>(__db, _statement, false, true, "promocodes") {
          @Override
          protected List<PromocodeModel> convertRows(Cursor cursor) {
            // Indices are resolved again for each page, because each page arrives in its own
            // cursor.
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiringDate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "timeToLive");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(cursor, "thresholdValue");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "hideTimeToLive");
            // Sized to the page's row count, so a page beyond the last row comes back as an empty
            // list rather than null.
            final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(cursor.getCount());
            // Walks only the rows of this page. For a page size of 20 and offset 40, the cursor
            // holds at most rows 41 to 60 of the sorted query.
            while (cursor.moveToNext()) {
              final PromocodeModel _item;
              // Each page builds its own model objects. Two pages never share an instance, even
              // for the same id seen after an invalidation.
              _item = new PromocodeModel();
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpLogoUrl;
              if (cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = cursor.getString(_cursorIndexOfLogoUrl);
              }
              _item.setLogoUrl(_tmpLogoUrl);
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfActivationDate);
              }
              // Activation dates are converted back with the shared converter. Here they only fill
              // the model; the name alone decides this query's order.
              _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfExpiringDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfExpiringDate);
              }
              // The expiring date is restored in the same way as in the other readers, so items in
              // every sort mode carry identical field values.
              _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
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
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final Integer _tmpTimeToLive;
              if (cursor.isNull(_cursorIndexOfTimeToLive)) {
                _tmpTimeToLive = null;
              } else {
                // A NULL time-to-live is kept as null here as well, so paged items and LiveData
                // items agree on that field.
                _tmpTimeToLive = cursor.getInt(_cursorIndexOfTimeToLive);
              }
              _item.setTimeToLive(_tmpTimeToLive);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpShortDescription;
              if (cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
              }
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final Float _tmpThresholdValue;
              if (cursor.isNull(_cursorIndexOfThresholdValue)) {
                _tmpThresholdValue = null;
              } else {
                // The paged readers also narrow the threshold with getFloat, keeping the float
                // value that was originally bound.
                _tmpThresholdValue = cursor.getFloat(_cursorIndexOfThresholdValue);
              }
              _item.setThresholdValue(_tmpThresholdValue);
              final boolean _tmpAllDigital;
              final int _tmp_2;
              // The flag reads true for any non-zero stored value, matching the other readers.
              _tmp_2 = cursor.getInt(_cursorIndexOfAllDigital);
              _tmpAllDigital = _tmp_2 != 0;
              _item.setAllDigital(_tmpAllDigital);
              final boolean _tmpHideTimeToLive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfHideTimeToLive);
              _tmpHideTimeToLive = _tmp_3 != 0;
              _item.setHideTimeToLive(_tmpHideTimeToLive);
              // Items are added in cursor order, which is the SQL order, so the page keeps the
              // A-to-Z sequence.
              _result.add(_item);
            }
            // The returned list is one page. Its position in the whole list is tracked by the
            // paging source, not by this method.
            return _result;
          }
        };
      }
    };
  }

  // The same paged mapping as the A-to-Z factory, with names in descending collation order. Only
  // the SQL text differs.
  @Override
  public DataSource.Factory<Integer, PromocodeModel> loadZASorted() {
    // DESC reverses the collation order, and NULL names move to the end because NULL counts as the
    // smallest value. For example, names b, NULL and a come out as b, a, NULL.
    final String _sql = "SELECT * FROM promocodes ORDER BY name COLLATE UNICODE DESC";
    // One query object serves every source this factory creates, just as in the ascending factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each invalidation asks this factory again, so a renamed row can move to a different page
    // after the next write.
    return new DataSource.Factory<Integer, PromocodeModel>() {
      @Override
      public LimitOffsetDataSource<PromocodeModel> create() {
        // Observes only the promocodes table, so writes to other tables do not invalidate these
        // pages.
        return new LimitOffsetDataSource<PromocodeModel>(__db, _statement, false, true, "promocodes") {
          @Override
          protected List<PromocodeModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiringDate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "timeToLive");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(cursor, "thresholdValue");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "hideTimeToLive");
            // An offset past the end gives a zero-row cursor and therefore an empty list, which
            // marks the end of the data.
            final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PromocodeModel _item;
              _item = new PromocodeModel();
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpLogoUrl;
              if (cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = cursor.getString(_cursorIndexOfLogoUrl);
              }
              _item.setLogoUrl(_tmpLogoUrl);
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfActivationDate);
              }
              // The activation date is carried along for display only; the descending name order
              // ignores it.
              _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfExpiringDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfExpiringDate);
              }
              // Expiring dates convert exactly as in the ascending factory. A NULL stays absent
              // and is never replaced by a default here.
              _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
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
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final Integer _tmpTimeToLive;
              if (cursor.isNull(_cursorIndexOfTimeToLive)) {
                _tmpTimeToLive = null;
              } else {
                // The time-to-live is read only when the column is not NULL, so 0 and NULL stay
                // distinct on this path too.
                _tmpTimeToLive = cursor.getInt(_cursorIndexOfTimeToLive);
              }
              _item.setTimeToLive(_tmpTimeToLive);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpShortDescription;
              if (cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
              }
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final Float _tmpThresholdValue;
              if (cursor.isNull(_cursorIndexOfThresholdValue)) {
                _tmpThresholdValue = null;
              } else {
                // The threshold value comes back as a narrowed Float, or null when the column is
                // NULL.
                _tmpThresholdValue = cursor.getFloat(_cursorIndexOfThresholdValue);
              }
              _item.setThresholdValue(_tmpThresholdValue);
              final boolean _tmpAllDigital;
              final int _tmp_2;
              // The allDigital flag reads true for any non-zero integer.
              _tmp_2 = cursor.getInt(_cursorIndexOfAllDigital);
              _tmpAllDigital = _tmp_2 != 0;
              _item.setAllDigital(_tmpAllDigital);
              final boolean _tmpHideTimeToLive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfHideTimeToLive);
              _tmpHideTimeToLive = _tmp_3 != 0;
              _item.setHideTimeToLive(_tmpHideTimeToLive);
              _result.add(_item);
            }
            // Rows are appended in Z-to-A order, which is the order the paging source hands to its
            // consumer.
            return _result;
          }
        };
      }
    };
  }

  // Pages rows from newest to oldest activation, with the name as tie-breaker. Only the ORDER BY
  // differs from the name-sorted factories.
  @Override
  public DataSource.Factory<Integer, PromocodeModel> loadMoreRecentSorted() {
    // activationDate compares the stored longs, so newest-first holds only if the converter's
    // numbers grow with the date. Equal dates fall back to name ascending, and NULL dates sort
    // last under DESC. For example, (300,b), (100,c), (300,a) and (NULL,d) come out as (300,a),
    // (300,b), (100,c), (NULL,d).
    final String _sql = "SELECT * FROM promocodes ORDER BY activationDate DESC, name COLLATE UNICODE ASC";
    // Acquired once when the factory is built and shared by every source it creates later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PromocodeModel>() {
      @Override
      public LimitOffsetDataSource<PromocodeModel> create() {
        // Any committed write to promocodes invalidates the source, so a newly activated code can
        // shift every later row down by one position.
        return new LimitOffsetDataSource<PromocodeModel>(__db, _statement, false, true, "promocodes") {
          @Override
          protected List<PromocodeModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiringDate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "timeToLive");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(cursor, "thresholdValue");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "hideTimeToLive");
            // Presized to the page's row count. A short final page gives a correspondingly short
            // list.
            final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PromocodeModel _item;
              _item = new PromocodeModel();
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpLogoUrl;
              if (cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = cursor.getString(_cursorIndexOfLogoUrl);
              }
              _item.setLogoUrl(_tmpLogoUrl);
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfActivationDate);
              }
              // This is the sort key of this query, read back as a date. A NULL that sorted last
              // gives a null Long to the converter.
              _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfExpiringDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfExpiringDate);
              }
              // The expiring date plays no part in this order; it is only copied into the model.
              _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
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
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final Integer _tmpTimeToLive;
              if (cursor.isNull(_cursorIndexOfTimeToLive)) {
                _tmpTimeToLive = null;
              } else {
                // The time-to-live is read with getInt only when the column is present, so a
                // missing value stays null.
                _tmpTimeToLive = cursor.getInt(_cursorIndexOfTimeToLive);
              }
              _item.setTimeToLive(_tmpTimeToLive);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpShortDescription;
              if (cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
              }
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final Float _tmpThresholdValue;
              if (cursor.isNull(_cursorIndexOfThresholdValue)) {
                _tmpThresholdValue = null;
              } else {
                // The threshold is read as a float, so any precision a stored double carried
                // beyond float is dropped on this path too.
                _tmpThresholdValue = cursor.getFloat(_cursorIndexOfThresholdValue);
              }
              _item.setThresholdValue(_tmpThresholdValue);
              final boolean _tmpAllDigital;
              final int _tmp_2;
              // Any non-zero stored value counts as true for allDigital.
              _tmp_2 = cursor.getInt(_cursorIndexOfAllDigital);
              _tmpAllDigital = _tmp_2 != 0;
              _item.setAllDigital(_tmpAllDigital);
              final boolean _tmpHideTimeToLive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfHideTimeToLive);
              _tmpHideTimeToLive = _tmp_3 != 0;
              _item.setHideTimeToLive(_tmpHideTimeToLive);
              _result.add(_item);
            }
            // The returned page preserves the newest-first order of the cursor.
            return _result;
          }
        };
      }
    };
  }

  // Pages rows from oldest to newest activation, with the name as tie-breaker.
  @Override
  public DataSource.Factory<Integer, PromocodeModel> loadLessRecentSorted() {
    // Ascending order puts NULL activation dates first, then the smallest stored numbers. For
    // example, (300,b), (NULL,d), (100,c) and (300,a) come out as (NULL,d), (100,c), (300,a),
    // (300,b).
    final String _sql = "SELECT * FROM promocodes ORDER BY activationDate ASC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PromocodeModel>() {
      @Override
      public LimitOffsetDataSource<PromocodeModel> create() {
        // As with the other factories, the source watches promocodes and is replaced after each
        // committed write.
        return new LimitOffsetDataSource<PromocodeModel>(__db, _statement, false, true, "promocodes") {
          @Override
          protected List<PromocodeModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiringDate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "timeToLive");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(cursor, "thresholdValue");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "hideTimeToLive");
            // Sized from the cursor's count for this page only, not for the whole table.
            final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PromocodeModel _item;
              _item = new PromocodeModel();
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpLogoUrl;
              if (cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = cursor.getString(_cursorIndexOfLogoUrl);
              }
              _item.setLogoUrl(_tmpLogoUrl);
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfActivationDate);
              }
              // Rows with a NULL activation date sort first here, so the first page can hold
              // models whose activation date comes back from the converter's null input.
              _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfExpiringDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfExpiringDate);
              }
              _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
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
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final Integer _tmpTimeToLive;
              if (cursor.isNull(_cursorIndexOfTimeToLive)) {
                _tmpTimeToLive = null;
              } else {
                // The time-to-live stays null for NULL columns, consistent with every other
                // reader.
                _tmpTimeToLive = cursor.getInt(_cursorIndexOfTimeToLive);
              }
              _item.setTimeToLive(_tmpTimeToLive);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpShortDescription;
              if (cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
              }
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final Float _tmpThresholdValue;
              if (cursor.isNull(_cursorIndexOfThresholdValue)) {
                _tmpThresholdValue = null;
              } else {
                // The threshold is narrowed to float in the same way as elsewhere.
                _tmpThresholdValue = cursor.getFloat(_cursorIndexOfThresholdValue);
              }
              _item.setThresholdValue(_tmpThresholdValue);
              final boolean _tmpAllDigital;
              final int _tmp_2;
              // allDigital reads true for any non-zero value and false for 0.
              _tmp_2 = cursor.getInt(_cursorIndexOfAllDigital);
              _tmpAllDigital = _tmp_2 != 0;
              _item.setAllDigital(_tmpAllDigital);
              final boolean _tmpHideTimeToLive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfHideTimeToLive);
              _tmpHideTimeToLive = _tmp_3 != 0;
              _item.setHideTimeToLive(_tmpHideTimeToLive);
              _result.add(_item);
            }
            // The page list keeps the oldest-first sequence of the SQL order.
            return _result;
          }
        };
      }
    };
  }

  // Pages rows by soonest expiry, with codes that have no expiring date placed after all dated
  // ones, and the name as tie-breaker.
  @Override
  public DataSource.Factory<Integer, PromocodeModel> loadExpiringDateSorted() {
    // The case expression gives 0 to dated rows and 1 to undated rows, so every undated row sorts
    // after every dated one. For example, expiring dates 200, NULL and 100 get keys 0, 1 and 0 and
    // come out as 100, 200, NULL. Without the case key, NULL would come first under ASC.
    final String _sql = "SELECT * FROM promocodes ORDER BY case when expiringDate is null then 1 else 0 end ASC, expiringDate ASC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PromocodeModel>() {
      @Override
      public LimitOffsetDataSource<PromocodeModel> create() {
        // Invalidation on any write to promocodes lets a changed expiring date move its row
        // between pages.
        return new LimitOffsetDataSource<PromocodeModel>(__db, _statement, false, true, "promocodes") {
          @Override
          protected List<PromocodeModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(cursor, "activationCode");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(cursor, "activationDate");
            final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiringDate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(cursor, "catalogRedirectType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "timeToLive");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(cursor, "thresholdValue");
            final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(cursor, "allDigital");
            final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(cursor, "hideTimeToLive");
            // An empty table or an offset past the end gives an empty page list.
            final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PromocodeModel _item;
              _item = new PromocodeModel();
              final String _tmpActivationCode;
              if (cursor.isNull(_cursorIndexOfActivationCode)) {
                _tmpActivationCode = null;
              } else {
                _tmpActivationCode = cursor.getString(_cursorIndexOfActivationCode);
              }
              _item.setActivationCode(_tmpActivationCode);
              final String _tmpLogoUrl;
              if (cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = cursor.getString(_cursorIndexOfLogoUrl);
              }
              _item.setLogoUrl(_tmpLogoUrl);
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfActivationDate);
              }
              // The activation date is only copied into the model here; it does not take part in
              // this query's order.
              _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfExpiringDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfExpiringDate);
              }
              // This is the primary date key of this query. Rows read as NULL here are the ones
              // the case key placed at the end.
              _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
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
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final Integer _tmpTimeToLive;
              if (cursor.isNull(_cursorIndexOfTimeToLive)) {
                _tmpTimeToLive = null;
              } else {
                // The time-to-live is null-checked before getInt so that a stored NULL does not
                // turn into 0.
                _tmpTimeToLive = cursor.getInt(_cursorIndexOfTimeToLive);
              }
              _item.setTimeToLive(_tmpTimeToLive);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpShortDescription;
              if (cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
              }
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _item.setCurrency(_tmpCurrency);
              final Float _tmpThresholdValue;
              if (cursor.isNull(_cursorIndexOfThresholdValue)) {
                _tmpThresholdValue = null;
              } else {
                // The threshold comes back as a float, or null for a NULL column.
                _tmpThresholdValue = cursor.getFloat(_cursorIndexOfThresholdValue);
              }
              _item.setThresholdValue(_tmpThresholdValue);
              final boolean _tmpAllDigital;
              final int _tmp_2;
              // Any non-zero stored value sets allDigital to true.
              _tmp_2 = cursor.getInt(_cursorIndexOfAllDigital);
              _tmpAllDigital = _tmp_2 != 0;
              _item.setAllDigital(_tmpAllDigital);
              final boolean _tmpHideTimeToLive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfHideTimeToLive);
              _tmpHideTimeToLive = _tmp_3 != 0;
              _item.setHideTimeToLive(_tmpHideTimeToLive);
              _result.add(_item);
            }
            // The page keeps the soonest-expiring-first order, with undated codes last.
            return _result;
          }
        };
      }
    };
  }

  // Emits the whole table sorted A to Z as one list rather than in pages. Every commit to
  // promocodes rebuilds and re-emits the complete list.
  @Override
  public LiveData<List<PromocodeModel>> loadAZSortedLiveData() {
    // Uses the same ORDER BY as the paged A-to-Z factory, so both views list rows in the same
    // sequence, with NULL names first.
    final String _sql = "SELECT * FROM promocodes ORDER BY name COLLATE UNICODE ASC";
    // Zero argument slots. The same query object is re-executed on every re-run until finalize
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag keeps the read outside a transaction. The array names the one table whose
    // changes trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promocodes"}, false, new Callable<List<PromocodeModel>>() {
      @Override
      public List<PromocodeModel> call() throws Exception {
        // Executes the sorted query on each trigger. The whole result is read into memory, so the
        // list size grows with the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToLive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdValue");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTimeToLive");
          // Presized to the full row count, since this path reads the whole table at once.
          final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromocodeModel _item;
            _item = new PromocodeModel();
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfActivationDate);
            }
            // Activation dates go through the converter but do not affect this name-based order.
            _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiringDate);
            }
            _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpTimeToLive;
            if (_cursor.isNull(_cursorIndexOfTimeToLive)) {
              _tmpTimeToLive = null;
            } else {
              // A NULL time-to-live gives a null Integer rather than 0.
              _tmpTimeToLive = _cursor.getInt(_cursorIndexOfTimeToLive);
            }
            _item.setTimeToLive(_tmpTimeToLive);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final Float _tmpThresholdValue;
            if (_cursor.isNull(_cursorIndexOfThresholdValue)) {
              _tmpThresholdValue = null;
            } else {
              // The threshold is narrowed from the stored double to a Float.
              _tmpThresholdValue = _cursor.getFloat(_cursorIndexOfThresholdValue);
            }
            _item.setThresholdValue(_tmpThresholdValue);
            final boolean _tmpAllDigital;
            final int _tmp_2;
            // allDigital reads as true for any non-zero integer.
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllDigital);
            _tmpAllDigital = _tmp_2 != 0;
            _item.setAllDigital(_tmpAllDigital);
            final boolean _tmpHideTimeToLive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideTimeToLive);
            _tmpHideTimeToLive = _tmp_3 != 0;
            _item.setHideTimeToLive(_tmpHideTimeToLive);
            _result.add(_item);
          }
          // The complete sorted list becomes the LiveData's next value.
          return _result;
        } finally {
          // The cursor is released on every run, including failed ones, while the pooled query is
          // kept for the next trigger.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is collected after the LiveData is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the whole table sorted Z to A, re-emitted in full after each commit to promocodes.
  @Override
  public LiveData<List<PromocodeModel>> loadZASortedLiveData() {
    // Descending collation puts NULL names last, mirroring the paged Z-to-A factory.
    final String _sql = "SELECT * FROM promocodes ORDER BY name COLLATE UNICODE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Table-change tracking makes this list follow inserts, replacements and deletes without
    // manual refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promocodes"}, false, new Callable<List<PromocodeModel>>() {
      @Override
      public List<PromocodeModel> call() throws Exception {
        // Each run re-executes the query in full; no earlier result is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToLive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdValue");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTimeToLive");
          // An empty table gives an empty list, so observers see an empty list rather than null.
          final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromocodeModel _item;
            _item = new PromocodeModel();
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfActivationDate);
            }
            // Activation dates are restored with the converter and stay unrelated to the name
            // order.
            _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiringDate);
            }
            _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpTimeToLive;
            if (_cursor.isNull(_cursorIndexOfTimeToLive)) {
              _tmpTimeToLive = null;
            } else {
              // The time-to-live is read only when the column is not NULL.
              _tmpTimeToLive = _cursor.getInt(_cursorIndexOfTimeToLive);
            }
            _item.setTimeToLive(_tmpTimeToLive);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final Float _tmpThresholdValue;
            if (_cursor.isNull(_cursorIndexOfThresholdValue)) {
              _tmpThresholdValue = null;
            } else {
              // The threshold is read with getFloat, matching how every other reader narrows it.
              _tmpThresholdValue = _cursor.getFloat(_cursorIndexOfThresholdValue);
            }
            _item.setThresholdValue(_tmpThresholdValue);
            final boolean _tmpAllDigital;
            final int _tmp_2;
            // A non-zero stored integer gives a true allDigital flag.
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllDigital);
            _tmpAllDigital = _tmp_2 != 0;
            _item.setAllDigital(_tmpAllDigital);
            final boolean _tmpHideTimeToLive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideTimeToLive);
            _tmpHideTimeToLive = _tmp_3 != 0;
            _item.setHideTimeToLive(_tmpHideTimeToLive);
            _result.add(_item);
          }
          // The list keeps the descending name order of the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held until the callable is collected, then released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the whole table newest activation first, with the name as tie-breaker, as one list.
  @Override
  public LiveData<List<PromocodeModel>> loadMoreRecentSortedLiveData() {
    // The same ordering as the paged newest-first factory: NULL activation dates come last, and
    // equal dates are ordered by name.
    final String _sql = "SELECT * FROM promocodes ORDER BY activationDate DESC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after each commit to promocodes, so a save with a later activation date moves that
    // row to the front of the next emitted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promocodes"}, false, new Callable<List<PromocodeModel>>() {
      @Override
      public List<PromocodeModel> call() throws Exception {
        // The query object captured here is the one acquired for this method, reused for every
        // trigger.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToLive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdValue");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTimeToLive");
          // The list size equals the number of rows in the table at the time of the run.
          final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromocodeModel _item;
            _item = new PromocodeModel();
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfActivationDate);
            }
            // The activation date is this list's sort key. Rows with NULL come last and get
            // whatever the converter returns for a null input.
            _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiringDate);
            }
            _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpTimeToLive;
            if (_cursor.isNull(_cursorIndexOfTimeToLive)) {
              _tmpTimeToLive = null;
            } else {
              // The time-to-live stays null when the column is NULL.
              _tmpTimeToLive = _cursor.getInt(_cursorIndexOfTimeToLive);
            }
            _item.setTimeToLive(_tmpTimeToLive);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final Float _tmpThresholdValue;
            if (_cursor.isNull(_cursorIndexOfThresholdValue)) {
              _tmpThresholdValue = null;
            } else {
              // The threshold is narrowed to float.
              _tmpThresholdValue = _cursor.getFloat(_cursorIndexOfThresholdValue);
            }
            _item.setThresholdValue(_tmpThresholdValue);
            final boolean _tmpAllDigital;
            final int _tmp_2;
            // allDigital is true for any non-zero value.
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllDigital);
            _tmpAllDigital = _tmp_2 != 0;
            _item.setAllDigital(_tmpAllDigital);
            final boolean _tmpHideTimeToLive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideTimeToLive);
            _tmpHideTimeToLive = _tmp_3 != 0;
            _item.setHideTimeToLive(_tmpHideTimeToLive);
            _result.add(_item);
          }
          // The emitted list keeps the newest-first order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the whole table oldest activation first, with the name as tie-breaker, as one list.
  @Override
  public LiveData<List<PromocodeModel>> loadlessRecentSortedLiveData() {
    // Ascending order places NULL activation dates first, matching the paged oldest-first factory.
    final String _sql = "SELECT * FROM promocodes ORDER BY activationDate ASC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Changes to promocodes trigger a full re-query and a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promocodes"}, false, new Callable<List<PromocodeModel>>() {
      @Override
      public List<PromocodeModel> call() throws Exception {
        // Each trigger re-executes the oldest-first query from scratch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToLive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdValue");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTimeToLive");
          // Presized to the number of rows, with zero rows giving an empty list.
          final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromocodeModel _item;
            _item = new PromocodeModel();
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfActivationDate);
            }
            // Rows with NULL here are the ones that sort to the front of this list.
            _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiringDate);
            }
            _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpTimeToLive;
            if (_cursor.isNull(_cursorIndexOfTimeToLive)) {
              _tmpTimeToLive = null;
            } else {
              // The time-to-live is read only for non-NULL columns.
              _tmpTimeToLive = _cursor.getInt(_cursorIndexOfTimeToLive);
            }
            _item.setTimeToLive(_tmpTimeToLive);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final Float _tmpThresholdValue;
            if (_cursor.isNull(_cursorIndexOfThresholdValue)) {
              _tmpThresholdValue = null;
            } else {
              // The threshold comes back as a Float, or null.
              _tmpThresholdValue = _cursor.getFloat(_cursorIndexOfThresholdValue);
            }
            _item.setThresholdValue(_tmpThresholdValue);
            final boolean _tmpAllDigital;
            final int _tmp_2;
            // Any non-zero stored integer reads as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllDigital);
            _tmpAllDigital = _tmp_2 != 0;
            _item.setAllDigital(_tmpAllDigital);
            final boolean _tmpHideTimeToLive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideTimeToLive);
            _tmpHideTimeToLive = _tmp_3 != 0;
            _item.setHideTimeToLive(_tmpHideTimeToLive);
            _result.add(_item);
          }
          // The returned list keeps the oldest-first order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the whole table soonest expiry first, with undated codes after all dated ones, as one
  // list.
  @Override
  public LiveData<List<PromocodeModel>> loadPromocodesExpiringDateSortedLiveData() {
    // The case key sorts dated rows (key 0) before undated ones (key 1); the expiring date then
    // orders dated rows, and the name breaks ties. For example, (NULL,a), (50,c) and (50,b) come
    // out as (50,b), (50,c), (NULL,a).
    final String _sql = "SELECT * FROM promocodes ORDER BY case when expiringDate is null then 1 else 0 end ASC, expiringDate ASC, name COLLATE UNICODE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any committed change to promocodes re-runs the query, so a changed expiring date reorders
    // the next emitted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promocodes"}, false, new Callable<List<PromocodeModel>>() {
      @Override
      public List<PromocodeModel> call() throws Exception {
        // Re-executes the expiry-ordered query in full on each trigger.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfExpiringDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiringDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCatalogRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogRedirectType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToLive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdValue");
          final int _cursorIndexOfAllDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "allDigital");
          final int _cursorIndexOfHideTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTimeToLive");
          // The list is sized from the full row count of this run.
          final List<PromocodeModel> _result = new ArrayList<PromocodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromocodeModel _item;
            _item = new PromocodeModel();
            final String _tmpActivationCode;
            if (_cursor.isNull(_cursorIndexOfActivationCode)) {
              _tmpActivationCode = null;
            } else {
              _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            }
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            _item.setLogoUrl(_tmpLogoUrl);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfActivationDate);
            }
            _item.setActivationDate(DateTimeTypeConverter.toDateTime(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpiringDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpiringDate);
            }
            // This is the primary date key. NULLs read here belong to the rows that the case key
            // placed at the end.
            _item.setExpiringDate(DateTimeTypeConverter.toDateTime(_tmp_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpTimeToLive;
            if (_cursor.isNull(_cursorIndexOfTimeToLive)) {
              _tmpTimeToLive = null;
            } else {
              // A NULL time-to-live stays null rather than becoming 0.
              _tmpTimeToLive = _cursor.getInt(_cursorIndexOfTimeToLive);
            }
            _item.setTimeToLive(_tmpTimeToLive);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final Float _tmpThresholdValue;
            if (_cursor.isNull(_cursorIndexOfThresholdValue)) {
              _tmpThresholdValue = null;
            } else {
              // The threshold is narrowed to a Float.
              _tmpThresholdValue = _cursor.getFloat(_cursorIndexOfThresholdValue);
            }
            _item.setThresholdValue(_tmpThresholdValue);
            final boolean _tmpAllDigital;
            final int _tmp_2;
            // allDigital becomes true for any non-zero stored value.
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllDigital);
            _tmpAllDigital = _tmp_2 != 0;
            _item.setAllDigital(_tmpAllDigital);
            final boolean _tmpHideTimeToLive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideTimeToLive);
            _tmpHideTimeToLive = _tmp_3 != 0;
            _item.setHideTimeToLive(_tmpHideTimeToLive);
            _result.add(_item);
          }
          // The emitted list keeps the soonest-expiring-first order, with undated codes last.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is given back only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports the converters that must be supplied as instances. The list is empty because
  // DateTimeTypeConverter is only called through static methods here, so no converter object needs
  // to be provided to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
