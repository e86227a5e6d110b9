package tv.chili.userdata.android.library;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.List;

/**
 * Room DAO implementation backed by the `library` table. Writes go through the two adapters built
 * in the constructor; reads go through findById's LiveData.
 */
public final class LibraryDao_Impl implements LibraryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LibraryModel> __insertAdapterOfLibraryModel;

  private final EntityDeleteOrUpdateAdapter<LibraryModel> __deleteAdapterOfLibraryModel;

  /**
   * Both statement adapters are built once here and reused by every save and delete call on this
   * instance.
   */
  public LibraryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLibraryModel = new EntityInsertAdapter<LibraryModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a key constraint is removed and the new row
        // written in its place, so save doubles as an update instead of failing.
        return "INSERT OR REPLACE INTO `library` (`id`,`title`,`subtitle`,`imdbId`,`coverUrl`,`backdropUrl`,`wideCoverUrl`,`purchaseDate`,`purchaseExpireDate`,`quality`,`validity`,`catalogId`,`catalogType`,`productId`,`catalogRedirectId`,`catalogRedirectType`,`availableDownloads`,`parentId`,`sequencePosition`,`contentEndDate`,`contentStartDate`,`broadcastType`,`committed`,`preorder`,`firstViewDate`,`parentalLevel_level`,`parentalLevel_country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 27 must follow the column order of the INSERT text above. Adding,
      // removing or reordering a column without updating both shifts every later value into the
      // wrong column.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LibraryModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSubtitle());
        }
        if (entity.getImdbId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImdbId());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCoverUrl());
        }
        if (entity.getBackdropUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBackdropUrl());
        }
        if (entity.getWideCoverUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getWideCoverUrl());
        }
        if (entity.getPurchaseDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPurchaseDate());
        }
        if (entity.getPurchaseExpireDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPurchaseExpireDate());
        }
        if (entity.getQuality() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getQuality());
        }
        if (entity.getValidity() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getValidity());
        }
        if (entity.getCatalogId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCatalogId());
        }
        if (entity.getCatalogType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCatalogType());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getProductId());
        }
        if (entity.getCatalogRedirectId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCatalogRedirectId());
        }
        if (entity.getCatalogRedirectType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCatalogRedirectType());
        }
        // Nullable Integer counts are stored as SQLite integers; null becomes NULL rather than 0.
        if (entity.getAvailableDownloads() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getAvailableDownloads());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getParentId());
        }
        if (entity.getSequencePosition() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getSequencePosition());
        }
        if (entity.getContentEndDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getContentEndDate());
        }
        if (entity.getContentStartDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getContentStartDate());
        }
        if (entity.getBroadcastType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getBroadcastType());
        }
        // committed is tri-state: null is stored as NULL, true as 1, false as 0. Readers must keep
        // NULL apart from 0.
        final Integer _tmp = entity.getCommitted() == null ? null : (entity.getCommitted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp);
        }
        // preorder is a primitive boolean, so it is always bound as 1 or 0 and never as NULL.
        final int _tmp_1 = entity.getPreorder() ? 1 : 0;
        statement.bindLong(24, _tmp_1);
        if (entity.getFirstViewDate() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getFirstViewDate());
        }
        // The embedded parental level is flattened into two columns. A missing ParentalModel
        // writes NULL to both.
        final ParentalModel _tmpParentalLevel = entity.getParentalLevel();
        if (_tmpParentalLevel != null) {
          final String level = _tmpParentalLevel.level;
          if (level == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, level);
          }
          final String country = _tmpParentalLevel.country;
          if (country == null) {
            statement.bindNull(27);
          } else {
            statement.bindText(27, country);
          }
        } else {
          // This writes the same row as a ParentalModel whose level and country are both null. The
          // two cases cannot be told apart when the row is read back.
          statement.bindNull(26);
          statement.bindNull(27);
        }
      }
    };
    // Deletes match on id and parentId together, so a model removes only the row with both values
    // equal.
    this.__deleteAdapterOfLibraryModel = new EntityDeleteOrUpdateAdapter<LibraryModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // In SQL, `= NULL` is never true, so a model whose id or parentId is null deletes nothing.
        return "DELETE FROM `library` WHERE `id` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LibraryModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getParentId());
        }
      }
    };
  }

  @Override
  public void save(final LibraryModel library) {
    // Arguments are read-only false and in-transaction true. The write runs inside a transaction
    // and blocks the calling thread until it completes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLibraryModel.insert(_connection, library);
      return null;
    });
  }

  @Override
  public void saveAll(final List<LibraryModel> models) {
    // The whole list is inserted in one transaction, so a failure on any element rolls back the
    // earlier ones too. An empty list writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLibraryModel.insert(_connection, models);
      return null;
    });
  }

  @Override
  public void delete(final LibraryModel model) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLibraryModel.handle(_connection, model);
      return null;
    });
  }

  @Override
  public void deleteList(final List<LibraryModel> models) {
    // Each model is deleted with the same statement inside one transaction. Models with no
    // matching row are skipped silently.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLibraryModel.handleMultiple(_connection, models);
      return null;
    });
  }

  /**
   * Returns a LiveData that holds the first row with this id, or null when none exists.
   */
  @Override
  public LiveData<LibraryModel> findById(final String id) {
    final String _sql = "SELECT * FROM library WHERE id = ?";
    // The query re-runs whenever the `library` table is invalidated, so writes made through this
    // DAO push fresh values to observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"library"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null id binds NULL. `id = NULL` matches no row, so the result is null.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        // Looked up by name because the query uses SELECT *. A renamed or dropped column throws
        // here instead of reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
        final int _columnIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
        final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
        final int _columnIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
        final int _columnIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
        final int _columnIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
        final int _columnIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
        final int _columnIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
        final int _columnIndexOfParentalLevelLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
        final int _columnIndexOfParentalLevelCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
        final LibraryModel _result;
        // Only one step is taken, so when several rows share an id only the first returned is
        // used.
        if (_stmt.step()) {
          final ParentalModel _tmpParentalLevel;
          // The embedded object is null only when both of its columns are NULL. If either one
          // holds a value, a ParentalModel is built and its other field is left null.
          final boolean _tmpParentalLevel_isNull = _stmt.isNull(_columnIndexOfParentalLevelLevel) && _stmt.isNull(_columnIndexOfParentalLevelCountry);
          if (_tmpParentalLevel_isNull) {
            _tmpParentalLevel = null;
          } else {
            _tmpParentalLevel = new ParentalModel();
            if (_stmt.isNull(_columnIndexOfParentalLevelLevel)) {
              _tmpParentalLevel.level = null;
            } else {
              _tmpParentalLevel.level = _stmt.getText(_columnIndexOfParentalLevelLevel);
            }
            if (_stmt.isNull(_columnIndexOfParentalLevelCountry)) {
              _tmpParentalLevel.country = null;
            } else {
              _tmpParentalLevel.country = _stmt.getText(_columnIndexOfParentalLevelCountry);
            }
          }
          _result = new LibraryModel();
          _result.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
          _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
          _result.setSubtitle(_stmt.isNull(_columnIndexOfSubtitle) ? null : _stmt.getText(_columnIndexOfSubtitle));
          _result.setImdbId(_stmt.isNull(_columnIndexOfImdbId) ? null : _stmt.getText(_columnIndexOfImdbId));
          _result.setCoverUrl(_stmt.isNull(_columnIndexOfCoverUrl) ? null : _stmt.getText(_columnIndexOfCoverUrl));
          _result.setBackdropUrl(_stmt.isNull(_columnIndexOfBackdropUrl) ? null : _stmt.getText(_columnIndexOfBackdropUrl));
          _result.setWideCoverUrl(_stmt.isNull(_columnIndexOfWideCoverUrl) ? null : _stmt.getText(_columnIndexOfWideCoverUrl));
          _result.setPurchaseDate(_stmt.isNull(_columnIndexOfPurchaseDate) ? null : _stmt.getText(_columnIndexOfPurchaseDate));
          _result.setPurchaseExpireDate(_stmt.isNull(_columnIndexOfPurchaseExpireDate) ? null : _stmt.getText(_columnIndexOfPurchaseExpireDate));
          _result.setQuality(_stmt.isNull(_columnIndexOfQuality) ? null : _stmt.getText(_columnIndexOfQuality));
          _result.setValidity(_stmt.isNull(_columnIndexOfValidity) ? null : _stmt.getText(_columnIndexOfValidity));
          _result.setCatalogId(_stmt.isNull(_columnIndexOfCatalogId) ? null : _stmt.getText(_columnIndexOfCatalogId));
          _result.setCatalogType(_stmt.isNull(_columnIndexOfCatalogType) ? null : _stmt.getText(_columnIndexOfCatalogType));
          _result.setProductId(_stmt.isNull(_columnIndexOfProductId) ? null : _stmt.getText(_columnIndexOfProductId));
          _result.setCatalogRedirectId(_stmt.isNull(_columnIndexOfCatalogRedirectId) ? null : _stmt.getText(_columnIndexOfCatalogRedirectId));
          _result.setCatalogRedirectType(_stmt.isNull(_columnIndexOfCatalogRedirectType) ? null : _stmt.getText(_columnIndexOfCatalogRedirectType));
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
            _tmp = null;
          } else {
            // The cast keeps only the low 32 bits: a stored 4294967297 reads back as 1.
            _tmp = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
          }
          _result.setAvailableDownloads(_tmp);
          _result.setParentId(_stmt.isNull(_columnIndexOfParentId) ? null : _stmt.getText(_columnIndexOfParentId));
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfSequencePosition)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
          }
          _result.setSequencePosition(_tmp_1);
          _result.setContentEndDate(_stmt.isNull(_columnIndexOfContentEndDate) ? null : _stmt.getText(_columnIndexOfContentEndDate));
          _result.setContentStartDate(_stmt.isNull(_columnIndexOfContentStartDate) ? null : _stmt.getText(_columnIndexOfContentStartDate));
          _result.setBroadcastType(_stmt.isNull(_columnIndexOfBroadcastType) ? null : _stmt.getText(_columnIndexOfBroadcastType));
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfCommitted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCommitted));
          }
          // Any non-zero value reads as true, and NULL reads as null; for example, 1 gives true
          // and 0 gives false.
          _result.setCommitted(_tmp_2 == null ? null : _tmp_2 != 0);
          final boolean _tmp_3;
          // No null check is made here. SQLite returns 0 for a NULL integer column, so a NULL
          // preorder reads as false.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPreorder)) != 0;
          _result.setPreorder(_tmp_3);
          _result.setFirstViewDate(_stmt.isNull(_columnIndexOfFirstViewDate) ? null : _stmt.getText(_columnIndexOfFirstViewDate));
          _result.setParentalLevel(_tmpParentalLevel);
        } else {
          // No matching row leaves the LiveData holding null, and observers must handle that.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup throws, so each re-run does not hold
        // on to a prepared statement.
        _stmt.close();
      }
    });
  }

}
