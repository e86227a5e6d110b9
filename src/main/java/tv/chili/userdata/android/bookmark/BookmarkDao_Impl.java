/*
 * Stores, reads and deletes Bookmark rows in the SQLite table named Bookmark through a
 * RoomDatabase, as the implementation of BookmarkDao. Writes go through two adapters built once in
 * the constructor. One maps the twelve Bookmark properties onto the positional parameters of an
 * INSERT OR REPLACE, and the other removes rows by videoAssetId; both run through
 * DBUtil.performBlocking inside a write transaction. Reads come in two forms: LiveData queries
 * registered with the database's invalidation tracker on the bookmark table, which run again after
 * writes to that table, and blocking queries that return their value directly. Every read prepares
 * a statement, binds any argument, looks up the column indexes by name, converts each row with the
 * same null and boolean rules, and closes the statement in a finally block.
 */
package tv.chili.userdata.android.bookmark;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state beyond the database and the two adapters, all final and set in the constructor,
 * so one instance can serve many calls; each method prepares and closes its own statement rather
 * than sharing one.
 */
@SuppressWarnings({"all", "unchecked"})
public final class BookmarkDao_Impl implements BookmarkDao {
  // The database every method runs against; it supplies the connections used by
  // DBUtil.performBlocking and the invalidation tracker behind the LiveData queries.
  private final RoomDatabase __db;

  // Writes a whole Bookmark, or each element of a list, with INSERT OR REPLACE; save and saveAll
  // both use it.
  private final EntityInsertAdapter<Bookmark> __insertAdapterOfBookmark;

  // Removes a row by the videoAssetId of the Bookmark passed in; none of that object's other
  // properties are read.
  private final EntityDeleteOrUpdateAdapter<Bookmark> __deleteAdapterOfBookmark;

  // Builds both adapters once; db is kept as given and dereferenced by every method, so it must
  // not be null.
  public BookmarkDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // The same adapter is reused for every insert, with bind filling the twelve parameters once
    // for each entity before the statement runs.
    this.__insertAdapterOfBookmark = new EntityInsertAdapter<Bookmark>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The order of the column list fixes the parameter positions used in bind, from
        // videoAssetId at 1 to isSent at 12. Under SQLite's OR REPLACE, a new row that clashes
        // with an existing row on the primary key or a unique constraint deletes that row first,
        // so save acts as an upsert rather than failing.
        return "INSERT OR REPLACE INTO `Bookmark` (`videoAssetId`,`contentId`,`position`,`duration`,`deviceDisplayName`,`id`,`title`,`coverUrl`,`playerDuration`,`isExpired`,`creditsPosition`,`isSent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Bookmark entity) {
        // Each nullable String is bound as SQL NULL when absent, because bindText takes a non-null
        // String.
        if (entity.getVideoAssetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVideoAssetId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContentId());
        }
        // position and duration are primitive longs, so they are always bound as numbers and never
        // as NULL.
        statement.bindLong(3, entity.getPosition());
        statement.bindLong(4, entity.getDuration());
        if (entity.getDeviceDisplayName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeviceDisplayName());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTitle());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCoverUrl());
        }
        // playerDuration is a nullable Integer widened to a long for binding; readers cast the
        // long back to int, so any Integer value comes back unchanged.
        if (entity.getPlayerDuration() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPlayerDuration().longValue());
        }
        // isExpired is stored as 1 for true and 0 for false; readers treat any nonzero value as
        // true.
        final int _tmp = entity.isExpired() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // creditsPosition is a nullable Long; the else branch unboxes it only after the null check
        // has passed.
        if (entity.getCreditsPosition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCreditsPosition());
        }
        // isSent has three states: null stays SQL NULL, true becomes 1 and false becomes 0.
        final Integer _tmp_1 = entity.isSent() == null ? null : (entity.isSent() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
      }
    };
    // Built once like the insert adapter; handle binds one entity and runs the DELETE.
    this.__deleteAdapterOfBookmark = new EntityDeleteOrUpdateAdapter<Bookmark>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on videoAssetId alone. In SQL, = is never true against NULL, so deleting a
        // Bookmark whose videoAssetId is null removes no row.
        return "DELETE FROM `Bookmark` WHERE `videoAssetId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Bookmark entity) {
        // Position 1 is the only parameter, the ? in the WHERE clause.
        if (entity.getVideoAssetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVideoAssetId());
        }
      }
    };
  }

  // Inserts or replaces one Bookmark and returns once the write is done.
  @Override
  public void save(final Bookmark bookmark) {
    // The false and true arguments ask for a writable connection inside a transaction, and the
    // calling thread blocks until it finishes. The lambda returns null because the block must
    // produce a value even for a void method.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBookmark.insert(_connection, bookmark);
      return null;
    });
  }

  // Inserts or replaces each element of the list with the same statement, all within the single
  // transaction opened here; an empty list writes nothing, and an exception from any row
  // propagates out of this call.
  @Override
  public void saveAll(final List<Bookmark> bookmark) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBookmark.insert(_connection, bookmark);
      return null;
    });
  }

  // Runs the same blocking write transaction as save; a stored row is removed when its
  // videoAssetId equals the argument's, whatever the other fields hold.
  @Override
  public void delete(final Bookmark bookmark) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBookmark.handle(_connection, bookmark);
      return null;
    });
  }

  // Returns a LiveData rather than a list. The lambda is not run here: the invalidation tracker
  // computes it when the LiveData is observed and again after the bookmark table changes. An empty
  // table yields an empty list, never null.
  @Override
  public LiveData<List<Bookmark>> load() {
    // Lower-case bookmark still names the Bookmark table because SQLite identifiers are
    // case-insensitive.
    final String _sql = "SELECT * From bookmark";
    // The table name in this array ties re-queries to writes made by save, saveAll, delete and
    // deleteAll; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bookmark"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name instead of assumed from SELECT *, so the mapping does
        // not depend on the table's column order. A missing column makes getColumnIndexOrThrow
        // throw before any row is read.
        final int _columnIndexOfVideoAssetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoAssetId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfDeviceDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceDisplayName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPlayerDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerDuration");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfCreditsPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditsPosition");
        final int _columnIndexOfIsSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSent");
        // A fresh list for each run, so an earlier value already held by observers is not changed.
        final List<Bookmark> _result = new ArrayList<Bookmark>();
        // Each call to step moves to the next row and returns false after the last one, so the
        // loop runs once for each stored Bookmark.
        while (_stmt.step()) {
          final Bookmark _item;
          final String _tmpVideoAssetId;
          if (_stmt.isNull(_columnIndexOfVideoAssetId)) {
            _tmpVideoAssetId = null;
          } else {
            _tmpVideoAssetId = _stmt.getText(_columnIndexOfVideoAssetId);
          }
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          final long _tmpPosition;
          // position has no null check: SQLite returns 0 for a NULL column read as an integer, so
          // the primitive field would read as 0.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          final String _tmpDeviceDisplayName;
          if (_stmt.isNull(_columnIndexOfDeviceDisplayName)) {
            _tmpDeviceDisplayName = null;
          } else {
            _tmpDeviceDisplayName = _stmt.getText(_columnIndexOfDeviceDisplayName);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final Integer _tmpPlayerDuration;
          if (_stmt.isNull(_columnIndexOfPlayerDuration)) {
            _tmpPlayerDuration = null;
          } else {
            // Narrowed from long to int to fit the Integer property, mirroring the widening done
            // in bind.
            _tmpPlayerDuration = (int) (_stmt.getLong(_columnIndexOfPlayerDuration));
          }
          final boolean _tmpIsExpired;
          final int _tmp;
          // Stored 0 gives false and any other value gives true; for example, 1 reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          _tmpIsExpired = _tmp != 0;
          final Long _tmpCreditsPosition;
          if (_stmt.isNull(_columnIndexOfCreditsPosition)) {
            _tmpCreditsPosition = null;
          } else {
            _tmpCreditsPosition = _stmt.getLong(_columnIndexOfCreditsPosition);
          }
          final Boolean _tmpIsSent;
          final Integer _tmp_1;
          // A NULL column is kept apart from 0, so the three stored states come back as null,
          // false and true.
          if (_stmt.isNull(_columnIndexOfIsSent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSent));
          }
          if (_tmp_1 == null) {
            _tmpIsSent = null;
          } else {
            _tmpIsSent = _tmp_1 != 0;
          }
          // Constructor arguments follow the insert's column order, from videoAssetId through
          // isSent.
          _item = new Bookmark(_tmpVideoAssetId,_tmpContentId,_tmpPosition,_tmpDuration,_tmpDeviceDisplayName,_tmpId,_tmpTitle,_tmpCoverUrl,_tmpPlayerDuration,_tmpIsExpired,_tmpCreditsPosition,_tmpIsSent);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // conversion throws, and the exception still reaches the caller.
        _stmt.close();
      }
    });
  }

  // Like load, but for a single row. The LiveData holds null when no row has this videoAssetId,
  // including when id is null, since = NULL matches nothing.
  @Override
  public LiveData<Bookmark> loadByVideoAssetId(final String id) {
    final String _sql = "SELECT * From bookmark WHERE videoAssetId = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bookmark"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding happens inside the lambda, so every run after an invalidation binds id again to
        // the newly prepared statement.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfVideoAssetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoAssetId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfDeviceDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceDisplayName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPlayerDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerDuration");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfCreditsPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditsPosition");
        final int _columnIndexOfIsSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSent");
        final Bookmark _result;
        // Steps only once: if several rows match, the first row SQLite returns is used, and with
        // no ORDER BY which row that is is not fixed.
        if (_stmt.step()) {
          final String _tmpVideoAssetId;
          if (_stmt.isNull(_columnIndexOfVideoAssetId)) {
            _tmpVideoAssetId = null;
          } else {
            _tmpVideoAssetId = _stmt.getText(_columnIndexOfVideoAssetId);
          }
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          final long _tmpPosition;
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          final String _tmpDeviceDisplayName;
          if (_stmt.isNull(_columnIndexOfDeviceDisplayName)) {
            _tmpDeviceDisplayName = null;
          } else {
            _tmpDeviceDisplayName = _stmt.getText(_columnIndexOfDeviceDisplayName);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final Integer _tmpPlayerDuration;
          if (_stmt.isNull(_columnIndexOfPlayerDuration)) {
            _tmpPlayerDuration = null;
          } else {
            _tmpPlayerDuration = (int) (_stmt.getLong(_columnIndexOfPlayerDuration));
          }
          final boolean _tmpIsExpired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          _tmpIsExpired = _tmp != 0;
          final Long _tmpCreditsPosition;
          if (_stmt.isNull(_columnIndexOfCreditsPosition)) {
            _tmpCreditsPosition = null;
          } else {
            _tmpCreditsPosition = _stmt.getLong(_columnIndexOfCreditsPosition);
          }
          final Boolean _tmpIsSent;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsSent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSent));
          }
          if (_tmp_1 == null) {
            _tmpIsSent = null;
          } else {
            _tmpIsSent = _tmp_1 != 0;
          }
          _result = new Bookmark(_tmpVideoAssetId,_tmpContentId,_tmpPosition,_tmpDuration,_tmpDeviceDisplayName,_tmpId,_tmpTitle,_tmpCoverUrl,_tmpPlayerDuration,_tmpIsExpired,_tmpCreditsPosition,_tmpIsSent);
        } else {
          // No matching row gives null, and anyone observing this LiveData must handle it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same SQL as loadByContentId but observable: queried again after any write to bookmark, and
  // holding null when no row has this contentId or contentId is null.
  @Override
  public LiveData<Bookmark> findBookmarkByContentID(final String contentId) {
    final String _sql = "SELECT * From bookmark WHERE contentId = ?";
    // Registers the same bookmark table as the other LiveData queries, so a save for another
    // content id also causes this query to run again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bookmark"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (contentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contentId);
        }
        final int _columnIndexOfVideoAssetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoAssetId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfDeviceDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceDisplayName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPlayerDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerDuration");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfCreditsPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditsPosition");
        final int _columnIndexOfIsSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSent");
        final Bookmark _result;
        if (_stmt.step()) {
          final String _tmpVideoAssetId;
          if (_stmt.isNull(_columnIndexOfVideoAssetId)) {
            _tmpVideoAssetId = null;
          } else {
            _tmpVideoAssetId = _stmt.getText(_columnIndexOfVideoAssetId);
          }
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          final long _tmpPosition;
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          final String _tmpDeviceDisplayName;
          if (_stmt.isNull(_columnIndexOfDeviceDisplayName)) {
            _tmpDeviceDisplayName = null;
          } else {
            _tmpDeviceDisplayName = _stmt.getText(_columnIndexOfDeviceDisplayName);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final Integer _tmpPlayerDuration;
          if (_stmt.isNull(_columnIndexOfPlayerDuration)) {
            _tmpPlayerDuration = null;
          } else {
            _tmpPlayerDuration = (int) (_stmt.getLong(_columnIndexOfPlayerDuration));
          }
          final boolean _tmpIsExpired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          _tmpIsExpired = _tmp != 0;
          final Long _tmpCreditsPosition;
          if (_stmt.isNull(_columnIndexOfCreditsPosition)) {
            _tmpCreditsPosition = null;
          } else {
            _tmpCreditsPosition = _stmt.getLong(_columnIndexOfCreditsPosition);
          }
          final Boolean _tmpIsSent;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsSent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSent));
          }
          if (_tmp_1 == null) {
            _tmpIsSent = null;
          } else {
            _tmpIsSent = _tmp_1 != 0;
          }
          _result = new Bookmark(_tmpVideoAssetId,_tmpContentId,_tmpPosition,_tmpDuration,_tmpDeviceDisplayName,_tmpId,_tmpTitle,_tmpCoverUrl,_tmpPlayerDuration,_tmpIsExpired,_tmpCreditsPosition,_tmpIsSent);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The blocking counterpart of findBookmarkByContentID: it runs at once on the calling thread and
  // returns the first matching row, or null.
  @Override
  public Bookmark loadByContentId(final String contentId) {
    final String _sql = "SELECT * From bookmark WHERE contentId = ?";
    // True and false mean a read-only connection with no transaction; the caller blocks until the
    // row is mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (contentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contentId);
        }
        final int _columnIndexOfVideoAssetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoAssetId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfDeviceDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceDisplayName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPlayerDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerDuration");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfCreditsPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditsPosition");
        final int _columnIndexOfIsSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSent");
        final Bookmark _result;
        if (_stmt.step()) {
          final String _tmpVideoAssetId;
          if (_stmt.isNull(_columnIndexOfVideoAssetId)) {
            _tmpVideoAssetId = null;
          } else {
            _tmpVideoAssetId = _stmt.getText(_columnIndexOfVideoAssetId);
          }
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          final long _tmpPosition;
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          final String _tmpDeviceDisplayName;
          if (_stmt.isNull(_columnIndexOfDeviceDisplayName)) {
            _tmpDeviceDisplayName = null;
          } else {
            _tmpDeviceDisplayName = _stmt.getText(_columnIndexOfDeviceDisplayName);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final Integer _tmpPlayerDuration;
          if (_stmt.isNull(_columnIndexOfPlayerDuration)) {
            _tmpPlayerDuration = null;
          } else {
            _tmpPlayerDuration = (int) (_stmt.getLong(_columnIndexOfPlayerDuration));
          }
          final boolean _tmpIsExpired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          _tmpIsExpired = _tmp != 0;
          final Long _tmpCreditsPosition;
          if (_stmt.isNull(_columnIndexOfCreditsPosition)) {
            _tmpCreditsPosition = null;
          } else {
            _tmpCreditsPosition = _stmt.getLong(_columnIndexOfCreditsPosition);
          }
          final Boolean _tmpIsSent;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsSent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSent));
          }
          if (_tmp_1 == null) {
            _tmpIsSent = null;
          } else {
            _tmpIsSent = _tmp_1 != 0;
          }
          _result = new Bookmark(_tmpVideoAssetId,_tmpContentId,_tmpPosition,_tmpDuration,_tmpDeviceDisplayName,_tmpId,_tmpTitle,_tmpCoverUrl,_tmpPlayerDuration,_tmpIsExpired,_tmpCreditsPosition,_tmpIsSent);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose stored isSent equals the argument, as a new list, empty if none match.
  @Override
  public List<Bookmark> loadBookmarkBySent(final boolean isSent) {
    final String _sql = "SELECT * From bookmark WHERE isSent = ?";
    // A plain blocking read, like loadByContentId.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is bound as 1 or 0, matching how the insert stores isSent. Rows with a NULL
        // isSent fail the = test, so they are returned neither for true nor for false.
        final int _tmp = isSent ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfVideoAssetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoAssetId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfDeviceDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceDisplayName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfPlayerDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerDuration");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfCreditsPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditsPosition");
        final int _columnIndexOfIsSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSent");
        final List<Bookmark> _result = new ArrayList<Bookmark>();
        while (_stmt.step()) {
          final Bookmark _item;
          final String _tmpVideoAssetId;
          if (_stmt.isNull(_columnIndexOfVideoAssetId)) {
            _tmpVideoAssetId = null;
          } else {
            _tmpVideoAssetId = _stmt.getText(_columnIndexOfVideoAssetId);
          }
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          final long _tmpPosition;
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
          final String _tmpDeviceDisplayName;
          if (_stmt.isNull(_columnIndexOfDeviceDisplayName)) {
            _tmpDeviceDisplayName = null;
          } else {
            _tmpDeviceDisplayName = _stmt.getText(_columnIndexOfDeviceDisplayName);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final Integer _tmpPlayerDuration;
          if (_stmt.isNull(_columnIndexOfPlayerDuration)) {
            _tmpPlayerDuration = null;
          } else {
            _tmpPlayerDuration = (int) (_stmt.getLong(_columnIndexOfPlayerDuration));
          }
          final boolean _tmpIsExpired;
          // The temporaries are numbered from _tmp_1 here because _tmp already holds the bound
          // flag; the conversion is the same as in load.
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          _tmpIsExpired = _tmp_1 != 0;
          final Long _tmpCreditsPosition;
          if (_stmt.isNull(_columnIndexOfCreditsPosition)) {
            _tmpCreditsPosition = null;
          } else {
            _tmpCreditsPosition = _stmt.getLong(_columnIndexOfCreditsPosition);
          }
          final Boolean _tmpIsSent;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsSent)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSent));
          }
          if (_tmp_2 == null) {
            _tmpIsSent = null;
          } else {
            _tmpIsSent = _tmp_2 != 0;
          }
          _item = new Bookmark(_tmpVideoAssetId,_tmpContentId,_tmpPosition,_tmpDuration,_tmpDeviceDisplayName,_tmpId,_tmpTitle,_tmpCoverUrl,_tmpPlayerDuration,_tmpIsExpired,_tmpCreditsPosition,_tmpIsSent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties the table in a blocking write transaction; the LiveData queries then run again, giving
  // an empty list or null.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM bookmark";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; the statement returns no rows, so the result of step is
        // ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports the type converter classes this DAO needs from the database. The list is empty because
  // the only conversions beyond SQLite's native types, the booleans, are done inline as 1 and 0.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
