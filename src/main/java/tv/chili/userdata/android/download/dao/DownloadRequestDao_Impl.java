/*
 * Stores and reads download requests in the DownloadRequestModel table of a Room database, mapping
 * each row to and from a DownloadRequestModel over 25 columns, two of which carry the nested
 * SessionHeaders and one the languages array flattened to text. Writes go through adapters and a
 * shared statement set up in the constructor, each inside a transaction that commits only if
 * marked successful. Blocking reads acquire a pooled query, bind arguments, walk the cursor and
 * release both; single-row finders return null when nothing matches. LiveData reads keep their
 * query alive and rerun it whenever the table is written.
 */
package tv.chili.userdata.android.download.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import tv.chili.common.android.libs.utils.ArrayStringTypeConverter;
import tv.chili.userdata.android.download.models.DownloadRequestModel;
import tv.chili.userdata.android.download.models.SessionHeaders;

/**
 * Final implementation of DownloadRequestDao whose fields are all final and set at construction,
 * so every lasting effect of its methods lives in the database. The suppressed unchecked and
 * deprecation warnings cover the whole class, including the anonymous adapters and callables
 * declared inside its methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadRequestDao_Impl implements DownloadRequestDao {

  // Database that every adapter, shared statement, query and transaction in this class runs
  // against. The adapters receive the same instance in the constructor, so writes made through
  // create, update, delete and deleteAll reach the invalidation tracker that drives the LiveData
  // returned by getDownloadRequest, findAll, findRequestByStatesInOR and getDownloadByState.
  private final RoomDatabase __db;

  // One converter instance serves both directions: the insert and update bindings flatten
  // availableLanguages with fromArrayToString, and every reader rebuilds the array with
  // fromStringToArray. Because the stored text is produced and parsed only through this object in
  // this class, changing its format changes how rows already on disk read back.
  private final ArrayStringTypeConverter arrayStringTypeConverter = new ArrayStringTypeConverter();

  // Compiles the INSERT OR REPLACE statement when first needed and binds one model per call;
  // create is its only user in this class.
  private final EntityInsertionAdapter<DownloadRequestModel>
      __insertionAdapterOfDownloadRequestModel;

  // DELETE by primary key, used only by delete. Its bind reads nothing but the id, so every other
  // field of the passed model is irrelevant to which row is removed.
  private final EntityDeletionOrUpdateAdapter<DownloadRequestModel>
      __deletionAdapterOfDownloadRequestModel;

  // UPDATE of all 25 columns keyed on id, used only by update. A null field in the passed model is
  // written as NULL rather than leaving the stored value alone, so an update made from a partly
  // filled model clears the columns it lacks.
  private final EntityDeletionOrUpdateAdapter<DownloadRequestModel>
      __updateAdapterOfDownloadRequestModel;

  // Parameterless DELETE over the whole table, held as a shared statement so deleteAll can reuse
  // one compiled copy; each acquire in deleteAll is matched by a release in a finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and the shared statement but runs no SQL itself. Each object
  // supplies its text through createQuery, which Room calls when the statement is compiled, and
  // the adapters' bind methods fill the placeholders once per model handed to them.
  public DownloadRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs createQuery with bind; the 25 placeholders in the SQL and the 25
    // slots bound below must agree in count and order, because positions, not column names,
    // connect each value to its column.
    this.__insertionAdapterOfDownloadRequestModel = new EntityInsertionAdapter<DownloadRequestModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for the id, so a model that still carries id 0 is
        // inserted with a NULL key rather than a literal 0, while any other id is inserted as
        // given. OR REPLACE makes a row that collides with an existing key or unique value replace
        // the old row instead of failing. Example: saving a loaded model with id 8 a second time
        // rewrites row 8 rather than adding a duplicate.
        return "INSERT OR REPLACE INTO `DownloadRequestModel` (`id`,`requestStatus`,`libraryID`,`catalogID`,`videoAssetId`,`userCountry`,`playerQuality`,`duration`,`creditPosition`,`sessionID`,`downloadTitle`,`catalogType`,`parentId`,`seasonId`,`insertDate`,`licenseSessionID`,`downloadType`,`downloadId`,`licenseExpirationDate`,`storageDestinationType`,`availableLanguages`,`updateDate`,`parentalPin`,`session_streamType`,`session_streamMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills slots 1 to 25 in the order of the column list above; a column added, removed or
      // moved in the SQL must move here too. Values from primitive-returning getters go straight
      // to bindLong, while every String field is branched so a null becomes SQL NULL instead of
      // being passed to bindString.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadRequestModel value) {
        stmt.bindLong(1, value.getId());
        // requestStatus is the number that findRequestByStates, findRequestByStatesInOR,
        // getDownloadByState, the two-argument findRequestByLibraryID and the license refresh
        // query filter on; it goes through bindLong with no null branch.
        stmt.bindLong(2, value.getRequestStatus());
        if (value.getLibraryID() == null) {
          stmt.bindNull(3);
        } else {
          // libraryID is the key both findRequestByLibraryID overloads match and the value
          // getDownloadWhoNeedLicenseRefresh joins against the library table; a row stored with
          // NULL here is found by none of them, since equality with NULL is never true in SQL.
          stmt.bindString(3, value.getLibraryID());
        }
        if (value.getCatalogID() == null) {
          stmt.bindNull(4);
        } else {
          // catalogID is what both findRequestByContentID overloads compare with their contentID
          // argument.
          stmt.bindString(4, value.getCatalogID());
        }
        if (value.getVideoAssetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoAssetId());
        }
        if (value.getUserCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCountry());
        }
        if (value.getPlayerQuality() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayerQuality());
        }
        // duration and creditPosition take slots 8 and 9 through bindLong with no null branch, and
        // every reader takes them back with getLong into long locals.
        stmt.bindLong(8, value.getDuration());
        stmt.bindLong(9, value.getCreditPosition());
        if (value.getSessionID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSessionID());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownloadTitle());
        }
        if (value.getCatalogType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCatalogType());
        }
        if (value.getParentId() == null) {
          // parentId drives countChapetrs and getDownloadByParentID; a NULL stored here keeps the
          // row out of both results, because parentId = ? does not match NULL.
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentId());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeasonId());
        }
        // insertDate is the sort key of every ORDER BY in this class, so the value stored here
        // decides which row findRequestByStates and the two-argument findRequestByLibraryID pick,
        // and the order of the lists from getDownloadRequest and findRequestByStatesInOR. Two rows
        // stored with the same insertDate are not ordered any further by those queries.
        stmt.bindLong(15, value.getInsertDate());
        if (value.getLicenseSessionID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLicenseSessionID());
        }
        if (value.getDownloadType() == null) {
          stmt.bindNull(17);
        } else {
          // downloadType is the column findDownloadRequestsByDrmType compares with its drmType
          // argument.
          stmt.bindString(17, value.getDownloadType());
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDownloadId());
        }
        // licenseExpirationDate is read by getDownloadWhoNeedLicenseRefresh, which selects a row
        // when this value is 0 or at most its limit; a stored 0 therefore makes the row qualify
        // for any limit, provided the other conditions hold.
        stmt.bindLong(19, value.getLicenseExpirationDate());
        if (value.getStorageDestinationType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStorageDestinationType());
        }
        // The array is flattened by the shared converter before binding; whatever text it returns
        // is stored verbatim in slot 21, and a null return is stored as NULL.
        final String _tmp = arrayStringTypeConverter.fromArrayToString(value.getAvailableLanguages());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        stmt.bindLong(22, value.getUpdateDate());
        if (value.getParentalPin() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getParentalPin());
        }
        // SessionHeaders is spread over slots 24 and 25. A null headers object and one whose two
        // fields are both null both store the pair (NULL, NULL), and the readers turn that pair
        // back into a null SessionHeaders, so the two cases cannot be told apart after a round
        // trip through the table.
        final SessionHeaders _tmpSessionHeaders = value.getSessionHeaders();
        if (_tmpSessionHeaders != null) {
          if (_tmpSessionHeaders.getStreamType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpSessionHeaders.getStreamType());
          }
          if (_tmpSessionHeaders.getStreamMode() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpSessionHeaders.getStreamMode());
          }
        } else {
          // With no headers object both slots are still bound, each to NULL, so the new row stores
          // nothing in either header column.
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // Deletion adapter: handle binds the model's id into the single placeholder, runs the
    // statement and returns how many rows matched. delete below discards that count, so deleting a
    // model whose id has no row changes nothing and reports nothing.
    this.__deletionAdapterOfDownloadRequestModel = new EntityDeletionOrUpdateAdapter<DownloadRequestModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `DownloadRequestModel` WHERE `id` = ?";
      }

      // Binds only the id; the model may be incomplete or hold fields that differ from the stored
      // row, and the row with that id is still the one removed.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadRequestModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: its SQL carries 26 placeholders, the 25 column values followed by the id
    // once more for the WHERE clause.
    this.__updateAdapterOfDownloadRequestModel = new EntityDeletionOrUpdateAdapter<DownloadRequestModel>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT rewrites every column, id included, on the row whose id equals slot 26;
        // because slots 1 and 26 both take value.getId(), the key itself stays the same. A
        // constraint violation aborts the statement and leaves the row as it was, and when no row
        // has that id nothing is written and, unlike create, no row is added.
        return "UPDATE OR ABORT `DownloadRequestModel` SET `id` = ?,`requestStatus` = ?,`libraryID` = ?,`catalogID` = ?,`videoAssetId` = ?,`userCountry` = ?,`playerQuality` = ?,`duration` = ?,`creditPosition` = ?,`sessionID` = ?,`downloadTitle` = ?,`catalogType` = ?,`parentId` = ?,`seasonId` = ?,`insertDate` = ?,`licenseSessionID` = ?,`downloadType` = ?,`downloadId` = ?,`licenseExpirationDate` = ?,`storageDestinationType` = ?,`availableLanguages` = ?,`updateDate` = ?,`parentalPin` = ?,`session_streamType` = ?,`session_streamMode` = ? WHERE `id` = ?";
      }

      // Slots 1 to 25 repeat the insert binding exactly, including the null branches and the
      // flattening of languages and headers; any column change has to be made in both bind methods
      // and both SQL strings together, or inserts and updates will disagree about where values go.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadRequestModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRequestStatus());
        if (value.getLibraryID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLibraryID());
        }
        if (value.getCatalogID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatalogID());
        }
        if (value.getVideoAssetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoAssetId());
        }
        if (value.getUserCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCountry());
        }
        if (value.getPlayerQuality() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayerQuality());
        }
        stmt.bindLong(8, value.getDuration());
        stmt.bindLong(9, value.getCreditPosition());
        if (value.getSessionID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSessionID());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownloadTitle());
        }
        if (value.getCatalogType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCatalogType());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentId());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeasonId());
        }
        stmt.bindLong(15, value.getInsertDate());
        if (value.getLicenseSessionID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLicenseSessionID());
        }
        if (value.getDownloadType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDownloadType());
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDownloadId());
        }
        stmt.bindLong(19, value.getLicenseExpirationDate());
        if (value.getStorageDestinationType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStorageDestinationType());
        }
        // Uses the same converter as the insert path, so updating a row with an unchanged
        // languages array writes the same text that create stored.
        final String _tmp = arrayStringTypeConverter.fromArrayToString(value.getAvailableLanguages());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        stmt.bindLong(22, value.getUpdateDate());
        if (value.getParentalPin() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getParentalPin());
        }
        // Headers follow the insert rule: passing a model with null headers clears both stream
        // columns of the stored row.
        final SessionHeaders _tmpSessionHeaders = value.getSessionHeaders();
        if (_tmpSessionHeaders != null) {
          if (_tmpSessionHeaders.getStreamType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpSessionHeaders.getStreamType());
          }
          if (_tmpSessionHeaders.getStreamMode() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpSessionHeaders.getStreamMode());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Slot 26 feeds WHERE id = ?, so only the row carrying this model's id can be touched by
        // the update.
        stmt.bindLong(26, value.getId());
      }
    };
    // Shared statement holding a DELETE with no WHERE clause: executing it removes every row of
    // the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownloadRequestModel";
        return _query;
      }
    };
  }

  // Inserts or replaces one row in a transaction of its own and returns the rowid reported by
  // SQLite, which is -1 if the insert did not succeed. setTransactionSuccessful runs only after
  // insertAndReturnId returns, so an exception from it skips the mark and endTransaction in the
  // finally rolls the work back instead of committing it.
  @Override
  public long create(final DownloadRequestModel downloadRequest) {
    // Room's check that the calling thread is not inside a coroutine-based transaction; it throws
    // before this method opens any transaction of its own, so a misuse leaves nothing half begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the model through the adapter's bind, executes the INSERT OR
      // REPLACE and hands back the statement's insert rowid as a long.
      long _result = __insertionAdapterOfDownloadRequestModel.insertAndReturnId(downloadRequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every exit; when the success mark was not reached it rolls back
      // instead of committing.
      __db.endTransaction();
    }
  }

  // Deletes the row matching the model's id inside its own transaction; the rest of the model is
  // not consulted, and a missing row is not treated as an error.
  @Override
  public void delete(final DownloadRequestModel downloadRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here; a caller who needs to know
      // whether a row existed has to query first.
      __deletionAdapterOfDownloadRequestModel.handle(downloadRequest);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction; if handle threw, the mark is unset and the row stays in place.
      __db.endTransaction();
    }
  }

  // Rewrites the row with the model's id from every field of the model, in its own transaction. A
  // model whose id matches no stored row changes nothing, since update never inserts; create is
  // the inserting path.
  @Override
  public void update(final DownloadRequestModel downloadRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the new values break a constraint, OR ABORT makes the statement throw, the success mark
      // below is skipped, and the transaction rolls back.
      __updateAdapterOfDownloadRequestModel.handle(downloadRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The shared statement is acquired before the transaction and released in the
  // outer finally, so it is returned even if beginTransaction or the delete throws; the inner
  // finally ends the transaction first, committing only when setTransactionSuccessful was reached.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a fresh one while another caller holds
    // the cached copy; the release in the outer finally gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is not used; on an empty
        // table it deletes nothing and the transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back to the shared slot so the next deleteAll can reuse the compiled
      // copy instead of compiling again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the first row whose libraryID equals the argument, or null when none does. A null
  // argument is bound as NULL, and libraryID = NULL is never true in SQL, so passing null returns
  // null. The query has no ORDER BY, so it does not fix which row comes first when several rows
  // share a libraryID.
  @Override
  public DownloadRequestModel findRequestByLibraryID(final String libraryID) {
    final String _sql = "SELECT * FROM DownloadRequestModel WHERE libraryID = ?";
    // Pooled query object sized for one argument; the finally at the end returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    // Binding only fills the query object; nothing reaches the database until the query call
    // below, and this assertion guards that call.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the live cursor rather than an in-memory copy, and null passes no
    // cancellation signal; the cursor stays open until the finally below closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name once, before any row is read. If the result lacks
      // any of these 25 names, getColumnIndexOrThrow throws, so a schema mismatch fails the call
      // instead of yielding a half-filled model.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
      final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
      final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
      final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
      final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
      final DownloadRequestModel _result;
      // moveToFirst is false on an empty result, which leads to the null return below rather than
      // an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Numeric columns are read without an isNull check and straight into primitives: id and
        // requestStatus as int, duration, creditPosition and the three dates as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRequestStatus;
        _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
        final String _tmpLibraryID;
        // Each text column is checked with isNull first, so a stored NULL becomes a Java null and
        // any other value is read with getString.
        if (_cursor.isNull(_cursorIndexOfLibraryID)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
        }
        final String _tmpCatalogID;
        if (_cursor.isNull(_cursorIndexOfCatalogID)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
        }
        final String _tmpVideoAssetId;
        if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
          _tmpVideoAssetId = null;
        } else {
          _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
        }
        final String _tmpUserCountry;
        if (_cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        }
        final String _tmpPlayerQuality;
        if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpCreditPosition;
        _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        final String _tmpCatalogType;
        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        final String _tmpLicenseSessionID;
        if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
          _tmpLicenseSessionID = null;
        } else {
          _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
        }
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        final String _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        final long _tmpLicenseExpirationDate;
        _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
        final String _tmpStorageDestinationType;
        if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
          _tmpStorageDestinationType = null;
        } else {
          _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
        }
        final String _tmpAvailableLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
          _tmpAvailableLanguages = null;
        } else {
          _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
        }
        // The raw text is parsed even when the column was NULL; fromStringToArray then receives
        // null, so the converter alone decides what a missing language list becomes in the model.
        final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final SessionHeaders _tmpSessionHeaders;
        // Headers are rebuilt only if at least one of the two columns holds a value. Example: a
        // stored pair ('h1', NULL) reads back as SessionHeaders('h1', null), while (NULL, NULL)
        // reads back as a null SessionHeaders, even if the saved model had a headers object with
        // two null fields.
        if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
          final String _tmpSessionHeadersStreamType;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
            _tmpSessionHeadersStreamType = null;
          } else {
            _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
          }
          final String _tmpSessionHeadersStreamMode;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
            _tmpSessionHeadersStreamMode = null;
          } else {
            _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
          }
          _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
        }  else  {
          _tmpSessionHeaders = null;
        }
        // Arguments are positional and differ from the column order: sessionHeaders comes right
        // after insertDate, and the parsed languages array after storageDestinationType. Many
        // neighbouring arguments share a type, so swapping two of them would still compile while
        // filling the wrong fields.
        _result = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on every exit, including an exception
      // thrown while mapping, so the pooled query is handed back even then; the cursor is closed
      // before the query that produced it is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the smallest insertDate among those whose libraryID equals the argument
  // and whose requestStatus equals state, or null. Example: for library L, rows with status 2
  // inserted at 300 and 100 give the one inserted at 100; with no status-2 row for L the result is
  // null, even if L has rows in other states.
  @Override
  public DownloadRequestModel findRequestByLibraryID(final String libraryID, final int state) {
    // Slot 1 takes libraryID and slot 2 the status; ORDER BY insertDate ASC puts the oldest match
    // first, which is the row moveToFirst reads.
    final String _sql = "SELECT * FROM DownloadRequestModel WHERE libraryID = ? AND requestStatus = ? ORDER BY insertDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    _argIndex = 2;
    // state is a primitive int, so it is always bound as a number; only libraryID can become NULL,
    // and that makes the query match nothing.
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These 25 lookups track the column list of the INSERT in the constructor; a column present
      // in one place and not the other fails here at run time rather than at build time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
      final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
      final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
      final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
      final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
      final DownloadRequestModel _result;
      // Ties on insertDate are not broken by any further ordering, so of two matches with equal
      // insertDate either may be returned.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRequestStatus;
        _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
        final String _tmpLibraryID;
        if (_cursor.isNull(_cursorIndexOfLibraryID)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
        }
        final String _tmpCatalogID;
        if (_cursor.isNull(_cursorIndexOfCatalogID)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
        }
        final String _tmpVideoAssetId;
        if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
          _tmpVideoAssetId = null;
        } else {
          _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
        }
        final String _tmpUserCountry;
        if (_cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        }
        final String _tmpPlayerQuality;
        if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpCreditPosition;
        _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        final String _tmpCatalogType;
        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        final String _tmpLicenseSessionID;
        if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
          _tmpLicenseSessionID = null;
        } else {
          _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
        }
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        final String _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        final long _tmpLicenseExpirationDate;
        _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
        final String _tmpStorageDestinationType;
        if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
          _tmpStorageDestinationType = null;
        } else {
          _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
        }
        final String _tmpAvailableLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
          _tmpAvailableLanguages = null;
        } else {
          _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
        }
        // The stored text lives in _tmpAvailableLanguages only long enough to be parsed; the model
        // is given the array, never the text.
        final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final SessionHeaders _tmpSessionHeaders;
        // The negated AND reads as: build headers unless both columns are NULL. Either column
        // being set on its own is enough to create the object.
        if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
          final String _tmpSessionHeadersStreamType;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
            _tmpSessionHeadersStreamType = null;
          } else {
            _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
          }
          final String _tmpSessionHeadersStreamMode;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
            _tmpSessionHeadersStreamMode = null;
          } else {
            _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
          }
          _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
        }  else  {
          _tmpSessionHeaders = null;
        }
        // Only the first row is turned into a model; any later matches stay unread in the cursor,
        // which is closed next.
        _result = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes a list of status values but returns one model: the row with the smallest insertDate
  // whose requestStatus is any listed value, or null. Example: states [1, 3] over rows (status 3,
  // insertDate 50) and (status 1, insertDate 80) return the row inserted at 50; adding status 2 to
  // the list changes nothing unless a status-2 row is older.
  @Override
  public DownloadRequestModel findRequestByStates(final List<Integer> state) {
    // The SQL is assembled per call because its placeholder count depends on the list size; the
    // values themselves never enter the text, only '?' marks do.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DownloadRequestModel WHERE requestStatus IN(");
    // A null list throws NullPointerException here, before any query is acquired.
    final int _inputSize = state.size();
    // Writes one '?' per element, comma separated. Example: a list of three gives IN(?,?,?). An
    // empty list gives IN() with no arguments; SQLite accepts an empty IN list and it matches no
    // row, so the method returns null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY insertDate ASC");
    final String _sql = _stringBuilder.toString();
    // The query is acquired with exactly as many arguments as placeholders, and the loop below
    // fills slots 1 to size in list order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : state) {
      // A null element binds NULL, and requestStatus IN (..., NULL) does not match on that
      // element, so null entries match nothing while the others still work. Non-null elements are
      // unboxed and bound as long. Duplicates are harmless: IN selects a row once however often
      // its value repeats.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The assertion runs after binding but before the database is queried; binding only touched
    // the query object.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups run even when no row matches, so a missing column shows up on every call,
      // not only when data exists.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
      final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
      final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
      final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
      final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
      final DownloadRequestModel _result;
      // The first row of the ordered result is the earliest insertDate across all listed states;
      // the remaining rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRequestStatus;
        _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
        final String _tmpLibraryID;
        if (_cursor.isNull(_cursorIndexOfLibraryID)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
        }
        final String _tmpCatalogID;
        if (_cursor.isNull(_cursorIndexOfCatalogID)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
        }
        final String _tmpVideoAssetId;
        if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
          _tmpVideoAssetId = null;
        } else {
          _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
        }
        final String _tmpUserCountry;
        if (_cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        }
        final String _tmpPlayerQuality;
        if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpCreditPosition;
        _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        final String _tmpCatalogType;
        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        final String _tmpLicenseSessionID;
        if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
          _tmpLicenseSessionID = null;
        } else {
          _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
        }
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        final String _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        final long _tmpLicenseExpirationDate;
        _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
        final String _tmpStorageDestinationType;
        if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
          _tmpStorageDestinationType = null;
        } else {
          _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
        }
        final String _tmpAvailableLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
          _tmpAvailableLanguages = null;
        } else {
          _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
        }
        final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final SessionHeaders _tmpSessionHeaders;
        // When only one header column is set, the other field of the rebuilt SessionHeaders is
        // null, indistinguishable from a saved object whose field was null.
        if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
          final String _tmpSessionHeadersStreamType;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
            _tmpSessionHeadersStreamType = null;
          } else {
            _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
          }
          final String _tmpSessionHeadersStreamMode;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
            _tmpSessionHeadersStreamMode = null;
          } else {
            _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
          }
          _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
        }  else  {
          _tmpSessionHeaders = null;
        }
        // Same positional argument order as the other finders; a change to the
        // DownloadRequestModel constructor has to be mirrored in each copy of this call in this
        // class.
        _result = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding every row ordered by insertDate ascending. The query runs when the
  // LiveData becomes active and again after each write that invalidates the DownloadRequestModel
  // table, delivering a freshly built list each time rather than patching the previous one.
  @Override
  public LiveData<List<DownloadRequestModel>> getDownloadRequest() {
    final String _sql = "SELECT * FROM DownloadRequestModel ORDER BY insertDate ASC";
    // Acquired once and shared by every rerun of call() below, so unlike the blocking finders it
    // is not released at the end of a run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the invalidation tracker watches: any write to
    // DownloadRequestModel triggers a recompute. The false flag runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownloadRequestModel"}, false, new Callable<List<DownloadRequestModel>>() {
      @Override
      public List<DownloadRequestModel> call() throws Exception {
        // call() is run by the LiveData on a Room executor each time the value is recomputed, not
        // on the thread that called getDownloadRequest; every run opens and closes its own cursor
        // over the same query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
          final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
          final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
          final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
          final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
          final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
          final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
          final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
          final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
          final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
          final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
          final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
          final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
          final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<DownloadRequestModel> _result = new ArrayList<DownloadRequestModel>(_cursor.getCount());
          // moveToNext from the start position before the first row visits each row exactly once,
          // in insertDate order.
          while(_cursor.moveToNext()) {
            final DownloadRequestModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRequestStatus;
            _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
            final String _tmpLibraryID;
            if (_cursor.isNull(_cursorIndexOfLibraryID)) {
              _tmpLibraryID = null;
            } else {
              _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
            }
            final String _tmpCatalogID;
            if (_cursor.isNull(_cursorIndexOfCatalogID)) {
              _tmpCatalogID = null;
            } else {
              _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
            }
            final String _tmpVideoAssetId;
            if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
              _tmpVideoAssetId = null;
            } else {
              _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
            }
            final String _tmpUserCountry;
            if (_cursor.isNull(_cursorIndexOfUserCountry)) {
              _tmpUserCountry = null;
            } else {
              _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
            }
            final String _tmpPlayerQuality;
            if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
              _tmpPlayerQuality = null;
            } else {
              _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCreditPosition;
            _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
            final String _tmpSessionID;
            if (_cursor.isNull(_cursorIndexOfSessionID)) {
              _tmpSessionID = null;
            } else {
              _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
            }
            final String _tmpDownloadTitle;
            if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
              _tmpDownloadTitle = null;
            } else {
              _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
            }
            final String _tmpCatalogType;
            if (_cursor.isNull(_cursorIndexOfCatalogType)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final long _tmpInsertDate;
            _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
            final String _tmpLicenseSessionID;
            if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
              _tmpLicenseSessionID = null;
            } else {
              _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
            }
            final String _tmpDownloadType;
            if (_cursor.isNull(_cursorIndexOfDownloadType)) {
              _tmpDownloadType = null;
            } else {
              _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            }
            final String _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
            }
            final long _tmpLicenseExpirationDate;
            _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
            final String _tmpStorageDestinationType;
            if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
              _tmpStorageDestinationType = null;
            } else {
              _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
            }
            final String _tmpAvailableLanguages;
            if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
              _tmpAvailableLanguages = null;
            } else {
              _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
            }
            // Parsing happens once per row on every recompute, so with many rows this conversion
            // repeats for each row each time the table changes.
            final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final String _tmpParentalPin;
            if (_cursor.isNull(_cursorIndexOfParentalPin)) {
              _tmpParentalPin = null;
            } else {
              _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
            }
            final SessionHeaders _tmpSessionHeaders;
            if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
              final String _tmpSessionHeadersStreamType;
              if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
                _tmpSessionHeadersStreamType = null;
              } else {
                _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
              }
              final String _tmpSessionHeadersStreamMode;
              if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
                _tmpSessionHeadersStreamMode = null;
              } else {
                _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
              }
              _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
            }  else  {
              _tmpSessionHeaders = null;
            }
            _item = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
            // Rows are appended in cursor order, so list positions follow insertDate.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query must outlive it, since the next
          // invalidation reuses it.
          _cursor.close();
        }
      }

      // The shared query is released when this callable is finalized by the garbage collector,
      // which can happen only after the LiveData holding it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getDownloadRequest but with no ORDER BY, so the list order is whatever SQLite returns;
  // it recomputes on the same table invalidations.
  @Override
  public LiveData<List<DownloadRequestModel>> findAll() {
    final String _sql = "SELECT * FROM DownloadRequestModel";
    // No arguments, so there is nothing to bind before the LiveData is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownloadRequestModel"}, false, new Callable<List<DownloadRequestModel>>() {
      @Override
      public List<DownloadRequestModel> call() throws Exception {
        // Each recompute opens a new cursor over the same query, so rows written since the
        // previous run are included.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
          final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
          final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
          final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
          final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
          final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
          final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
          final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
          final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
          final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
          final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
          final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
          final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
          final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
          // Presized from getCount, which is 0 for an empty table and leaves the list empty.
          final List<DownloadRequestModel> _result = new ArrayList<DownloadRequestModel>(_cursor.getCount());
          // Every row becomes one model; the list has no limit, so its size grows with the table.
          while(_cursor.moveToNext()) {
            final DownloadRequestModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRequestStatus;
            _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
            final String _tmpLibraryID;
            if (_cursor.isNull(_cursorIndexOfLibraryID)) {
              _tmpLibraryID = null;
            } else {
              _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
            }
            final String _tmpCatalogID;
            if (_cursor.isNull(_cursorIndexOfCatalogID)) {
              _tmpCatalogID = null;
            } else {
              _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
            }
            final String _tmpVideoAssetId;
            if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
              _tmpVideoAssetId = null;
            } else {
              _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
            }
            final String _tmpUserCountry;
            if (_cursor.isNull(_cursorIndexOfUserCountry)) {
              _tmpUserCountry = null;
            } else {
              _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
            }
            final String _tmpPlayerQuality;
            if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
              _tmpPlayerQuality = null;
            } else {
              _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCreditPosition;
            _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
            final String _tmpSessionID;
            if (_cursor.isNull(_cursorIndexOfSessionID)) {
              _tmpSessionID = null;
            } else {
              _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
            }
            final String _tmpDownloadTitle;
            if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
              _tmpDownloadTitle = null;
            } else {
              _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
            }
            final String _tmpCatalogType;
            if (_cursor.isNull(_cursorIndexOfCatalogType)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final long _tmpInsertDate;
            _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
            final String _tmpLicenseSessionID;
            if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
              _tmpLicenseSessionID = null;
            } else {
              _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
            }
            final String _tmpDownloadType;
            if (_cursor.isNull(_cursorIndexOfDownloadType)) {
              _tmpDownloadType = null;
            } else {
              _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            }
            final String _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
            }
            final long _tmpLicenseExpirationDate;
            _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
            final String _tmpStorageDestinationType;
            if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
              _tmpStorageDestinationType = null;
            } else {
              _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
            }
            final String _tmpAvailableLanguages;
            if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
              _tmpAvailableLanguages = null;
            } else {
              _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
            }
            // The parsed value goes into the model without any further null check; whatever
            // fromStringToArray returns is what callers see for availableLanguages.
            final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final String _tmpParentalPin;
            if (_cursor.isNull(_cursorIndexOfParentalPin)) {
              _tmpParentalPin = null;
            } else {
              _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
            }
            // Rows without stored headers get null here, so consumers of this list must expect a
            // null SessionHeaders on any item.
            final SessionHeaders _tmpSessionHeaders;
            if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
              final String _tmpSessionHeadersStreamType;
              if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
                _tmpSessionHeadersStreamType = null;
              } else {
                _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
              }
              final String _tmpSessionHeadersStreamMode;
              if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
                _tmpSessionHeadersStreamMode = null;
              } else {
                _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
              }
              _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
            }  else  {
              _tmpSessionHeaders = null;
            }
            _item = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once this callable is collected; until then every recompute of
      // findAll reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up by the catalogID column, compared with the contentID argument, and returns the first
  // matching row or null. There is no ORDER BY, and a null contentID binds NULL and matches
  // nothing.
  @Override
  public DownloadRequestModel findRequestByContentID(final String contentID) {
    final String _sql = "SELECT * FROM DownloadRequestModel WHERE catalogID = ?";
    // One placeholder, one argument; the count given to acquire has to equal the '?' marks in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
      final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
      final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
      final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
      final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
      final DownloadRequestModel _result;
      // With no matching catalogID the cursor is empty and the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRequestStatus;
        _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
        final String _tmpLibraryID;
        if (_cursor.isNull(_cursorIndexOfLibraryID)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
        }
        final String _tmpCatalogID;
        if (_cursor.isNull(_cursorIndexOfCatalogID)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
        }
        final String _tmpVideoAssetId;
        if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
          _tmpVideoAssetId = null;
        } else {
          _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
        }
        final String _tmpUserCountry;
        if (_cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        }
        final String _tmpPlayerQuality;
        if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpCreditPosition;
        _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        final String _tmpCatalogType;
        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        final String _tmpLicenseSessionID;
        if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
          _tmpLicenseSessionID = null;
        } else {
          _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
        }
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        final String _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        final long _tmpLicenseExpirationDate;
        _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
        final String _tmpStorageDestinationType;
        if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
          _tmpStorageDestinationType = null;
        } else {
          _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
        }
        final String _tmpAvailableLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
          _tmpAvailableLanguages = null;
        } else {
          _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
        }
        final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final SessionHeaders _tmpSessionHeaders;
        if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
          final String _tmpSessionHeadersStreamType;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
            _tmpSessionHeadersStreamType = null;
          } else {
            _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
          }
          final String _tmpSessionHeadersStreamMode;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
            _tmpSessionHeadersStreamMode = null;
          } else {
            _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
          }
          _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
        }  else  {
          _tmpSessionHeaders = null;
        }
        _result = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose catalogID equals contentID and whose requestStatus is one of the
  // array's values, or null. Example: contentID 'c' with states {2, 5} builds ... catalogID = ?
  // AND requestStatus IN(?,?) with three arguments bound as 'c', 2 and 5.
  @Override
  public DownloadRequestModel findRequestByContentID(final String contentID,
      final Integer[] state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // catalogID's placeholder is appended on its own before the IN list, so it keeps slot 1
    // whatever the array length.
    _stringBuilder.append("SELECT * FROM DownloadRequestModel WHERE catalogID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND requestStatus IN(");
    // A null array throws NullPointerException here; an empty one gives IN(), which matches no
    // row, so the result is null.
    final int _inputSize = state.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _inputSize + 1 reserves slot 1 for catalogID plus one slot per state: two states need three
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1);
    int _argIndex = 1;
    if (contentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentID);
    }
    // Numbering restarts at 2 for the states and advances per element, so the last state lands on
    // slot length + 1. A null element binds NULL and matches nothing.
    _argIndex = 2;
    for (Integer _item : state) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
      final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
      final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
      final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
      final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
      final DownloadRequestModel _result;
      // No ORDER BY here, unlike findRequestByStates, so when several rows match the query does
      // not decide which one comes first.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRequestStatus;
        _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
        final String _tmpLibraryID;
        if (_cursor.isNull(_cursorIndexOfLibraryID)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
        }
        final String _tmpCatalogID;
        if (_cursor.isNull(_cursorIndexOfCatalogID)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
        }
        final String _tmpVideoAssetId;
        if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
          _tmpVideoAssetId = null;
        } else {
          _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
        }
        final String _tmpUserCountry;
        if (_cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        }
        final String _tmpPlayerQuality;
        if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpCreditPosition;
        _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        final String _tmpCatalogType;
        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        final String _tmpLicenseSessionID;
        if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
          _tmpLicenseSessionID = null;
        } else {
          _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
        }
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        final String _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        final long _tmpLicenseExpirationDate;
        _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
        final String _tmpStorageDestinationType;
        if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
          _tmpStorageDestinationType = null;
        } else {
          _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
        }
        final String _tmpAvailableLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
          _tmpAvailableLanguages = null;
        } else {
          _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
        }
        final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final SessionHeaders _tmpSessionHeaders;
        if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
          final String _tmpSessionHeadersStreamType;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
            _tmpSessionHeadersStreamType = null;
          } else {
            _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
          }
          final String _tmpSessionHeadersStreamMode;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
            _tmpSessionHeadersStreamMode = null;
          } else {
            _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
          }
          _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
        }  else  {
          _tmpSessionHeaders = null;
        }
        _result = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose parentId equals the argument. A null argument binds NULL, which matches no
  // row, giving 0.
  @Override
  public int countChapetrs(final String seriesID) {
    // COUNT(*) without GROUP BY returns exactly one row even when nothing matches, holding 0 in
    // that case.
    final String _sql = "SELECT COUNT(*) FROM DownloadRequestModel WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seriesID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch returning 0 covers a cursor with no row at all; with COUNT(*) the normal
      // path reads the single row.
      if(_cursor.moveToFirst()) {
        // Read by position: column 0 is the only column, the unnamed COUNT(*) value, so there is
        // no name to look up.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData counterpart of findRequestByStates that returns every row whose requestStatus is in
  // the list, ordered by insertDate ascending, instead of only the first. Example: states [1, 3]
  // over rows inserted at 80 (status 1), 50 (status 3) and 60 (status 2) produce the rows inserted
  // at 50 and 80, in that order.
  @Override
  public LiveData<List<DownloadRequestModel>> findRequestByStatesInOR(final List<Integer> states) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DownloadRequestModel WHERE requestStatus IN(");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY insertDate ASC");
    final String _sql = _stringBuilder.toString();
    // Placeholders and arguments are fixed here, once; the LiveData reruns this exact query with
    // these exact values on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binding happens before createLiveData and the callable never reads states, so altering the
    // list afterwards does not change what later recomputes select.
    for (Integer _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Same single-table invalidation as getDownloadRequest; a row enters or leaves this list on
    // the next recompute after its requestStatus is updated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownloadRequestModel"}, false, new Callable<List<DownloadRequestModel>>() {
      @Override
      public List<DownloadRequestModel> call() throws Exception {
        // Reuses the query bound with the states at call time; each run sees the current table
        // contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
          final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
          final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
          final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
          final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
          final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
          final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
          final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
          final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
          final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
          final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
          final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
          final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
          final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
          // An empty states list or a table without matching rows yields an empty list here, not
          // null.
          final List<DownloadRequestModel> _result = new ArrayList<DownloadRequestModel>(_cursor.getCount());
          // Loop over every row of the ordered result; the earliest insertDate comes first.
          while(_cursor.moveToNext()) {
            final DownloadRequestModel _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRequestStatus;
            _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
            final String _tmpLibraryID;
            if (_cursor.isNull(_cursorIndexOfLibraryID)) {
              _tmpLibraryID = null;
            } else {
              _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
            }
            final String _tmpCatalogID;
            if (_cursor.isNull(_cursorIndexOfCatalogID)) {
              _tmpCatalogID = null;
            } else {
              _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
            }
            final String _tmpVideoAssetId;
            if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
              _tmpVideoAssetId = null;
            } else {
              _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
            }
            final String _tmpUserCountry;
            if (_cursor.isNull(_cursorIndexOfUserCountry)) {
              _tmpUserCountry = null;
            } else {
              _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
            }
            final String _tmpPlayerQuality;
            if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
              _tmpPlayerQuality = null;
            } else {
              _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCreditPosition;
            _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
            final String _tmpSessionID;
            if (_cursor.isNull(_cursorIndexOfSessionID)) {
              _tmpSessionID = null;
            } else {
              _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
            }
            final String _tmpDownloadTitle;
            if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
              _tmpDownloadTitle = null;
            } else {
              _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
            }
            final String _tmpCatalogType;
            if (_cursor.isNull(_cursorIndexOfCatalogType)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final long _tmpInsertDate;
            _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
            final String _tmpLicenseSessionID;
            if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
              _tmpLicenseSessionID = null;
            } else {
              _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
            }
            final String _tmpDownloadType;
            if (_cursor.isNull(_cursorIndexOfDownloadType)) {
              _tmpDownloadType = null;
            } else {
              _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            }
            final String _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
            }
            final long _tmpLicenseExpirationDate;
            _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
            final String _tmpStorageDestinationType;
            if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
              _tmpStorageDestinationType = null;
            } else {
              _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
            }
            final String _tmpAvailableLanguages;
            if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
              _tmpAvailableLanguages = null;
            } else {
              _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
            }
            final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final String _tmpParentalPin;
            if (_cursor.isNull(_cursorIndexOfParentalPin)) {
              _tmpParentalPin = null;
            } else {
              _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
            }
            final SessionHeaders _tmpSessionHeaders;
            if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
              final String _tmpSessionHeadersStreamType;
              if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
                _tmpSessionHeadersStreamType = null;
              } else {
                _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
              }
              final String _tmpSessionHeadersStreamMode;
              if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
                _tmpSessionHeadersStreamMode = null;
              } else {
                _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
              }
              _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
            }  else  {
              _tmpSessionHeaders = null;
            }
            // Model arguments in the same positional order as elsewhere; sessionHeaders sits
            // between insertDate and licenseSessionID.
            _item_1 = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query bound with the states is released only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }


  // LiveData of rows whose requestStatus equals status, unordered. The int is bound once at
  // creation, so watching another status needs a new call and a new LiveData.
  @Override
  public LiveData<List<DownloadRequestModel>> getDownloadByState(final int status) {
    final String _sql = "SELECT * FROM DownloadRequestModel WHERE requestStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // status is a primitive, so it is bound as a number with no null branch.
    _statement.bindLong(_argIndex, status);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownloadRequestModel"}, false, new Callable<List<DownloadRequestModel>>() {
      @Override
      public List<DownloadRequestModel> call() throws Exception {
        // Runs the status query against the current table; a row whose status changed away from
        // the bound value drops out on the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
          final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
          final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
          final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
          final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
          final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
          final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
          final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
          final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
          final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
          final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
          final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
          final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
          final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
          // Each recompute builds a new list, which the LiveData delivers as its new value.
          final List<DownloadRequestModel> _result = new ArrayList<DownloadRequestModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadRequestModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRequestStatus;
            _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
            final String _tmpLibraryID;
            if (_cursor.isNull(_cursorIndexOfLibraryID)) {
              _tmpLibraryID = null;
            } else {
              _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
            }
            final String _tmpCatalogID;
            if (_cursor.isNull(_cursorIndexOfCatalogID)) {
              _tmpCatalogID = null;
            } else {
              _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
            }
            final String _tmpVideoAssetId;
            if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
              _tmpVideoAssetId = null;
            } else {
              _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
            }
            final String _tmpUserCountry;
            if (_cursor.isNull(_cursorIndexOfUserCountry)) {
              _tmpUserCountry = null;
            } else {
              _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
            }
            final String _tmpPlayerQuality;
            if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
              _tmpPlayerQuality = null;
            } else {
              _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpCreditPosition;
            _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
            final String _tmpSessionID;
            if (_cursor.isNull(_cursorIndexOfSessionID)) {
              _tmpSessionID = null;
            } else {
              _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
            }
            final String _tmpDownloadTitle;
            if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
              _tmpDownloadTitle = null;
            } else {
              _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
            }
            final String _tmpCatalogType;
            if (_cursor.isNull(_cursorIndexOfCatalogType)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final long _tmpInsertDate;
            _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
            final String _tmpLicenseSessionID;
            if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
              _tmpLicenseSessionID = null;
            } else {
              _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
            }
            final String _tmpDownloadType;
            if (_cursor.isNull(_cursorIndexOfDownloadType)) {
              _tmpDownloadType = null;
            } else {
              _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            }
            final String _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
            }
            final long _tmpLicenseExpirationDate;
            _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
            final String _tmpStorageDestinationType;
            if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
              _tmpStorageDestinationType = null;
            } else {
              _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
            }
            final String _tmpAvailableLanguages;
            if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
              _tmpAvailableLanguages = null;
            } else {
              _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
            }
            final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final String _tmpParentalPin;
            if (_cursor.isNull(_cursorIndexOfParentalPin)) {
              _tmpParentalPin = null;
            } else {
              _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
            }
            final SessionHeaders _tmpSessionHeaders;
            if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
              final String _tmpSessionHeadersStreamType;
              if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
                _tmpSessionHeadersStreamType = null;
              } else {
                _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
              }
              final String _tmpSessionHeadersStreamMode;
              if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
                _tmpSessionHeadersStreamMode = null;
              } else {
                _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
              }
              _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
            }  else  {
              _tmpSessionHeaders = null;
            }
            _item = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query bound with status when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every row whose parentId matches, in no set order. Returns an empty list when
  // nothing matches, including for a null parentID, which binds NULL and matches no row.
  @Override
  public List<DownloadRequestModel> getDownloadByParentID(final String parentID) {
    final String _sql = "SELECT * FROM DownloadRequestModel WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    // As with the other blocking reads, Room rejects a call from a thread inside a coroutine-based
    // transaction before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
      final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
      final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
      final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
      final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
      // Unlike the single-row finders this walks the whole cursor, so the result size equals the
      // number of matching rows.
      final List<DownloadRequestModel> _result = new ArrayList<DownloadRequestModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadRequestModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRequestStatus;
        _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
        final String _tmpLibraryID;
        if (_cursor.isNull(_cursorIndexOfLibraryID)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
        }
        final String _tmpCatalogID;
        if (_cursor.isNull(_cursorIndexOfCatalogID)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
        }
        final String _tmpVideoAssetId;
        if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
          _tmpVideoAssetId = null;
        } else {
          _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
        }
        final String _tmpUserCountry;
        if (_cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        }
        final String _tmpPlayerQuality;
        if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpCreditPosition;
        _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        final String _tmpCatalogType;
        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        final String _tmpLicenseSessionID;
        if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
          _tmpLicenseSessionID = null;
        } else {
          _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
        }
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        final String _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        final long _tmpLicenseExpirationDate;
        _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
        final String _tmpStorageDestinationType;
        if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
          _tmpStorageDestinationType = null;
        } else {
          _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
        }
        final String _tmpAvailableLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
          _tmpAvailableLanguages = null;
        } else {
          _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
        }
        final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final SessionHeaders _tmpSessionHeaders;
        if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
          final String _tmpSessionHeadersStreamType;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
            _tmpSessionHeadersStreamType = null;
          } else {
            _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
          }
          final String _tmpSessionHeadersStreamMode;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
            _tmpSessionHeadersStreamMode = null;
          } else {
            _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
          }
          _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
        }  else  {
          _tmpSessionHeaders = null;
        }
        _item = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released here even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns download rows selected by the status, expiry and library conditions in the SQL below,
  // as a plain blocking list; the list is empty when none qualify.
  @Override
  public List<DownloadRequestModel> getDownloadWhoNeedLicenseRefresh(final long limitExpirationTime) {
    // Rows qualify when requestStatus is the fixed value 12, licenseExpirationDate is 0 or at most
    // the limit, and the joined library row has validity 'EST'. Example: with a limit of 1000,
    // stored expiry values 0, 950 and 1000 qualify and 1001 does not. A download whose libraryID
    // has no library row gets NULL validity, fails the equality and is excluded.
    final String _sql = "SELECT DownloadRequestModel.*, library.id AS libraryModelID, library.validity FROM DownloadRequestModel LEFT JOIN library ON DownloadRequestModel.libraryID = libraryModelID WHERE requestStatus = 12 AND (licenseExpirationDate = 0 OR licenseExpirationDate <= ?) AND library.validity = 'EST'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is compared as-is with the stored licenseExpirationDate, so both must be in the
    // same units; the method converts nothing.
    _statement.bindLong(_argIndex, limitExpirationTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // library.id is renamed libraryModelID in the SELECT, so the result keeps a single column
      // named id and this lookup finds the download row's key. The library columns are selected
      // but no lookup reads them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
      final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
      final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
      final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
      final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
      // The models built below carry only download columns; libraryModelID and validity are
      // dropped.
      final List<DownloadRequestModel> _result = new ArrayList<DownloadRequestModel>(_cursor.getCount());
      // Each qualifying row becomes one model; with no ORDER BY the list follows whatever order
      // the join produces.
      while(_cursor.moveToNext()) {
        final DownloadRequestModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRequestStatus;
        _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
        final String _tmpLibraryID;
        if (_cursor.isNull(_cursorIndexOfLibraryID)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
        }
        final String _tmpCatalogID;
        if (_cursor.isNull(_cursorIndexOfCatalogID)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
        }
        final String _tmpVideoAssetId;
        if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
          _tmpVideoAssetId = null;
        } else {
          _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
        }
        final String _tmpUserCountry;
        if (_cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        }
        final String _tmpPlayerQuality;
        if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpCreditPosition;
        _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        final String _tmpCatalogType;
        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        final String _tmpLicenseSessionID;
        if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
          _tmpLicenseSessionID = null;
        } else {
          _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
        }
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        final String _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        final long _tmpLicenseExpirationDate;
        _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
        final String _tmpStorageDestinationType;
        if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
          _tmpStorageDestinationType = null;
        } else {
          _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
        }
        final String _tmpAvailableLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
          _tmpAvailableLanguages = null;
        } else {
          _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
        }
        final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final SessionHeaders _tmpSessionHeaders;
        if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
          final String _tmpSessionHeadersStreamType;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
            _tmpSessionHeadersStreamType = null;
          } else {
            _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
          }
          final String _tmpSessionHeadersStreamMode;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
            _tmpSessionHeadersStreamMode = null;
          } else {
            _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
          }
          _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
        }  else  {
          _tmpSessionHeaders = null;
        }
        _item = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Compares the downloadType column with the drmType argument and returns the first matching row
  // or null; there is no ORDER BY, and a null argument finds nothing.
  @Override
  public DownloadRequestModel findDownloadRequestsByDrmType(final String drmType) {
    final String _sql = "SELECT * FROM DownloadRequestModel WHERE downloadType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drmType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drmType);
    }
    __db.assertNotSuspendingTransaction();
    // One query and one cursor, both released in the finally at the end.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfLibraryID = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryID");
      final int _cursorIndexOfCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogID");
      final int _cursorIndexOfVideoAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAssetId");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfPlayerQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "playerQuality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreditPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "creditPosition");
      final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionID");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfCatalogType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final int _cursorIndexOfLicenseSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseSessionID");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpirationDate");
      final int _cursorIndexOfStorageDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDestinationType");
      final int _cursorIndexOfAvailableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "availableLanguages");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfSessionHeadersStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamType");
      final int _cursorIndexOfSessionHeadersStreamMode = CursorUtil.getColumnIndexOrThrow(_cursor, "session_streamMode");
      final DownloadRequestModel _result;
      // An empty cursor gives null, as in the other single-row finders.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRequestStatus;
        _tmpRequestStatus = _cursor.getInt(_cursorIndexOfRequestStatus);
        final String _tmpLibraryID;
        if (_cursor.isNull(_cursorIndexOfLibraryID)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(_cursorIndexOfLibraryID);
        }
        final String _tmpCatalogID;
        if (_cursor.isNull(_cursorIndexOfCatalogID)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(_cursorIndexOfCatalogID);
        }
        final String _tmpVideoAssetId;
        if (_cursor.isNull(_cursorIndexOfVideoAssetId)) {
          _tmpVideoAssetId = null;
        } else {
          _tmpVideoAssetId = _cursor.getString(_cursorIndexOfVideoAssetId);
        }
        final String _tmpUserCountry;
        if (_cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
        }
        final String _tmpPlayerQuality;
        if (_cursor.isNull(_cursorIndexOfPlayerQuality)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(_cursorIndexOfPlayerQuality);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpCreditPosition;
        _tmpCreditPosition = _cursor.getLong(_cursorIndexOfCreditPosition);
        final String _tmpSessionID;
        if (_cursor.isNull(_cursorIndexOfSessionID)) {
          _tmpSessionID = null;
        } else {
          _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
        }
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        final String _tmpCatalogType;
        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        final String _tmpLicenseSessionID;
        if (_cursor.isNull(_cursorIndexOfLicenseSessionID)) {
          _tmpLicenseSessionID = null;
        } else {
          _tmpLicenseSessionID = _cursor.getString(_cursorIndexOfLicenseSessionID);
        }
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        final String _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
        }
        final long _tmpLicenseExpirationDate;
        _tmpLicenseExpirationDate = _cursor.getLong(_cursorIndexOfLicenseExpirationDate);
        final String _tmpStorageDestinationType;
        if (_cursor.isNull(_cursorIndexOfStorageDestinationType)) {
          _tmpStorageDestinationType = null;
        } else {
          _tmpStorageDestinationType = _cursor.getString(_cursorIndexOfStorageDestinationType);
        }
        final String _tmpAvailableLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableLanguages)) {
          _tmpAvailableLanguages = null;
        } else {
          _tmpAvailableLanguages = _cursor.getString(_cursorIndexOfAvailableLanguages);
        }
        final String[] _tmpAvailableLanguages_1 = arrayStringTypeConverter.fromStringToArray(_tmpAvailableLanguages);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final SessionHeaders _tmpSessionHeaders;
        // Headers are rebuilt by the same rule as in every reader: present when either column is
        // non-null.
        if (!(_cursor.isNull(_cursorIndexOfSessionHeadersStreamType) && _cursor.isNull(_cursorIndexOfSessionHeadersStreamMode))) {
          final String _tmpSessionHeadersStreamType;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamType)) {
            _tmpSessionHeadersStreamType = null;
          } else {
            _tmpSessionHeadersStreamType = _cursor.getString(_cursorIndexOfSessionHeadersStreamType);
          }
          final String _tmpSessionHeadersStreamMode;
          if (_cursor.isNull(_cursorIndexOfSessionHeadersStreamMode)) {
            _tmpSessionHeadersStreamMode = null;
          } else {
            _tmpSessionHeadersStreamMode = _cursor.getString(_cursorIndexOfSessionHeadersStreamMode);
          }
          _tmpSessionHeaders = new SessionHeaders(_tmpSessionHeadersStreamType,_tmpSessionHeadersStreamMode);
        }  else  {
          _tmpSessionHeaders = null;
        }
        _result = new DownloadRequestModel(_tmpId,_tmpRequestStatus,_tmpLibraryID,_tmpCatalogID,_tmpVideoAssetId,_tmpUserCountry,_tmpPlayerQuality,_tmpDuration,_tmpCreditPosition,_tmpSessionID,_tmpDownloadTitle,_tmpCatalogType,_tmpParentId,_tmpSeasonId,_tmpInsertDate,_tmpSessionHeaders,_tmpLicenseSessionID,_tmpDownloadType,_tmpDownloadId,_tmpLicenseExpirationDate,_tmpStorageDestinationType,_tmpAvailableLanguages_1,_tmpUpdateDate,_tmpParentalPin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters for Room to provide, since the only converter used here is created
  // directly in the arrayStringTypeConverter field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
