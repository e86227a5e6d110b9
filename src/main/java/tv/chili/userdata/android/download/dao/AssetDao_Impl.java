/*
 * Stores download assets in the AssetModel table of a Room database and reads them back. It also
 * summarises joined download-request, library and bookmark rows as DownloadInfoModel. Writes go
 * through insertion, update and deletion adapters or shared prepared statements, each wrapped in a
 * database transaction that commits only after setTransactionSuccessful has run. Reads bind their
 * arguments to a pooled RoomSQLiteQuery, walk the Cursor and map each row to a model, then close
 * the Cursor and release the query. The LiveData readers keep one bound query for their whole
 * lifetime and rerun it whenever the invalidation tracker reports a change in any table they name;
 * all members share the single RoomDatabase given to the constructor.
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

import tv.chili.userdata.android.download.models.AssetMetaModel;
import tv.chili.userdata.android.download.models.AssetModel;
import tv.chili.userdata.android.download.models.DownloadInfoModel;

/**
 * Implements AssetDao against one RoomDatabase and suppresses unchecked and deprecation warnings
 * raised by the library calls it uses. Every blocking method calls assertNotSuspendingTransaction
 * before touching the database, which lets Room reject a call made from inside a suspending
 * transaction.
 */
@SuppressWarnings(value = { "unchecked", "deprecation" })
public final class AssetDao_Impl implements AssetDao {
  // Database shared by every adapter, statement and query below; all transactions and cursors are
  // opened on it.
  private final RoomDatabase __db;

  // Writes a whole AssetModel with INSERT OR REPLACE; create is its only user.
  private final EntityInsertionAdapter<AssetModel> __insertionAdapterOfAssetModel;

  // Deletes the AssetModel row matched on its id; the other fields of the passed model play no
  // part.
  private final EntityDeletionOrUpdateAdapter<AssetModel> __deletionAdapterOfAssetModel;

  // Rewrites every column of the row whose id matches the model's id.
  private final EntityDeletionOrUpdateAdapter<AssetModel> __updateAdapterOfAssetModel;

  // Reusable DELETE by libraryId, handed out through acquire and given back through release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the AssetModel table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement up front; each one takes its SQL from its
  // createQuery.
  public AssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter used by create; its bind fills the eleven placeholders of createQuery from
    // one AssetModel.
    this.__insertionAdapterOfAssetModel = new EntityInsertionAdapter<AssetModel>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes bind positions 1 to 11 below. nullif(?, 0) turns an id of 0 into
        // NULL so SQLite can assign a fresh rowid to an integer primary key, while any other id is
        // written as given and, through OR REPLACE, overwrites an existing row with that id.
        // Example: a model with id 0 comes back from create with a new rowid such as 7, and a
        // later model with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `AssetModel` (`id`,`libraryId`,`mediaURL`,`mediaType`,`mediaPath`,`mediaDownloadStatus`,`mediaDownloadDownloadedBytes`,`mediaDownloadTotalBytes`,`createEpoch`,`meta_quality`,`meta_language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 11 in the same order as the column list above, so adding a column
      // means changing both places.
      @Override
      protected void bind(SupportSQLiteStatement stmt, AssetModel value) {
        // The id is bound as a plain long; the nullif in the SQL, not this code, turns a 0 into
        // NULL.
        stmt.bindLong(1, value.getId());
        // Nullable String fields are bound as SQL NULL instead of being passed to bindString as
        // null.
        if (value.getLibraryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLibraryId());
        }
        if (value.getMediaURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaURL());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaType());
        }
        if (value.getMediaPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMediaPath());
        }
        // Status, byte counts and epoch are primitives, so they are bound directly with no null
        // check.
        stmt.bindLong(6, value.getMediaDownloadStatus());
        stmt.bindLong(7, value.getMediaDownloadDownloadedBytes());
        stmt.bindLong(8, value.getMediaDownloadTotalBytes());
        stmt.bindLong(9, value.getCreateEpoch());
        // The embedded metadata maps to meta_quality and meta_language; a null metadata object is
        // stored as two NULLs, the same as an object whose two fields are both null.
        final AssetMetaModel _tmpMetaData = value.getMetaData();
        if (_tmpMetaData != null) {
          if (_tmpMetaData.getQuality() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMetaData.getQuality());
          }
          if (_tmpMetaData.getLanguage() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMetaData.getLanguage());
          }
        } else {
          // Missing metadata clears both meta columns, and a later read turns that back into a
          // null metadata object.
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Delete adapter keyed on the id alone.
    this.__deletionAdapterOfAssetModel = new EntityDeletionOrUpdateAdapter<AssetModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so a model whose other fields differ from the stored row still
        // deletes that row.
        return "DELETE FROM `AssetModel` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AssetModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter whose bind repeats the insert binding and adds the WHERE id.
    this.__updateAdapterOfAssetModel = new EntityDeletionOrUpdateAdapter<AssetModel>(__db) {
      @Override
      protected String createQuery() {
        // Twelve placeholders: 1 to 11 mirror the insert columns and the twelfth is the WHERE id.
        // OR ABORT cancels this statement with an error on a constraint conflict, rather than
        // replacing the conflicting row.
        return "UPDATE OR ABORT `AssetModel` SET `id` = ?,`libraryId` = ?,`mediaURL` = ?,`mediaType` = ?,`mediaPath` = ?,`mediaDownloadStatus` = ?,`mediaDownloadDownloadedBytes` = ?,`mediaDownloadTotalBytes` = ?,`createEpoch` = ?,`meta_quality` = ?,`meta_language` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AssetModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getLibraryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLibraryId());
        }
        if (value.getMediaURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaURL());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaType());
        }
        if (value.getMediaPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMediaPath());
        }
        stmt.bindLong(6, value.getMediaDownloadStatus());
        stmt.bindLong(7, value.getMediaDownloadDownloadedBytes());
        stmt.bindLong(8, value.getMediaDownloadTotalBytes());
        stmt.bindLong(9, value.getCreateEpoch());
        // Same null rule for metadata as in the insert binding: absent metadata writes NULL to
        // both columns.
        final AssetMetaModel _tmpMetaData = value.getMetaData();
        if (_tmpMetaData != null) {
          if (_tmpMetaData.getQuality() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMetaData.getQuality());
          }
          if (_tmpMetaData.getLanguage() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMetaData.getLanguage());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Binding the same id to SET id and WHERE id keeps the key unchanged; an id that matches
        // no row updates nothing and raises no error.
        stmt.bindLong(12, value.getId());
      }
    };
    // Shared statement for delete(String); its SQL has one placeholder for libraryId.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _sqlBuilder = new StringBuilder();
        // Removes every asset of one library in a single statement; the placeholder is bound on
        // each call to delete(String).
        _sqlBuilder.append("DELETE FROM AssetModel WHERE libraryId = ?");
        return _sqlBuilder.toString();
      }
    };
    // Shared statement for deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _sqlBuilder = new StringBuilder();
        // No placeholder, so deleteAll binds nothing before executing.
        _sqlBuilder.append("DELETE FROM AssetModel");
        return _sqlBuilder.toString();
      }
    };
  }

  // Inserts one asset inside its own transaction and returns the rowid SQLite reports for the
  // written row.
  @Override
  public long create(final AssetModel assetModel) {
    // Checked before the transaction starts, so a rejected call leaves the database untouched.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAssetModel.insertAndReturnId(assetModel);
      // Marks the insert for commit; the commit itself happens in endTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally so the transaction is closed on success and on failure
      // alike; otherwise it would stay open on this connection.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the model inside a transaction.
  @Override
  public void delete(final AssetModel assetModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once; it returns the affected count, which is
      // dropped here.
      __deletionAdapterOfAssetModel.handle(assetModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter in its own transaction; the number of changed rows is not returned
  // to the caller.
  @Override
  public void update(final AssetModel assetModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all twelve values from the model and runs the UPDATE once.
      __updateAdapterOfAssetModel.handle(assetModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all assets of a library. A null libraryID binds NULL, and since libraryId = NULL is
  // never true in SQL, nothing is deleted.
  @Override
  public void delete(final String libraryID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and returned in the outer finally,
    // so a failure inside the transaction still hands it back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens; the statement keeps the value until it is
    // bound again.
    if (libraryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, libraryID);
    }
    // Two nested finally blocks: the inner one ends the transaction and the outer one then returns
    // the statement, in that order.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of removed rows; this method discards it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next delete(String) call reuse the same compiled statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes every row of AssetModel in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transact and release order as delete(String), with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // If this throws, the transaction rolls back and no rows are lost.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the oldest asset, the one with the smallest createEpoch, among the library's assets
  // with the given media type, or null when none matches.
  @Override
  public AssetModel findByLibraryID(final String libraryID, final String mediaType) {
    // Placeholder 1 is libraryId and placeholder 2 is mediaType, matching the bind order below.
    final String _sql = "SELECT * FROM AssetModel WHERE libraryId = ? AND mediaType = ? order by createEpoch ASC";
    // The pooled query is sized for exactly two arguments and must be released in the finally
    // below so it can return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null libraryID or mediaType is bound as NULL, which equals no value, so the result is then
    // null.
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    _argIndex = 2;
    if (mediaType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaType);
    }
    // The assert runs after binding but before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name before reading; getColumnIndexOrThrow throws
      // when a name is missing from the SELECT * result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaURL");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfMediaDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadStatus");
      final int _cursorIndexOfMediaDownloadDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadDownloadedBytes");
      final int _cursorIndexOfMediaDownloadTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadTotalBytes");
      final int _cursorIndexOfCreateEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "createEpoch");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_quality");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_language");
      final AssetModel _result;
      // Only the first row is read; because of the ORDER BY it has the smallest createEpoch, and
      // any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Primitive columns are read without isNull checks; each reference column below is
        // null-checked first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpMediaURL;
        if (_cursor.isNull(_cursorIndexOfMediaURL)) {
          _tmpMediaURL = null;
        } else {
          _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaDownloadStatus;
        _tmpMediaDownloadStatus = _cursor.getInt(_cursorIndexOfMediaDownloadStatus);
        final long _tmpMediaDownloadDownloadedBytes;
        _tmpMediaDownloadDownloadedBytes = _cursor.getLong(_cursorIndexOfMediaDownloadDownloadedBytes);
        final long _tmpMediaDownloadTotalBytes;
        _tmpMediaDownloadTotalBytes = _cursor.getLong(_cursorIndexOfMediaDownloadTotalBytes);
        final long _tmpCreateEpoch;
        _tmpCreateEpoch = _cursor.getLong(_cursorIndexOfCreateEpoch);
        final AssetMetaModel _tmpMetaData;
        // Metadata is rebuilt only when meta_quality or meta_language is non-null; with both NULL
        // the model gets null metadata. Example: quality "HD" with language NULL yields
        // AssetMetaModel("HD", null), while two NULLs yield null.
        if (! (_cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfLanguage))) {
          final String _tmpQuality;
          if (_cursor.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          // Whichever of the two values is non-null is kept, and the other stays null.
          _tmpMetaData = new AssetMetaModel(_tmpQuality,_tmpLanguage);
        } else {
          _tmpMetaData = null;
        }
        // Argument order must match the AssetModel constructor: id, libraryId, URL, type, path,
        // status, downloaded bytes, total bytes, createEpoch, metadata.
        _result = new AssetModel(_tmpId,_tmpLibraryId,_tmpMediaURL,_tmpMediaType,_tmpMediaPath,_tmpMediaDownloadStatus,_tmpMediaDownloadDownloadedBytes,_tmpMediaDownloadTotalBytes,_tmpCreateEpoch,_tmpMetaData);
      } else {
        // No matching row gives null, not an empty model.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every asset of a library in ascending createEpoch order; when nothing matches, the
  // result is an empty list, not null.
  @Override
  public List<AssetModel> findByLibraryID(final String libraryID) {
    // Same filter as the two-argument lookup, without the mediaType condition.
    final String _sql = "SELECT * FROM AssetModel WHERE libraryId = ? order by createEpoch ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaURL");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfMediaDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadStatus");
      final int _cursorIndexOfMediaDownloadDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadDownloadedBytes");
      final int _cursorIndexOfMediaDownloadTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadTotalBytes");
      final int _cursorIndexOfCreateEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "createEpoch");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_quality");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_language");
      // getCount presizes the list to the number of rows, so adding never has to grow it.
      final List<AssetModel> _result = new ArrayList<AssetModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final AssetModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpMediaURL;
        if (_cursor.isNull(_cursorIndexOfMediaURL)) {
          _tmpMediaURL = null;
        } else {
          _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaDownloadStatus;
        _tmpMediaDownloadStatus = _cursor.getInt(_cursorIndexOfMediaDownloadStatus);
        final long _tmpMediaDownloadDownloadedBytes;
        _tmpMediaDownloadDownloadedBytes = _cursor.getLong(_cursorIndexOfMediaDownloadDownloadedBytes);
        final long _tmpMediaDownloadTotalBytes;
        _tmpMediaDownloadTotalBytes = _cursor.getLong(_cursorIndexOfMediaDownloadTotalBytes);
        final long _tmpCreateEpoch;
        _tmpCreateEpoch = _cursor.getLong(_cursorIndexOfCreateEpoch);
        final AssetMetaModel _tmpMetaData;
        // Same rebuild rule for metadata as in the single-row lookups.
        if (! (_cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfLanguage))) {
          final String _tmpQuality;
          if (_cursor.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          _tmpMetaData = new AssetMetaModel(_tmpQuality,_tmpLanguage);
        } else {
          _tmpMetaData = null;
        }
        // Each row becomes a new AssetModel built from the values read above, in constructor
        // order.
        _item = new AssetModel(_tmpId,_tmpLibraryId,_tmpMediaURL,_tmpMediaType,_tmpMediaPath,_tmpMediaDownloadStatus,_tmpMediaDownloadDownloadedBytes,_tmpMediaDownloadTotalBytes,_tmpCreateEpoch,_tmpMetaData);
        _result.add(_item);
      }
      // The list is returned only after every row is mapped; the finally below then closes the
      // cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like the two-argument lookup, but also requires mediaDownloadStatus to equal status; returns
  // the oldest such asset or null.
  @Override
  public AssetModel findByLibraryID(final String libraryID, final String mediaType,
      final int status) {
    // Three placeholders in order: libraryId, mediaType, then the status.
    final String _sql = "SELECT * FROM AssetModel WHERE libraryId = ? AND mediaType = ? AND mediaDownloadStatus = ? order by createEpoch ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    _argIndex = 2;
    if (mediaType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaType);
    }
    _argIndex = 3;
    // The int status is widened to long for binding and, being primitive, needs no null check.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaURL");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfMediaDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadStatus");
      final int _cursorIndexOfMediaDownloadDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadDownloadedBytes");
      final int _cursorIndexOfMediaDownloadTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadTotalBytes");
      final int _cursorIndexOfCreateEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "createEpoch");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_quality");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_language");
      final AssetModel _result;
      // Reads only the oldest match; later rows that pass the same filter are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpMediaURL;
        if (_cursor.isNull(_cursorIndexOfMediaURL)) {
          _tmpMediaURL = null;
        } else {
          _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaDownloadStatus;
        _tmpMediaDownloadStatus = _cursor.getInt(_cursorIndexOfMediaDownloadStatus);
        final long _tmpMediaDownloadDownloadedBytes;
        _tmpMediaDownloadDownloadedBytes = _cursor.getLong(_cursorIndexOfMediaDownloadDownloadedBytes);
        final long _tmpMediaDownloadTotalBytes;
        _tmpMediaDownloadTotalBytes = _cursor.getLong(_cursorIndexOfMediaDownloadTotalBytes);
        final long _tmpCreateEpoch;
        _tmpCreateEpoch = _cursor.getLong(_cursorIndexOfCreateEpoch);
        final AssetMetaModel _tmpMetaData;
        if (! (_cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfLanguage))) {
          final String _tmpQuality;
          if (_cursor.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          _tmpMetaData = new AssetMetaModel(_tmpQuality,_tmpLanguage);
        } else {
          _tmpMetaData = null;
        }
        _result = new AssetModel(_tmpId,_tmpLibraryId,_tmpMediaURL,_tmpMediaType,_tmpMediaPath,_tmpMediaDownloadStatus,_tmpMediaDownloadDownloadedBytes,_tmpMediaDownloadTotalBytes,_tmpCreateEpoch,_tmpMetaData);
      } else {
        // null when no asset has that library, type and status together.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the oldest asset of a library whose status is any of the given values, or null.
  @Override
  public AssetModel findByLibraryIDAndStatues(final String libraryID,
      final List<Integer> statuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL text depends on the size of the list, so it is built on each call instead of held as
    // a constant.
    _stringBuilder.append("SELECT * FROM AssetModel WHERE libraryId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND mediaDownloadStatus IN(");
    // A null statuses list throws a NullPointerException here, before any query runs.
    final int _inputSize = statuses.size();
    // appendPlaceholders writes one ? per status, separated by commas. Example: statuses [2, 3]
    // give "IN(?,?)", _argCount 3, libraryID at index 1 and the statuses at 2 and 3. An empty list
    // gives "IN()", which SQLite treats as false, so the method returns null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by createEpoch ASC");
    final String _sql = _stringBuilder.toString();
    // The extra 1 counts the libraryId placeholder that comes before the IN list.
    final int _argCount = 1 + _inputSize;
    // The pooled query is sized to _argCount, so the placeholders built above and the binds below
    // must agree.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    // Status binding starts at 2, right after libraryId at 1.
    _argIndex = 2;
    // Statuses are bound in list order; a null entry binds NULL, which matches no row.
    for (Integer _item : statuses) {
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
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaURL");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfMediaDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadStatus");
      final int _cursorIndexOfMediaDownloadDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadDownloadedBytes");
      final int _cursorIndexOfMediaDownloadTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadTotalBytes");
      final int _cursorIndexOfCreateEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "createEpoch");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_quality");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_language");
      final AssetModel _result;
      // Takes only the first, oldest row among all matching statuses.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpMediaURL;
        if (_cursor.isNull(_cursorIndexOfMediaURL)) {
          _tmpMediaURL = null;
        } else {
          _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaDownloadStatus;
        _tmpMediaDownloadStatus = _cursor.getInt(_cursorIndexOfMediaDownloadStatus);
        final long _tmpMediaDownloadDownloadedBytes;
        _tmpMediaDownloadDownloadedBytes = _cursor.getLong(_cursorIndexOfMediaDownloadDownloadedBytes);
        final long _tmpMediaDownloadTotalBytes;
        _tmpMediaDownloadTotalBytes = _cursor.getLong(_cursorIndexOfMediaDownloadTotalBytes);
        final long _tmpCreateEpoch;
        _tmpCreateEpoch = _cursor.getLong(_cursorIndexOfCreateEpoch);
        final AssetMetaModel _tmpMetaData;
        if (! (_cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfLanguage))) {
          final String _tmpQuality;
          if (_cursor.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          _tmpMetaData = new AssetMetaModel(_tmpQuality,_tmpLanguage);
        } else {
          _tmpMetaData = null;
        }
        _result = new AssetModel(_tmpId,_tmpLibraryId,_tmpMediaURL,_tmpMediaType,_tmpMediaPath,_tmpMediaDownloadStatus,_tmpMediaDownloadDownloadedBytes,_tmpMediaDownloadTotalBytes,_tmpCreateEpoch,_tmpMetaData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists a library's assets whose status is anything but 5, oldest first.
  @Override
  public List<AssetModel> findDownloadNotCompleted(final String libraryID) {
    // The literal 5 is part of the SQL, so this query takes only the libraryID argument.
    final String _sql = "SELECT * FROM AssetModel WHERE libraryId = ? AND mediaDownloadStatus != 5 order by createEpoch ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaURL");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfMediaDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadStatus");
      final int _cursorIndexOfMediaDownloadDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadDownloadedBytes");
      final int _cursorIndexOfMediaDownloadTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadTotalBytes");
      final int _cursorIndexOfCreateEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "createEpoch");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_quality");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_language");
      // Rows are mapped exactly as in findByLibraryID(String); an empty cursor yields an empty
      // list.
      final List<AssetModel> _result = new ArrayList<AssetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpMediaURL;
        if (_cursor.isNull(_cursorIndexOfMediaURL)) {
          _tmpMediaURL = null;
        } else {
          _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaDownloadStatus;
        _tmpMediaDownloadStatus = _cursor.getInt(_cursorIndexOfMediaDownloadStatus);
        final long _tmpMediaDownloadDownloadedBytes;
        _tmpMediaDownloadDownloadedBytes = _cursor.getLong(_cursorIndexOfMediaDownloadDownloadedBytes);
        final long _tmpMediaDownloadTotalBytes;
        _tmpMediaDownloadTotalBytes = _cursor.getLong(_cursorIndexOfMediaDownloadTotalBytes);
        final long _tmpCreateEpoch;
        _tmpCreateEpoch = _cursor.getLong(_cursorIndexOfCreateEpoch);
        final AssetMetaModel _tmpMetaData;
        if (! (_cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfLanguage))) {
          final String _tmpQuality;
          if (_cursor.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          _tmpMetaData = new AssetMetaModel(_tmpQuality,_tmpLanguage);
        } else {
          _tmpMetaData = null;
        }
        _item = new AssetModel(_tmpId,_tmpLibraryId,_tmpMediaURL,_tmpMediaType,_tmpMediaPath,_tmpMediaDownloadStatus,_tmpMediaDownloadDownloadedBytes,_tmpMediaDownloadTotalBytes,_tmpCreateEpoch,_tmpMetaData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData with one DownloadInfoModel per parentId among download requests whose
  // requestStatus is not 0, oldest insertDate first. The list is recomputed whenever any of the
  // four joined tables changes.
  @Override
  public LiveData<List<DownloadInfoModel>> getDownloads() {
    // The left join keeps requests that have no assets yet, the inner join drops requests whose
    // library row is missing, and the left join on bookmark leaves position, duration and
    // isExpired NULL when no bookmark matches. For each parentId group, downloadStatus is the
    // smallest requestStatus, and current and total sum the asset byte counts. Example: two
    // requests under one parent with statuses 3 and 1 and assets of 100 of 200 and 50 of 400 bytes
    // give downloadStatus 1, current 150, total 600.
    final String _sql = "select DownloadRequestModel.libraryid, DownloadRequestModel.requestStatus, DownloadRequestModel.playerQuality, DownloadRequestModel.userCountry, DownloadRequestModel.catalogType, DownloadRequestModel.insertDate, DownloadRequestModel.parentId, DownloadRequestModel.catalogID, DownloadRequestModel.parentalPin, DownloadRequestModel.seasonId, library.availableDownloads, library.coverUrl, library.wideCoverUrl, library.subtitle AS subTitle, library.purchaseExpireDate, library.validity, library.firstViewDate, bookmark.position, bookmark.duration, bookmark.isExpired, DownloadRequestModel.downloadTitle AS title, min(requestStatus) AS downloadStatus, sum(mediaDownloadDownloadedBytes) AS current , sum(mediaDownloadTotalBytes) AS total from DownloadRequestModel left join AssetModel on AssetModel.libraryid = DownloadRequestModel.libraryid inner join library on library.id = DownloadRequestModel.libraryid left join bookmark on library.catalogId = bookmark.contentId  WHERE DownloadRequestModel.requestStatus != 0 group by DownloadRequestModel.parentId ORDER BY DownloadRequestModel.insertDate ASC";
    // The query has no arguments and is kept for the life of the LiveData; finalize below releases
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell the invalidation tracker which changes trigger a rerun; false means the
    // callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownloadRequestModel","AssetModel","library","bookmark"}, false, new Callable<List<DownloadInfoModel>>() {
      @Override
      public List<DownloadInfoModel> call() throws Exception {
        // Each rerun opens a fresh cursor over the same statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty cursor gives an empty list, which the LiveData then holds.
          final List<DownloadInfoModel> _result = new ArrayList<DownloadInfoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadInfoModel _item;
            _item = new DownloadInfoModel();
            final String _tmpLibraryID;
            // Columns are read by position, so these indexes must follow the SELECT list: 0
            // libraryid, 2 playerQuality, 3 userCountry, 4 catalogType, 6 parentId, 7 catalogID, 9
            // seasonId, 10 to 19 library and bookmark fields, 20 title, 21 downloadStatus, 22
            // current, 23 total. Positions 1, 5 and 8 are selected but not read.
            if (_cursor.isNull(0)) {
              _tmpLibraryID = null;
            } else {
              _tmpLibraryID = _cursor.getString(0);
            }
            _item.setLibraryID(_tmpLibraryID);
            // Position 1, requestStatus, is skipped; downloadStatus is taken from 21 instead.
            final String _tmpPlayerQuality;
            if (_cursor.isNull(2)) {
              _tmpPlayerQuality = null;
            } else {
              _tmpPlayerQuality = _cursor.getString(2);
            }
            _item.setPlayerQuality(_tmpPlayerQuality);
            final String _tmpUserCountry;
            if (_cursor.isNull(3)) {
              _tmpUserCountry = null;
            } else {
              _tmpUserCountry = _cursor.getString(3);
            }
            _item.setUserCountry(_tmpUserCountry);
            final String _tmpCatalogType;
            if (_cursor.isNull(4)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _cursor.getString(4);
            }
            _item.setCatalogType(_tmpCatalogType);
            // Position 5, insertDate, is used only for ordering and is not mapped, so parentId is
            // read from 6.
            final String _tmpParentId;
            if (_cursor.isNull(6)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(6);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpCatalogID;
            if (_cursor.isNull(7)) {
              _tmpCatalogID = null;
            } else {
              _tmpCatalogID = _cursor.getString(7);
            }
            _item.setCatalogID(_tmpCatalogID);
            final String _tmpSeasonId;
            if (_cursor.isNull(9)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(9);
            }
            _item.setSeasonId(_tmpSeasonId);
            // availableDownloads is read as a primitive int without an isNull check.
            final int _tmpAvailableDownloads;
            _tmpAvailableDownloads = _cursor.getInt(10);
            _item.setAvailableDownloads(_tmpAvailableDownloads);
            final String _tmpCoverUrl;
            if (_cursor.isNull(11)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(11);
            }
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpWideCoverUrl;
            if (_cursor.isNull(12)) {
              _tmpWideCoverUrl = null;
            } else {
              _tmpWideCoverUrl = _cursor.getString(12);
            }
            _item.setWideCoverUrl(_tmpWideCoverUrl);
            final String _tmpSubTitle;
            if (_cursor.isNull(13)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(13);
            }
            _item.setSubTitle(_tmpSubTitle);
            final String _tmpPurchaseExpireDate;
            if (_cursor.isNull(14)) {
              _tmpPurchaseExpireDate = null;
            } else {
              _tmpPurchaseExpireDate = _cursor.getString(14);
            }
            _item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
            final String _tmpValidity;
            if (_cursor.isNull(15)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _cursor.getString(15);
            }
            _item.setValidity(_tmpValidity);
            final String _tmpFirstViewDate;
            if (_cursor.isNull(16)) {
              _tmpFirstViewDate = null;
            } else {
              _tmpFirstViewDate = _cursor.getString(16);
            }
            _item.setFirstViewDate(_tmpFirstViewDate);
            // position and duration are boxed Longs, so a missing bookmark stays null instead of
            // becoming 0.
            final Long _tmpPosition;
            if (_cursor.isNull(17)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getLong(17);
            }
            _item.setPosition(_tmpPosition);
            final Long _tmpDuration;
            if (_cursor.isNull(18)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(18);
            }
            _item.setDuration(_tmpDuration);
            final Integer _tmpIsExpired;
            if (_cursor.isNull(19)) {
              _tmpIsExpired = null;
            } else {
              _tmpIsExpired = _cursor.getInt(19);
            }
            // isExpired is an integer column turned into a Boolean: NULL stays null, 0 gives
            // false, and any other value, such as 1, gives true.
            _item.setExpired(_tmpIsExpired == null ? null : _tmpIsExpired != 0);
            final String _tmpTitle;
            if (_cursor.isNull(20)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(20);
            }
            _item.setTitle(_tmpTitle);
            // downloadStatus comes from the min(requestStatus) alias at 21, not from the raw
            // requestStatus at 1.
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(21);
            _item.setDownloadStatus(_tmpDownloadStatus);
            // current and total are read as primitive longs without an isNull check; in SQL, sum()
            // over a group with no joined asset rows is NULL.
            final long _tmpCurrent;
            _tmpCurrent = _cursor.getLong(22);
            _item.setCurrent(_tmpCurrent);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(23);
            _item.setTotal(_tmpTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement is kept for the next run.
          _cursor.close();
        }
      }

      // Releases the held query when the callable is garbage collected, so the statement stays
      // bound for as long as the LiveData can rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData listing the download requests with the given parentId whose requestStatus is
  // not 0, one entry per libraryId, oldest insertDate first.
  @Override
  public LiveData<List<DownloadInfoModel>> getDownloadsByParentID(final String parentID) {
    // Unlike getDownloads, this query groups by libraryId and reads the plain requestStatus as
    // downloadStatus. Each library under the parent gets its own entry, with byte sums over only
    // its own assets. title here comes from library.title, not from the request's downloadTitle.
    final String _sql = "select DownloadRequestModel.libraryid, DownloadRequestModel.requestStatus AS downloadStatus, DownloadRequestModel.playerQuality, DownloadRequestModel.userCountry, DownloadRequestModel.catalogType, DownloadRequestModel.parentId, DownloadRequestModel.catalogID, DownloadRequestModel.parentalPin, DownloadRequestModel.seasonId, library.subtitle AS subTitle, library.availableDownloads, library.coverUrl, library.wideCoverUrl, library.title, library.purchaseExpireDate, library.validity, library.firstViewDate, bookmark.position, bookmark.duration, bookmark.isExpired, sum(mediaDownloadDownloadedBytes) AS current , sum(mediaDownloadTotalBytes) AS total from DownloadRequestModel left join AssetModel on AssetModel.libraryid = DownloadRequestModel.libraryid inner join library on library.id = DownloadRequestModel.libraryid left join bookmark on library.catalogId = bookmark.contentId  WHERE DownloadRequestModel.requestStatus != 0 AND DownloadRequestModel.parentId = ? group by DownloadRequestModel.libraryId ORDER BY DownloadRequestModel.insertDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    // Reruns on changes to any of the four tables; the parentID bound above stays in the reused
    // statement for every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownloadRequestModel","AssetModel","library","bookmark"}, false, new Callable<List<DownloadInfoModel>>() {
      @Override
      public List<DownloadInfoModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DownloadInfoModel> _result = new ArrayList<DownloadInfoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadInfoModel _item;
            _item = new DownloadInfoModel();
            final String _tmpLibraryID;
            if (_cursor.isNull(0)) {
              _tmpLibraryID = null;
            } else {
              _tmpLibraryID = _cursor.getString(0);
            }
            _item.setLibraryID(_tmpLibraryID);
            // Indexes follow this query's own SELECT list, which differs from getDownloads:
            // downloadStatus at 1, parentId at 5, seasonId at 8, subTitle at 9, title at 13, and
            // current and total at 20 and 21.
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(1);
            _item.setDownloadStatus(_tmpDownloadStatus);
            final String _tmpPlayerQuality;
            if (_cursor.isNull(2)) {
              _tmpPlayerQuality = null;
            } else {
              _tmpPlayerQuality = _cursor.getString(2);
            }
            _item.setPlayerQuality(_tmpPlayerQuality);
            final String _tmpUserCountry;
            if (_cursor.isNull(3)) {
              _tmpUserCountry = null;
            } else {
              _tmpUserCountry = _cursor.getString(3);
            }
            _item.setUserCountry(_tmpUserCountry);
            final String _tmpCatalogType;
            if (_cursor.isNull(4)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _cursor.getString(4);
            }
            _item.setCatalogType(_tmpCatalogType);
            final String _tmpParentId;
            if (_cursor.isNull(5)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(5);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpCatalogID;
            if (_cursor.isNull(6)) {
              _tmpCatalogID = null;
            } else {
              _tmpCatalogID = _cursor.getString(6);
            }
            _item.setCatalogID(_tmpCatalogID);
            // parentalPin at 7 is selected but not mapped, so seasonId is read from 8.
            final String _tmpSeasonId;
            if (_cursor.isNull(8)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(8);
            }
            _item.setSeasonId(_tmpSeasonId);
            final String _tmpSubTitle;
            if (_cursor.isNull(9)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(9);
            }
            _item.setSubTitle(_tmpSubTitle);
            final int _tmpAvailableDownloads;
            _tmpAvailableDownloads = _cursor.getInt(10);
            _item.setAvailableDownloads(_tmpAvailableDownloads);
            final String _tmpCoverUrl;
            if (_cursor.isNull(11)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(11);
            }
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpWideCoverUrl;
            if (_cursor.isNull(12)) {
              _tmpWideCoverUrl = null;
            } else {
              _tmpWideCoverUrl = _cursor.getString(12);
            }
            _item.setWideCoverUrl(_tmpWideCoverUrl);
            final String _tmpTitle;
            if (_cursor.isNull(13)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(13);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpPurchaseExpireDate;
            if (_cursor.isNull(14)) {
              _tmpPurchaseExpireDate = null;
            } else {
              _tmpPurchaseExpireDate = _cursor.getString(14);
            }
            _item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
            final String _tmpValidity;
            if (_cursor.isNull(15)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _cursor.getString(15);
            }
            _item.setValidity(_tmpValidity);
            final String _tmpFirstViewDate;
            if (_cursor.isNull(16)) {
              _tmpFirstViewDate = null;
            } else {
              _tmpFirstViewDate = _cursor.getString(16);
            }
            _item.setFirstViewDate(_tmpFirstViewDate);
            // When no bookmark row joins, 17 to 19 are NULL, which become null Longs and a null
            // Boolean.
            final Long _tmpPosition;
            if (_cursor.isNull(17)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getLong(17);
            }
            _item.setPosition(_tmpPosition);
            final Long _tmpDuration;
            if (_cursor.isNull(18)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(18);
            }
            _item.setDuration(_tmpDuration);
            final Integer _tmpIsExpired;
            if (_cursor.isNull(19)) {
              _tmpIsExpired = null;
            } else {
              _tmpIsExpired = _cursor.getInt(19);
            }
            _item.setExpired(_tmpIsExpired == null ? null : _tmpIsExpired != 0);
            // current and total follow isExpired directly because this query selects no title or
            // downloadStatus after the bookmark columns.
            final long _tmpCurrent;
            _tmpCurrent = _cursor.getLong(20);
            _item.setCurrent(_tmpCurrent);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(21);
            _item.setTotal(_tmpTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query bound to parentID lives until this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData holding the download summary for one libraryID, or null when no request has
  // that libraryid or its library row is missing.
  @Override
  public LiveData<DownloadInfoModel> getDownload(final String libraryID) {
    // This query has no requestStatus filter, so a request with status 0 is still returned; its
    // column layout matches getDownloadsByParentID.
    final String _sql = "select DownloadRequestModel.libraryid, DownloadRequestModel.requestStatus AS downloadStatus, DownloadRequestModel.playerQuality, DownloadRequestModel.userCountry, DownloadRequestModel.catalogType, DownloadRequestModel.parentId, DownloadRequestModel.catalogID, DownloadRequestModel.parentalPin, DownloadRequestModel.seasonId, library.subtitle AS subTitle, library.availableDownloads, library.coverUrl, library.wideCoverUrl, library.title, library.purchaseExpireDate, library.validity, library.firstViewDate, bookmark.position, bookmark.duration, bookmark.isExpired, sum(mediaDownloadDownloadedBytes) AS current , sum(mediaDownloadTotalBytes) AS total from DownloadRequestModel left join AssetModel on AssetModel.libraryid = DownloadRequestModel.libraryid  inner join library on library.id = DownloadRequestModel.libraryid  left join bookmark on library.catalogId = bookmark.contentId  WHERE DownloadRequestModel.libraryid=? group by DownloadRequestModel.parentId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    // Emits a single model rather than a list; a change to any of the four tables triggers a
    // reread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownloadRequestModel","AssetModel","library","bookmark"}, false, new Callable<DownloadInfoModel>() {
      @Override
      public DownloadInfoModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DownloadInfoModel _result;
          // Only the first resulting group is mapped; any further group, one per distinct parentId
          // among the matching requests, is ignored.
          if(_cursor.moveToFirst()) {
            _result = new DownloadInfoModel();
            final String _tmpLibraryID;
            if (_cursor.isNull(0)) {
              _tmpLibraryID = null;
            } else {
              _tmpLibraryID = _cursor.getString(0);
            }
            _result.setLibraryID(_tmpLibraryID);
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(1);
            _result.setDownloadStatus(_tmpDownloadStatus);
            final String _tmpPlayerQuality;
            if (_cursor.isNull(2)) {
              _tmpPlayerQuality = null;
            } else {
              _tmpPlayerQuality = _cursor.getString(2);
            }
            _result.setPlayerQuality(_tmpPlayerQuality);
            final String _tmpUserCountry;
            if (_cursor.isNull(3)) {
              _tmpUserCountry = null;
            } else {
              _tmpUserCountry = _cursor.getString(3);
            }
            _result.setUserCountry(_tmpUserCountry);
            final String _tmpCatalogType;
            if (_cursor.isNull(4)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _cursor.getString(4);
            }
            _result.setCatalogType(_tmpCatalogType);
            final String _tmpParentId;
            if (_cursor.isNull(5)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(5);
            }
            _result.setParentId(_tmpParentId);
            final String _tmpCatalogID;
            if (_cursor.isNull(6)) {
              _tmpCatalogID = null;
            } else {
              _tmpCatalogID = _cursor.getString(6);
            }
            _result.setCatalogID(_tmpCatalogID);
            // Position 7, parentalPin, is skipped here as well.
            final String _tmpSeasonId;
            if (_cursor.isNull(8)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(8);
            }
            _result.setSeasonId(_tmpSeasonId);
            final String _tmpSubTitle;
            if (_cursor.isNull(9)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(9);
            }
            _result.setSubTitle(_tmpSubTitle);
            final int _tmpAvailableDownloads;
            _tmpAvailableDownloads = _cursor.getInt(10);
            _result.setAvailableDownloads(_tmpAvailableDownloads);
            final String _tmpCoverUrl;
            if (_cursor.isNull(11)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(11);
            }
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpWideCoverUrl;
            if (_cursor.isNull(12)) {
              _tmpWideCoverUrl = null;
            } else {
              _tmpWideCoverUrl = _cursor.getString(12);
            }
            _result.setWideCoverUrl(_tmpWideCoverUrl);
            final String _tmpTitle;
            if (_cursor.isNull(13)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(13);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpPurchaseExpireDate;
            if (_cursor.isNull(14)) {
              _tmpPurchaseExpireDate = null;
            } else {
              _tmpPurchaseExpireDate = _cursor.getString(14);
            }
            _result.setPurchaseExpireDate(_tmpPurchaseExpireDate);
            final String _tmpValidity;
            if (_cursor.isNull(15)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _cursor.getString(15);
            }
            _result.setValidity(_tmpValidity);
            final String _tmpFirstViewDate;
            if (_cursor.isNull(16)) {
              _tmpFirstViewDate = null;
            } else {
              _tmpFirstViewDate = _cursor.getString(16);
            }
            _result.setFirstViewDate(_tmpFirstViewDate);
            final Long _tmpPosition;
            if (_cursor.isNull(17)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getLong(17);
            }
            _result.setPosition(_tmpPosition);
            final Long _tmpDuration;
            if (_cursor.isNull(18)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(18);
            }
            _result.setDuration(_tmpDuration);
            final Integer _tmpIsExpired;
            if (_cursor.isNull(19)) {
              _tmpIsExpired = null;
            } else {
              _tmpIsExpired = _cursor.getInt(19);
            }
            _result.setExpired(_tmpIsExpired == null ? null : _tmpIsExpired != 0);
            // current at 20 sums the downloaded bytes of this library's assets, and total at 21
            // sums their total bytes.
            final long _tmpCurrent;
            _tmpCurrent = _cursor.getLong(20);
            _result.setCurrent(_tmpCurrent);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(21);
            _result.setTotal(_tmpTotal);
          } else {
            // An empty result sets the LiveData value to null, which observers must handle.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one asset by its id and returns it, or null when no row has that id.
  @Override
  public AssetModel findByID(final int id) {
    // The row is matched on id directly, so no ORDER BY is involved.
    final String _sql = "SELECT * FROM AssetModel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long; a primitive argument has no null case.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaURL");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfMediaDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadStatus");
      final int _cursorIndexOfMediaDownloadDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadDownloadedBytes");
      final int _cursorIndexOfMediaDownloadTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadTotalBytes");
      final int _cursorIndexOfCreateEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "createEpoch");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_quality");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_language");
      final AssetModel _result;
      // moveToFirst fails on an empty cursor, and the method then returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpMediaURL;
        if (_cursor.isNull(_cursorIndexOfMediaURL)) {
          _tmpMediaURL = null;
        } else {
          _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        }
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaDownloadStatus;
        _tmpMediaDownloadStatus = _cursor.getInt(_cursorIndexOfMediaDownloadStatus);
        final long _tmpMediaDownloadDownloadedBytes;
        _tmpMediaDownloadDownloadedBytes = _cursor.getLong(_cursorIndexOfMediaDownloadDownloadedBytes);
        final long _tmpMediaDownloadTotalBytes;
        _tmpMediaDownloadTotalBytes = _cursor.getLong(_cursorIndexOfMediaDownloadTotalBytes);
        final long _tmpCreateEpoch;
        _tmpCreateEpoch = _cursor.getLong(_cursorIndexOfCreateEpoch);
        final AssetMetaModel _tmpMetaData;
        if (! (_cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfLanguage))) {
          final String _tmpQuality;
          if (_cursor.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          _tmpMetaData = new AssetMetaModel(_tmpQuality,_tmpLanguage);
        } else {
          _tmpMetaData = null;
        }
        // Built in the same constructor order as the other AssetModel lookups.
        _result = new AssetModel(_tmpId,_tmpLibraryId,_tmpMediaURL,_tmpMediaType,_tmpMediaPath,_tmpMediaDownloadStatus,_tmpMediaDownloadDownloadedBytes,_tmpMediaDownloadTotalBytes,_tmpCreateEpoch,_tmpMetaData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData of every AssetModel row, recomputed when AssetModel changes; changes to other
  // tables do not trigger it.
  @Override
  public LiveData<List<AssetModel>> findAll() {
    // No WHERE and no ORDER BY, so every asset is listed in whatever order SQLite yields.
    final String _sql = "SELECT * FROM AssetModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only AssetModel is observed, matching the single table in the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssetModel"}, false, new Callable<List<AssetModel>>() {
      @Override
      public List<AssetModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
          final int _cursorIndexOfMediaURL = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaURL");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
          final int _cursorIndexOfMediaDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadStatus");
          final int _cursorIndexOfMediaDownloadDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadDownloadedBytes");
          final int _cursorIndexOfMediaDownloadTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDownloadTotalBytes");
          final int _cursorIndexOfCreateEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "createEpoch");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_quality");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_language");
          // Column indexes are resolved inside call, so each rerun looks them up again on its
          // fresh cursor.
          final List<AssetModel> _result = new ArrayList<AssetModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLibraryId;
            if (_cursor.isNull(_cursorIndexOfLibraryId)) {
              _tmpLibraryId = null;
            } else {
              _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
            }
            final String _tmpMediaURL;
            if (_cursor.isNull(_cursorIndexOfMediaURL)) {
              _tmpMediaURL = null;
            } else {
              _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
            }
            final String _tmpMediaType;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMediaType = null;
            } else {
              _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            }
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final int _tmpMediaDownloadStatus;
            _tmpMediaDownloadStatus = _cursor.getInt(_cursorIndexOfMediaDownloadStatus);
            final long _tmpMediaDownloadDownloadedBytes;
            _tmpMediaDownloadDownloadedBytes = _cursor.getLong(_cursorIndexOfMediaDownloadDownloadedBytes);
            final long _tmpMediaDownloadTotalBytes;
            _tmpMediaDownloadTotalBytes = _cursor.getLong(_cursorIndexOfMediaDownloadTotalBytes);
            final long _tmpCreateEpoch;
            _tmpCreateEpoch = _cursor.getLong(_cursorIndexOfCreateEpoch);
            final AssetMetaModel _tmpMetaData;
            if (! (_cursor.isNull(_cursorIndexOfQuality) && _cursor.isNull(_cursorIndexOfLanguage))) {
              final String _tmpQuality;
              if (_cursor.isNull(_cursorIndexOfQuality)) {
                _tmpQuality = null;
              } else {
                _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              _tmpMetaData = new AssetMetaModel(_tmpQuality,_tmpLanguage);
            } else {
              _tmpMetaData = null;
            }
            _item = new AssetModel(_tmpId,_tmpLibraryId,_tmpMediaURL,_tmpMediaType,_tmpMediaPath,_tmpMediaDownloadStatus,_tmpMediaDownloadDownloadedBytes,_tmpMediaDownloadTotalBytes,_tmpCreateEpoch,_tmpMetaData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The argument-free statement is given back only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the download summary of the first library whose request status is among the given
  // values, or null when none matches.
  @Override
  public DownloadInfoModel getActiveDownload(final Integer[] statuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed part of the query ends with "IN(" so the placeholders appended next complete the
    // list; the column layout matches getDownloadsByParentID.
    _stringBuilder.append("select DownloadRequestModel.libraryid, DownloadRequestModel.requestStatus AS downloadStatus, DownloadRequestModel.playerQuality, DownloadRequestModel.userCountry, DownloadRequestModel.catalogType, DownloadRequestModel.parentId, DownloadRequestModel.catalogID, DownloadRequestModel.parentalPin, DownloadRequestModel.seasonId, library.subtitle AS subTitle, library.availableDownloads, library.coverUrl, library.wideCoverUrl, library.title, library.purchaseExpireDate, library.validity, library.firstViewDate, bookmark.position, bookmark.duration, bookmark.isExpired, sum(mediaDownloadDownloadedBytes) AS current , sum(mediaDownloadTotalBytes) AS total from DownloadRequestModel left join AssetModel on AssetModel.libraryid = DownloadRequestModel.libraryid  inner join library on library.id = DownloadRequestModel.libraryid  left join bookmark on library.catalogId = bookmark.contentId  WHERE DownloadRequestModel.requestStatus IN(");
    // A null array throws a NullPointerException here; an empty one produces "IN()", which matches
    // nothing, so the result is null.
    final int _inputSize = statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by libraryid gives one row per library; with no ORDER BY, SQLite decides which
    // library comes first.
    _stringBuilder.append(") group by DownloadRequestModel.libraryid");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length because no other placeholder comes before the
    // list. Example: {1, 2} gives "IN(?,?)" with the statuses at indexes 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Values are bound in array order starting at 1; a null element binds NULL and matches no row.
    for (Integer _item : statuses) {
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
      final DownloadInfoModel _result;
      // Only the first group is mapped into the result.
      if(_cursor.moveToFirst()) {
        _result = new DownloadInfoModel();
        final String _tmpLibraryID;
        if (_cursor.isNull(0)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(0);
        }
        _result.setLibraryID(_tmpLibraryID);
        // downloadStatus here is the request's own requestStatus, aliased at position 1.
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(1);
        _result.setDownloadStatus(_tmpDownloadStatus);
        final String _tmpPlayerQuality;
        if (_cursor.isNull(2)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(2);
        }
        _result.setPlayerQuality(_tmpPlayerQuality);
        final String _tmpUserCountry;
        if (_cursor.isNull(3)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(3);
        }
        _result.setUserCountry(_tmpUserCountry);
        final String _tmpCatalogType;
        if (_cursor.isNull(4)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(4);
        }
        _result.setCatalogType(_tmpCatalogType);
        final String _tmpParentId;
        if (_cursor.isNull(5)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(5);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpCatalogID;
        if (_cursor.isNull(6)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(6);
        }
        _result.setCatalogID(_tmpCatalogID);
        // Position 7, parentalPin, is skipped, so seasonId comes from 8.
        final String _tmpSeasonId;
        if (_cursor.isNull(8)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(8);
        }
        _result.setSeasonId(_tmpSeasonId);
        final String _tmpSubTitle;
        if (_cursor.isNull(9)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(9);
        }
        _result.setSubTitle(_tmpSubTitle);
        final int _tmpAvailableDownloads;
        _tmpAvailableDownloads = _cursor.getInt(10);
        _result.setAvailableDownloads(_tmpAvailableDownloads);
        final String _tmpCoverUrl;
        if (_cursor.isNull(11)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(11);
        }
        _result.setCoverUrl(_tmpCoverUrl);
        final String _tmpWideCoverUrl;
        if (_cursor.isNull(12)) {
          _tmpWideCoverUrl = null;
        } else {
          _tmpWideCoverUrl = _cursor.getString(12);
        }
        _result.setWideCoverUrl(_tmpWideCoverUrl);
        final String _tmpTitle;
        if (_cursor.isNull(13)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(13);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpPurchaseExpireDate;
        if (_cursor.isNull(14)) {
          _tmpPurchaseExpireDate = null;
        } else {
          _tmpPurchaseExpireDate = _cursor.getString(14);
        }
        _result.setPurchaseExpireDate(_tmpPurchaseExpireDate);
        final String _tmpValidity;
        if (_cursor.isNull(15)) {
          _tmpValidity = null;
        } else {
          _tmpValidity = _cursor.getString(15);
        }
        _result.setValidity(_tmpValidity);
        final String _tmpFirstViewDate;
        if (_cursor.isNull(16)) {
          _tmpFirstViewDate = null;
        } else {
          _tmpFirstViewDate = _cursor.getString(16);
        }
        _result.setFirstViewDate(_tmpFirstViewDate);
        final Long _tmpPosition;
        if (_cursor.isNull(17)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(17);
        }
        _result.setPosition(_tmpPosition);
        final Long _tmpDuration;
        if (_cursor.isNull(18)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(18);
        }
        _result.setDuration(_tmpDuration);
        final Integer _tmpIsExpired;
        if (_cursor.isNull(19)) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _cursor.getInt(19);
        }
        _result.setExpired(_tmpIsExpired == null ? null : _tmpIsExpired != 0);
        // current and total at 20 and 21 are the asset byte sums for the chosen library.
        final long _tmpCurrent;
        _tmpCurrent = _cursor.getLong(20);
        _result.setCurrent(_tmpCurrent);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(21);
        _result.setTotal(_tmpTotal);
      } else {
        // null when no request has one of the given statuses, or none of them joins a library row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one summary for the given libraryID among requests whose status is not 0, or null.
  @Override
  public DownloadInfoModel getDownloadByLibraryID(final String libraryID) {
    // The SELECT list differs from every other summary query: it has no wideCoverUrl or subTitle,
    // and title comes from the request's downloadTitle. Grouping by parentId makes downloadStatus
    // the min(requestStatus) of each group, and ORDER BY requestStatus orders the groups.
    final String _sql = "select DownloadRequestModel.libraryid, DownloadRequestModel.requestStatus, DownloadRequestModel.playerQuality, DownloadRequestModel.userCountry, DownloadRequestModel.catalogType, DownloadRequestModel.insertDate, DownloadRequestModel.parentId, DownloadRequestModel.catalogID, DownloadRequestModel.parentalPin, DownloadRequestModel.seasonId, library.availableDownloads, library.coverUrl, library.purchaseExpireDate, library.validity, library.firstViewDate, bookmark.position, bookmark.duration, bookmark.isExpired, DownloadRequestModel.downloadTitle AS title, min(requestStatus) AS downloadStatus, sum(mediaDownloadDownloadedBytes) AS current , sum(mediaDownloadTotalBytes) AS total from DownloadRequestModel left join AssetModel on AssetModel.libraryid = DownloadRequestModel.libraryid inner join library on library.id = DownloadRequestModel.libraryid left join bookmark on library.catalogId = bookmark.contentId  WHERE DownloadRequestModel.requestStatus != 0 AND DownloadRequestModel.libraryID = ? group by DownloadRequestModel.parentId ORDER BY DownloadRequestModel.requestStatus ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (libraryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryID);
    }
    // Blocking call; the assert rejects use inside a suspending transaction before the cursor
    // opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DownloadInfoModel _result;
      // Only the first group after ordering by requestStatus is mapped.
      if(_cursor.moveToFirst()) {
        _result = new DownloadInfoModel();
        final String _tmpLibraryID;
        if (_cursor.isNull(0)) {
          _tmpLibraryID = null;
        } else {
          _tmpLibraryID = _cursor.getString(0);
        }
        _result.setLibraryID(_tmpLibraryID);
        // Positions for this query: 0 libraryid, 2 playerQuality, 3 userCountry, 4 catalogType, 6
        // parentId, 7 catalogID, 9 seasonId, 10 availableDownloads, 11 coverUrl, 12 to 14 expiry,
        // validity and first-view fields, 15 to 17 bookmark, 18 title, 19 downloadStatus, 20
        // current, 21 total. Positions 1, 5 and 8 are not read.
        final String _tmpPlayerQuality;
        if (_cursor.isNull(2)) {
          _tmpPlayerQuality = null;
        } else {
          _tmpPlayerQuality = _cursor.getString(2);
        }
        _result.setPlayerQuality(_tmpPlayerQuality);
        final String _tmpUserCountry;
        if (_cursor.isNull(3)) {
          _tmpUserCountry = null;
        } else {
          _tmpUserCountry = _cursor.getString(3);
        }
        _result.setUserCountry(_tmpUserCountry);
        final String _tmpCatalogType;
        if (_cursor.isNull(4)) {
          _tmpCatalogType = null;
        } else {
          _tmpCatalogType = _cursor.getString(4);
        }
        _result.setCatalogType(_tmpCatalogType);
        final String _tmpParentId;
        if (_cursor.isNull(6)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(6);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpCatalogID;
        if (_cursor.isNull(7)) {
          _tmpCatalogID = null;
        } else {
          _tmpCatalogID = _cursor.getString(7);
        }
        _result.setCatalogID(_tmpCatalogID);
        final String _tmpSeasonId;
        if (_cursor.isNull(9)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(9);
        }
        _result.setSeasonId(_tmpSeasonId);
        final int _tmpAvailableDownloads;
        _tmpAvailableDownloads = _cursor.getInt(10);
        _result.setAvailableDownloads(_tmpAvailableDownloads);
        final String _tmpCoverUrl;
        if (_cursor.isNull(11)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(11);
        }
        _result.setCoverUrl(_tmpCoverUrl);
        // purchaseExpireDate sits at 12 here, two places earlier than in the other summary
        // queries, because wideCoverUrl and subTitle are not selected.
        final String _tmpPurchaseExpireDate;
        if (_cursor.isNull(12)) {
          _tmpPurchaseExpireDate = null;
        } else {
          _tmpPurchaseExpireDate = _cursor.getString(12);
        }
        _result.setPurchaseExpireDate(_tmpPurchaseExpireDate);
        final String _tmpValidity;
        if (_cursor.isNull(13)) {
          _tmpValidity = null;
        } else {
          _tmpValidity = _cursor.getString(13);
        }
        _result.setValidity(_tmpValidity);
        final String _tmpFirstViewDate;
        if (_cursor.isNull(14)) {
          _tmpFirstViewDate = null;
        } else {
          _tmpFirstViewDate = _cursor.getString(14);
        }
        _result.setFirstViewDate(_tmpFirstViewDate);
        final Long _tmpPosition;
        if (_cursor.isNull(15)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(15);
        }
        _result.setPosition(_tmpPosition);
        final Long _tmpDuration;
        if (_cursor.isNull(16)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(16);
        }
        _result.setDuration(_tmpDuration);
        final Integer _tmpIsExpired;
        if (_cursor.isNull(17)) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _cursor.getInt(17);
        }
        _result.setExpired(_tmpIsExpired == null ? null : _tmpIsExpired != 0);
        // title at 18 is the request's downloadTitle alias.
        final String _tmpTitle;
        if (_cursor.isNull(18)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(18);
        }
        _result.setTitle(_tmpTitle);
        // downloadStatus at 19 is the group's min(requestStatus), not the raw value at 1.
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(19);
        _result.setDownloadStatus(_tmpDownloadStatus);
        // current and total are summed over this library's assets and read as primitive longs.
        final long _tmpCurrent;
        _tmpCurrent = _cursor.getLong(20);
        _result.setCurrent(_tmpCurrent);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(21);
        _result.setTotal(_tmpTotal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since none of the queries above uses a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
