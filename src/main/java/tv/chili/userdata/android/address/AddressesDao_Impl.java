/*
 * Persists AddressModel rows in the addresses table and reads them back. Each write (save,
 * saveAll, delete, deleteAll) runs on the calling thread through DBUtil.performBlocking in a write
 * transaction. Save and delete use two adapters built once in the constructor: an insert that
 * replaces any row with the same id, and a delete keyed by id. Reads (load, findById) return
 * LiveData from the invalidation tracker, whose query runs again whenever addresses changes, so a
 * save anywhere refreshes open observers. Both reads map columns to setters the same way: nullable
 * text columns go through isNull checks, and isDefaultAddress is stored as 1, 0 or NULL.
 */
package tv.chili.userdata.android.address;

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
 * Room DAO implementation backed by the `addresses` table. Every write blocks the calling thread
 * and runs inside a write transaction; reads come as LiveData re-run on each change of the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressesDao_Impl implements AddressesDao {
  // The database every write and query goes through, shared with the invalidation tracker that
  // drives the LiveData reads.
  private final RoomDatabase __db;

  // Built once and reused by save and saveAll; it holds the INSERT OR REPLACE text and the binding
  // of all 15 columns.
  private final EntityInsertAdapter<AddressModel> __insertAdapterOfAddressModel;

  // Built once and reused by delete; it binds only the id.
  private final EntityDeleteOrUpdateAdapter<AddressModel> __deleteAdapterOfAddressModel;

  public AddressesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAddressModel = new EntityInsertAdapter<AddressModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes save act as an update too: a model whose id is already stored replaces
        // the old row instead of failing. The 15 placeholders match bind's indexes 1 to 15 in
        // column order, so a new column must be added at the same position in both.
        return "INSERT OR REPLACE INTO `addresses` (`id`,`titleName`,`firstName`,`lastName`,`name`,`firstLine`,`secondLine`,`careOf`,`country`,`city`,`state`,`zip`,`phoneNumber`,`note`,`isDefaultAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressModel entity) {
        // id, name, firstLine, country, city, zip and phoneNumber are bound without a null check;
        // the other text fields bind NULL when they are null.
        statement.bindText(1, entity.getId());
        if (entity.getTitleName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitleName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        statement.bindText(5, entity.getName());
        statement.bindText(6, entity.getFirstLine());
        if (entity.getSecondLine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSecondLine());
        }
        if (entity.getCareOf() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCareOf());
        }
        statement.bindText(9, entity.getCountry());
        statement.bindText(10, entity.getCity());
        if (entity.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getState());
        }
        statement.bindText(12, entity.getZip());
        statement.bindText(13, entity.getPhoneNumber());
        if (entity.getNote() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getNote());
        }
        // The three-state Boolean becomes 1 for true, 0 for false and NULL for null. For example,
        // a model whose isDefaultAddress is false stores 0, and the reads turn that 0 back into
        // false.
        final Integer _tmp = entity.isDefaultAddress() == null ? null : (entity.isDefaultAddress() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
      }
    };
    this.__deleteAdapterOfAddressModel = new EntityDeleteOrUpdateAdapter<AddressModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id decides which row goes; every other field of the model is ignored.
        return "DELETE FROM `addresses` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressModel entity) {
        statement.bindText(1, entity.getId());
      }
    };
  }

  @Override
  public void save(final AddressModel addressModel) {
    // false and true mean a write, not read-only, run inside a transaction; the call returns only
    // after the insert has committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAddressModel.insert(_connection, addressModel);
      return null;
    });
  }

  @Override
  public void saveAll(final List<AddressModel> addressModels) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list goes in one transaction, so if one insert throws, none of the list is kept;
      // an empty list writes nothing.
      __insertAdapterOfAddressModel.insert(_connection, addressModels);
      return null;
    });
  }

  @Override
  public void delete(final AddressModel addressModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deleting a model whose id has no row changes nothing and raises no error.
      __deleteAdapterOfAddressModel.handle(_connection, addressModel);
      return null;
    });
  }

  @Override
  public LiveData<List<AddressModel>> load() {
    final String _sql = "SELECT * FROM addresses";
    // The table list tells the tracker which changes re-run the query, and false runs the query
    // outside a transaction. The lambda is the query itself and runs each time the LiveData
    // refreshes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"addresses"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once per run, before the row loop; a missing column
        // throws instead of filling the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleName");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfFirstLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLine");
        final int _columnIndexOfSecondLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondLine");
        final int _columnIndexOfCareOf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "careOf");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfZip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zip");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfIsDefaultAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultAddress");
        final List<AddressModel> _result = new ArrayList<AddressModel>();
        // One AddressModel per row. An empty table gives an empty list, not null.
        while (_stmt.step()) {
          final AddressModel _item = new AddressModel();
          _item.setId(_stmt.getText(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfTitleName)) {
            _item.setTitleName(null);
          } else {
            _item.setTitleName(_stmt.getText(_columnIndexOfTitleName));
          }
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _item.setFirstName(null);
          } else {
            _item.setFirstName(_stmt.getText(_columnIndexOfFirstName));
          }
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _item.setLastName(null);
          } else {
            _item.setLastName(_stmt.getText(_columnIndexOfLastName));
          }
          _item.setName(_stmt.getText(_columnIndexOfName));
          _item.setFirstLine(_stmt.getText(_columnIndexOfFirstLine));
          if (_stmt.isNull(_columnIndexOfSecondLine)) {
            _item.setSecondLine(null);
          } else {
            _item.setSecondLine(_stmt.getText(_columnIndexOfSecondLine));
          }
          if (_stmt.isNull(_columnIndexOfCareOf)) {
            _item.setCareOf(null);
          } else {
            _item.setCareOf(_stmt.getText(_columnIndexOfCareOf));
          }
          _item.setCountry(_stmt.getText(_columnIndexOfCountry));
          _item.setCity(_stmt.getText(_columnIndexOfCity));
          if (_stmt.isNull(_columnIndexOfState)) {
            _item.setState(null);
          } else {
            _item.setState(_stmt.getText(_columnIndexOfState));
          }
          _item.setZip(_stmt.getText(_columnIndexOfZip));
          _item.setPhoneNumber(_stmt.getText(_columnIndexOfPhoneNumber));
          if (_stmt.isNull(_columnIndexOfNote)) {
            _item.setNote(null);
          } else {
            _item.setNote(_stmt.getText(_columnIndexOfNote));
          }
          final Integer _tmpIsDefaultAddress;
          if (_stmt.isNull(_columnIndexOfIsDefaultAddress)) {
            _tmpIsDefaultAddress = null;
          } else {
            // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and NULL stays
            // null.
            _tmpIsDefaultAddress = (int) (_stmt.getLong(_columnIndexOfIsDefaultAddress));
          }
          _item.setDefaultAddress(_tmpIsDefaultAddress == null ? null : _tmpIsDefaultAddress != 0);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<AddressModel> findById(final String id) {
    final String _sql = "SELECT * FROM addresses WHERE id = ?";
    // This LiveData also re-runs on any change to addresses, not only on changes to the row with
    // this id.
    return __db.getInvalidationTracker().createLiveData(new String[] {"addresses"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL. The condition `id = NULL` never holds in SQL, so no row matches
        // and the LiveData yields null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleName");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfFirstLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLine");
        final int _columnIndexOfSecondLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondLine");
        final int _columnIndexOfCareOf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "careOf");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfZip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zip");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfIsDefaultAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultAddress");
        // Only the first matching row is read; with no match the LiveData yields null.
        if (_stmt.step()) {
          final AddressModel _result = new AddressModel();
          _result.setId(_stmt.getText(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfTitleName)) {
            _result.setTitleName(null);
          } else {
            _result.setTitleName(_stmt.getText(_columnIndexOfTitleName));
          }
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _result.setFirstName(null);
          } else {
            _result.setFirstName(_stmt.getText(_columnIndexOfFirstName));
          }
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _result.setLastName(null);
          } else {
            _result.setLastName(_stmt.getText(_columnIndexOfLastName));
          }
          _result.setName(_stmt.getText(_columnIndexOfName));
          _result.setFirstLine(_stmt.getText(_columnIndexOfFirstLine));
          if (_stmt.isNull(_columnIndexOfSecondLine)) {
            _result.setSecondLine(null);
          } else {
            _result.setSecondLine(_stmt.getText(_columnIndexOfSecondLine));
          }
          if (_stmt.isNull(_columnIndexOfCareOf)) {
            _result.setCareOf(null);
          } else {
            _result.setCareOf(_stmt.getText(_columnIndexOfCareOf));
          }
          _result.setCountry(_stmt.getText(_columnIndexOfCountry));
          _result.setCity(_stmt.getText(_columnIndexOfCity));
          if (_stmt.isNull(_columnIndexOfState)) {
            _result.setState(null);
          } else {
            _result.setState(_stmt.getText(_columnIndexOfState));
          }
          _result.setZip(_stmt.getText(_columnIndexOfZip));
          _result.setPhoneNumber(_stmt.getText(_columnIndexOfPhoneNumber));
          if (_stmt.isNull(_columnIndexOfNote)) {
            _result.setNote(null);
          } else {
            _result.setNote(_stmt.getText(_columnIndexOfNote));
          }
          final Integer _tmpIsDefaultAddress;
          if (_stmt.isNull(_columnIndexOfIsDefaultAddress)) {
            _tmpIsDefaultAddress = null;
          } else {
            _tmpIsDefaultAddress = (int) (_stmt.getLong(_columnIndexOfIsDefaultAddress));
          }
          _result.setDefaultAddress(_tmpIsDefaultAddress == null ? null : _tmpIsDefaultAddress != 0);
          return _result;
        }
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // With no WHERE clause, every row is removed, and any open load() observers then receive an
    // empty list.
    final String _sql = "DELETE FROM addresses";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE; it produces no rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
