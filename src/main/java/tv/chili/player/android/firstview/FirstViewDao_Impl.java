/*
 * Stores and reads first-view records in Room's FirstView table, whose three text columns map to a
 * FirstViewModel's videoAssetId, productId and firstViewDate. Every method hands its work to
 * DBUtil.performBlocking on the shared __db, which runs it on the calling thread and returns the
 * result. Single-entity writes go through two adapter objects built once in the constructor.
 * Queries and bulk deletes prepare raw SQL, bind the id, step the statement and map rows to models
 * by column name.
 */
package tv.chili.player.android.firstview;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FirstViewDao_Impl implements FirstViewDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FirstViewModel> __insertAdapterOfFirstViewModel;

  private final EntityDeleteOrUpdateAdapter<FirstViewModel> __deleteAdapterOfFirstViewModel;

  public FirstViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The three placeholders are bound in the order of the column list: videoAssetId, productId,
    // then firstViewDate; editing either side alone puts the values in the wrong columns.
    this.__insertAdapterOfFirstViewModel = new EntityInsertAdapter<FirstViewModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // replaces it instead of failing.
        return "INSERT OR REPLACE INTO `FirstView` (`videoAssetId`,`productId`,`firstViewDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final FirstViewModel entity) {
        statement.bindText(1, entity.getVideoAssetId());
        statement.bindText(2, entity.getProductId());
        statement.bindText(3, entity.getFirstViewDate());
      }
    };
    // Matches rows by videoAssetId alone; the entity's productId and firstViewDate play no part in
    // the delete.
    this.__deleteAdapterOfFirstViewModel = new EntityDeleteOrUpdateAdapter<FirstViewModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FirstView` WHERE `videoAssetId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final FirstViewModel entity) {
        statement.bindText(1, entity.getVideoAssetId());
      }
    };
  }

  @Override
  public long save(final FirstViewModel firstViewModel) {
    // The flags mark this as a write (not read-only) run inside a transaction. The result is the
    // rowid SQLite reports for the inserted row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfFirstViewModel.insertAndReturnId(_connection, firstViewModel);
    });
  }

  @Override
  public int delete(final FirstViewModel firstViewModel) {
    // handle reports how many rows the delete touched, so the result is 0 when no row had this
    // videoAssetId.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfFirstViewModel.handle(_connection, firstViewModel);
      return _result;
    });
  }

  @Override
  public List<FirstViewModel> findAll() {
    final String _sql = "SELECT * FROM FirstView";
    // Reads pass the opposite flags: read-only and without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so the column order of SELECT * doesn't matter; a missing
        // column throws instead of returning a bad index.
        final int _columnIndexOfVideoAssetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoAssetId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
        final List<FirstViewModel> _result = new ArrayList<FirstViewModel>();
        // step returns false once the rows run out, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          final FirstViewModel _item;
          final String _tmpVideoAssetId;
          _tmpVideoAssetId = _stmt.getText(_columnIndexOfVideoAssetId);
          final String _tmpProductId;
          _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          final String _tmpFirstViewDate;
          _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
          _item = new FirstViewModel(_tmpVideoAssetId,_tmpProductId,_tmpFirstViewDate);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public FirstViewModel findById(final String videoAssetID) {
    final String _sql = "SELECT * FROM FirstView WHERE videoAssetId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and videoAssetId = NULL is never true, so findById(null)
        // returns null and deleteById(null) removes nothing.
        if (videoAssetID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, videoAssetID);
        }
        final int _columnIndexOfVideoAssetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoAssetId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
        final FirstViewModel _result;
        // Only the first matching row is read; any further matches are ignored.
        if (_stmt.step()) {
          final String _tmpVideoAssetId;
          _tmpVideoAssetId = _stmt.getText(_columnIndexOfVideoAssetId);
          final String _tmpProductId;
          _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          final String _tmpFirstViewDate;
          _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
          _result = new FirstViewModel(_tmpVideoAssetId,_tmpProductId,_tmpFirstViewDate);
        } else {
          // No matching row gives null, so callers must check the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteById(final String videoAssetID) {
    final String _sql = "DELETE FROM FirstView WHERE videoAssetId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (videoAssetID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, videoAssetID);
        }
        // Stepping once runs the DELETE; unlike delete, no row count comes back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM FirstView";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // No WHERE clause, so every row in the table is removed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns are read and written as text, so no type converters are needed.
    return Collections.emptyList();
  }
}
