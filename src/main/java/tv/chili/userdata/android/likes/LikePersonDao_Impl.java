/*
 * Implements LikePersonDao against a RoomDatabase. The constructor builds two reusable adapters:
 * one binds id, personId and committed into an INSERT OR REPLACE, and the other deletes by id. The
 * write methods run these adapters, or a fixed SQL statement, through DBUtil.performBlocking on
 * the calling thread. load instead returns LiveData from the database's invalidation tracker,
 * which reruns its query whenever people_likes changes.
 */
package tv.chili.userdata.android.likes;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LikePersonDao_Impl implements LikePersonDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LikePersonModel> __insertAdapterOfLikePersonModel;

  private final EntityDeleteOrUpdateAdapter<LikePersonModel> __deleteAdapterOfLikePersonModel;

  public LikePersonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLikePersonModel = new EntityInsertAdapter<LikePersonModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `people_likes` (`id`,`personId`,`committed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final LikePersonModel entity) {
        // Null strings bind as SQL NULL; positions 1 to 3 follow the column order in the INSERT
        // text.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
        if (entity.personId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.personId);
        }
        // The boolean is stored as 1 or 0; for example, true binds 1.
        final int _tmp = entity.committed ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__deleteAdapterOfLikePersonModel = new EntityDeleteOrUpdateAdapter<LikePersonModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows by id only; the entity's other fields are ignored.
        return "DELETE FROM `people_likes` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final LikePersonModel entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
      }
    };
  }

  @Override
  public void save(final LikePersonModel like) {
    // Runs on a writable connection inside a transaction; the calling thread waits until the write
    // finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLikePersonModel.insert(_connection, like);
      return null;
    });
  }

  @Override
  public void saveAll(final List<LikePersonModel> like) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // One transaction covers the whole list, so an exception part way through rolls back every
      // row in it.
      __insertAdapterOfLikePersonModel.insert(_connection, like);
      return null;
    });
  }

  @Override
  public void delete(final LikePersonModel like) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLikePersonModel.handle(_connection, like);
      return null;
    });
  }

  @Override
  public LiveData<LikePersonModel> load(final String personId) {
    final String _sql = "SELECT * FROM people_likes WHERE personId = ?";
    // Watches the people_likes table; the false argument means the query runs without a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"people_likes"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (personId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, personId);
        }
        // Throws if a column is absent from the result, so the table schema and the entity fields
        // must match.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPersonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personId");
        final int _columnIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
        final LikePersonModel _result;
        // Only the first matching row is read; with no match, the LiveData emits null.
        if (_stmt.step()) {
          _result = new LikePersonModel();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfPersonId)) {
            _result.personId = null;
          } else {
            _result.personId = _stmt.getText(_columnIndexOfPersonId);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCommitted));
          // Any nonzero stored value reads as true, matching the 1 or 0 written by the insert
          // adapter.
          _result.committed = _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void setAllUncommitted() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Writes the text 'false' into every row's committed column in one statement; a single step
      // runs it.
      final String _sql = "UPDATE people_likes SET committed = 'false'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteUncommitted() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes only the rows whose committed value compares equal to the text 'false'.
      final String _sql = "DELETE FROM people_likes WHERE committed = 'false'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because no entity field needs a type converter.
    return Collections.emptyList();
  }
}
