package tv.chili.userdata.android.library;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.chili.userdata.android.bookmark.Bookmark;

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

  /**
   * Emits every library row and emits again after any change to the table. The list is rebuilt
   * from scratch on each emission.
   */
  @Override
  public LiveData<List<LibraryModel>> load() {
    final String _sql = "SELECT * FROM library";
    // The LiveData re-runs this query whenever Room reports the "library" table as changed. A
    // write to any other table does not trigger a reload. The false argument means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"library"}, false, (Function1<SQLiteConnection, List<LibraryModel>>) _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved once per query run, not once per row.
        // getColumnIndexOrThrow throws if a column is missing, so renaming an entity field without
        // updating the names here fails on the first emission.
        final int _idCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _titleCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _subtitleCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _imdbIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
        final int _coverUrlCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _backdropUrlCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
        final int _wideCoverUrlCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _purchaseDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
        final int _purchaseExpireDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
        final int _qualityCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
        final int _validityCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
        final int _catalogIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _catalogTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _productIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _catalogRedirectIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _catalogRedirectTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _availableDownloadsCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
        final int _parentIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _sequencePositionCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
        final int _contentEndDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
        final int _contentStartDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
        final int _broadcastTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
        final int _committedCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
        final int _preorderCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _firstViewDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
        // Embedded ParentalModel fields are stored as flat columns with the "parentalLevel_"
        // prefix. These two columns are rebuilt into one object per row below.
        final int _parentalLevelLevelCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
        final int _parentalLevelCountryCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
        // If no rows match, the result is an empty list, never null.
        final List<LibraryModel> _result = new ArrayList<LibraryModel>();
        // step() advances one row per call and returns false after the last one. Rows are added in
        // the order SQLite returns them, because the query has no ORDER BY.
        while (_stmt.step()) {
          final LibraryModel _item;
          final String _tmpId;
          final String _tmpTitle;
          final String _tmpSubtitle;
          final String _tmpImdbId;
          final String _tmpCoverUrl;
          final String _tmpBackdropUrl;
          final String _tmpWideCoverUrl;
          final String _tmpPurchaseDate;
          final String _tmpPurchaseExpireDate;
          final String _tmpQuality;
          final String _tmpValidity;
          final String _tmpCatalogId;
          final String _tmpCatalogType;
          final String _tmpProductId;
          final String _tmpCatalogRedirectId;
          final String _tmpCatalogRedirectType;
          final Integer _tmpAvailableDownloads;
          final String _tmpParentId;
          final Integer _tmpSequencePosition;
          final String _tmpContentEndDate;
          final String _tmpContentStartDate;
          final String _tmpBroadcastType;
          final Boolean _tmpCommitted;
          final Integer _tmp_1;
          final boolean _tmpPreorder;
          final String _tmpFirstViewDate;
          final ParentalModel _tmpParentalLevel;
          final int _tmpVal;
          // The embedded ParentalModel is null only when both parentalLevel_level and
          // parentalLevel_country are NULL. If either one holds a value, a ParentalModel is built
          // and the other field stays null. A stored ParentalModel whose two fields were both null
          // therefore reads back as a null parentalLevel, not as an empty object.
          if ((_stmt.isNull(_parentalLevelLevelCol) && _stmt.isNull(_parentalLevelCountryCol))) {
            _tmpParentalLevel = null;
          } else {
            _tmpParentalLevel = new ParentalModel();
            if (_stmt.isNull(_parentalLevelLevelCol)) {
              _tmpParentalLevel.level = null;
            } else {
              _tmpParentalLevel.level = _stmt.getText(_parentalLevelLevelCol);
            }
            if (_stmt.isNull(_parentalLevelCountryCol)) {
              _tmpParentalLevel.country = null;
            } else {
              _tmpParentalLevel.country = _stmt.getText(_parentalLevelCountryCol);
            }
          }
          // Each row gets a new LibraryModel, so items in the list never share state. The parental
          // object is built first and attached last.
          _item = new LibraryModel();
          // Every text column uses the same pattern: an SQL NULL becomes a Java null, and any
          // other value is read as text. An empty string stays an empty string.
          if (_stmt.isNull(_idCol)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_idCol);
          }
          _item.setId(_tmpId);
          if (_stmt.isNull(_titleCol)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_titleCol);
          }
          _item.setTitle(_tmpTitle);
          if (_stmt.isNull(_subtitleCol)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_subtitleCol);
          }
          _item.setSubtitle(_tmpSubtitle);
          if (_stmt.isNull(_imdbIdCol)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_imdbIdCol);
          }
          _item.setImdbId(_tmpImdbId);
          if (_stmt.isNull(_coverUrlCol)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_coverUrlCol);
          }
          _item.setCoverUrl(_tmpCoverUrl);
          if (_stmt.isNull(_backdropUrlCol)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_backdropUrlCol);
          }
          _item.setBackdropUrl(_tmpBackdropUrl);
          if (_stmt.isNull(_wideCoverUrlCol)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_wideCoverUrlCol);
          }
          _item.setWideCoverUrl(_tmpWideCoverUrl);
          if (_stmt.isNull(_purchaseDateCol)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_purchaseDateCol);
          }
          _item.setPurchaseDate(_tmpPurchaseDate);
          if (_stmt.isNull(_purchaseExpireDateCol)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_purchaseExpireDateCol);
          }
          _item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          if (_stmt.isNull(_qualityCol)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_qualityCol);
          }
          _item.setQuality(_tmpQuality);
          if (_stmt.isNull(_validityCol)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_validityCol);
          }
          _item.setValidity(_tmpValidity);
          if (_stmt.isNull(_catalogIdCol)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_catalogIdCol);
          }
          _item.setCatalogId(_tmpCatalogId);
          if (_stmt.isNull(_catalogTypeCol)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_catalogTypeCol);
          }
          _item.setCatalogType(_tmpCatalogType);
          if (_stmt.isNull(_productIdCol)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_productIdCol);
          }
          _item.setProductId(_tmpProductId);
          if (_stmt.isNull(_catalogRedirectIdCol)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_catalogRedirectIdCol);
          }
          _item.setCatalogRedirectId(_tmpCatalogRedirectId);
          if (_stmt.isNull(_catalogRedirectTypeCol)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_catalogRedirectTypeCol);
          }
          _item.setCatalogRedirectType(_tmpCatalogRedirectType);
          if (_stmt.isNull(_availableDownloadsCol)) {
            _tmpAvailableDownloads = null;
          } else {
            // The 64-bit column value is narrowed to int, which keeps only its low 32 bits. A
            // stored 4294967297 reads back as 1 and 2147483648 reads back as -2147483648.
            _tmpAvailableDownloads = (int) (_stmt.getLong(_availableDownloadsCol));
          }
          _item.setAvailableDownloads(_tmpAvailableDownloads);
          if (_stmt.isNull(_parentIdCol)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_parentIdCol);
          }
          _item.setParentId(_tmpParentId);
          if (_stmt.isNull(_sequencePositionCol)) {
            _tmpSequencePosition = null;
          } else {
            // Same narrowing as availableDownloads. Positions outside the int range wrap around
            // instead of failing.
            _tmpSequencePosition = (int) (_stmt.getLong(_sequencePositionCol));
          }
          _item.setSequencePosition(_tmpSequencePosition);
          if (_stmt.isNull(_contentEndDateCol)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_contentEndDateCol);
          }
          _item.setContentEndDate(_tmpContentEndDate);
          if (_stmt.isNull(_contentStartDateCol)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_contentStartDateCol);
          }
          _item.setContentStartDate(_tmpContentStartDate);
          if (_stmt.isNull(_broadcastTypeCol)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_broadcastTypeCol);
          }
          _item.setBroadcastType(_tmpBroadcastType);
          // committed is stored as an integer but exposed as a nullable Boolean. NULL stays null,
          // 0 becomes false, and any other value becomes true; for example, 1 and 2 both read as
          // true.
          if (_stmt.isNull(_committedCol)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_committedCol));
          }
          _tmpCommitted = _tmp_1 == null ? null : _tmp_1 != 0;
          _item.setCommitted(_tmpCommitted);
          // preorder is read with no isNull check and ends up in a primitive boolean. A NULL in
          // this column reads through getLong as 0 and therefore becomes false, not null.
          _tmpVal = (int) (_stmt.getLong(_preorderCol));
          _tmpPreorder = _tmpVal != 0;
          _item.setPreorder(_tmpPreorder);
          if (_stmt.isNull(_firstViewDateCol)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_firstViewDateCol);
          }
          _item.setFirstViewDate(_tmpFirstViewDate);
          // Attaching the embedded object last has no effect on the other fields. It must simply
          // happen before the item is added to the result.
          _item.setParentalLevel(_tmpParentalLevel);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same mapping as load(), restricted to rows whose catalogType equals type exactly. The
   * comparison is SQLite's default "=", so it is case-sensitive for text.
   */
  @Override
  public LiveData<List<LibraryModel>> loadByCategory(final String type) {
    final String _sql = "SELECT * FROM library WHERE catalogType = ?";
    // Observation is tied to the "library" table only, as in load(). Every invalidation re-binds
    // type and re-reads all matching rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"library"}, false, (Function1<SQLiteConnection, List<LibraryModel>>) _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind indices start at 1. This is the single "?" in the WHERE clause.
        final int _argIndex = 1;
        // A null type binds SQL NULL. "catalogType = NULL" is never true in SQL, so a null type
        // returns an empty list, not the rows whose catalogType is NULL.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        // Each of these names must match a column the query returns. A missing name throws before
        // any row is read.
        final int _idCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _titleCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _subtitleCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _imdbIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
        final int _coverUrlCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _backdropUrlCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
        final int _wideCoverUrlCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _purchaseDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
        final int _purchaseExpireDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
        final int _qualityCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
        final int _validityCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
        final int _catalogIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _catalogTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _productIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _catalogRedirectIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _catalogRedirectTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _availableDownloadsCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
        final int _parentIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _sequencePositionCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
        final int _contentEndDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
        final int _contentStartDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
        final int _broadcastTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
        final int _committedCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
        final int _preorderCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _firstViewDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
        final int _parentalLevelLevelCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
        final int _parentalLevelCountryCol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
        // If no row has the given catalogType, the LiveData emits an empty list.
        final List<LibraryModel> _result = new ArrayList<LibraryModel>();
        // This row mapping is identical to the one in load(). A column added to or removed from
        // LibraryModel has to be handled in both places.
        while (_stmt.step()) {
          final LibraryModel _item;
          final String _tmpId;
          final String _tmpTitle;
          final String _tmpSubtitle;
          final String _tmpImdbId;
          final String _tmpCoverUrl;
          final String _tmpBackdropUrl;
          final String _tmpWideCoverUrl;
          final String _tmpPurchaseDate;
          final String _tmpPurchaseExpireDate;
          final String _tmpQuality;
          final String _tmpValidity;
          final String _tmpCatalogId;
          final String _tmpCatalogType;
          final String _tmpProductId;
          final String _tmpCatalogRedirectId;
          final String _tmpCatalogRedirectType;
          final Integer _tmpAvailableDownloads;
          final String _tmpParentId;
          final Integer _tmpSequencePosition;
          final String _tmpContentEndDate;
          final String _tmpContentStartDate;
          final String _tmpBroadcastType;
          final Boolean _tmpCommitted;
          final Integer _tmp_1;
          final boolean _tmpPreorder;
          final String _tmpFirstViewDate;
          final ParentalModel _tmpParentalLevel;
          final int _tmpVal;
          // Same embedded rule as in load(): parentalLevel is null only when both of its columns
          // are NULL. Otherwise a ParentalModel is created, possibly with one field null.
          if ((_stmt.isNull(_parentalLevelLevelCol) && _stmt.isNull(_parentalLevelCountryCol))) {
            _tmpParentalLevel = null;
          } else {
            _tmpParentalLevel = new ParentalModel();
            if (_stmt.isNull(_parentalLevelLevelCol)) {
              _tmpParentalLevel.level = null;
            } else {
              _tmpParentalLevel.level = _stmt.getText(_parentalLevelLevelCol);
            }
            if (_stmt.isNull(_parentalLevelCountryCol)) {
              _tmpParentalLevel.country = null;
            } else {
              _tmpParentalLevel.country = _stmt.getText(_parentalLevelCountryCol);
            }
          }
          _item = new LibraryModel();
          if (_stmt.isNull(_idCol)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_idCol);
          }
          _item.setId(_tmpId);
          if (_stmt.isNull(_titleCol)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_titleCol);
          }
          _item.setTitle(_tmpTitle);
          if (_stmt.isNull(_subtitleCol)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_subtitleCol);
          }
          _item.setSubtitle(_tmpSubtitle);
          if (_stmt.isNull(_imdbIdCol)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_imdbIdCol);
          }
          _item.setImdbId(_tmpImdbId);
          if (_stmt.isNull(_coverUrlCol)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_coverUrlCol);
          }
          _item.setCoverUrl(_tmpCoverUrl);
          if (_stmt.isNull(_backdropUrlCol)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_backdropUrlCol);
          }
          _item.setBackdropUrl(_tmpBackdropUrl);
          if (_stmt.isNull(_wideCoverUrlCol)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_wideCoverUrlCol);
          }
          _item.setWideCoverUrl(_tmpWideCoverUrl);
          if (_stmt.isNull(_purchaseDateCol)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_purchaseDateCol);
          }
          _item.setPurchaseDate(_tmpPurchaseDate);
          if (_stmt.isNull(_purchaseExpireDateCol)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_purchaseExpireDateCol);
          }
          _item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          if (_stmt.isNull(_qualityCol)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_qualityCol);
          }
          _item.setQuality(_tmpQuality);
          if (_stmt.isNull(_validityCol)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_validityCol);
          }
          _item.setValidity(_tmpValidity);
          if (_stmt.isNull(_catalogIdCol)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_catalogIdCol);
          }
          _item.setCatalogId(_tmpCatalogId);
          if (_stmt.isNull(_catalogTypeCol)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_catalogTypeCol);
          }
          _item.setCatalogType(_tmpCatalogType);
          if (_stmt.isNull(_productIdCol)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_productIdCol);
          }
          _item.setProductId(_tmpProductId);
          if (_stmt.isNull(_catalogRedirectIdCol)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_catalogRedirectIdCol);
          }
          _item.setCatalogRedirectId(_tmpCatalogRedirectId);
          if (_stmt.isNull(_catalogRedirectTypeCol)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_catalogRedirectTypeCol);
          }
          _item.setCatalogRedirectType(_tmpCatalogRedirectType);
          if (_stmt.isNull(_availableDownloadsCol)) {
            _tmpAvailableDownloads = null;
          } else {
            _tmpAvailableDownloads = (int) (_stmt.getLong(_availableDownloadsCol));
          }
          _item.setAvailableDownloads(_tmpAvailableDownloads);
          if (_stmt.isNull(_parentIdCol)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_parentIdCol);
          }
          _item.setParentId(_tmpParentId);
          if (_stmt.isNull(_sequencePositionCol)) {
            _tmpSequencePosition = null;
          } else {
            _tmpSequencePosition = (int) (_stmt.getLong(_sequencePositionCol));
          }
          _item.setSequencePosition(_tmpSequencePosition);
          if (_stmt.isNull(_contentEndDateCol)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_contentEndDateCol);
          }
          _item.setContentEndDate(_tmpContentEndDate);
          if (_stmt.isNull(_contentStartDateCol)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_contentStartDateCol);
          }
          _item.setContentStartDate(_tmpContentStartDate);
          if (_stmt.isNull(_broadcastTypeCol)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_broadcastTypeCol);
          }
          _item.setBroadcastType(_tmpBroadcastType);
          // Same three-way mapping as in load(): NULL gives null, 0 gives false, and any non-zero
          // value gives true.
          if (_stmt.isNull(_committedCol)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_committedCol));
          }
          _tmpCommitted = _tmp_1 == null ? null : _tmp_1 != 0;
          _item.setCommitted(_tmpCommitted);
          // preorder has no null branch, so a NULL here comes out as false, as in load().
          _tmpVal = (int) (_stmt.getLong(_preorderCol));
          _tmpPreorder = _tmpVal != 0;
          _item.setPreorder(_tmpPreorder);
          if (_stmt.isNull(_firstViewDateCol)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_firstViewDateCol);
          }
          _item.setFirstViewDate(_tmpFirstViewDate);
          _item.setParentalLevel(_tmpParentalLevel);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public @NonNull DataSource.Factory loadByCategoryAZSorted(final String... catalogTypes) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // A null array still gets one placeholder, which is bound to NULL below. IN (NULL) is never
    // true, so it matches no rows. An empty array gives IN (), which SQLite accepts and which also
    // matches nothing.
    final int _inputSize = catalogTypes == null ? 1 : catalogTypes.length;
    // For example, {"movie", "series"} gives "IN (?,?)", and the two values are bound at indices 1
    // and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The sort needs a collation named UNICODE to be registered on the connection. SQLite rejects
    // an unknown collation name when it prepares the statement.
    _stringBuilder.append(") ORDER BY title COLLATE UNICODE ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count passed here must equal the number of placeholders just appended, or
    // binding would go past the end or leave a slot unset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite parameter indices start at 1, not 0.
    int _argIndex = 1;
    if (catalogTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : catalogTypes) {
        if (_item == null) {
          // A null element is bound as NULL, so it can never match a catalogType.
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The statement is bound once, and every data source this factory creates reuses it. Changing
    // catalogTypes after the call does not affect the query.
    return new DataSource.Factory<Integer, LibraryModelExtended>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<LibraryModelExtended> create() {
        // The connection is taken when a data source is created and is used inside convertRows for
        // the bookmark lookup.
        final SQLiteConnection _connection = DBUtil.toSQLiteConnection(LibraryDao_Impl.this.__db.getOpenHelper().getWritableDatabase());
        // Both Bookmark and library are observed. A bookmark change therefore invalidates the
        // loaded pages even though the SQL reads only library.
        return new LimitOffsetDataSource<LibraryModelExtended>(__db, _statement, true, true, "Bookmark","library") {
          @Override
          @NonNull
          public List<LibraryModelExtended> convertRows(@NonNull final SQLiteStatement stmt) {
            // Each lookup throws if the column is missing from the result, so a schema change that
            // renames a column fails here rather than leaving fields silently null.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
            final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subtitle");
            final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imdbId");
            final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coverUrl");
            final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backdropUrl");
            final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "wideCoverUrl");
            final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purchaseDate");
            final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purchaseExpireDate");
            final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "quality");
            final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "validity");
            final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogId");
            final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogType");
            final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productId");
            final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogRedirectType");
            final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "availableDownloads");
            final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentId");
            final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sequencePosition");
            final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentEndDate");
            final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentStartDate");
            final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "broadcastType");
            final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "committed");
            final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "preorder");
            final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "firstViewDate");
            // These embedded columns carry the parentalLevel_ prefix. Their names must match the
            // prefixed columns in the table.
            final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentalLevel_level");
            final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentalLevel_country");
            // Keyed by catalogId. Each value is the list that will hold that key's bookmarks.
            final ArrayMap _collectionBookmark = new ArrayMap();
            while (stmt.step()) {
              final String _tmpKey = stmt.isNull(_cursorIndexOfCatalogId) ? null : stmt.getText(_cursorIndexOfCatalogId);
              // Rows with a null catalogId get no entry. Rows that repeat a catalogId share one
              // list, so each key is fetched once.
              if (_tmpKey != null && !_collectionBookmark.containsKey(_tmpKey)) {
                _collectionBookmark.put(_tmpKey, new ArrayList<>());
              }
            }
            // Rewinds the statement so the second loop reads the same rows again. SQLite keeps the
            // bound parameters across a reset.
            stmt.reset();
            // This must run between the two passes. The lists in the map are expected to be filled
            // by this call before the rows are built.
            __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
            final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
            while (stmt.step()) {
              final LibraryModelExtended _item;
              final ParentalModel _tmpParentalLevel;
              // The parental model is null only when both columns are NULL. If just one is set,
              // the object is still created with the other field null.
              if (!(stmt.isNull(_cursorIndexOfLevel) && stmt.isNull(_cursorIndexOfCountry))) {
                _tmpParentalLevel = new ParentalModel();
                if (stmt.isNull(_cursorIndexOfLevel)) {
                  _tmpParentalLevel.level = null;
                } else {
                  _tmpParentalLevel.level = stmt.getText(_cursorIndexOfLevel);
                }
                if (stmt.isNull(_cursorIndexOfCountry)) {
                  _tmpParentalLevel.country = null;
                } else {
                  _tmpParentalLevel.country = stmt.getText(_cursorIndexOfCountry);
                }
              } else {
                _tmpParentalLevel = null;
              }
              final LibraryModel _tmpLibrary;
              _tmpLibrary = new LibraryModel();
              final String _tmpId;
              if (stmt.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = stmt.getText(_cursorIndexOfId);
              }
              _tmpLibrary.setId(_tmpId);
              final String _tmpTitle;
              if (stmt.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = stmt.getText(_cursorIndexOfTitle);
              }
              _tmpLibrary.setTitle(_tmpTitle);
              final String _tmpSubtitle;
              if (stmt.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = stmt.getText(_cursorIndexOfSubtitle);
              }
              _tmpLibrary.setSubtitle(_tmpSubtitle);
              final String _tmpImdbId;
              if (stmt.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = stmt.getText(_cursorIndexOfImdbId);
              }
              _tmpLibrary.setImdbId(_tmpImdbId);
              final String _tmpCoverUrl;
              if (stmt.isNull(_cursorIndexOfCoverUrl)) {
                _tmpCoverUrl = null;
              } else {
                _tmpCoverUrl = stmt.getText(_cursorIndexOfCoverUrl);
              }
              _tmpLibrary.setCoverUrl(_tmpCoverUrl);
              final String _tmpBackdropUrl;
              if (stmt.isNull(_cursorIndexOfBackdropUrl)) {
                _tmpBackdropUrl = null;
              } else {
                _tmpBackdropUrl = stmt.getText(_cursorIndexOfBackdropUrl);
              }
              _tmpLibrary.setBackdropUrl(_tmpBackdropUrl);
              final String _tmpWideCoverUrl;
              if (stmt.isNull(_cursorIndexOfWideCoverUrl)) {
                _tmpWideCoverUrl = null;
              } else {
                _tmpWideCoverUrl = stmt.getText(_cursorIndexOfWideCoverUrl);
              }
              _tmpLibrary.setWideCoverUrl(_tmpWideCoverUrl);
              final String _tmpPurchaseDate;
              if (stmt.isNull(_cursorIndexOfPurchaseDate)) {
                _tmpPurchaseDate = null;
              } else {
                _tmpPurchaseDate = stmt.getText(_cursorIndexOfPurchaseDate);
              }
              _tmpLibrary.setPurchaseDate(_tmpPurchaseDate);
              final String _tmpPurchaseExpireDate;
              if (stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
                _tmpPurchaseExpireDate = null;
              } else {
                _tmpPurchaseExpireDate = stmt.getText(_cursorIndexOfPurchaseExpireDate);
              }
              _tmpLibrary.setPurchaseExpireDate(_tmpPurchaseExpireDate);
              final String _tmpQuality;
              if (stmt.isNull(_cursorIndexOfQuality)) {
                _tmpQuality = null;
              } else {
                _tmpQuality = stmt.getText(_cursorIndexOfQuality);
              }
              _tmpLibrary.setQuality(_tmpQuality);
              final String _tmpValidity;
              if (stmt.isNull(_cursorIndexOfValidity)) {
                _tmpValidity = null;
              } else {
                _tmpValidity = stmt.getText(_cursorIndexOfValidity);
              }
              _tmpLibrary.setValidity(_tmpValidity);
              final String _tmpCatalogId;
              if (stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = stmt.getText(_cursorIndexOfCatalogId);
              }
              _tmpLibrary.setCatalogId(_tmpCatalogId);
              final String _tmpCatalogType;
              if (stmt.isNull(_cursorIndexOfCatalogType)) {
                _tmpCatalogType = null;
              } else {
                _tmpCatalogType = stmt.getText(_cursorIndexOfCatalogType);
              }
              _tmpLibrary.setCatalogType(_tmpCatalogType);
              final String _tmpProductId;
              if (stmt.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = stmt.getText(_cursorIndexOfProductId);
              }
              _tmpLibrary.setProductId(_tmpProductId);
              final String _tmpCatalogRedirectId;
              if (stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = stmt.getText(_cursorIndexOfCatalogRedirectId);
              }
              _tmpLibrary.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = stmt.getText(_cursorIndexOfCatalogRedirectType);
              }
              _tmpLibrary.setCatalogRedirectType(_tmpCatalogRedirectType);
              final Integer _tmpAvailableDownloads;
              if (stmt.isNull(_cursorIndexOfAvailableDownloads)) {
                _tmpAvailableDownloads = null;
              } else {
                // A 64-bit column value is narrowed to int. Values outside the int range wrap
                // rather than fail.
                _tmpAvailableDownloads = (int) (stmt.getLong(_cursorIndexOfAvailableDownloads));
              }
              _tmpLibrary.setAvailableDownloads(_tmpAvailableDownloads);
              final String _tmpParentId;
              if (stmt.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = stmt.getText(_cursorIndexOfParentId);
              }
              _tmpLibrary.setParentId(_tmpParentId);
              final Integer _tmpSequencePosition;
              if (stmt.isNull(_cursorIndexOfSequencePosition)) {
                _tmpSequencePosition = null;
              } else {
                _tmpSequencePosition = (int) (stmt.getLong(_cursorIndexOfSequencePosition));
              }
              _tmpLibrary.setSequencePosition(_tmpSequencePosition);
              final String _tmpContentEndDate;
              if (stmt.isNull(_cursorIndexOfContentEndDate)) {
                _tmpContentEndDate = null;
              } else {
                _tmpContentEndDate = stmt.getText(_cursorIndexOfContentEndDate);
              }
              _tmpLibrary.setContentEndDate(_tmpContentEndDate);
              final String _tmpContentStartDate;
              if (stmt.isNull(_cursorIndexOfContentStartDate)) {
                _tmpContentStartDate = null;
              } else {
                _tmpContentStartDate = stmt.getText(_cursorIndexOfContentStartDate);
              }
              _tmpLibrary.setContentStartDate(_tmpContentStartDate);
              final String _tmpBroadcastType;
              if (stmt.isNull(_cursorIndexOfBroadcastType)) {
                _tmpBroadcastType = null;
              } else {
                _tmpBroadcastType = stmt.getText(_cursorIndexOfBroadcastType);
              }
              _tmpLibrary.setBroadcastType(_tmpBroadcastType);
              final Boolean _tmpCommitted;
              final Integer _tmp;
              if (stmt.isNull(_cursorIndexOfCommitted)) {
                _tmp = null;
              } else {
                // A NULL committed stays null. Any nonzero stored value becomes true, so 2 reads
                // as true and 0 as false.
                _tmp = (int) (stmt.getLong(_cursorIndexOfCommitted));
              }
              if (_tmp == null) {
                _tmpCommitted = null;
              } else {
                _tmpCommitted = _tmp != 0;
              }
              _tmpLibrary.setCommitted(_tmpCommitted);
              final boolean _tmpPreorder;
              final int _tmp_1;
              // preorder is read without a NULL check. SQLite returns 0 for a NULL integer read,
              // so a NULL here becomes false.
              _tmp_1 = (int) (stmt.getLong(_cursorIndexOfPreorder));
              _tmpPreorder = _tmp_1 != 0;
              _tmpLibrary.setPreorder(_tmpPreorder);
              final String _tmpFirstViewDate;
              if (stmt.isNull(_cursorIndexOfFirstViewDate)) {
                _tmpFirstViewDate = null;
              } else {
                _tmpFirstViewDate = stmt.getText(_cursorIndexOfFirstViewDate);
              }
              _tmpLibrary.setFirstViewDate(_tmpFirstViewDate);
              _tmpLibrary.setParentalLevel(_tmpParentalLevel);
              final ArrayList _collectionBookmarkItem;
              final String _tmpKey_1;
              // catalogId is read again to find this row's bookmark list in the map.
              _tmpKey_1 = stmt.isNull(_cursorIndexOfCatalogId) ? null : stmt.getText(_cursorIndexOfCatalogId);
              if (_tmpKey_1 != null) {
                // Every non-null catalogId got a list in the first pass over these same rows, so
                // this lookup uses the list built for that key.
                _collectionBookmarkItem = (ArrayList) _collectionBookmark.get(_tmpKey_1);
              } else {
                // A row with no catalogId gets its own empty list, so bookmarks passed to the
                // model are not shared with other rows.
                _collectionBookmarkItem = new ArrayList<>();
              }
              // Rows with the same catalogId receive the same list instance.
              _item = new LibraryModelExtended(_tmpLibrary,_collectionBookmarkItem);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // LiveData form of the same query. It re-runs whenever Bookmark or library changes, and each run
  // prepares, binds and closes its own statement.
  @Override
  public @NonNull LiveData loadByCategoryAZSortedLiveData(final String... catalogTypes) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // Same placeholder rule as the paged query. Null gives a single NULL placeholder, and an empty
    // array gives IN ().
    final int _inputSize = catalogTypes == null ? 1 : catalogTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY title COLLATE UNICODE ASC");
    final String _sql = _stringBuilder.toString();
    // The table list decides which writes trigger a re-run. Bookmark is included because the
    // result carries bookmarks.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark","library"}, true, new Function1<SQLiteConnection, List<LibraryModelExtended>>() {
      @Override
      public List<LibraryModelExtended> invoke(@NonNull final SQLiteConnection _connection) {
        // A fresh statement is prepared on every invocation, so binding must be repeated each time
        // before stepping.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Binding must finish before the first step.
          int _argIndex = 1;
          if (catalogTypes == null) {
            _stmt.bindNull(_argIndex);
          } else {
            for (String _item: catalogTypes) {
              if (_item == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, _item);
              }
              _argIndex++;
            }
          }
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
          final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
          final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
          final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
          final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
          final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
          final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
          final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
          final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
          final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
          final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
          final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
          final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
          final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
          final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
          final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
          final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
          final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
          final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
          final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
          final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
          final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
          final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
          final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
          // Same two-pass scheme as convertRows: first gather the distinct non-null catalogIds,
          // then fetch their bookmarks once.
          final ArrayMap _collectionBookmark = new ArrayMap();
          while (_stmt.step()) {
            final String _tmpKey = _stmt.isNull(_cursorIndexOfCatalogId) ? null : _stmt.getText(_cursorIndexOfCatalogId);
            if (_tmpKey != null && !_collectionBookmark.containsKey(_tmpKey)) {
              _collectionBookmark.put(_tmpKey, new ArrayList<>());
            }
          }
          // Rewind so the building loop sees the rows the key loop saw, with the same bindings.
          _stmt.reset();
          // Uses the connection passed to this function, so the bookmark read happens on the same
          // connection as the library read.
          __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
          final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
          while (_stmt.step()) {
            final LibraryModelExtended _item_1;
            final ParentalModel _tmpParentalLevel;
            // Null only when both parental columns are NULL.
            if (!(_stmt.isNull(_cursorIndexOfLevel) && _stmt.isNull(_cursorIndexOfCountry))) {
              _tmpParentalLevel = new ParentalModel();
              if (_stmt.isNull(_cursorIndexOfLevel)) {
                _tmpParentalLevel.level = null;
              } else {
                _tmpParentalLevel.level = _stmt.getText(_cursorIndexOfLevel);
              }
              if (_stmt.isNull(_cursorIndexOfCountry)) {
                _tmpParentalLevel.country = null;
              } else {
                _tmpParentalLevel.country = _stmt.getText(_cursorIndexOfCountry);
              }
            } else {
              _tmpParentalLevel = null;
            }
            final LibraryModel _tmpLibrary;
            _tmpLibrary = new LibraryModel();
            final String _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_cursorIndexOfId);
            }
            _tmpLibrary.setId(_tmpId);
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            _tmpLibrary.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            if (_stmt.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
            }
            _tmpLibrary.setSubtitle(_tmpSubtitle);
            final String _tmpImdbId;
            if (_stmt.isNull(_cursorIndexOfImdbId)) {
              _tmpImdbId = null;
            } else {
              _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
            }
            _tmpLibrary.setImdbId(_tmpImdbId);
            final String _tmpCoverUrl;
            if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
            }
            _tmpLibrary.setCoverUrl(_tmpCoverUrl);
            final String _tmpBackdropUrl;
            if (_stmt.isNull(_cursorIndexOfBackdropUrl)) {
              _tmpBackdropUrl = null;
            } else {
              _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
            }
            _tmpLibrary.setBackdropUrl(_tmpBackdropUrl);
            final String _tmpWideCoverUrl;
            if (_stmt.isNull(_cursorIndexOfWideCoverUrl)) {
              _tmpWideCoverUrl = null;
            } else {
              _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
            }
            _tmpLibrary.setWideCoverUrl(_tmpWideCoverUrl);
            final String _tmpPurchaseDate;
            if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
              _tmpPurchaseDate = null;
            } else {
              _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
            }
            _tmpLibrary.setPurchaseDate(_tmpPurchaseDate);
            final String _tmpPurchaseExpireDate;
            if (_stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
              _tmpPurchaseExpireDate = null;
            } else {
              _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
            }
            _tmpLibrary.setPurchaseExpireDate(_tmpPurchaseExpireDate);
            final String _tmpQuality;
            if (_stmt.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
            }
            _tmpLibrary.setQuality(_tmpQuality);
            final String _tmpValidity;
            if (_stmt.isNull(_cursorIndexOfValidity)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
            }
            _tmpLibrary.setValidity(_tmpValidity);
            final String _tmpCatalogId;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
            }
            _tmpLibrary.setCatalogId(_tmpCatalogId);
            final String _tmpCatalogType;
            if (_stmt.isNull(_cursorIndexOfCatalogType)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
            }
            _tmpLibrary.setCatalogType(_tmpCatalogType);
            final String _tmpProductId;
            if (_stmt.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
            }
            _tmpLibrary.setProductId(_tmpProductId);
            final String _tmpCatalogRedirectId;
            if (_stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
            }
            _tmpLibrary.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
            }
            _tmpLibrary.setCatalogRedirectType(_tmpCatalogRedirectType);
            final Integer _tmpAvailableDownloads;
            if (_stmt.isNull(_cursorIndexOfAvailableDownloads)) {
              _tmpAvailableDownloads = null;
            } else {
              _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
            }
            _tmpLibrary.setAvailableDownloads(_tmpAvailableDownloads);
            final String _tmpParentId;
            if (_stmt.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
            }
            _tmpLibrary.setParentId(_tmpParentId);
            final Integer _tmpSequencePosition;
            if (_stmt.isNull(_cursorIndexOfSequencePosition)) {
              _tmpSequencePosition = null;
            } else {
              _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
            }
            _tmpLibrary.setSequencePosition(_tmpSequencePosition);
            final String _tmpContentEndDate;
            if (_stmt.isNull(_cursorIndexOfContentEndDate)) {
              _tmpContentEndDate = null;
            } else {
              _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
            }
            _tmpLibrary.setContentEndDate(_tmpContentEndDate);
            final String _tmpContentStartDate;
            if (_stmt.isNull(_cursorIndexOfContentStartDate)) {
              _tmpContentStartDate = null;
            } else {
              _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
            }
            _tmpLibrary.setContentStartDate(_tmpContentStartDate);
            final String _tmpBroadcastType;
            if (_stmt.isNull(_cursorIndexOfBroadcastType)) {
              _tmpBroadcastType = null;
            } else {
              _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
            }
            _tmpLibrary.setBroadcastType(_tmpBroadcastType);
            final Boolean _tmpCommitted;
            final Integer _tmp_1;
            if (_stmt.isNull(_cursorIndexOfCommitted)) {
              _tmp_1 = null;
            } else {
              // Nonzero maps to true and zero to false, while NULL stays null.
              _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfCommitted));
            }
            if (_tmp_1 == null) {
              _tmpCommitted = null;
            } else {
              _tmpCommitted = _tmp_1 != 0;
            }
            _tmpLibrary.setCommitted(_tmpCommitted);
            final boolean _tmpPreorder;
            final int _tmp_2;
            // No NULL check here, so a NULL preorder reads as 0 and becomes false.
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPreorder));
            _tmpPreorder = _tmp_2 != 0;
            _tmpLibrary.setPreorder(_tmpPreorder);
            final String _tmpFirstViewDate;
            if (_stmt.isNull(_cursorIndexOfFirstViewDate)) {
              _tmpFirstViewDate = null;
            } else {
              _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
            }
            _tmpLibrary.setFirstViewDate(_tmpFirstViewDate);
            _tmpLibrary.setParentalLevel(_tmpParentalLevel);
            final ArrayList _collectionBookmarkItem;
            final String _tmpKey_1;
            // A null catalogId gets a fresh empty list below instead of a map entry.
            _tmpKey_1 = _stmt.isNull(_cursorIndexOfCatalogId) ? null : _stmt.getText(_cursorIndexOfCatalogId);
            if (_tmpKey_1 != null) {
              _collectionBookmarkItem = (ArrayList) _collectionBookmark.get(_tmpKey_1);
            } else {
              _collectionBookmarkItem = new ArrayList<>();
            }
            _item_1 = new LibraryModelExtended(_tmpLibrary,_collectionBookmarkItem);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing in finally releases the statement even when a missing column or a failed step
          // throws.
          _stmt.close();
        }
      }
    });
  }

  /**
   * Paged query for library rows whose catalogType is one of the given values, in descending title
   * order, each row paired with its bookmark list.
   */
  @Override
  public DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryZASorted(
      final String... catalogType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // A null array still gets one placeholder so the SQL stays valid. It is bound to NULL below,
    // and "catalogType IN (NULL)" matches no row, so every page comes back empty. Three types give
    // "IN (?,?,?)".
    final int _inputSize = catalogType == null ? 1 : catalogType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows come in descending title order under the UNICODE collation. Paging by limit and offset
    // walks this same order.
    _stringBuilder.append(") ORDER BY title COLLATE UNICODE DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count, or binding at a later index would fall
    // outside the statement.
    final int _argCount = _inputSize;
    // This one statement is shared by every data source the factory creates, so its arguments are
    // bound once here and not per page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based and follow the array order.
    int _argIndex = 1;
    if (catalogType == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : catalogType) {
        // A null element is bound as NULL and so never matches. It still uses up its placeholder,
        // so later elements stay on their own positions.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return new DataSource.Factory<Integer, LibraryModelExtended>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<LibraryModelExtended> create() {
        // Bookmarks are read on this connection during row conversion, separately from the paged
        // statement.
        final SQLiteConnection _connection = DBUtil.toSQLiteConnection(__db.getOpenHelper().getWritableDatabase());
        // Listing both tables means a change to bookmarks, not only to library, invalidates the
        // pages already loaded.
        return new LimitOffsetDataSource<LibraryModelExtended>(__db, _statement, true, true, "Bookmark","library") {
          @Override
          @NonNull
          public List<LibraryModelExtended> convertRows(@NonNull final SQLiteStatement statement) {
            // Columns are looked up by name once per page, so the table's column order does not
            // matter here.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitle");
            final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imdbId");
            final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverUrl");
            final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wideCoverUrl");
            final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchaseDate");
            final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchaseExpireDate");
            final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quality");
            final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "validity");
            final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catalogId");
            final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catalogType");
            final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
            final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catalogRedirectType");
            final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "availableDownloads");
            final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentId");
            final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequencePosition");
            final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentEndDate");
            final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentStartDate");
            final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "broadcastType");
            final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "committed");
            final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preorder");
            final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstViewDate");
            final int _cursorIndexOfParentalLevelLevel = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentalLevel_level");
            final int _cursorIndexOfParentalLevelCountry = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentalLevel_country");
            // Keyed by catalogId. Each value is the bookmark list the second pass attaches to
            // matching rows.
            final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
            while (statement.step()) {
              final String _tmpKey;
              // A row with NULL catalogId adds no key. It later receives an empty list of its own.
              if (_cursorIndexOfCatalogId == -1 || statement.isNull(_cursorIndexOfCatalogId)) {
                _tmpKey = null;
              } else {
                _tmpKey = statement.getText(_cursorIndexOfCatalogId);
              }
              if (_tmpKey != null) {
                // Duplicate catalogIds keep the first list. Rows sharing a catalogId therefore end
                // up sharing one list instance.
                if (!_collectionBookmark.containsKey(_tmpKey)) {
                  _collectionBookmark.put(_tmpKey, new ArrayList<Bookmark>());
                }
              }
            }
            // Rewinds the statement so the second loop sees the same rows again. The bound
            // arguments are kept.
            statement.reset();
            // Must run after the key pass and before the build pass, because it fills the
            // collected lists in place.
            __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
            final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
            while (statement.step()) {
              final LibraryModelExtended _item;
              final ParentalModel _tmpParentalLevel;
              // A parental model is built only if at least one of its two columns is non-null.
              // When both are NULL the row gets a null parental level, not an empty object.
              if (!((_cursorIndexOfParentalLevelLevel == -1 || statement.isNull(_cursorIndexOfParentalLevelLevel)) && (_cursorIndexOfParentalLevelCountry == -1 || statement.isNull(_cursorIndexOfParentalLevelCountry)))) {
                _tmpParentalLevel = new ParentalModel();
                if (_cursorIndexOfParentalLevelLevel == -1 || statement.isNull(_cursorIndexOfParentalLevelLevel)) {
                  _tmpParentalLevel.level = null;
                } else {
                  _tmpParentalLevel.level = statement.getText(_cursorIndexOfParentalLevelLevel);
                }
                if (_cursorIndexOfParentalLevelCountry == -1 || statement.isNull(_cursorIndexOfParentalLevelCountry)) {
                  _tmpParentalLevel.country = null;
                } else {
                  _tmpParentalLevel.country = statement.getText(_cursorIndexOfParentalLevelCountry);
                }
              }  else  {
                _tmpParentalLevel = null;
              }
              final LibraryModel _tmpLibrary = new LibraryModel();
              final String _tmpId;
              if (_cursorIndexOfId == -1 || statement.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = statement.getText(_cursorIndexOfId);
              }
              _tmpLibrary.setId(_tmpId);
              final String _tmpTitle;
              if (_cursorIndexOfTitle == -1 || statement.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = statement.getText(_cursorIndexOfTitle);
              }
              _tmpLibrary.setTitle(_tmpTitle);
              final String _tmpSubtitle;
              if (_cursorIndexOfSubtitle == -1 || statement.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = statement.getText(_cursorIndexOfSubtitle);
              }
              _tmpLibrary.setSubtitle(_tmpSubtitle);
              final String _tmpImdbId;
              if (_cursorIndexOfImdbId == -1 || statement.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = statement.getText(_cursorIndexOfImdbId);
              }
              _tmpLibrary.setImdbId(_tmpImdbId);
              final String _tmpCoverUrl;
              if (_cursorIndexOfCoverUrl == -1 || statement.isNull(_cursorIndexOfCoverUrl)) {
                _tmpCoverUrl = null;
              } else {
                _tmpCoverUrl = statement.getText(_cursorIndexOfCoverUrl);
              }
              _tmpLibrary.setCoverUrl(_tmpCoverUrl);
              final String _tmpBackdropUrl;
              if (_cursorIndexOfBackdropUrl == -1 || statement.isNull(_cursorIndexOfBackdropUrl)) {
                _tmpBackdropUrl = null;
              } else {
                _tmpBackdropUrl = statement.getText(_cursorIndexOfBackdropUrl);
              }
              _tmpLibrary.setBackdropUrl(_tmpBackdropUrl);
              final String _tmpWideCoverUrl;
              if (_cursorIndexOfWideCoverUrl == -1 || statement.isNull(_cursorIndexOfWideCoverUrl)) {
                _tmpWideCoverUrl = null;
              } else {
                _tmpWideCoverUrl = statement.getText(_cursorIndexOfWideCoverUrl);
              }
              _tmpLibrary.setWideCoverUrl(_tmpWideCoverUrl);
              final String _tmpPurchaseDate;
              if (_cursorIndexOfPurchaseDate == -1 || statement.isNull(_cursorIndexOfPurchaseDate)) {
                _tmpPurchaseDate = null;
              } else {
                _tmpPurchaseDate = statement.getText(_cursorIndexOfPurchaseDate);
              }
              _tmpLibrary.setPurchaseDate(_tmpPurchaseDate);
              final String _tmpPurchaseExpireDate;
              if (_cursorIndexOfPurchaseExpireDate == -1 || statement.isNull(_cursorIndexOfPurchaseExpireDate)) {
                _tmpPurchaseExpireDate = null;
              } else {
                _tmpPurchaseExpireDate = statement.getText(_cursorIndexOfPurchaseExpireDate);
              }
              _tmpLibrary.setPurchaseExpireDate(_tmpPurchaseExpireDate);
              final String _tmpQuality;
              if (_cursorIndexOfQuality == -1 || statement.isNull(_cursorIndexOfQuality)) {
                _tmpQuality = null;
              } else {
                _tmpQuality = statement.getText(_cursorIndexOfQuality);
              }
              _tmpLibrary.setQuality(_tmpQuality);
              final String _tmpValidity;
              if (_cursorIndexOfValidity == -1 || statement.isNull(_cursorIndexOfValidity)) {
                _tmpValidity = null;
              } else {
                _tmpValidity = statement.getText(_cursorIndexOfValidity);
              }
              _tmpLibrary.setValidity(_tmpValidity);
              final String _tmpCatalogId;
              if (_cursorIndexOfCatalogId == -1 || statement.isNull(_cursorIndexOfCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = statement.getText(_cursorIndexOfCatalogId);
              }
              _tmpLibrary.setCatalogId(_tmpCatalogId);
              final String _tmpCatalogType;
              if (_cursorIndexOfCatalogType == -1 || statement.isNull(_cursorIndexOfCatalogType)) {
                _tmpCatalogType = null;
              } else {
                _tmpCatalogType = statement.getText(_cursorIndexOfCatalogType);
              }
              _tmpLibrary.setCatalogType(_tmpCatalogType);
              final String _tmpProductId;
              if (_cursorIndexOfProductId == -1 || statement.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = statement.getText(_cursorIndexOfProductId);
              }
              _tmpLibrary.setProductId(_tmpProductId);
              final String _tmpCatalogRedirectId;
              if (_cursorIndexOfCatalogRedirectId == -1 || statement.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = statement.getText(_cursorIndexOfCatalogRedirectId);
              }
              _tmpLibrary.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (_cursorIndexOfCatalogRedirectType == -1 || statement.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = statement.getText(_cursorIndexOfCatalogRedirectType);
              }
              _tmpLibrary.setCatalogRedirectType(_tmpCatalogRedirectType);
              final Integer _tmpAvailableDownloads;
              if (_cursorIndexOfAvailableDownloads == -1 || statement.isNull(_cursorIndexOfAvailableDownloads)) {
                _tmpAvailableDownloads = null;
              } else {
                // The stored 64-bit value is narrowed to int. Anything outside int range wraps,
                // e.g. 4294967297 becomes 1.
                _tmpAvailableDownloads = (int) (statement.getLong(_cursorIndexOfAvailableDownloads));
              }
              _tmpLibrary.setAvailableDownloads(_tmpAvailableDownloads);
              final String _tmpParentId;
              if (_cursorIndexOfParentId == -1 || statement.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = statement.getText(_cursorIndexOfParentId);
              }
              _tmpLibrary.setParentId(_tmpParentId);
              final Integer _tmpSequencePosition;
              if (_cursorIndexOfSequencePosition == -1 || statement.isNull(_cursorIndexOfSequencePosition)) {
                _tmpSequencePosition = null;
              } else {
                _tmpSequencePosition = (int) (statement.getLong(_cursorIndexOfSequencePosition));
              }
              _tmpLibrary.setSequencePosition(_tmpSequencePosition);
              final String _tmpContentEndDate;
              if (_cursorIndexOfContentEndDate == -1 || statement.isNull(_cursorIndexOfContentEndDate)) {
                _tmpContentEndDate = null;
              } else {
                _tmpContentEndDate = statement.getText(_cursorIndexOfContentEndDate);
              }
              _tmpLibrary.setContentEndDate(_tmpContentEndDate);
              final String _tmpContentStartDate;
              if (_cursorIndexOfContentStartDate == -1 || statement.isNull(_cursorIndexOfContentStartDate)) {
                _tmpContentStartDate = null;
              } else {
                _tmpContentStartDate = statement.getText(_cursorIndexOfContentStartDate);
              }
              _tmpLibrary.setContentStartDate(_tmpContentStartDate);
              final String _tmpBroadcastType;
              if (_cursorIndexOfBroadcastType == -1 || statement.isNull(_cursorIndexOfBroadcastType)) {
                _tmpBroadcastType = null;
              } else {
                _tmpBroadcastType = statement.getText(_cursorIndexOfBroadcastType);
              }
              _tmpLibrary.setBroadcastType(_tmpBroadcastType);
              final Boolean _tmpCommitted;
              final Integer _tmp;
              // committed has three states: NULL stays null, 0 is false and any other number is
              // true, e.g. 2 reads as true.
              if (_cursorIndexOfCommitted == -1 || statement.isNull(_cursorIndexOfCommitted)) {
                _tmp = null;
              } else {
                _tmp = (int) (statement.getLong(_cursorIndexOfCommitted));
              }
              if (_tmp == null) {
                _tmpCommitted = null;
              } else {
                _tmpCommitted = _tmp != 0;
              }
              _tmpLibrary.setCommitted(_tmpCommitted);
              final boolean _tmpPreorder;
              final int _tmp_1;
              // preorder has no null check. A NULL column reads as 0 and becomes false.
              _tmp_1 = (int) (statement.getLong(_cursorIndexOfPreorder));
              _tmpPreorder = _tmp_1 != 0;
              _tmpLibrary.setPreorder(_tmpPreorder);
              final String _tmpFirstViewDate;
              if (_cursorIndexOfFirstViewDate == -1 || statement.isNull(_cursorIndexOfFirstViewDate)) {
                _tmpFirstViewDate = null;
              } else {
                _tmpFirstViewDate = statement.getText(_cursorIndexOfFirstViewDate);
              }
              _tmpLibrary.setFirstViewDate(_tmpFirstViewDate);
              _tmpLibrary.setParentalLevel(_tmpParentalLevel);
              final ArrayList<Bookmark> _tmpBookmarksCollection;
              final String _tmpKey_1;
              // The key is read from catalogId exactly as in the first pass, so the lookup hits
              // the list collected there.
              if (_cursorIndexOfCatalogId == -1 || statement.isNull(_cursorIndexOfCatalogId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = statement.getText(_cursorIndexOfCatalogId);
              }
              // The list comes from the map filled in the first pass, where every non-null
              // catalogId was added.
              if (_tmpKey_1 != null) {
                _tmpBookmarksCollection = _collectionBookmark.get(_tmpKey_1);
              } else {
                // Rows without a catalogId get a new empty list rather than null.
                _tmpBookmarksCollection = new ArrayList<Bookmark>();
              }
              // The bookmark list is passed on as is, so rows sharing a catalogId share it.
              _item = new LibraryModelExtended(_tmpLibrary,_tmpBookmarksCollection);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same query and row mapping as the paged version, delivered as one LiveData list. The list is
   * recomputed whenever library or bookmark data changes.
   */
  @Override
  public LiveData<List<LibraryModelExtended>> loadByCategoryZASortedLiveData(final String...
      catalogType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // As above, a null array yields one placeholder bound to NULL, which matches no row.
    final int _inputSize = catalogType == null ? 1 : catalogType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY title COLLATE UNICODE DESC");
    final String _sql = _stringBuilder.toString();
    // The statement is prepared and bound inside the callback, so each recomputation starts from
    // fresh bindings and its own statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Bookmark","library"}, true, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catalogType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : catalogType) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
        final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
        final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
        final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
        final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
        final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
        final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
        final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
        final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
        final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
        final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
        final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
        final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
        final int _cursorIndexOfParentalLevelLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
        final int _cursorIndexOfParentalLevelCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
        final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
        // First pass collects the distinct non-null catalogIds for a single batched bookmark load.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_cursorIndexOfCatalogId == -1 || _stmt.isNull(_cursorIndexOfCatalogId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatalogId);
          }
          if (_tmpKey != null) {
            // A repeated catalogId keeps its existing list, so later rows with that key share it.
            if (!_collectionBookmark.containsKey(_tmpKey)) {
              _collectionBookmark.put(_tmpKey, new ArrayList<Bookmark>());
            }
          }
        }
        // Rewinds to the first row. The bindings stay, so the second pass reads the same result.
        _stmt.reset();
        // Fills each collected list in place before any row is built.
        __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
        final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
        // Second pass: each row becomes a library model plus its bookmark list.
        while (_stmt.step()) {
          final LibraryModelExtended _item_1;
          final ParentalModel _tmpParentalLevel;
          // The parental level is null only when both of its columns are NULL.
          if (!((_cursorIndexOfParentalLevelLevel == -1 || _stmt.isNull(_cursorIndexOfParentalLevelLevel)) && (_cursorIndexOfParentalLevelCountry == -1 || _stmt.isNull(_cursorIndexOfParentalLevelCountry)))) {
            _tmpParentalLevel = new ParentalModel();
            if (_cursorIndexOfParentalLevelLevel == -1 || _stmt.isNull(_cursorIndexOfParentalLevelLevel)) {
              _tmpParentalLevel.level = null;
            } else {
              _tmpParentalLevel.level = _stmt.getText(_cursorIndexOfParentalLevelLevel);
            }
            if (_cursorIndexOfParentalLevelCountry == -1 || _stmt.isNull(_cursorIndexOfParentalLevelCountry)) {
              _tmpParentalLevel.country = null;
            } else {
              _tmpParentalLevel.country = _stmt.getText(_cursorIndexOfParentalLevelCountry);
            }
          }  else  {
            _tmpParentalLevel = null;
          }
          final LibraryModel _tmpLibrary = new LibraryModel();
          final String _tmpId;
          if (_cursorIndexOfId == -1 || _stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          _tmpLibrary.setId(_tmpId);
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1 || _stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          _tmpLibrary.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_cursorIndexOfSubtitle == -1 || _stmt.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
          }
          _tmpLibrary.setSubtitle(_tmpSubtitle);
          final String _tmpImdbId;
          if (_cursorIndexOfImdbId == -1 || _stmt.isNull(_cursorIndexOfImdbId)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
          }
          _tmpLibrary.setImdbId(_tmpImdbId);
          final String _tmpCoverUrl;
          if (_cursorIndexOfCoverUrl == -1 || _stmt.isNull(_cursorIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
          }
          _tmpLibrary.setCoverUrl(_tmpCoverUrl);
          final String _tmpBackdropUrl;
          if (_cursorIndexOfBackdropUrl == -1 || _stmt.isNull(_cursorIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
          }
          _tmpLibrary.setBackdropUrl(_tmpBackdropUrl);
          final String _tmpWideCoverUrl;
          if (_cursorIndexOfWideCoverUrl == -1 || _stmt.isNull(_cursorIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
          }
          _tmpLibrary.setWideCoverUrl(_tmpWideCoverUrl);
          final String _tmpPurchaseDate;
          if (_cursorIndexOfPurchaseDate == -1 || _stmt.isNull(_cursorIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
          }
          _tmpLibrary.setPurchaseDate(_tmpPurchaseDate);
          final String _tmpPurchaseExpireDate;
          if (_cursorIndexOfPurchaseExpireDate == -1 || _stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
          }
          _tmpLibrary.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          final String _tmpQuality;
          if (_cursorIndexOfQuality == -1 || _stmt.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
          }
          _tmpLibrary.setQuality(_tmpQuality);
          final String _tmpValidity;
          if (_cursorIndexOfValidity == -1 || _stmt.isNull(_cursorIndexOfValidity)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
          }
          _tmpLibrary.setValidity(_tmpValidity);
          final String _tmpCatalogId;
          if (_cursorIndexOfCatalogId == -1 || _stmt.isNull(_cursorIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
          }
          _tmpLibrary.setCatalogId(_tmpCatalogId);
          final String _tmpCatalogType;
          if (_cursorIndexOfCatalogType == -1 || _stmt.isNull(_cursorIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
          }
          _tmpLibrary.setCatalogType(_tmpCatalogType);
          final String _tmpProductId;
          if (_cursorIndexOfProductId == -1 || _stmt.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
          }
          _tmpLibrary.setProductId(_tmpProductId);
          final String _tmpCatalogRedirectId;
          if (_cursorIndexOfCatalogRedirectId == -1 || _stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
          }
          _tmpLibrary.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_cursorIndexOfCatalogRedirectType == -1 || _stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
          }
          _tmpLibrary.setCatalogRedirectType(_tmpCatalogRedirectType);
          final Integer _tmpAvailableDownloads;
          if (_cursorIndexOfAvailableDownloads == -1 || _stmt.isNull(_cursorIndexOfAvailableDownloads)) {
            _tmpAvailableDownloads = null;
          } else {
            // Narrowed from long to int, wrapping outside int range.
            _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
          }
          _tmpLibrary.setAvailableDownloads(_tmpAvailableDownloads);
          final String _tmpParentId;
          if (_cursorIndexOfParentId == -1 || _stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
          }
          _tmpLibrary.setParentId(_tmpParentId);
          final Integer _tmpSequencePosition;
          if (_cursorIndexOfSequencePosition == -1 || _stmt.isNull(_cursorIndexOfSequencePosition)) {
            _tmpSequencePosition = null;
          } else {
            _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
          }
          _tmpLibrary.setSequencePosition(_tmpSequencePosition);
          final String _tmpContentEndDate;
          if (_cursorIndexOfContentEndDate == -1 || _stmt.isNull(_cursorIndexOfContentEndDate)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
          }
          _tmpLibrary.setContentEndDate(_tmpContentEndDate);
          final String _tmpContentStartDate;
          if (_cursorIndexOfContentStartDate == -1 || _stmt.isNull(_cursorIndexOfContentStartDate)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
          }
          _tmpLibrary.setContentStartDate(_tmpContentStartDate);
          final String _tmpBroadcastType;
          if (_cursorIndexOfBroadcastType == -1 || _stmt.isNull(_cursorIndexOfBroadcastType)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
          }
          _tmpLibrary.setBroadcastType(_tmpBroadcastType);
          final Boolean _tmpCommitted;
          final Integer _tmp;
          if (_cursorIndexOfCommitted == -1 || _stmt.isNull(_cursorIndexOfCommitted)) {
            _tmp = null;
          } else {
            // A NULL column stays null. 0 becomes false and any other value becomes true.
            _tmp = (int) (_stmt.getLong(_cursorIndexOfCommitted));
          }
          if (_tmp == null) {
            _tmpCommitted = null;
          } else {
            _tmpCommitted = _tmp != 0;
          }
          _tmpLibrary.setCommitted(_tmpCommitted);
          final boolean _tmpPreorder;
          final int _tmp_1;
          // NULL reads as 0, so preorder is false.
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _tmpLibrary.setPreorder(_tmpPreorder);
          final String _tmpFirstViewDate;
          if (_cursorIndexOfFirstViewDate == -1 || _stmt.isNull(_cursorIndexOfFirstViewDate)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
          }
          _tmpLibrary.setFirstViewDate(_tmpFirstViewDate);
          _tmpLibrary.setParentalLevel(_tmpParentalLevel);
          final ArrayList<Bookmark> _tmpBookmarksCollection;
          final String _tmpKey_1;
          if (_cursorIndexOfCatalogId == -1 || _stmt.isNull(_cursorIndexOfCatalogId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatalogId);
          }
          // Rows sharing a catalogId get the same list instance. A NULL catalogId gets a fresh
          // empty list.
          if (_tmpKey_1 != null) {
            _tmpBookmarksCollection = _collectionBookmark.get(_tmpKey_1);
          } else {
            _tmpBookmarksCollection = new ArrayList<Bookmark>();
          }
          _item_1 = new LibraryModelExtended(_tmpLibrary,_tmpBookmarksCollection);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Paged library rows whose catalogType is one of the given values, newest purchaseDate first and
  // then title. Each row carries the bookmarks whose key matches its catalogId.
  @Override
  public DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryMoreRecentSorted(
      final String... catalogType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // A null array still needs one placeholder so the SQL stays valid. That placeholder is bound
    // to NULL below, and since NULL never equals anything under IN, a null array matches no rows.
    // An empty array produces "IN ()" with nothing bound.
    final int _inputSize = catalogType == null ? 1 : catalogType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // purchaseDate is read back as text, so the newest-first order depends on how the stored
    // strings sort. Rows with equal dates fall back to title order under the UNICODE collation.
    _stringBuilder.append(") ORDER BY purchaseDate DESC, title COLLATE UNICODE ASC");
    final String _sql = _stringBuilder.toString();
    // The bound values must match the placeholders one for one. For example, ("a", "b") gives "IN
    // (?,?)" and an argument count of 2.
    final int _argCount = 0 + _inputSize;
    // The statement is acquired and bound once, here, and every data source the factory creates
    // below shares it. A change to catalogType after this call has no effect on the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    if (catalogType == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : catalogType) {
        // A null entry is bound as NULL, so that entry matches no rows while the other entries
        // still match.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Each create() returns a fresh source over the same bound statement, for example after the
    // previous source was invalidated.
    return new DataSource.Factory<Integer, LibraryModelExtended>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<LibraryModelExtended> create() {
        // This connection is used only for the bookmark lookup done while each page is converted.
        final SQLiteConnection _connection = DBUtil.toSQLiteConnection(__db.getOpenHelper().getWritableDatabase());
        // A change to either the Bookmark table or the library table invalidates the source, so
        // bookmark edits also refresh the page.
        return new LimitOffsetDataSource<LibraryModelExtended>(__db, _statement, true, true, "Bookmark","library") {
          @Override
          @NonNull
          public List<LibraryModelExtended> convertRows(@NonNull final SQLiteStatement _stmt) {
            // Column positions are looked up by name for every page. A missing or renamed column
            // throws here, before any row is read.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
            final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
            final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
            final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
            final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
            final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
            final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
            final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
            final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
            final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
            final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
            final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
            final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
            final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
            final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
            final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
            final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
            final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
            final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
            final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
            // The embedded ParentalModel is stored in columns prefixed with "parentalLevel_".
            final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
            final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
            // Conversion takes two passes over the same rows. The first pass collects each
            // distinct non-null catalogId as a key, the bookmark lookup runs once for all of those
            // keys, and the second pass builds the models.
            final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
            while (_stmt.step()) {
              final String _tmpKey;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _stmt.getText(_cursorIndexOfCatalogId);
              }
              // Rows with a null catalogId add no key and get no bookmark lookup. A repeated
              // catalogId keeps its existing list.
              if (_tmpKey != null) {
                if (!_collectionBookmark.containsKey(_tmpKey)) {
                  _collectionBookmark.put(_tmpKey, new ArrayList<Bookmark>());
                }
              }
            }
            // This rewinds the statement so the second pass reads the same rows from the start.
            _stmt.reset();
            // The lookup receives the key map. The lists inside it are the ones attached to the
            // rows below, so this call must come after the first pass and before the second.
            __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
            final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
            while (_stmt.step()) {
              final ParentalModel _tmpParentalLevel;
              // parentalLevel is null only when both columns are NULL. If only one is NULL, the
              // object is still created with that field left null.
              if (_stmt.isNull(_cursorIndexOfLevel) && _stmt.isNull(_cursorIndexOfCountry)) {
                _tmpParentalLevel = null;
              } else {
                _tmpParentalLevel = new ParentalModel();
                if (_stmt.isNull(_cursorIndexOfLevel)) {
                  _tmpParentalLevel.level = null;
                } else {
                  _tmpParentalLevel.level = _stmt.getText(_cursorIndexOfLevel);
                }
                if (_stmt.isNull(_cursorIndexOfCountry)) {
                  _tmpParentalLevel.country = null;
                } else {
                  _tmpParentalLevel.country = _stmt.getText(_cursorIndexOfCountry);
                }
              }
              // This holds every library row, not only episodes.
              final LibraryModel _tmpLibraryEpisodeModel;
              _tmpLibraryEpisodeModel = new LibraryModel();
              final String _tmpId;
              if (_stmt.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_cursorIndexOfId);
              }
              _tmpLibraryEpisodeModel.setId(_tmpId);
              final String _tmpTitle;
              if (_stmt.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
              }
              _tmpLibraryEpisodeModel.setTitle(_tmpTitle);
              final String _tmpSubtitle;
              if (_stmt.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
              }
              _tmpLibraryEpisodeModel.setSubtitle(_tmpSubtitle);
              final String _tmpImdbId;
              if (_stmt.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
              }
              _tmpLibraryEpisodeModel.setImdbId(_tmpImdbId);
              final String _tmpCoverUrl;
              if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
                _tmpCoverUrl = null;
              } else {
                _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
              }
              _tmpLibraryEpisodeModel.setCoverUrl(_tmpCoverUrl);
              final String _tmpBackdropUrl;
              if (_stmt.isNull(_cursorIndexOfBackdropUrl)) {
                _tmpBackdropUrl = null;
              } else {
                _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
              }
              _tmpLibraryEpisodeModel.setBackdropUrl(_tmpBackdropUrl);
              final String _tmpWideCoverUrl;
              if (_stmt.isNull(_cursorIndexOfWideCoverUrl)) {
                _tmpWideCoverUrl = null;
              } else {
                _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
              }
              _tmpLibraryEpisodeModel.setWideCoverUrl(_tmpWideCoverUrl);
              final String _tmpPurchaseDate;
              if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
                _tmpPurchaseDate = null;
              } else {
                _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
              }
              _tmpLibraryEpisodeModel.setPurchaseDate(_tmpPurchaseDate);
              final String _tmpPurchaseExpireDate;
              if (_stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
                _tmpPurchaseExpireDate = null;
              } else {
                _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
              }
              _tmpLibraryEpisodeModel.setPurchaseExpireDate(_tmpPurchaseExpireDate);
              final String _tmpQuality;
              if (_stmt.isNull(_cursorIndexOfQuality)) {
                _tmpQuality = null;
              } else {
                _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
              }
              _tmpLibraryEpisodeModel.setQuality(_tmpQuality);
              final String _tmpValidity;
              if (_stmt.isNull(_cursorIndexOfValidity)) {
                _tmpValidity = null;
              } else {
                _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
              }
              _tmpLibraryEpisodeModel.setValidity(_tmpValidity);
              final String _tmpCatalogId;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
              }
              _tmpLibraryEpisodeModel.setCatalogId(_tmpCatalogId);
              final String _tmpCatalogType;
              if (_stmt.isNull(_cursorIndexOfCatalogType)) {
                _tmpCatalogType = null;
              } else {
                _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
              }
              _tmpLibraryEpisodeModel.setCatalogType(_tmpCatalogType);
              final String _tmpProductId;
              if (_stmt.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
              }
              _tmpLibraryEpisodeModel.setProductId(_tmpProductId);
              final String _tmpCatalogRedirectId;
              if (_stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
              }
              _tmpLibraryEpisodeModel.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (_stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
              }
              _tmpLibraryEpisodeModel.setCatalogRedirectType(_tmpCatalogRedirectType);
              final Integer _tmpAvailableDownloads;
              if (_stmt.isNull(_cursorIndexOfAvailableDownloads)) {
                _tmpAvailableDownloads = null;
              } else {
                // The stored 64-bit value is narrowed to int, so values outside the int range keep
                // only their low 32 bits. The same applies to sequencePosition and committed.
                _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
              }
              _tmpLibraryEpisodeModel.setAvailableDownloads(_tmpAvailableDownloads);
              final String _tmpParentId;
              if (_stmt.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
              }
              _tmpLibraryEpisodeModel.setParentId(_tmpParentId);
              final Integer _tmpSequencePosition;
              if (_stmt.isNull(_cursorIndexOfSequencePosition)) {
                _tmpSequencePosition = null;
              } else {
                _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
              }
              _tmpLibraryEpisodeModel.setSequencePosition(_tmpSequencePosition);
              final String _tmpContentEndDate;
              if (_stmt.isNull(_cursorIndexOfContentEndDate)) {
                _tmpContentEndDate = null;
              } else {
                _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
              }
              _tmpLibraryEpisodeModel.setContentEndDate(_tmpContentEndDate);
              final String _tmpContentStartDate;
              if (_stmt.isNull(_cursorIndexOfContentStartDate)) {
                _tmpContentStartDate = null;
              } else {
                _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
              }
              _tmpLibraryEpisodeModel.setContentStartDate(_tmpContentStartDate);
              final String _tmpBroadcastType;
              if (_stmt.isNull(_cursorIndexOfBroadcastType)) {
                _tmpBroadcastType = null;
              } else {
                _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
              }
              _tmpLibraryEpisodeModel.setBroadcastType(_tmpBroadcastType);
              final Integer _tmpCommitted;
              if (_stmt.isNull(_cursorIndexOfCommitted)) {
                _tmpCommitted = null;
              } else {
                _tmpCommitted = (int) (_stmt.getLong(_cursorIndexOfCommitted));
              }
              final Boolean _tmpCommitted_1;
              // committed has three states: NULL becomes null, 0 becomes false, and any other
              // value, such as 2, becomes true.
              if (_tmpCommitted == null) {
                _tmpCommitted_1 = null;
              } else {
                _tmpCommitted_1 = _tmpCommitted != 0;
              }
              _tmpLibraryEpisodeModel.setCommitted(_tmpCommitted_1);
              // Unlike committed, preorder is read without a null check into a primitive boolean.
              // Any nonzero value becomes true.
              final boolean _tmpPreorder;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_cursorIndexOfPreorder));
              _tmpPreorder = _tmp != 0;
              _tmpLibraryEpisodeModel.setPreorder(_tmpPreorder);
              final String _tmpFirstViewDate;
              if (_stmt.isNull(_cursorIndexOfFirstViewDate)) {
                _tmpFirstViewDate = null;
              } else {
                _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
              }
              _tmpLibraryEpisodeModel.setFirstViewDate(_tmpFirstViewDate);
              _tmpLibraryEpisodeModel.setParentalLevel(_tmpParentalLevel);
              final ArrayList<Bookmark> _tmpBookmarkCollection;
              // catalogId is read again here to pick this row's list out of the map filled before
              // this pass.
              final String _tmpKey_1;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _stmt.getText(_cursorIndexOfCatalogId);
              }
              // Rows that share a catalogId receive the same list instance, so a change to one
              // row's bookmarks shows in the others. A row with a null catalogId gets its own
              // empty list, which is not in the map.
              if (_tmpKey_1 != null) {
                _tmpBookmarkCollection = _collectionBookmark.get(_tmpKey_1);
              } else {
                _tmpBookmarkCollection = new ArrayList<Bookmark>();
              }
              final LibraryModelExtended _item;
              _item = new LibraryModelExtended(_tmpLibraryEpisodeModel,_tmpBookmarkCollection);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same query and row mapping as the paged variant, but the whole result is delivered as one list
  // and recomputed whenever the Bookmark or library table changes.
  @Override
  public LiveData<List<LibraryModelExtended>> loadByCategoryMoreRecentSortedLiveData(
      final String... catalogType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // Same placeholder rule as above: a null array yields one placeholder bound to NULL and
    // matches no rows.
    final int _inputSize = catalogType == null ? 1 : catalogType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY purchaseDate DESC, title COLLATE UNICODE ASC");
    final String _sql = _stringBuilder.toString();
    // The flag runs each recomputation inside a transaction, so both passes and the bookmark
    // lookup read the same data.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark",
        "library"}, true, new Function1<SQLiteConnection, List<LibraryModelExtended>>() {
          @Override
          @NonNull
          public List<LibraryModelExtended> invoke(@NonNull final SQLiteConnection _connection) {
            // Unlike the paged variant, the statement is prepared and bound again on every
            // recomputation. The catalogType array is read at each run, not only when this method
            // is called.
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
              // Binding follows the same 1-based, null-to-NULL rules as the paged variant.
              int _argIndex = 1;
              if (catalogType == null) {
                _stmt.bindNull(_argIndex);
              } else {
                for (String _item : catalogType) {
                  if (_item == null) {
                    _stmt.bindNull(_argIndex);
                  } else {
                    _stmt.bindText(_argIndex, _item);
                  }
                  _argIndex ++;
                }
              }
              final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
              final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
              final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
              final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
              final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
              final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
              final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
              final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
              final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
              final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
              final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
              final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
              final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
              final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
              final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
              final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
              final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
              final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
              final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
              final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
              final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
              final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
              final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
              final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
              final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
              // This is the same two-pass scheme as the paged variant: keys first, one bookmark
              // lookup, then the models.
              final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
              while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _stmt.getText(_cursorIndexOfCatalogId);
                }
                if (_tmpKey != null) {
                  if (!_collectionBookmark.containsKey(_tmpKey)) {
                    _collectionBookmark.put(_tmpKey, new ArrayList<Bookmark>());
                  }
                }
              }
              // This rewinds so the second pass sees the rows the keys were collected from.
              _stmt.reset();
              // This must run between the two passes, because the rows below take their bookmark
              // lists from this map.
              __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
              final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
              while (_stmt.step()) {
                final ParentalModel _tmpParentalLevel;
                // parentalLevel is null only when both of its columns are NULL.
                if (_stmt.isNull(_cursorIndexOfLevel) && _stmt.isNull(_cursorIndexOfCountry)) {
                  _tmpParentalLevel = null;
                } else {
                  _tmpParentalLevel = new ParentalModel();
                  if (_stmt.isNull(_cursorIndexOfLevel)) {
                    _tmpParentalLevel.level = null;
                  } else {
                    _tmpParentalLevel.level = _stmt.getText(_cursorIndexOfLevel);
                  }
                  if (_stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpParentalLevel.country = null;
                  } else {
                    _tmpParentalLevel.country = _stmt.getText(_cursorIndexOfCountry);
                  }
                }
                final LibraryModel _tmpLibraryEpisodeModel;
                _tmpLibraryEpisodeModel = new LibraryModel();
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                _tmpLibraryEpisodeModel.setId(_tmpId);
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _tmpLibraryEpisodeModel.setTitle(_tmpTitle);
                final String _tmpSubtitle;
                if (_stmt.isNull(_cursorIndexOfSubtitle)) {
                  _tmpSubtitle = null;
                } else {
                  _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
                }
                _tmpLibraryEpisodeModel.setSubtitle(_tmpSubtitle);
                final String _tmpImdbId;
                if (_stmt.isNull(_cursorIndexOfImdbId)) {
                  _tmpImdbId = null;
                } else {
                  _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
                }
                _tmpLibraryEpisodeModel.setImdbId(_tmpImdbId);
                final String _tmpCoverUrl;
                if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
                }
                _tmpLibraryEpisodeModel.setCoverUrl(_tmpCoverUrl);
                final String _tmpBackdropUrl;
                if (_stmt.isNull(_cursorIndexOfBackdropUrl)) {
                  _tmpBackdropUrl = null;
                } else {
                  _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
                }
                _tmpLibraryEpisodeModel.setBackdropUrl(_tmpBackdropUrl);
                final String _tmpWideCoverUrl;
                if (_stmt.isNull(_cursorIndexOfWideCoverUrl)) {
                  _tmpWideCoverUrl = null;
                } else {
                  _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
                }
                _tmpLibraryEpisodeModel.setWideCoverUrl(_tmpWideCoverUrl);
                final String _tmpPurchaseDate;
                if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
                  _tmpPurchaseDate = null;
                } else {
                  _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
                }
                _tmpLibraryEpisodeModel.setPurchaseDate(_tmpPurchaseDate);
                final String _tmpPurchaseExpireDate;
                if (_stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
                  _tmpPurchaseExpireDate = null;
                } else {
                  _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
                }
                _tmpLibraryEpisodeModel.setPurchaseExpireDate(_tmpPurchaseExpireDate);
                final String _tmpQuality;
                if (_stmt.isNull(_cursorIndexOfQuality)) {
                  _tmpQuality = null;
                } else {
                  _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
                }
                _tmpLibraryEpisodeModel.setQuality(_tmpQuality);
                final String _tmpValidity;
                if (_stmt.isNull(_cursorIndexOfValidity)) {
                  _tmpValidity = null;
                } else {
                  _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
                }
                _tmpLibraryEpisodeModel.setValidity(_tmpValidity);
                final String _tmpCatalogId;
                if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                  _tmpCatalogId = null;
                } else {
                  _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
                }
                _tmpLibraryEpisodeModel.setCatalogId(_tmpCatalogId);
                final String _tmpCatalogType;
                if (_stmt.isNull(_cursorIndexOfCatalogType)) {
                  _tmpCatalogType = null;
                } else {
                  _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
                }
                _tmpLibraryEpisodeModel.setCatalogType(_tmpCatalogType);
                final String _tmpProductId;
                if (_stmt.isNull(_cursorIndexOfProductId)) {
                  _tmpProductId = null;
                } else {
                  _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
                }
                _tmpLibraryEpisodeModel.setProductId(_tmpProductId);
                final String _tmpCatalogRedirectId;
                if (_stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
                  _tmpCatalogRedirectId = null;
                } else {
                  _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
                }
                _tmpLibraryEpisodeModel.setCatalogRedirectId(_tmpCatalogRedirectId);
                final String _tmpCatalogRedirectType;
                if (_stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
                  _tmpCatalogRedirectType = null;
                } else {
                  _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
                }
                _tmpLibraryEpisodeModel.setCatalogRedirectType(_tmpCatalogRedirectType);
                final Integer _tmpAvailableDownloads;
                if (_stmt.isNull(_cursorIndexOfAvailableDownloads)) {
                  _tmpAvailableDownloads = null;
                } else {
                  _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
                }
                _tmpLibraryEpisodeModel.setAvailableDownloads(_tmpAvailableDownloads);
                final String _tmpParentId;
                if (_stmt.isNull(_cursorIndexOfParentId)) {
                  _tmpParentId = null;
                } else {
                  _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
                }
                _tmpLibraryEpisodeModel.setParentId(_tmpParentId);
                final Integer _tmpSequencePosition;
                if (_stmt.isNull(_cursorIndexOfSequencePosition)) {
                  _tmpSequencePosition = null;
                } else {
                  _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
                }
                _tmpLibraryEpisodeModel.setSequencePosition(_tmpSequencePosition);
                final String _tmpContentEndDate;
                if (_stmt.isNull(_cursorIndexOfContentEndDate)) {
                  _tmpContentEndDate = null;
                } else {
                  _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
                }
                _tmpLibraryEpisodeModel.setContentEndDate(_tmpContentEndDate);
                final String _tmpContentStartDate;
                if (_stmt.isNull(_cursorIndexOfContentStartDate)) {
                  _tmpContentStartDate = null;
                } else {
                  _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
                }
                _tmpLibraryEpisodeModel.setContentStartDate(_tmpContentStartDate);
                final String _tmpBroadcastType;
                if (_stmt.isNull(_cursorIndexOfBroadcastType)) {
                  _tmpBroadcastType = null;
                } else {
                  _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
                }
                _tmpLibraryEpisodeModel.setBroadcastType(_tmpBroadcastType);
                final Integer _tmpCommitted;
                if (_stmt.isNull(_cursorIndexOfCommitted)) {
                  _tmpCommitted = null;
                } else {
                  _tmpCommitted = (int) (_stmt.getLong(_cursorIndexOfCommitted));
                }
                final Boolean _tmpCommitted_1;
                if (_tmpCommitted == null) {
                  _tmpCommitted_1 = null;
                } else {
                  _tmpCommitted_1 = _tmpCommitted != 0;
                }
                _tmpLibraryEpisodeModel.setCommitted(_tmpCommitted_1);
                // preorder has no null check and becomes true for any nonzero value.
                final boolean _tmpPreorder;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfPreorder));
                _tmpPreorder = _tmp != 0;
                _tmpLibraryEpisodeModel.setPreorder(_tmpPreorder);
                final String _tmpFirstViewDate;
                if (_stmt.isNull(_cursorIndexOfFirstViewDate)) {
                  _tmpFirstViewDate = null;
                } else {
                  _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
                }
                _tmpLibraryEpisodeModel.setFirstViewDate(_tmpFirstViewDate);
                _tmpLibraryEpisodeModel.setParentalLevel(_tmpParentalLevel);
                final ArrayList<Bookmark> _tmpBookmarkCollection;
                final String _tmpKey_1;
                if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                  _tmpKey_1 = null;
                } else {
                  _tmpKey_1 = _stmt.getText(_cursorIndexOfCatalogId);
                }
                // Rows with a null catalogId get a fresh empty list. Rows with the same catalogId
                // share one list.
                if (_tmpKey_1 != null) {
                  _tmpBookmarkCollection = _collectionBookmark.get(_tmpKey_1);
                } else {
                  _tmpBookmarkCollection = new ArrayList<Bookmark>();
                }
                final LibraryModelExtended _item;
                _item = new LibraryModelExtended(_tmpLibraryEpisodeModel,_tmpBookmarkCollection);
                _result.add(_item);
              }
              return _result;
            } finally {
              // The statement is closed even when binding or row mapping throws, so a failed run
              // does not leave it open.
              _stmt.close();
            }
          }
        });
  }

  // Paged library rows whose catalogType is one of the given values, oldest purchase first. A null
  // array binds a single NULL, and `catalogType IN (NULL)` matches no row. An empty array writes
  // zero placeholders.
  @Override
  public DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryLessRecentSorted(
      String... catalogType) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    int _argIndex = 1;
    // One placeholder per array element. A null array still needs one slot so the SQL stays well
    // formed, e.g. null gives "IN (?)" and three types give "IN (?,?,?)".
    final int _inputSize = catalogType == null ? 1 : catalogType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ties on purchaseDate are ordered by title under the UNICODE collation. In SQLite, NULL
    // purchase dates sort first in ascending order.
    _stringBuilder.append(") ORDER BY purchaseDate ASC, title COLLATE UNICODE ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders written above, or binding past the
    // last slot fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // Values are bound once, when the factory is built. Every data source the factory creates
    // reuses this statement and these bindings, so later edits to the caller's array are not seen.
    if (catalogType == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : catalogType) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Each create() builds a new data source over the same bound statement, for example after an
    // invalidation.
    return new DataSource.Factory<Integer, LibraryModelExtended>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<LibraryModelExtended> create() {
        // The connection is taken when the source is created. The bookmark fetch in convertRows
        // uses it for the related rows.
        final SQLiteConnection _connection = DBUtil.toSQLiteConnection(__db.getOpenHelper().getWritableDatabase());
        // Both table names are observed, so a write to either the Bookmark or the library table
        // invalidates this source and pages reload. Bookmarks are listed because each result
        // embeds a bookmark list.
        return new LimitOffsetDataSource<LibraryModelExtended>(__db, _statement, true, true, "Bookmark","library") {
          @Override
          @NonNull
          public List<LibraryModelExtended> convertRows(@NonNull SQLiteStatement _stmt) {
            // Each lookup throws if SELECT * no longer returns that column, so a renamed or
            // dropped column fails here rather than being read as NULL.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
            final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
            final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
            final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
            final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
            final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
            final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
            final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
            final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
            final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
            final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
            final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
            final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
            final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
            final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
            final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
            final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
            final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
            final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
            final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
            // The embedded parental fields are stored under the "parentalLevel_" prefix.
            final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
            final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
            // Keys are distinct non-null catalogIds of this page's rows. The lists start empty and
            // are filled in one batch instead of one lookup per row.
            final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmarks = new ArrayMap<String, ArrayList<Bookmark>>();
            // The first pass reads only catalogId, to collect the keys.
            while (_stmt.step()) {
              final String _tmpKey;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _stmt.getText(_cursorIndexOfCatalogId);
              }
              // The containsKey check keeps one list per distinct id. Rows that share a catalogId
              // later share the same list instance.
              if (_tmpKey != null && !_collectionBookmarks.containsKey(_tmpKey)) {
                _collectionBookmarks.put(_tmpKey, new ArrayList<Bookmark>());
              }
            }
            // Rewinds the statement so the second pass reads the same rows from the start.
            _stmt.reset();
            // Rows built below take their bookmark lists from this map. So this call has to sit
            // after the key pass and before the row pass.
            __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmarks);
            final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
            while(_stmt.step()) {
              final LibraryModelExtended _item;
              final LibraryModel _tmpLibrary;
              final ParentalModel _tmpParentalLevel;
              // The embedded object is null only when both parental columns are NULL. If either
              // one has a value, a ParentalModel is built and the other field is left null.
              if ( !(_stmt.isNull(_cursorIndexOfLevel) && _stmt.isNull(_cursorIndexOfCountry)) ) {
                _tmpParentalLevel = new ParentalModel();
                if (_stmt.isNull(_cursorIndexOfLevel)) {
                  _tmpParentalLevel.level = null;
                } else {
                  _tmpParentalLevel.level = _stmt.getText(_cursorIndexOfLevel);
                }
                if (_stmt.isNull(_cursorIndexOfCountry)) {
                  _tmpParentalLevel.country = null;
                } else {
                  _tmpParentalLevel.country = _stmt.getText(_cursorIndexOfCountry);
                }
              }  else  {
                _tmpParentalLevel = null;
              }
              _tmpLibrary = new LibraryModel();
              final String _tmpId;
              if (_stmt.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_cursorIndexOfId);
              }
              _tmpLibrary.setId(_tmpId);
              final String _tmpTitle;
              if (_stmt.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
              }
              _tmpLibrary.setTitle(_tmpTitle);
              final String _tmpSubtitle;
              if (_stmt.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
              }
              _tmpLibrary.setSubtitle(_tmpSubtitle);
              final String _tmpImdbId;
              if (_stmt.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
              }
              _tmpLibrary.setImdbId(_tmpImdbId);
              final String _tmpCoverUrl;
              if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
                _tmpCoverUrl = null;
              } else {
                _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
              }
              _tmpLibrary.setCoverUrl(_tmpCoverUrl);
              final String _tmpBackdropUrl;
              if (_stmt.isNull(_cursorIndexOfBackdropUrl)) {
                _tmpBackdropUrl = null;
              } else {
                _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
              }
              _tmpLibrary.setBackdropUrl(_tmpBackdropUrl);
              final String _tmpWideCoverUrl;
              if (_stmt.isNull(_cursorIndexOfWideCoverUrl)) {
                _tmpWideCoverUrl = null;
              } else {
                _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
              }
              _tmpLibrary.setWideCoverUrl(_tmpWideCoverUrl);
              final String _tmpPurchaseDate;
              if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
                _tmpPurchaseDate = null;
              } else {
                _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
              }
              _tmpLibrary.setPurchaseDate(_tmpPurchaseDate);
              final String _tmpPurchaseExpireDate;
              if (_stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
                _tmpPurchaseExpireDate = null;
              } else {
                _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
              }
              _tmpLibrary.setPurchaseExpireDate(_tmpPurchaseExpireDate);
              final String _tmpQuality;
              if (_stmt.isNull(_cursorIndexOfQuality)) {
                _tmpQuality = null;
              } else {
                _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
              }
              _tmpLibrary.setQuality(_tmpQuality);
              final String _tmpValidity;
              if (_stmt.isNull(_cursorIndexOfValidity)) {
                _tmpValidity = null;
              } else {
                _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
              }
              _tmpLibrary.setValidity(_tmpValidity);
              final String _tmpCatalogId;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
              }
              _tmpLibrary.setCatalogId(_tmpCatalogId);
              final String _tmpCatalogType;
              if (_stmt.isNull(_cursorIndexOfCatalogType)) {
                _tmpCatalogType = null;
              } else {
                _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
              }
              _tmpLibrary.setCatalogType(_tmpCatalogType);
              final String _tmpProductId;
              if (_stmt.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
              }
              _tmpLibrary.setProductId(_tmpProductId);
              final String _tmpCatalogRedirectId;
              if (_stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
              }
              _tmpLibrary.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (_stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
              }
              _tmpLibrary.setCatalogRedirectType(_tmpCatalogRedirectType);
              final Integer _tmpAvailableDownloads;
              if (_stmt.isNull(_cursorIndexOfAvailableDownloads)) {
                _tmpAvailableDownloads = null;
              } else {
                // The narrowing cast keeps the low 32 bits. A stored value outside int range
                // changes, e.g. 4294967297 becomes 1.
                _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
              }
              _tmpLibrary.setAvailableDownloads(_tmpAvailableDownloads);
              final String _tmpParentId;
              if (_stmt.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
              }
              _tmpLibrary.setParentId(_tmpParentId);
              final Integer _tmpSequencePosition;
              if (_stmt.isNull(_cursorIndexOfSequencePosition)) {
                _tmpSequencePosition = null;
              } else {
                _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
              }
              _tmpLibrary.setSequencePosition(_tmpSequencePosition);
              final String _tmpContentEndDate;
              if (_stmt.isNull(_cursorIndexOfContentEndDate)) {
                _tmpContentEndDate = null;
              } else {
                _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
              }
              _tmpLibrary.setContentEndDate(_tmpContentEndDate);
              final String _tmpContentStartDate;
              if (_stmt.isNull(_cursorIndexOfContentStartDate)) {
                _tmpContentStartDate = null;
              } else {
                _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
              }
              _tmpLibrary.setContentStartDate(_tmpContentStartDate);
              final String _tmpBroadcastType;
              if (_stmt.isNull(_cursorIndexOfBroadcastType)) {
                _tmpBroadcastType = null;
              } else {
                _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
              }
              _tmpLibrary.setBroadcastType(_tmpBroadcastType);
              final Integer _tmpCommitted;
              if (_stmt.isNull(_cursorIndexOfCommitted)) {
                _tmpCommitted = null;
              } else {
                _tmpCommitted = (int) (_stmt.getLong(_cursorIndexOfCommitted));
              }
              // Three states: NULL gives null, 0 gives false, and any other value gives true, e.g.
              // 2 gives true.
              _tmpLibrary.setCommitted(_tmpCommitted == null ? null : _tmpCommitted != 0);
              final boolean _tmpPreorder;
              final int _tmp;
              // The preorder column has no null check. SQLite reads NULL as 0 here, so a missing
              // value becomes false.
              _tmp = (int) (_stmt.getLong(_cursorIndexOfPreorder));
              _tmpPreorder = _tmp != 0;
              _tmpLibrary.setPreorder(_tmpPreorder);
              final String _tmpFirstViewDate;
              if (_stmt.isNull(_cursorIndexOfFirstViewDate)) {
                _tmpFirstViewDate = null;
              } else {
                _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
              }
              _tmpLibrary.setFirstViewDate(_tmpFirstViewDate);
              _tmpLibrary.setParentalLevel(_tmpParentalLevel);
              final ArrayList<Bookmark> _tmpBookmarksCollection;
              final String _tmpKey_1;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _stmt.getText(_cursorIndexOfCatalogId);
              }
              // A row without a catalogId gets a fresh empty list, so the bookmark list is never
              // null. Rows with the same catalogId receive the very same list object from the map.
              if (_tmpKey_1 != null) {
                _tmpBookmarksCollection = _collectionBookmarks.get(_tmpKey_1);
              } else {
                _tmpBookmarksCollection = new ArrayList<Bookmark>();
              }
              _item = new LibraryModelExtended(_tmpLibrary,_tmpBookmarksCollection);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // LiveData form of the same query and ordering. It re-runs in full whenever the Bookmark or
  // library table changes. Null and empty arguments behave as in the paged query.
  @Override
  public LiveData<List<LibraryModelExtended>> loadByCategoryLessRecentSortedLiveData(
      String... catalogType) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // One placeholder per element, or one for a null array, matching the bindings made inside
    // invoke.
    final int _inputSize = catalogType == null ? 1 : catalogType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY purchaseDate ASC, title COLLATE UNICODE ASC");
    final String _sql = _stringBuilder.toString();
    // The query runs inside a transaction, so the row read and the bookmark fetch see the same
    // data.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark","library"}, true, new Function1<SQLiteConnection, List<LibraryModelExtended>>() {
      @Override
      @NonNull
      public List<LibraryModelExtended> invoke(@NonNull final SQLiteConnection _connection) {
        // Each evaluation prepares a new statement on the connection it is given. The finally
        // block closes the statement even when mapping throws.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Values are bound again on every run from the captured array. Unlike the paged query, a
          // re-run sees the array's current contents.
          int _argIndex = 1;
          if (catalogType == null) {
            _stmt.bindNull(_argIndex);
          } else {
            for (String _item : catalogType) {
              if (_item == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, _item);
              }
              _argIndex++;
            }
          }
          // A column that SELECT * no longer returns throws here on each evaluation.
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
          final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
          final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
          final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
          final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
          final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
          final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
          final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
          final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
          final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
          final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
          final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
          final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
          final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
          final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
          final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
          final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
          final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
          final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
          final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
          final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
          final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
          final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
          final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
          // Distinct non-null catalogIds, each with an empty list for the batch bookmark fetch.
          final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmarks = new ArrayMap<String, ArrayList<Bookmark>>();
          while (_stmt.step()) {
            final String _tmpKey;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_cursorIndexOfCatalogId);
            }
            // One list per distinct id. Rows sharing a catalogId share that list instance.
            if (_tmpKey != null && !_collectionBookmarks.containsKey(_tmpKey)) {
              _collectionBookmarks.put(_tmpKey, new ArrayList<Bookmark>());
            }
          }
          // Rewinds the statement so the row pass starts again at the first row.
          _stmt.reset();
          // Rows below read their lists from this map, so this call sits between the key pass and
          // the row pass.
          __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmarks);
          final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
          while(_stmt.step()) {
            final LibraryModelExtended _item;
            final LibraryModel _tmpLibrary;
            final ParentalModel _tmpParentalLevel;
            // The parental object is null only when both prefixed columns are NULL.
            if ( !(_stmt.isNull(_cursorIndexOfLevel) && _stmt.isNull(_cursorIndexOfCountry)) ) {
              _tmpParentalLevel = new ParentalModel();
              if (_stmt.isNull(_cursorIndexOfLevel)) {
                _tmpParentalLevel.level = null;
              } else {
                _tmpParentalLevel.level = _stmt.getText(_cursorIndexOfLevel);
              }
              if (_stmt.isNull(_cursorIndexOfCountry)) {
                _tmpParentalLevel.country = null;
              } else {
                _tmpParentalLevel.country = _stmt.getText(_cursorIndexOfCountry);
              }
            }  else  {
              _tmpParentalLevel = null;
            }
            _tmpLibrary = new LibraryModel();
            final String _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_cursorIndexOfId);
            }
            _tmpLibrary.setId(_tmpId);
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            _tmpLibrary.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            if (_stmt.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
            }
            _tmpLibrary.setSubtitle(_tmpSubtitle);
            final String _tmpImdbId;
            if (_stmt.isNull(_cursorIndexOfImdbId)) {
              _tmpImdbId = null;
            } else {
              _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
            }
            _tmpLibrary.setImdbId(_tmpImdbId);
            final String _tmpCoverUrl;
            if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
            }
            _tmpLibrary.setCoverUrl(_tmpCoverUrl);
            final String _tmpBackdropUrl;
            if (_stmt.isNull(_cursorIndexOfBackdropUrl)) {
              _tmpBackdropUrl = null;
            } else {
              _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
            }
            _tmpLibrary.setBackdropUrl(_tmpBackdropUrl);
            final String _tmpWideCoverUrl;
            if (_stmt.isNull(_cursorIndexOfWideCoverUrl)) {
              _tmpWideCoverUrl = null;
            } else {
              _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
            }
            _tmpLibrary.setWideCoverUrl(_tmpWideCoverUrl);
            final String _tmpPurchaseDate;
            if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
              _tmpPurchaseDate = null;
            } else {
              _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
            }
            _tmpLibrary.setPurchaseDate(_tmpPurchaseDate);
            final String _tmpPurchaseExpireDate;
            if (_stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
              _tmpPurchaseExpireDate = null;
            } else {
              _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
            }
            _tmpLibrary.setPurchaseExpireDate(_tmpPurchaseExpireDate);
            final String _tmpQuality;
            if (_stmt.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
            }
            _tmpLibrary.setQuality(_tmpQuality);
            final String _tmpValidity;
            if (_stmt.isNull(_cursorIndexOfValidity)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
            }
            _tmpLibrary.setValidity(_tmpValidity);
            final String _tmpCatalogId;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
            }
            _tmpLibrary.setCatalogId(_tmpCatalogId);
            final String _tmpCatalogType;
            if (_stmt.isNull(_cursorIndexOfCatalogType)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
            }
            _tmpLibrary.setCatalogType(_tmpCatalogType);
            final String _tmpProductId;
            if (_stmt.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
            }
            _tmpLibrary.setProductId(_tmpProductId);
            final String _tmpCatalogRedirectId;
            if (_stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
            }
            _tmpLibrary.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
            }
            _tmpLibrary.setCatalogRedirectType(_tmpCatalogRedirectType);
            final Integer _tmpAvailableDownloads;
            if (_stmt.isNull(_cursorIndexOfAvailableDownloads)) {
              _tmpAvailableDownloads = null;
            } else {
              // The cast to int keeps the low 32 bits. Values beyond int range change, e.g.
              // 4294967297 becomes 1.
              _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
            }
            _tmpLibrary.setAvailableDownloads(_tmpAvailableDownloads);
            final String _tmpParentId;
            if (_stmt.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
            }
            _tmpLibrary.setParentId(_tmpParentId);
            final Integer _tmpSequencePosition;
            if (_stmt.isNull(_cursorIndexOfSequencePosition)) {
              _tmpSequencePosition = null;
            } else {
              _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
            }
            _tmpLibrary.setSequencePosition(_tmpSequencePosition);
            final String _tmpContentEndDate;
            if (_stmt.isNull(_cursorIndexOfContentEndDate)) {
              _tmpContentEndDate = null;
            } else {
              _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
            }
            _tmpLibrary.setContentEndDate(_tmpContentEndDate);
            final String _tmpContentStartDate;
            if (_stmt.isNull(_cursorIndexOfContentStartDate)) {
              _tmpContentStartDate = null;
            } else {
              _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
            }
            _tmpLibrary.setContentStartDate(_tmpContentStartDate);
            final String _tmpBroadcastType;
            if (_stmt.isNull(_cursorIndexOfBroadcastType)) {
              _tmpBroadcastType = null;
            } else {
              _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
            }
            _tmpLibrary.setBroadcastType(_tmpBroadcastType);
            final Integer _tmpCommitted;
            if (_stmt.isNull(_cursorIndexOfCommitted)) {
              _tmpCommitted = null;
            } else {
              _tmpCommitted = (int) (_stmt.getLong(_cursorIndexOfCommitted));
            }
            // NULL maps to null, 0 to false, and any other stored value to true.
            _tmpLibrary.setCommitted(_tmpCommitted == null ? null : _tmpCommitted != 0);
            final boolean _tmpPreorder;
            final int _tmp;
            // There is no null check on preorder. NULL reads as 0 and therefore as false.
            _tmp = (int) (_stmt.getLong(_cursorIndexOfPreorder));
            _tmpPreorder = _tmp != 0;
            _tmpLibrary.setPreorder(_tmpPreorder);
            final String _tmpFirstViewDate;
            if (_stmt.isNull(_cursorIndexOfFirstViewDate)) {
              _tmpFirstViewDate = null;
            } else {
              _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
            }
            _tmpLibrary.setFirstViewDate(_tmpFirstViewDate);
            _tmpLibrary.setParentalLevel(_tmpParentalLevel);
            final ArrayList<Bookmark> _tmpBookmarksCollection;
            final String _tmpKey_1;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _stmt.getText(_cursorIndexOfCatalogId);
            }
            // A null catalogId yields a fresh empty list, never null. Equal catalogIds share one
            // list.
            if (_tmpKey_1 != null) {
              _tmpBookmarksCollection = _collectionBookmarks.get(_tmpKey_1);
            } else {
              _tmpBookmarksCollection = new ArrayList<Bookmark>();
            }
            _item = new LibraryModelExtended(_tmpLibrary,_tmpBookmarksCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryExpiringRentSorted(
      final String... catalogType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // A null varargs array still takes one placeholder bound to NULL. In SQL, "catalogType IN
    // (NULL)" matches no row, so a null argument yields an empty result rather than every row.
    final int _inputSize = (catalogType == null ? 1 : catalogType.length);
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with no expiry sort last. The rest sort by soonest expiry, then newest purchase, then
    // title. For example, expiries of tomorrow, next week and none come out in that order.
    _stringBuilder.append(") ORDER BY case when purchaseExpireDate is null then");
    _stringBuilder.append(" 1 else 0 end ASC, purchaseExpireDate ASC,");
    // UNICODE is the collation name registered by the Android SQLite build. It orders titles by
    // locale-aware rules rather than by raw bytes.
    _stringBuilder.append(" purchaseDate DESC, title COLLATE UNICODE ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is built once per call to this method. Every data source that the factory
    // creates reuses it with the same bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (catalogType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Each element takes the next placeholder in order, starting at 1. A null element binds NULL
      // and so matches nothing.
      for (String _item : catalogType) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return new DataSource.Factory<Integer, LibraryModelExtended>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<LibraryModelExtended> create() {
        // The connection is taken when a data source is created and kept for its bookmark lookups.
        final SupportSQLiteDatabase _db = __db.getOpenHelper().getWritableDatabase();
        final SQLiteConnection _connection = DBUtil.toSQLiteConnection(_db);
        // Both "Bookmark" and "library" are watched, so a change to either table invalidates the
        // pages. A bookmark edit then shows up without a library change.
        return new LimitOffsetDataSource<LibraryModelExtended>(__db, _statement, true, true, new String[]{"Bookmark","library"}) {
          @Override
          @NonNull
          public List<LibraryModelExtended> convertRows(
              @NonNull final SQLiteStatement _stmt) {
            // Column positions are resolved by name once per page. This throws if the query's
            // result set lacks any of these columns, for example after a schema change.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
            final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
            final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
            final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
            final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
            final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
            final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
            final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
            final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
            final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
            final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
            final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
            final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
            final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
            final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
            final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
            final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
            final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
            final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
            final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
            final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
            // The embedded ParentalModel fields are stored under the prefixed column names
            // "parentalLevel_level" and "parentalLevel_country".
            final int _cursorIndexOfParentalModelLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
            final int _cursorIndexOfParentalModelCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
            // Keys are the distinct non-null catalogIds of the current page. Each maps to the list
            // that the relation step fills with matching Bookmark rows, so duplicate catalogIds
            // cost one lookup, not one per row.
            final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
            while (_stmt.step()) {
              final String _tmpKey;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _stmt.getText(_cursorIndexOfCatalogId);
              }
              if (_tmpKey != null) {
                if (!_collectionBookmark.containsKey(_tmpKey)) {
                  _collectionBookmark.put(_tmpKey, new ArrayList<Bookmark>());
                }
              }
            }
            // The relation step below needs every catalogId before any row is built, so the rows
            // are read twice. Without this reset, the second loop would start past the last row
            // and return an empty list.
            _stmt.reset();
            // Bookmarks for all keys are loaded in one pass over the same connection, filling the
            // lists in place. This must run after the first loop and before the second.
            __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
            final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
            while (_stmt.step()) {
              final LibraryModelExtended _item_1;
              final LibraryModel _tmpLibrary;
              final String _tmpId;
              if (_stmt.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (_stmt.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
              }
              final String _tmpSubtitle;
              if (_stmt.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
              }
              final String _tmpImdbId;
              if (_stmt.isNull(_cursorIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
              }
              final String _tmpCoverUrl;
              if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
                _tmpCoverUrl = null;
              } else {
                _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
              }
              final String _tmpBackdropUrl;
              if (_stmt.isNull(_cursorIndexOfBackdropUrl)) {
                _tmpBackdropUrl = null;
              } else {
                _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
              }
              final String _tmpWideCoverUrl;
              if (_stmt.isNull(_cursorIndexOfWideCoverUrl)) {
                _tmpWideCoverUrl = null;
              } else {
                _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
              }
              final String _tmpPurchaseDate;
              if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
                _tmpPurchaseDate = null;
              } else {
                _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
              }
              final String _tmpPurchaseExpireDate;
              if (_stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
                _tmpPurchaseExpireDate = null;
              } else {
                _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
              }
              final String _tmpQuality;
              if (_stmt.isNull(_cursorIndexOfQuality)) {
                _tmpQuality = null;
              } else {
                _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
              }
              final String _tmpValidity;
              if (_stmt.isNull(_cursorIndexOfValidity)) {
                _tmpValidity = null;
              } else {
                _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
              }
              final String _tmpCatalogId;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
              }
              final String _tmpCatalogType;
              if (_stmt.isNull(_cursorIndexOfCatalogType)) {
                _tmpCatalogType = null;
              } else {
                _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
              }
              final String _tmpProductId;
              if (_stmt.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
              }
              final String _tmpCatalogRedirectId;
              if (_stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
              }
              final String _tmpCatalogRedirectType;
              if (_stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
              }
              final Integer _tmpAvailableDownloads;
              if (_stmt.isNull(_cursorIndexOfAvailableDownloads)) {
                _tmpAvailableDownloads = null;
              } else {
                // The stored value is read as a long and narrowed to int. Values outside the int
                // range wrap under Java's narrowing rules.
                _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
              }
              final String _tmpParentId;
              if (_stmt.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
              }
              final Integer _tmpSequencePosition;
              if (_stmt.isNull(_cursorIndexOfSequencePosition)) {
                _tmpSequencePosition = null;
              } else {
                // sequencePosition is narrowed from long to int in the same way.
                _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
              }
              final String _tmpContentEndDate;
              if (_stmt.isNull(_cursorIndexOfContentEndDate)) {
                _tmpContentEndDate = null;
              } else {
                _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
              }
              final String _tmpContentStartDate;
              if (_stmt.isNull(_cursorIndexOfContentStartDate)) {
                _tmpContentStartDate = null;
              } else {
                _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
              }
              final String _tmpBroadcastType;
              if (_stmt.isNull(_cursorIndexOfBroadcastType)) {
                _tmpBroadcastType = null;
              } else {
                _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
              }
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfCommitted)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfCommitted));
              }
              final Boolean _tmpCommitted;
              // committed is a nullable Boolean: NULL stays null, 0 is false and any other value
              // is true.
              if (_tmp == null) {
                _tmpCommitted = null;
              } else {
                _tmpCommitted = _tmp != 0;
              }
              final boolean _tmpPreorder;
              final int _tmp_1;
              // preorder maps to a primitive boolean and has no null check. Any nonzero value
              // reads as true.
              _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPreorder));
              _tmpPreorder = _tmp_1 != 0;
              final String _tmpFirstViewDate;
              if (_stmt.isNull(_cursorIndexOfFirstViewDate)) {
                _tmpFirstViewDate = null;
              } else {
                _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
              }
              final ParentalModel _tmpParentalLevel;
              // The embedded ParentalModel is null only when both of its columns are NULL. If
              // either column holds a value, an object is created and the other field stays null.
              if (_stmt.isNull(_cursorIndexOfParentalModelLevel) && _stmt.isNull(_cursorIndexOfParentalModelCountry)) {
                _tmpParentalLevel = null;
              } else {
                _tmpParentalLevel = new ParentalModel();
                if (_stmt.isNull(_cursorIndexOfParentalModelLevel)) {
                  _tmpParentalLevel.level = null;
                } else {
                  _tmpParentalLevel.level = _stmt.getText(_cursorIndexOfParentalModelLevel);
                }
                if (_stmt.isNull(_cursorIndexOfParentalModelCountry)) {
                  _tmpParentalLevel.country = null;
                } else {
                  _tmpParentalLevel.country = _stmt.getText(_cursorIndexOfParentalModelCountry);
                }
              }
              _tmpLibrary = new LibraryModel();
              _tmpLibrary.setId(_tmpId);
              _tmpLibrary.setTitle(_tmpTitle);
              _tmpLibrary.setSubtitle(_tmpSubtitle);
              _tmpLibrary.setImdbId(_tmpImdbId);
              _tmpLibrary.setCoverUrl(_tmpCoverUrl);
              _tmpLibrary.setBackdropUrl(_tmpBackdropUrl);
              _tmpLibrary.setWideCoverUrl(_tmpWideCoverUrl);
              _tmpLibrary.setPurchaseDate(_tmpPurchaseDate);
              _tmpLibrary.setPurchaseExpireDate(_tmpPurchaseExpireDate);
              _tmpLibrary.setQuality(_tmpQuality);
              _tmpLibrary.setValidity(_tmpValidity);
              _tmpLibrary.setCatalogId(_tmpCatalogId);
              _tmpLibrary.setCatalogType(_tmpCatalogType);
              _tmpLibrary.setProductId(_tmpProductId);
              _tmpLibrary.setCatalogRedirectId(_tmpCatalogRedirectId);
              _tmpLibrary.setCatalogRedirectType(_tmpCatalogRedirectType);
              _tmpLibrary.setAvailableDownloads(_tmpAvailableDownloads);
              _tmpLibrary.setParentId(_tmpParentId);
              _tmpLibrary.setSequencePosition(_tmpSequencePosition);
              _tmpLibrary.setContentEndDate(_tmpContentEndDate);
              _tmpLibrary.setContentStartDate(_tmpContentStartDate);
              _tmpLibrary.setBroadcastType(_tmpBroadcastType);
              _tmpLibrary.setCommitted(_tmpCommitted);
              _tmpLibrary.setPreorder(_tmpPreorder);
              _tmpLibrary.setFirstViewDate(_tmpFirstViewDate);
              _tmpLibrary.setParentalLevel(_tmpParentalLevel);
              final ArrayList<Bookmark> _tmpBookmarkCollection;
              final String _tmpKey_1;
              if (_stmt.isNull(_cursorIndexOfCatalogId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _stmt.getText(_cursorIndexOfCatalogId);
              }
              if (_tmpKey_1 != null) {
                // The first pass added a key for every non-null catalogId, so a row with a
                // catalogId reads its list from the shared map. Rows with the same catalogId share
                // the same list instance.
                _tmpBookmarkCollection = _collectionBookmark.get(_tmpKey_1);
              } else {
                // A row without a catalogId gets a fresh empty list rather than null, so
                // LibraryModelExtended always receives a list.
                _tmpBookmarkCollection = new ArrayList<Bookmark>();
              }
              _item_1 = new LibraryModelExtended(_tmpLibrary,_tmpBookmarkCollection);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  // Library rows whose catalogType is one of types, with rent expiry first. The result is
  // re-emitted whenever the library or Bookmark table changes.
  @Override
  public LiveData<List<LibraryModelExtended>> loadByCategoryExpiringRentSortedLiveData(
      final String... types) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM library WHERE catalogType IN (");
    // A null array still gets one placeholder, bound to NULL below. `catalogType IN (NULL)`
    // matches no row, so null yields an empty list. A zero-length array appends no placeholder,
    // and SQLite treats the empty list as matching nothing.
    final int _inputSize = types == null ? 1 : types.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // Rows with an expiry date come first (flag 0), rows without one come last (flag 1). Among
    // them, earliest expiry first, then newest purchase, then title. Dates are read as text, so
    // they order lexically. That is chronological only for a fixed-width, year-first format.
    // Example: expiries "B", null, "A" come out as "A", "B", null. The UNICODE collation must be
    // known to the connection, or preparing fails.
    _sb.append(" ORDER BY case when purchaseExpireDate is null then 1 else 0 end ASC, purchaseExpireDate ASC, purchaseDate DESC, title COLLATE UNICODE ASC");
    final String _sql = _sb.toString();
    // The query re-runs whenever the Bookmark or library table changes. Bookmark is listed because
    // each row carries the lists filled from it. Passing true runs both passes and the
    // relationship fetch in one transaction, so the two passes see the same rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark","library"}, true, new Function1<SQLiteConnection, List<LibraryModelExtended>>() {
      @Override
      public List<LibraryModelExtended> invoke(final SQLiteConnection _connection) {
        // A new statement is prepared on every re-run and always closed in the finally block, even
        // if reading throws.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Bind indices start at 1 and follow the order of types. A null element is bound as NULL
          // and matches no row.
          int _argIndex = 1;
          if (types == null) {
            _stmt.bindNull(_argIndex);
          } else {
            for (String _item : types) {
              if (_item == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, _item);
              }
              _argIndex++;
            }
          }
          // Columns are looked up by name in the `SELECT *` result. Renaming or dropping any of
          // these columns in the library table makes the query throw here.
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
          final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
          final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
          final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
          final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
          final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
          final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
          final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
          final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
          final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
          final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
          final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
          final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
          final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
          final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
          final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
          final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
          final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
          final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
          final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
          final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
          final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
          final int _cursorIndexOfParentalLevel_Level = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
          final int _cursorIndexOfParentalLevel_Country = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
          // First pass. It only collects the distinct non-null catalogIds as keys, each with an
          // empty list for the relationship fetch to fill. Duplicate ids keep the first list.
          final ArrayMap<String, ArrayList<Bookmark>> _collectionCatalogId = new ArrayMap<String, ArrayList<Bookmark>>();
          while (_stmt.step()) {
            final String _tmpKey;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_cursorIndexOfCatalogId);
            }
            if (_tmpKey != null) {
              if (!_collectionCatalogId.containsKey(_tmpKey)) {
                _collectionCatalogId.put(_tmpKey, new ArrayList());
              }
            }
          }
          // Rewinds the statement so the second loop reads the same rows again from the first one.
          // Bound values are kept by a reset, so nothing needs binding again.
          _stmt.reset();
          // Must run after the first pass and before the second. The map needs every key first,
          // and each list must be filled before rows take it. Rows with the same catalogId get the
          // same list instance, not a copy.
          __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionCatalogId);
          final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
          while (_stmt.step()) {
            ParentalModel _ParentalModel_dummyParam;
            // A ParentalModel is built only if at least one of the two columns is non-null. When
            // both are NULL, parentalLevel is set to null, not to an empty object.
            if (!(_stmt.isNull(_cursorIndexOfParentalLevel_Level) && _stmt.isNull(_cursorIndexOfParentalLevel_Country))) {
              _ParentalModel_dummyParam = new ParentalModel();
              if (_stmt.isNull(_cursorIndexOfParentalLevel_Level)) {
                _ParentalModel_dummyParam.level = null;
              } else {
                _ParentalModel_dummyParam.level = _stmt.getText(_cursorIndexOfParentalLevel_Level);
              }
              if (_stmt.isNull(_cursorIndexOfParentalLevel_Country)) {
                _ParentalModel_dummyParam.country = null;
              } else {
                _ParentalModel_dummyParam.country = _stmt.getText(_cursorIndexOfParentalLevel_Country);
              }
            }  else  {
              _ParentalModel_dummyParam = null;
            }
            final LibraryModel _pojo_1;
            _pojo_1 = new LibraryModel();
            final String _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_cursorIndexOfId);
            }
            _pojo_1.setId(_tmpId);
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            _pojo_1.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            if (_stmt.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
            }
            _pojo_1.setSubtitle(_tmpSubtitle);
            final String _tmpImdbId;
            if (_stmt.isNull(_cursorIndexOfImdbId)) {
              _tmpImdbId = null;
            } else {
              _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
            }
            _pojo_1.setImdbId(_tmpImdbId);
            final String _tmpCoverUrl;
            if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
            }
            _pojo_1.setCoverUrl(_tmpCoverUrl);
            final String _tmpBackdropUrl;
            if (_stmt.isNull(_cursorIndexOfBackdropUrl)) {
              _tmpBackdropUrl = null;
            } else {
              _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
            }
            _pojo_1.setBackdropUrl(_tmpBackdropUrl);
            final String _tmpWideCoverUrl;
            if (_stmt.isNull(_cursorIndexOfWideCoverUrl)) {
              _tmpWideCoverUrl = null;
            } else {
              _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
            }
            _pojo_1.setWideCoverUrl(_tmpWideCoverUrl);
            final String _tmpPurchaseDate;
            if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
              _tmpPurchaseDate = null;
            } else {
              _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
            }
            _pojo_1.setPurchaseDate(_tmpPurchaseDate);
            final String _tmpPurchaseExpireDate;
            if (_stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
              _tmpPurchaseExpireDate = null;
            } else {
              _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
            }
            _pojo_1.setPurchaseExpireDate(_tmpPurchaseExpireDate);
            final String _tmpQuality;
            if (_stmt.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
            }
            _pojo_1.setQuality(_tmpQuality);
            final String _tmpValidity;
            if (_stmt.isNull(_cursorIndexOfValidity)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
            }
            _pojo_1.setValidity(_tmpValidity);
            final String _tmpCatalogId;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
            }
            _pojo_1.setCatalogId(_tmpCatalogId);
            final String _tmpCatalogType;
            if (_stmt.isNull(_cursorIndexOfCatalogType)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
            }
            _pojo_1.setCatalogType(_tmpCatalogType);
            final String _tmpProductId;
            if (_stmt.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
            }
            _pojo_1.setProductId(_tmpProductId);
            final String _tmpCatalogRedirectId;
            if (_stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
            }
            _pojo_1.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
            }
            _pojo_1.setCatalogRedirectType(_tmpCatalogRedirectType);
            final Integer _tmpAvailableDownloads;
            if (_stmt.isNull(_cursorIndexOfAvailableDownloads)) {
              _tmpAvailableDownloads = null;
            } else {
              // The stored value is read as a long and narrowed to int. Values outside the int
              // range wrap, so 2147483648 becomes -2147483648.
              _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
            }
            _pojo_1.setAvailableDownloads(_tmpAvailableDownloads);
            final String _tmpParentId;
            if (_stmt.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
            }
            _pojo_1.setParentId(_tmpParentId);
            final Integer _tmpSequencePosition;
            if (_stmt.isNull(_cursorIndexOfSequencePosition)) {
              _tmpSequencePosition = null;
            } else {
              _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
            }
            _pojo_1.setSequencePosition(_tmpSequencePosition);
            final String _tmpContentEndDate;
            if (_stmt.isNull(_cursorIndexOfContentEndDate)) {
              _tmpContentEndDate = null;
            } else {
              _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
            }
            _pojo_1.setContentEndDate(_tmpContentEndDate);
            final String _tmpContentStartDate;
            if (_stmt.isNull(_cursorIndexOfContentStartDate)) {
              _tmpContentStartDate = null;
            } else {
              _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
            }
            _pojo_1.setContentStartDate(_tmpContentStartDate);
            final String _tmpBroadcastType;
            if (_stmt.isNull(_cursorIndexOfBroadcastType)) {
              _tmpBroadcastType = null;
            } else {
              _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
            }
            _pojo_1.setBroadcastType(_tmpBroadcastType);
            final Boolean _tmpCommitted;
            final Integer _tmp;
            if (_stmt.isNull(_cursorIndexOfCommitted)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(_cursorIndexOfCommitted));
            }
            // NULL stays null, 0 gives false, and any other value gives true. For example, 2 gives
            // true.
            _tmpCommitted = _tmp == null ? null : _tmp != 0;
            _pojo_1.setCommitted(_tmpCommitted);
            final boolean _tmpPreorder;
            final int _tmp_1;
            // There is no NULL check here. SQLite reads NULL as 0, so a NULL preorder becomes
            // false.
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPreorder));
            _tmpPreorder = _tmp_1 != 0;
            _pojo_1.setPreorder(_tmpPreorder);
            final String _tmpFirstViewDate;
            if (_stmt.isNull(_cursorIndexOfFirstViewDate)) {
              _tmpFirstViewDate = null;
            } else {
              _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
            }
            _pojo_1.setFirstViewDate(_tmpFirstViewDate);
            _pojo_1.setParentalLevel(_ParentalModel_dummyParam);
            final ArrayList _tmpCatalogChilis;
            final String _tmpKey_1;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _stmt.getText(_cursorIndexOfCatalogId);
            }
            if (_tmpKey_1 != null) {
              // Every non-null catalogId was put in the map during the first pass. This lookup
              // therefore finds the list filled by the relationship fetch.
              _tmpCatalogChilis = _collectionCatalogId.get(_tmpKey_1);
            } else {
              // A row with no catalogId gets its own empty list, never a shared one.
              _tmpCatalogChilis = new ArrayList();
            }
            _result.add(new LibraryModelExtended(_pojo_1, _tmpCatalogChilis));
          }
          // With no matching rows this returns an empty list, never null.
          return _result;
        } finally {
          _stmt.close();
        }
      }
    });
  }

  // Children of parentId, ordered by sequencePosition. The result is re-emitted when the library
  // or Bookmark table changes.
  @Override
  public LiveData<List<LibraryModelExtended>> loadByParentId(final String parentId) {
    // `parentId = ?` never matches NULL. A null parentId therefore yields an empty list, and rows
    // without a parentId are never returned. SQLite sorts NULL sequencePosition values first in
    // ascending order.
    final String _sql = "SELECT * FROM library WHERE parentId = ? ORDER BY sequencePosition ASC";
    // Same tables and transaction rule as above. The two passes and the fetch must see one
    // consistent set of rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark","library"}, true, new Function1<SQLiteConnection, List<LibraryModelExtended>>() {
      @Override
      public List<LibraryModelExtended> invoke(final SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          // A null parentId is bound as NULL, which matches nothing.
          if (parentId == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, parentId);
          }
          // The name lookups throw if the library table lacks any of these columns.
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
          final int _cursorIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imdbId");
          final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
          final int _cursorIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
          final int _cursorIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
          final int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseDate");
          final int _cursorIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaseExpireDate");
          final int _cursorIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
          final int _cursorIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validity");
          final int _cursorIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
          final int _cursorIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
          final int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
          final int _cursorIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
          final int _cursorIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
          final int _cursorIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDownloads");
          final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
          final int _cursorIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequencePosition");
          final int _cursorIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentEndDate");
          final int _cursorIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentStartDate");
          final int _cursorIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastType");
          final int _cursorIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "committed");
          final int _cursorIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
          final int _cursorIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstViewDate");
          final int _cursorIndexOfParentalLevel_Level = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
          final int _cursorIndexOfParentalLevel_Country = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
          // First pass: collect distinct non-null catalogIds, each with an empty list to be
          // filled.
          final ArrayMap<String, ArrayList<Bookmark>> _collectionCatalogId = new ArrayMap<String, ArrayList<Bookmark>>();
          while (_stmt.step()) {
            final String _tmpKey;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_cursorIndexOfCatalogId);
            }
            if (_tmpKey != null) {
              if (!_collectionCatalogId.containsKey(_tmpKey)) {
                _collectionCatalogId.put(_tmpKey, new ArrayList());
              }
            }
          }
          // Rewind for the second pass. The parentId binding is kept.
          _stmt.reset();
          // Must run between the passes. Rows sharing a catalogId get the same list instance.
          __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionCatalogId);
          final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
          while (_stmt.step()) {
            ParentalModel _ParentalModel_dummyParam;
            // Both parental columns NULL gives a null parentalLevel.
            if (!(_stmt.isNull(_cursorIndexOfParentalLevel_Level) && _stmt.isNull(_cursorIndexOfParentalLevel_Country))) {
              _ParentalModel_dummyParam = new ParentalModel();
              if (_stmt.isNull(_cursorIndexOfParentalLevel_Level)) {
                _ParentalModel_dummyParam.level = null;
              } else {
                _ParentalModel_dummyParam.level = _stmt.getText(_cursorIndexOfParentalLevel_Level);
              }
              if (_stmt.isNull(_cursorIndexOfParentalLevel_Country)) {
                _ParentalModel_dummyParam.country = null;
              } else {
                _ParentalModel_dummyParam.country = _stmt.getText(_cursorIndexOfParentalLevel_Country);
              }
            }  else  {
              _ParentalModel_dummyParam = null;
            }
            final LibraryModel _pojo_1;
            _pojo_1 = new LibraryModel();
            final String _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_cursorIndexOfId);
            }
            _pojo_1.setId(_tmpId);
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            _pojo_1.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            if (_stmt.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
            }
            _pojo_1.setSubtitle(_tmpSubtitle);
            final String _tmpImdbId;
            if (_stmt.isNull(_cursorIndexOfImdbId)) {
              _tmpImdbId = null;
            } else {
              _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId);
            }
            _pojo_1.setImdbId(_tmpImdbId);
            final String _tmpCoverUrl;
            if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
            }
            _pojo_1.setCoverUrl(_tmpCoverUrl);
            final String _tmpBackdropUrl;
            if (_stmt.isNull(_cursorIndexOfBackdropUrl)) {
              _tmpBackdropUrl = null;
            } else {
              _tmpBackdropUrl = _stmt.getText(_cursorIndexOfBackdropUrl);
            }
            _pojo_1.setBackdropUrl(_tmpBackdropUrl);
            final String _tmpWideCoverUrl;
            if (_stmt.isNull(_cursorIndexOfWideCoverUrl)) {
              _tmpWideCoverUrl = null;
            } else {
              _tmpWideCoverUrl = _stmt.getText(_cursorIndexOfWideCoverUrl);
            }
            _pojo_1.setWideCoverUrl(_tmpWideCoverUrl);
            final String _tmpPurchaseDate;
            if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
              _tmpPurchaseDate = null;
            } else {
              _tmpPurchaseDate = _stmt.getText(_cursorIndexOfPurchaseDate);
            }
            _pojo_1.setPurchaseDate(_tmpPurchaseDate);
            final String _tmpPurchaseExpireDate;
            if (_stmt.isNull(_cursorIndexOfPurchaseExpireDate)) {
              _tmpPurchaseExpireDate = null;
            } else {
              _tmpPurchaseExpireDate = _stmt.getText(_cursorIndexOfPurchaseExpireDate);
            }
            _pojo_1.setPurchaseExpireDate(_tmpPurchaseExpireDate);
            final String _tmpQuality;
            if (_stmt.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _stmt.getText(_cursorIndexOfQuality);
            }
            _pojo_1.setQuality(_tmpQuality);
            final String _tmpValidity;
            if (_stmt.isNull(_cursorIndexOfValidity)) {
              _tmpValidity = null;
            } else {
              _tmpValidity = _stmt.getText(_cursorIndexOfValidity);
            }
            _pojo_1.setValidity(_tmpValidity);
            final String _tmpCatalogId;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _stmt.getText(_cursorIndexOfCatalogId);
            }
            _pojo_1.setCatalogId(_tmpCatalogId);
            final String _tmpCatalogType;
            if (_stmt.isNull(_cursorIndexOfCatalogType)) {
              _tmpCatalogType = null;
            } else {
              _tmpCatalogType = _stmt.getText(_cursorIndexOfCatalogType);
            }
            _pojo_1.setCatalogType(_tmpCatalogType);
            final String _tmpProductId;
            if (_stmt.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _stmt.getText(_cursorIndexOfProductId);
            }
            _pojo_1.setProductId(_tmpProductId);
            final String _tmpCatalogRedirectId;
            if (_stmt.isNull(_cursorIndexOfCatalogRedirectId)) {
              _tmpCatalogRedirectId = null;
            } else {
              _tmpCatalogRedirectId = _stmt.getText(_cursorIndexOfCatalogRedirectId);
            }
            _pojo_1.setCatalogRedirectId(_tmpCatalogRedirectId);
            final String _tmpCatalogRedirectType;
            if (_stmt.isNull(_cursorIndexOfCatalogRedirectType)) {
              _tmpCatalogRedirectType = null;
            } else {
              _tmpCatalogRedirectType = _stmt.getText(_cursorIndexOfCatalogRedirectType);
            }
            _pojo_1.setCatalogRedirectType(_tmpCatalogRedirectType);
            final Integer _tmpAvailableDownloads;
            if (_stmt.isNull(_cursorIndexOfAvailableDownloads)) {
              _tmpAvailableDownloads = null;
            } else {
              // Narrowed from long to int, so out-of-range values wrap.
              _tmpAvailableDownloads = (int) (_stmt.getLong(_cursorIndexOfAvailableDownloads));
            }
            _pojo_1.setAvailableDownloads(_tmpAvailableDownloads);
            final String _tmpParentId;
            if (_stmt.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _stmt.getText(_cursorIndexOfParentId);
            }
            _pojo_1.setParentId(_tmpParentId);
            final Integer _tmpSequencePosition;
            if (_stmt.isNull(_cursorIndexOfSequencePosition)) {
              _tmpSequencePosition = null;
            } else {
              _tmpSequencePosition = (int) (_stmt.getLong(_cursorIndexOfSequencePosition));
            }
            _pojo_1.setSequencePosition(_tmpSequencePosition);
            final String _tmpContentEndDate;
            if (_stmt.isNull(_cursorIndexOfContentEndDate)) {
              _tmpContentEndDate = null;
            } else {
              _tmpContentEndDate = _stmt.getText(_cursorIndexOfContentEndDate);
            }
            _pojo_1.setContentEndDate(_tmpContentEndDate);
            final String _tmpContentStartDate;
            if (_stmt.isNull(_cursorIndexOfContentStartDate)) {
              _tmpContentStartDate = null;
            } else {
              _tmpContentStartDate = _stmt.getText(_cursorIndexOfContentStartDate);
            }
            _pojo_1.setContentStartDate(_tmpContentStartDate);
            final String _tmpBroadcastType;
            if (_stmt.isNull(_cursorIndexOfBroadcastType)) {
              _tmpBroadcastType = null;
            } else {
              _tmpBroadcastType = _stmt.getText(_cursorIndexOfBroadcastType);
            }
            _pojo_1.setBroadcastType(_tmpBroadcastType);
            final Boolean _tmpCommitted;
            final Integer _tmp;
            if (_stmt.isNull(_cursorIndexOfCommitted)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(_cursorIndexOfCommitted));
            }
            // NULL stays null, 0 is false, and any other value is true.
            _tmpCommitted = _tmp == null ? null : _tmp != 0;
            _pojo_1.setCommitted(_tmpCommitted);
            final boolean _tmpPreorder;
            final int _tmp_1;
            // A NULL preorder reads as 0 and becomes false.
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPreorder));
            _tmpPreorder = _tmp_1 != 0;
            _pojo_1.setPreorder(_tmpPreorder);
            final String _tmpFirstViewDate;
            if (_stmt.isNull(_cursorIndexOfFirstViewDate)) {
              _tmpFirstViewDate = null;
            } else {
              _tmpFirstViewDate = _stmt.getText(_cursorIndexOfFirstViewDate);
            }
            _pojo_1.setFirstViewDate(_tmpFirstViewDate);
            _pojo_1.setParentalLevel(_ParentalModel_dummyParam);
            final ArrayList _tmpCatalogChilis;
            final String _tmpKey_1;
            if (_stmt.isNull(_cursorIndexOfCatalogId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _stmt.getText(_cursorIndexOfCatalogId);
            }
            if (_tmpKey_1 != null) {
              // The key was added in the first pass, so this finds the filled list.
              _tmpCatalogChilis = _collectionCatalogId.get(_tmpKey_1);
            } else {
              // A row without a catalogId gets a fresh empty list.
              _tmpCatalogChilis = new ArrayList();
            }
            _result.add(new LibraryModelExtended(_pojo_1, _tmpCatalogChilis));
          }
          // No matching rows gives an empty list, never null.
          return _result;
        } finally {
          _stmt.close();
        }
      }
    });
  }

  // Returns the rows whose catalogId equals any of the given ids, as LiveData that is refreshed
  // after each change to "library".
  @Override
  public LiveData<List<LibraryModel>> loadByListCatalogId(final String[] ids) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM library WHERE catalogId IN(");
    // A null array still gets one placeholder, bound to NULL below, so the SQL stays valid;
    // "catalogId IN(NULL)" is never true, so it yields an empty list. An empty array gets zero
    // placeholders. Three ids give "IN(?,?,?)".
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // The SQL text and its placeholder count are fixed when this method is called. The lambda
    // binds the elements of the same array on every re-run, so changing elements later changes
    // what a re-run matches, but the number of placeholders stays the same.
    final String _sql = _sb.toString();
    // The LiveData re-runs the query whenever the "library" table is invalidated, so observers get
    // a fresh list after each change to it. Passing false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"library"}, false, (Function1<SQLiteConnection, List<LibraryModel>>) __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        if (ids == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : ids) {
            if (_item == null) {
              // A null element is bound as NULL, which matches no row, so it adds nothing to the
              // result. Every element still advances the index so later ids stay aligned with
              // their placeholders.
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // Column positions are resolved by name once per run, before any row is read, so the order
        // of columns in "SELECT *" does not matter. A missing column throws here instead of
        // producing a partly filled model.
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
        // A new list is built on every run. It is empty, never null, when no row matches.
        final List<LibraryModel> _result = new ArrayList<LibraryModel>();
        while (_stmt.step()) {
          final ParentalModel _tmpParentalLevel;
          // The embedded parental level is null only when both of its columns are NULL. If either
          // column has a value, a ParentalModel is created and the other field is left null.
          if (_stmt.isNull(_columnIndexOfParentalLevelLevel) && _stmt.isNull(_columnIndexOfParentalLevelCountry)) {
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
          // The parental level is built first from its two columns and attached to this model
          // last, after all other fields are set.
          final LibraryModel _item_1 = new LibraryModel();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item_1.setId(_tmpId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item_1.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _item_1.setSubtitle(_tmpSubtitle);
          final String _tmpImdbId;
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
          }
          _item_1.setImdbId(_tmpImdbId);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _item_1.setCoverUrl(_tmpCoverUrl);
          final String _tmpBackdropUrl;
          if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
          }
          _item_1.setBackdropUrl(_tmpBackdropUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _item_1.setWideCoverUrl(_tmpWideCoverUrl);
          final String _tmpPurchaseDate;
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate);
          }
          _item_1.setPurchaseDate(_tmpPurchaseDate);
          final String _tmpPurchaseExpireDate;
          if (_stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_columnIndexOfPurchaseExpireDate);
          }
          _item_1.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          final String _tmpQuality;
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality);
          }
          _item_1.setQuality(_tmpQuality);
          final String _tmpValidity;
          if (_stmt.isNull(_columnIndexOfValidity)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_columnIndexOfValidity);
          }
          _item_1.setValidity(_tmpValidity);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _item_1.setCatalogId(_tmpCatalogId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _item_1.setCatalogType(_tmpCatalogType);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _item_1.setProductId(_tmpProductId);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _item_1.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _item_1.setCatalogRedirectType(_tmpCatalogRedirectType);
          final Integer _tmpAvailableDownloads;
          if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
            _tmpAvailableDownloads = null;
          } else {
            // The cast narrows the 64-bit value and keeps only its low 32 bits. For example,
            // 4294967297 becomes 1 and 2147483648 becomes -2147483648. Values outside int range
            // are silently changed rather than rejected.
            _tmpAvailableDownloads = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
          }
          _item_1.setAvailableDownloads(_tmpAvailableDownloads);
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          _item_1.setParentId(_tmpParentId);
          final Integer _tmpSequencePosition;
          if (_stmt.isNull(_columnIndexOfSequencePosition)) {
            _tmpSequencePosition = null;
          } else {
            _tmpSequencePosition = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
          }
          _item_1.setSequencePosition(_tmpSequencePosition);
          final String _tmpContentEndDate;
          if (_stmt.isNull(_columnIndexOfContentEndDate)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_columnIndexOfContentEndDate);
          }
          _item_1.setContentEndDate(_tmpContentEndDate);
          final String _tmpContentStartDate;
          if (_stmt.isNull(_columnIndexOfContentStartDate)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_columnIndexOfContentStartDate);
          }
          _item_1.setContentStartDate(_tmpContentStartDate);
          final String _tmpBroadcastType;
          if (_stmt.isNull(_columnIndexOfBroadcastType)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_columnIndexOfBroadcastType);
          }
          _item_1.setBroadcastType(_tmpBroadcastType);
          // committed has three states: NULL maps to null, 0 to false, and any other value to
          // true, so a stored 2 also reads as true.
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfCommitted)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCommitted));
          }
          final Boolean _tmpCommitted;
          if (_tmp_1 == null) {
            _tmpCommitted = null;
          } else {
            _tmpCommitted = _tmp_1 != 0;
          }
          _item_1.setCommitted(_tmpCommitted);
          final boolean _tmpPreorder;
          final int _tmp_2;
          // Unlike committed, preorder is read without a null check. It always comes out as true
          // or false and never as null; only 0 maps to false.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_2 != 0;
          _item_1.setPreorder(_tmpPreorder);
          final String _tmpFirstViewDate;
          if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
          }
          _item_1.setFirstViewDate(_tmpFirstViewDate);
          // May be null; see the rule where the parental level is built.
          _item_1.setParentalLevel(_tmpParentalLevel);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup, a bind or step() throws, so no run
        // leaves it open.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<LibraryModel>> loadByCatalogId(final String id) {
    final String _sql = "SELECT * FROM library WHERE catalogId = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"library"}, false, (Function1<SQLiteConnection, List<LibraryModel>>) __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL, and "catalogId = NULL" is never true, so a null id always
        // yields an empty list rather than rows with a null catalogId.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // As in loadByListCatalogId, columns are resolved by name once per run and a missing one
        // throws before any row is read.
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
        final List<LibraryModel> _result = new ArrayList<LibraryModel>();
        while (_stmt.step()) {
          final ParentalModel _tmpParentalLevel;
          // The parental level is null only when both of its columns are NULL; otherwise the
          // missing one stays null inside the model.
          if (_stmt.isNull(_columnIndexOfParentalLevelLevel) && _stmt.isNull(_columnIndexOfParentalLevelCountry)) {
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
          final LibraryModel _item = new LibraryModel();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _item.setSubtitle(_tmpSubtitle);
          final String _tmpImdbId;
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
          }
          _item.setImdbId(_tmpImdbId);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _item.setCoverUrl(_tmpCoverUrl);
          final String _tmpBackdropUrl;
          if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
          }
          _item.setBackdropUrl(_tmpBackdropUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _item.setWideCoverUrl(_tmpWideCoverUrl);
          final String _tmpPurchaseDate;
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate);
          }
          _item.setPurchaseDate(_tmpPurchaseDate);
          final String _tmpPurchaseExpireDate;
          if (_stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_columnIndexOfPurchaseExpireDate);
          }
          _item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          final String _tmpQuality;
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality);
          }
          _item.setQuality(_tmpQuality);
          final String _tmpValidity;
          if (_stmt.isNull(_columnIndexOfValidity)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_columnIndexOfValidity);
          }
          _item.setValidity(_tmpValidity);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _item.setCatalogId(_tmpCatalogId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _item.setCatalogType(_tmpCatalogType);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _item.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _item.setCatalogRedirectType(_tmpCatalogRedirectType);
          final Integer _tmpAvailableDownloads;
          if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
            _tmpAvailableDownloads = null;
          } else {
            // The same 32-bit narrowing applies here: 4294967297 becomes 1.
            _tmpAvailableDownloads = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
          }
          _item.setAvailableDownloads(_tmpAvailableDownloads);
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          _item.setParentId(_tmpParentId);
          final Integer _tmpSequencePosition;
          if (_stmt.isNull(_columnIndexOfSequencePosition)) {
            _tmpSequencePosition = null;
          } else {
            _tmpSequencePosition = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
          }
          _item.setSequencePosition(_tmpSequencePosition);
          final String _tmpContentEndDate;
          if (_stmt.isNull(_columnIndexOfContentEndDate)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_columnIndexOfContentEndDate);
          }
          _item.setContentEndDate(_tmpContentEndDate);
          final String _tmpContentStartDate;
          if (_stmt.isNull(_columnIndexOfContentStartDate)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_columnIndexOfContentStartDate);
          }
          _item.setContentStartDate(_tmpContentStartDate);
          final String _tmpBroadcastType;
          if (_stmt.isNull(_columnIndexOfBroadcastType)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_columnIndexOfBroadcastType);
          }
          _item.setBroadcastType(_tmpBroadcastType);
          // NULL maps to null, 0 to false, and any other value to true.
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfCommitted)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCommitted));
          }
          final Boolean _tmpCommitted;
          if (_tmp_1 == null) {
            _tmpCommitted = null;
          } else {
            _tmpCommitted = _tmp_1 != 0;
          }
          _item.setCommitted(_tmpCommitted);
          final boolean _tmpPreorder;
          final int _tmp_2;
          // Read without a null check, so preorder is always true or false.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_2 != 0;
          _item.setPreorder(_tmpPreorder);
          final String _tmpFirstViewDate;
          if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
          }
          _item.setFirstViewDate(_tmpFirstViewDate);
          _item.setParentalLevel(_tmpParentalLevel);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed on every path, including when reading a row throws.
        _stmt.close();
      }
    });
  }

	/**
	 * Observable form of the query: the list is recomputed whenever library or Bookmark changes.
	 * An empty match gives an empty list, never null.
	 */
	@NonNull
	@Override
	public LiveData loadByParentIdAndCatalogTypeLiveData(final String catalogType, final String parentId) {
		// Matching uses "= ?", and in SQL a NULL never equals anything. A null catalogType or
		// parentId therefore yields an empty list, not rows whose column is NULL. Rows come in
		// ascending sequencePosition order.
		final String _sql = "SELECT * FROM library WHERE catalogType = ? AND parentId = ?  ORDER BY sequencePosition ASC";
		// The tracker watches both Bookmark and library, so a change to either table reruns the
		// callback. The true argument runs the two passes and the bookmark fetch in one
		// transaction, so they all see the same data.
		return __db.getInvalidationTracker().createLiveData(new String[]{"Bookmark", "library"}, true, new Function1<SQLiteConnection, List<LibraryModelExtended>>() {
			@NonNull
			@Override
			public List<LibraryModelExtended> invoke(@NonNull final SQLiteConnection _connection) {
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				try {
					if (catalogType == null) {
						_stmt.bindNull(1);
					} else {
						_stmt.bindText(1, catalogType);
					}
					if (parentId == null) {
						_stmt.bindNull(2);
					} else {
						_stmt.bindText(2, parentId);
					}
					// Column indexes are resolved once, before any row is read.
					// getColumnIndexOrThrow fails fast if the result lacks a column the model
					// needs.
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
					final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
					final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
					// Maps each distinct catalogId to the list its bookmarks go into. Duplicate
					// catalogIds collapse into one entry, so rows that share a catalogId also
					// share one list instance.
					final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
					// The first pass only gathers keys; no model is built here. Rows with a null
					// catalogId add no key.
					while (_stmt.step()) {
						final String _tmpKey;
						if (_stmt.isNull(_columnIndexOfCatalogId)) {
							_tmpKey = null;
						} else {
							_tmpKey = _stmt.getText(_columnIndexOfCatalogId);
						}
						if (_tmpKey != null) {
							if (!_collectionBookmark.containsKey(_tmpKey)) {
								_collectionBookmark.put(_tmpKey, new ArrayList());
							}
						}
					}
					// reset rewinds the same statement so the second pass reads the same rows
					// again. The bound arguments stay in place, so nothing is rebound. Skipping
					// this would make the second loop see no rows.
					_stmt.reset();
					// The bookmark lists are filled in place for every gathered key. This must run
					// after the key pass and before the row pass, or each item would get an empty
					// list.
					__fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
					final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
					while (_stmt.step()) {
						final ParentalModel _tmpParentalLevel;
						// The embedded ParentalModel is null only when both of its columns are
						// NULL. If either one is set, an object is built and the other field may
						// still be null.
						if (_stmt.isNull(_columnIndexOfLevel) && _stmt.isNull(_columnIndexOfCountry)) {
							_tmpParentalLevel = null;
						} else {
							_tmpParentalLevel = new ParentalModel();
							if (_stmt.isNull(_columnIndexOfLevel)) {
								_tmpParentalLevel.level = null;
							} else {
								_tmpParentalLevel.level = _stmt.getText(_columnIndexOfLevel);
							}
							if (_stmt.isNull(_columnIndexOfCountry)) {
								_tmpParentalLevel.country = null;
							} else {
								_tmpParentalLevel.country = _stmt.getText(_columnIndexOfCountry);
							}
						}
						final LibraryModel _item;
						_item = new LibraryModel();
						final String _tmpId;
						if (_stmt.isNull(_columnIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _stmt.getText(_columnIndexOfId);
						}
						_item.setId(_tmpId);
						final String _tmpTitle;
						if (_stmt.isNull(_columnIndexOfTitle)) {
							_tmpTitle = null;
						} else {
							_tmpTitle = _stmt.getText(_columnIndexOfTitle);
						}
						_item.setTitle(_tmpTitle);
						final String _tmpSubtitle;
						if (_stmt.isNull(_columnIndexOfSubtitle)) {
							_tmpSubtitle = null;
						} else {
							_tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
						}
						_item.setSubtitle(_tmpSubtitle);
						final String _tmpImdbId;
						if (_stmt.isNull(_columnIndexOfImdbId)) {
							_tmpImdbId = null;
						} else {
							_tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
						}
						_item.setImdbId(_tmpImdbId);
						final String _tmpCoverUrl;
						if (_stmt.isNull(_columnIndexOfCoverUrl)) {
							_tmpCoverUrl = null;
						} else {
							_tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
						}
						_item.setCoverUrl(_tmpCoverUrl);
						final String _tmpBackdropUrl;
						if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
							_tmpBackdropUrl = null;
						} else {
							_tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
						}
						_item.setBackdropUrl(_tmpBackdropUrl);
						final String _tmpWideCoverUrl;
						if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
							_tmpWideCoverUrl = null;
						} else {
							_tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
						}
						_item.setWideCoverUrl(_tmpWideCoverUrl);
						final String _tmpPurchaseDate;
						if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
							_tmpPurchaseDate = null;
						} else {
							_tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate);
						}
						_item.setPurchaseDate(_tmpPurchaseDate);
						final String _tmpPurchaseExpireDate;
						if (_stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
							_tmpPurchaseExpireDate = null;
						} else {
							_tmpPurchaseExpireDate = _stmt.getText(_columnIndexOfPurchaseExpireDate);
						}
						_item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
						final String _tmpQuality;
						if (_stmt.isNull(_columnIndexOfQuality)) {
							_tmpQuality = null;
						} else {
							_tmpQuality = _stmt.getText(_columnIndexOfQuality);
						}
						_item.setQuality(_tmpQuality);
						final String _tmpValidity;
						if (_stmt.isNull(_columnIndexOfValidity)) {
							_tmpValidity = null;
						} else {
							_tmpValidity = _stmt.getText(_columnIndexOfValidity);
						}
						_item.setValidity(_tmpValidity);
						final String _tmpCatalogId;
						if (_stmt.isNull(_columnIndexOfCatalogId)) {
							_tmpCatalogId = null;
						} else {
							_tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
						}
						_item.setCatalogId(_tmpCatalogId);
						final String _tmpCatalogType;
						if (_stmt.isNull(_columnIndexOfCatalogType)) {
							_tmpCatalogType = null;
						} else {
							_tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
						}
						_item.setCatalogType(_tmpCatalogType);
						final String _tmpProductId;
						if (_stmt.isNull(_columnIndexOfProductId)) {
							_tmpProductId = null;
						} else {
							_tmpProductId = _stmt.getText(_columnIndexOfProductId);
						}
						_item.setProductId(_tmpProductId);
						final String _tmpCatalogRedirectId;
						if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
							_tmpCatalogRedirectId = null;
						} else {
							_tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
						}
						_item.setCatalogRedirectId(_tmpCatalogRedirectId);
						final String _tmpCatalogRedirectType;
						if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
							_tmpCatalogRedirectType = null;
						} else {
							_tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
						}
						_item.setCatalogRedirectType(_tmpCatalogRedirectType);
						final Integer _tmpAvailableDownloads;
						if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
							_tmpAvailableDownloads = null;
						} else {
							// The long is narrowed to int, and values outside the int range wrap.
							// For example, 4294967297 becomes 1. The same narrowing applies to
							// sequencePosition and committed.
							_tmpAvailableDownloads = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
						}
						_item.setAvailableDownloads(_tmpAvailableDownloads);
						final String _tmpParentId;
						if (_stmt.isNull(_columnIndexOfParentId)) {
							_tmpParentId = null;
						} else {
							_tmpParentId = _stmt.getText(_columnIndexOfParentId);
						}
						_item.setParentId(_tmpParentId);
						final Integer _tmpSequencePosition;
						if (_stmt.isNull(_columnIndexOfSequencePosition)) {
							_tmpSequencePosition = null;
						} else {
							_tmpSequencePosition = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
						}
						_item.setSequencePosition(_tmpSequencePosition);
						final String _tmpContentEndDate;
						if (_stmt.isNull(_columnIndexOfContentEndDate)) {
							_tmpContentEndDate = null;
						} else {
							_tmpContentEndDate = _stmt.getText(_columnIndexOfContentEndDate);
						}
						_item.setContentEndDate(_tmpContentEndDate);
						final String _tmpContentStartDate;
						if (_stmt.isNull(_columnIndexOfContentStartDate)) {
							_tmpContentStartDate = null;
						} else {
							_tmpContentStartDate = _stmt.getText(_columnIndexOfContentStartDate);
						}
						_item.setContentStartDate(_tmpContentStartDate);
						final String _tmpBroadcastType;
						if (_stmt.isNull(_columnIndexOfBroadcastType)) {
							_tmpBroadcastType = null;
						} else {
							_tmpBroadcastType = _stmt.getText(_columnIndexOfBroadcastType);
						}
						_item.setBroadcastType(_tmpBroadcastType);
						// committed is three-valued: NULL stays null, 0 gives false, and any other
						// value gives true, so 2 also maps to true.
						final Integer _tmpCommitted;
						if (_stmt.isNull(_columnIndexOfCommitted)) {
							_tmpCommitted = null;
						} else {
							_tmpCommitted = (int) (_stmt.getLong(_columnIndexOfCommitted));
						}
						final Boolean _tmpCommitted_1;
						if (_tmpCommitted == null) {
							_tmpCommitted_1 = null;
						} else {
							_tmpCommitted_1 = _tmpCommitted != 0;
						}
						_item.setCommitted(_tmpCommitted_1);
						// preorder is read with no null check. A NULL column reads as 0 through
						// getLong, so it becomes false, unlike committed, which keeps null.
						final boolean _tmpPreorder;
						final int _tmp;
						_tmp = (int) (_stmt.getLong(_columnIndexOfPreorder));
						_tmpPreorder = _tmp != 0;
						_item.setPreorder(_tmpPreorder);
						final String _tmpFirstViewDate;
						if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
							_tmpFirstViewDate = null;
						} else {
							_tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
						}
						_item.setFirstViewDate(_tmpFirstViewDate);
						_item.setParentalLevel(_tmpParentalLevel);
						// A row with a null catalogId gets a fresh empty list and is never matched
						// to bookmarks. A non-null key was put into the map during the first pass,
						// so the lookup finds the list filled above.
						final ArrayList _tmpBookmarkCollection;
						final String _tmpKey_1;
						if (_stmt.isNull(_columnIndexOfCatalogId)) {
							_tmpKey_1 = null;
						} else {
							_tmpKey_1 = _stmt.getText(_columnIndexOfCatalogId);
						}
						if (_tmpKey_1 != null) {
							_tmpBookmarkCollection = _collectionBookmark.get(_tmpKey_1);
						} else {
							_tmpBookmarkCollection = new ArrayList();
						}
						final LibraryModelExtended _item_1;
						_item_1 = new LibraryModelExtended(_item,_tmpBookmarkCollection);
						_result.add(_item_1);
					}
					return _result;
				} finally {
					_stmt.close();
				}
			}
		});
	}

	/**
	 * Paged form of the same query. Arguments are bound once here, so every DataSource this
	 * factory creates reuses these values. Changing them needs a new factory.
	 */
	@NonNull
	@Override
	public DataSource.Factory loadByParentIdAndCatalogType(final String catalogType, final String parentId) {
		final String _sql = "SELECT * FROM library WHERE catalogType = ? AND parentId = ?  ORDER BY sequencePosition ASC";
		// The query object holds exactly the two bind slots the SQL declares.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		if (catalogType == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindText(1, catalogType);
		}
		if (parentId == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindText(2, parentId);
		}
		return new DataSource.Factory<Integer, LibraryModelExtended>() {
			@NonNull
			@Override
			public LimitOffsetDataSource<LibraryModelExtended> create() {
				// A new connection handle is taken each time a DataSource is created. After an
				// invalidation, the replacement source gets its own.
				final SQLiteConnection _connection = DBUtil.toSQLiteConnection(__db.getOpenHelper().getWritableDatabase());
				// Both flags are true: page loads run in a transaction, and the observer on
				// Bookmark and library is registered as the source is built. A change to either
				// table invalidates this source.
				return new LimitOffsetDataSource<LibraryModelExtended>(__db,_statement,true,true,"Bookmark","library") {
					@NonNull
					@Override
					public List<LibraryModelExtended> convertRows(@NonNull final SQLiteStatement stmt) {
						final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
						final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
						final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subtitle");
						final int _columnIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imdbId");
						final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coverUrl");
						final int _columnIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backdropUrl");
						final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "wideCoverUrl");
						final int _columnIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purchaseDate");
						final int _columnIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purchaseExpireDate");
						final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "quality");
						final int _columnIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "validity");
						final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogId");
						final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogType");
						final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productId");
						final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogRedirectId");
						final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogRedirectType");
						final int _columnIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "availableDownloads");
						final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentId");
						final int _columnIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sequencePosition");
						final int _columnIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentEndDate");
						final int _columnIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentStartDate");
						final int _columnIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "broadcastType");
						final int _columnIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "committed");
						final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "preorder");
						final int _columnIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "firstViewDate");
						final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentalLevel_level");
						final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentalLevel_country");
						final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
						// Same key-gathering pass as the LiveData form, limited to the current
						// page.
						while (stmt.step()) {
							final String _tmpKey;
							if (stmt.isNull(_columnIndexOfCatalogId)) {
								_tmpKey = null;
							} else {
								_tmpKey = stmt.getText(_columnIndexOfCatalogId);
							}
							if (_tmpKey != null) {
								if (!_collectionBookmark.containsKey(_tmpKey)) {
									_collectionBookmark.put(_tmpKey, new ArrayList());
								}
							}
						}
						// Rewinds to re-read this page's rows with the same bindings. Without it
						// the mapping loop below would produce nothing.
						stmt.reset();
						// The bookmark fetch runs on the connection taken in create(), not on the
						// one behind stmt. It only covers the catalogIds of the current page.
						__fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
						final List<LibraryModelExtended> _res = new ArrayList<LibraryModelExtended>();
						while (stmt.step()) {
							final ParentalModel _tmpParentalLevel;
							// The ParentalModel is null only if both embedded columns are NULL, as
							// in the LiveData form.
							if (stmt.isNull(_columnIndexOfLevel) && stmt.isNull(_columnIndexOfCountry)) {
								_tmpParentalLevel = null;
							} else {
								_tmpParentalLevel = new ParentalModel();
								if (stmt.isNull(_columnIndexOfLevel)) {
									_tmpParentalLevel.level = null;
								} else {
									_tmpParentalLevel.level = stmt.getText(_columnIndexOfLevel);
								}
								if (stmt.isNull(_columnIndexOfCountry)) {
									_tmpParentalLevel.country = null;
								} else {
									_tmpParentalLevel.country = stmt.getText(_columnIndexOfCountry);
								}
							}
							final LibraryModel _item;
							_item = new LibraryModel();
							final String _tmpId;
							if (stmt.isNull(_columnIndexOfId)) {
								_tmpId = null;
							} else {
								_tmpId = stmt.getText(_columnIndexOfId);
							}
							_item.setId(_tmpId);
							final String _tmpTitle;
							if (stmt.isNull(_columnIndexOfTitle)) {
								_tmpTitle = null;
							} else {
								_tmpTitle = stmt.getText(_columnIndexOfTitle);
							}
							_item.setTitle(_tmpTitle);
							final String _tmpSubtitle;
							if (stmt.isNull(_columnIndexOfSubtitle)) {
								_tmpSubtitle = null;
							} else {
								_tmpSubtitle = stmt.getText(_columnIndexOfSubtitle);
							}
							_item.setSubtitle(_tmpSubtitle);
							final String _tmpImdbId;
							if (stmt.isNull(_columnIndexOfImdbId)) {
								_tmpImdbId = null;
							} else {
								_tmpImdbId = stmt.getText(_columnIndexOfImdbId);
							}
							_item.setImdbId(_tmpImdbId);
							final String _tmpCoverUrl;
							if (stmt.isNull(_columnIndexOfCoverUrl)) {
								_tmpCoverUrl = null;
							} else {
								_tmpCoverUrl = stmt.getText(_columnIndexOfCoverUrl);
							}
							_item.setCoverUrl(_tmpCoverUrl);
							final String _tmpBackdropUrl;
							if (stmt.isNull(_columnIndexOfBackdropUrl)) {
								_tmpBackdropUrl = null;
							} else {
								_tmpBackdropUrl = stmt.getText(_columnIndexOfBackdropUrl);
							}
							_item.setBackdropUrl(_tmpBackdropUrl);
							final String _tmpWideCoverUrl;
							if (stmt.isNull(_columnIndexOfWideCoverUrl)) {
								_tmpWideCoverUrl = null;
							} else {
								_tmpWideCoverUrl = stmt.getText(_columnIndexOfWideCoverUrl);
							}
							_item.setWideCoverUrl(_tmpWideCoverUrl);
							final String _tmpPurchaseDate;
							if (stmt.isNull(_columnIndexOfPurchaseDate)) {
								_tmpPurchaseDate = null;
							} else {
								_tmpPurchaseDate = stmt.getText(_columnIndexOfPurchaseDate);
							}
							_item.setPurchaseDate(_tmpPurchaseDate);
							final String _tmpPurchaseExpireDate;
							if (stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
								_tmpPurchaseExpireDate = null;
							} else {
								_tmpPurchaseExpireDate = stmt.getText(_columnIndexOfPurchaseExpireDate);
							}
							_item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
							final String _tmpQuality;
							if (stmt.isNull(_columnIndexOfQuality)) {
								_tmpQuality = null;
							} else {
								_tmpQuality = stmt.getText(_columnIndexOfQuality);
							}
							_item.setQuality(_tmpQuality);
							final String _tmpValidity;
							if (stmt.isNull(_columnIndexOfValidity)) {
								_tmpValidity = null;
							} else {
								_tmpValidity = stmt.getText(_columnIndexOfValidity);
							}
							_item.setValidity(_tmpValidity);
							final String _tmpCatalogId;
							if (stmt.isNull(_columnIndexOfCatalogId)) {
								_tmpCatalogId = null;
							} else {
								_tmpCatalogId = stmt.getText(_columnIndexOfCatalogId);
							}
							_item.setCatalogId(_tmpCatalogId);
							final String _tmpCatalogType;
							if (stmt.isNull(_columnIndexOfCatalogType)) {
								_tmpCatalogType = null;
							} else {
								_tmpCatalogType = stmt.getText(_columnIndexOfCatalogType);
							}
							_item.setCatalogType(_tmpCatalogType);
							final String _tmpProductId;
							if (stmt.isNull(_columnIndexOfProductId)) {
								_tmpProductId = null;
							} else {
								_tmpProductId = stmt.getText(_columnIndexOfProductId);
							}
							_item.setProductId(_tmpProductId);
							final String _tmpCatalogRedirectId;
							if (stmt.isNull(_columnIndexOfCatalogRedirectId)) {
								_tmpCatalogRedirectId = null;
							} else {
								_tmpCatalogRedirectId = stmt.getText(_columnIndexOfCatalogRedirectId);
							}
							_item.setCatalogRedirectId(_tmpCatalogRedirectId);
							final String _tmpCatalogRedirectType;
							if (stmt.isNull(_columnIndexOfCatalogRedirectType)) {
								_tmpCatalogRedirectType = null;
							} else {
								_tmpCatalogRedirectType = stmt.getText(_columnIndexOfCatalogRedirectType);
							}
							_item.setCatalogRedirectType(_tmpCatalogRedirectType);
							final Integer _tmpAvailableDownloads;
							if (stmt.isNull(_columnIndexOfAvailableDownloads)) {
								_tmpAvailableDownloads = null;
							} else {
								_tmpAvailableDownloads = (int) (stmt.getLong(_columnIndexOfAvailableDownloads));
							}
							_item.setAvailableDownloads(_tmpAvailableDownloads);
							final String _tmpParentId;
							if (stmt.isNull(_columnIndexOfParentId)) {
								_tmpParentId = null;
							} else {
								_tmpParentId = stmt.getText(_columnIndexOfParentId);
							}
							_item.setParentId(_tmpParentId);
							final Integer _tmpSequencePosition;
							if (stmt.isNull(_columnIndexOfSequencePosition)) {
								_tmpSequencePosition = null;
							} else {
								_tmpSequencePosition = (int) (stmt.getLong(_columnIndexOfSequencePosition));
							}
							_item.setSequencePosition(_tmpSequencePosition);
							final String _tmpContentEndDate;
							if (stmt.isNull(_columnIndexOfContentEndDate)) {
								_tmpContentEndDate = null;
							} else {
								_tmpContentEndDate = stmt.getText(_columnIndexOfContentEndDate);
							}
							_item.setContentEndDate(_tmpContentEndDate);
							final String _tmpContentStartDate;
							if (stmt.isNull(_columnIndexOfContentStartDate)) {
								_tmpContentStartDate = null;
							} else {
								_tmpContentStartDate = stmt.getText(_columnIndexOfContentStartDate);
							}
							_item.setContentStartDate(_tmpContentStartDate);
							final String _tmpBroadcastType;
							if (stmt.isNull(_columnIndexOfBroadcastType)) {
								_tmpBroadcastType = null;
							} else {
								_tmpBroadcastType = stmt.getText(_columnIndexOfBroadcastType);
							}
							_item.setBroadcastType(_tmpBroadcastType);
							final Integer _tmpCommitted;
							if (stmt.isNull(_columnIndexOfCommitted)) {
								_tmpCommitted = null;
							} else {
								_tmpCommitted = (int) (stmt.getLong(_columnIndexOfCommitted));
							}
							final Boolean _tmpCommitted_1;
							if (_tmpCommitted == null) {
								_tmpCommitted_1 = null;
							} else {
								_tmpCommitted_1 = _tmpCommitted != 0;
							}
							_item.setCommitted(_tmpCommitted_1);
							// NULL preorder reads as 0 and becomes false, while NULL committed
							// above stays null.
							final boolean _tmpPreorder;
							final int _tmp;
							_tmp = (int) (stmt.getLong(_columnIndexOfPreorder));
							_tmpPreorder = _tmp != 0;
							_item.setPreorder(_tmpPreorder);
							final String _tmpFirstViewDate;
							if (stmt.isNull(_columnIndexOfFirstViewDate)) {
								_tmpFirstViewDate = null;
							} else {
								_tmpFirstViewDate = stmt.getText(_columnIndexOfFirstViewDate);
							}
							_item.setFirstViewDate(_tmpFirstViewDate);
							_item.setParentalLevel(_tmpParentalLevel);
							final ArrayList _tmpBookmarkCollection;
							final String _tmpKey_1;
							if (stmt.isNull(_columnIndexOfCatalogId)) {
								_tmpKey_1 = null;
							} else {
								_tmpKey_1 = stmt.getText(_columnIndexOfCatalogId);
							}
							// A null catalogId gets its own empty list. Rows on this page that
							// share a catalogId share one list.
							if (_tmpKey_1 != null) {
								_tmpBookmarkCollection = _collectionBookmark.get(_tmpKey_1);
							} else {
								_tmpBookmarkCollection = new ArrayList();
							}
							final LibraryModelExtended _item_1;
							_item_1 = new LibraryModelExtended(_item,_tmpBookmarkCollection);
							_res.add(_item_1);
						}
						// A page with no rows returns an empty list.
						return _res;
					}
				};
			}
		};
	}

  /**
   * Returns the library row whose id equals the argument, or null when no row matches. A null id
   * also yields null, because in SQL "id = NULL" is never true.
   */
  @Override
  public LibraryModel findByIdSync(final String id) {
    final String _sql = "SELECT * FROM library WHERE id = ?";
    // The flags ask Room for a read-only connection, with no transaction around the read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is bound rather than concatenated into the SQL text. A null argument is
        // bound as SQL NULL, which matches no row.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Column positions are resolved by name from the SELECT * result. A column missing from
        // the table throws here, before any row is read, instead of being mapped silently.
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
        // Parental data is stored as two flattened columns with the parentalLevel_ prefix, not in
        // a separate table.
        final int _columnIndexOfParentalLevelLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
        final int _columnIndexOfParentalLevelCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
        final LibraryModel _result;
        // Only the first row is read. If several rows matched, the query has no ORDER BY, so which
        // one comes first is not fixed by the query.
        if (_stmt.step()) {
          final ParentalModel _tmpParentalLevel;
          // The parental object is null only when both of its columns are NULL. If either column
          // holds a value, an object is built and the other field stays null.
          if (_stmt.isNull(_columnIndexOfParentalLevelLevel) && _stmt.isNull(_columnIndexOfParentalLevelCountry)) {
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
          // Every nullable column is checked with isNull first, so SQL NULL reaches the setter as
          // Java null.
          _result = new LibraryModel();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _result.setSubtitle(_tmpSubtitle);
          final String _tmpImdbId;
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
          }
          _result.setImdbId(_tmpImdbId);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _result.setCoverUrl(_tmpCoverUrl);
          final String _tmpBackdropUrl;
          if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
          }
          _result.setBackdropUrl(_tmpBackdropUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _result.setWideCoverUrl(_tmpWideCoverUrl);
          final String _tmpPurchaseDate;
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate);
          }
          _result.setPurchaseDate(_tmpPurchaseDate);
          final String _tmpPurchaseExpireDate;
          if (_stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_columnIndexOfPurchaseExpireDate);
          }
          _result.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          final String _tmpQuality;
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality);
          }
          _result.setQuality(_tmpQuality);
          final String _tmpValidity;
          if (_stmt.isNull(_columnIndexOfValidity)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_columnIndexOfValidity);
          }
          _result.setValidity(_tmpValidity);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _result.setCatalogId(_tmpCatalogId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _result.setCatalogType(_tmpCatalogType);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _result.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _result.setCatalogRedirectType(_tmpCatalogRedirectType);
          final Integer _tmpAvailableDownloads;
          if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
            _tmpAvailableDownloads = null;
          } else {
            // The 64-bit column value is narrowed to int, keeping only its low 32 bits. For
            // example, 4294967297 becomes 1. The same rule applies to sequencePosition below.
            _tmpAvailableDownloads = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
          }
          _result.setAvailableDownloads(_tmpAvailableDownloads);
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          _result.setParentId(_tmpParentId);
          final Integer _tmpSequencePosition;
          if (_stmt.isNull(_columnIndexOfSequencePosition)) {
            _tmpSequencePosition = null;
          } else {
            _tmpSequencePosition = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
          }
          _result.setSequencePosition(_tmpSequencePosition);
          final String _tmpContentEndDate;
          if (_stmt.isNull(_columnIndexOfContentEndDate)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_columnIndexOfContentEndDate);
          }
          _result.setContentEndDate(_tmpContentEndDate);
          final String _tmpContentStartDate;
          if (_stmt.isNull(_columnIndexOfContentStartDate)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_columnIndexOfContentStartDate);
          }
          _result.setContentStartDate(_tmpContentStartDate);
          final String _tmpBroadcastType;
          if (_stmt.isNull(_columnIndexOfBroadcastType)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_columnIndexOfBroadcastType);
          }
          _result.setBroadcastType(_tmpBroadcastType);
          // committed is a three-state value. NULL stays null, 0 gives false, and any other number
          // gives true, so 2 also reads as true.
          final Boolean _tmpCommitted;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCommitted)) {
            _tmp = null;
          } else {
            // The narrowing happens before the zero test. A stored 4294967296 narrows to 0 and
            // reads as false.
            _tmp = (int) (_stmt.getLong(_columnIndexOfCommitted));
          }
          if (_tmp == null) {
            _tmpCommitted = null;
          } else {
            _tmpCommitted = _tmp != 0;
          }
          _result.setCommitted(_tmpCommitted);
          // preorder is a primitive boolean with no NULL check. SQLite reads NULL as integer 0, so
          // a NULL preorder comes back as false.
          final boolean _tmpPreorder;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _result.setPreorder(_tmpPreorder);
          final String _tmpFirstViewDate;
          if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
          }
          _result.setFirstViewDate(_tmpFirstViewDate);
          // The parental object is built before the model exists, but it is attached only after
          // all other fields are set.
          _result.setParentalLevel(_tmpParentalLevel);
        } else {
          // No matching row returns null, not an empty model. Callers must handle null.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when a column lookup or a read throws.
        _stmt.close();
      }
    });
  }

  /**
   * Returns the first library row whose catalogId equals the argument, or null when none matches.
   * A null catalogId never matches, because "catalogId = NULL" is never true in SQL.
   */
  @Override
  public LibraryModel findByCatalogIDSync(final String catalogId) {
    final String _sql = "SELECT * FROM library WHERE catalogId = ?";
    // Same connection flags as the lookup by id: read-only, with no wrapping transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null catalogId is bound as SQL NULL, so the query returns no rows. The result is then
        // null.
        if (catalogId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catalogId);
        }
        // Column lookup by name throws if the table no longer has one of these columns. This
        // lookup must stay in step with the mapping in the finder by id.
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
        // Nothing here ensures that catalogId is unique. When several rows share it, only the
        // first row SQLite yields is mapped, and the rest are ignored.
        if (_stmt.step()) {
          final ParentalModel _tmpParentalLevel;
          // As in the finder by id, the parental object is null only when both parentalLevel
          // columns are NULL.
          if (_stmt.isNull(_columnIndexOfParentalLevelLevel) && _stmt.isNull(_columnIndexOfParentalLevelCountry)) {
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
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _result.setSubtitle(_tmpSubtitle);
          final String _tmpImdbId;
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
          }
          _result.setImdbId(_tmpImdbId);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _result.setCoverUrl(_tmpCoverUrl);
          final String _tmpBackdropUrl;
          if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
          }
          _result.setBackdropUrl(_tmpBackdropUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _result.setWideCoverUrl(_tmpWideCoverUrl);
          final String _tmpPurchaseDate;
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate);
          }
          _result.setPurchaseDate(_tmpPurchaseDate);
          final String _tmpPurchaseExpireDate;
          if (_stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_columnIndexOfPurchaseExpireDate);
          }
          _result.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          final String _tmpQuality;
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality);
          }
          _result.setQuality(_tmpQuality);
          final String _tmpValidity;
          if (_stmt.isNull(_columnIndexOfValidity)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_columnIndexOfValidity);
          }
          _result.setValidity(_tmpValidity);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _result.setCatalogId(_tmpCatalogId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _result.setCatalogType(_tmpCatalogType);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _result.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _result.setCatalogRedirectType(_tmpCatalogRedirectType);
          final Integer _tmpAvailableDownloads;
          if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
            _tmpAvailableDownloads = null;
          } else {
            // The value is narrowed from long to int. Values outside the int range wrap around,
            // for example 4294967297 becomes 1. sequencePosition follows the same rule.
            _tmpAvailableDownloads = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
          }
          _result.setAvailableDownloads(_tmpAvailableDownloads);
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          _result.setParentId(_tmpParentId);
          final Integer _tmpSequencePosition;
          if (_stmt.isNull(_columnIndexOfSequencePosition)) {
            _tmpSequencePosition = null;
          } else {
            _tmpSequencePosition = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
          }
          _result.setSequencePosition(_tmpSequencePosition);
          final String _tmpContentEndDate;
          if (_stmt.isNull(_columnIndexOfContentEndDate)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_columnIndexOfContentEndDate);
          }
          _result.setContentEndDate(_tmpContentEndDate);
          final String _tmpContentStartDate;
          if (_stmt.isNull(_columnIndexOfContentStartDate)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_columnIndexOfContentStartDate);
          }
          _result.setContentStartDate(_tmpContentStartDate);
          final String _tmpBroadcastType;
          if (_stmt.isNull(_columnIndexOfBroadcastType)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_columnIndexOfBroadcastType);
          }
          _result.setBroadcastType(_tmpBroadcastType);
          final Boolean _tmpCommitted;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCommitted)) {
            _tmp = null;
          } else {
            // A NULL committed stays null. Any value that is nonzero after narrowing to int reads
            // as true.
            _tmp = (int) (_stmt.getLong(_columnIndexOfCommitted));
          }
          if (_tmp == null) {
            _tmpCommitted = null;
          } else {
            _tmpCommitted = _tmp != 0;
          }
          _result.setCommitted(_tmpCommitted);
          final boolean _tmpPreorder;
          final int _tmp_1;
          // No NULL check is made here. A NULL preorder reads as 0 and therefore as false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _result.setPreorder(_tmpPreorder);
          final String _tmpFirstViewDate;
          if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
          }
          _result.setFirstViewDate(_tmpFirstViewDate);
          // The parental object is attached last, after the scalar fields.
          _result.setParentalLevel(_tmpParentalLevel);
        } else {
          // An empty result gives null, not an empty LibraryModel.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even when mapping throws, so the connection is not left holding
        // it.
        _stmt.close();
      }
    });
  }

  // Returns every row whose committed flag is exactly 0. Rows with a NULL committed value fail "=
  // 0" in SQL and are left out. An empty table yields an empty list, never null.
  @Override
  public List<LibraryModel> findNotCommitted() {
    final String _sql = "SELECT * FROM library WHERE committed = 0";
    // The block runs blocking on the calling thread, read-only and outside a transaction. It must
    // not be called from a thread that forbids database work.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the row loop. A renamed or dropped
        // column makes this throw instead of reading the wrong slot. The names here must match the
        // table schema and the embedded parentalLevel_ prefix.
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
        final List<LibraryModel> _result = new ArrayList<LibraryModel>();
        while (_stmt.step()) {
          final ParentalModel _tmpParentalLevel;
          // parentalLevel is left null only when both level and country are NULL. If either one is
          // set, a ParentalModel is built and the missing field stays null.
          if (!(_stmt.isNull(_columnIndexOfParentalLevelLevel) && _stmt.isNull(_columnIndexOfParentalLevelCountry))) {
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
          } else {
            _tmpParentalLevel = null;
          }
          final LibraryModel _item = new LibraryModel();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _item.setSubtitle(_tmpSubtitle);
          final String _tmpImdbId;
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
          }
          _item.setImdbId(_tmpImdbId);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _item.setCoverUrl(_tmpCoverUrl);
          final String _tmpBackdropUrl;
          if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
          }
          _item.setBackdropUrl(_tmpBackdropUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _item.setWideCoverUrl(_tmpWideCoverUrl);
          final String _tmpPurchaseDate;
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate);
          }
          _item.setPurchaseDate(_tmpPurchaseDate);
          final String _tmpPurchaseExpireDate;
          if (_stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_columnIndexOfPurchaseExpireDate);
          }
          _item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          final String _tmpQuality;
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality);
          }
          _item.setQuality(_tmpQuality);
          final String _tmpValidity;
          if (_stmt.isNull(_columnIndexOfValidity)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_columnIndexOfValidity);
          }
          _item.setValidity(_tmpValidity);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _item.setCatalogId(_tmpCatalogId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _item.setCatalogType(_tmpCatalogType);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _item.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _item.setCatalogRedirectType(_tmpCatalogRedirectType);
          final Integer _tmpAvailableDownloads;
          if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
            _tmpAvailableDownloads = null;
          } else {
            // The column is read as a 64-bit value and narrowed to int. Anything outside the int
            // range wraps instead of failing. The same holds for sequencePosition and committed.
            _tmpAvailableDownloads = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
          }
          _item.setAvailableDownloads(_tmpAvailableDownloads);
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          _item.setParentId(_tmpParentId);
          final Integer _tmpSequencePosition;
          if (_stmt.isNull(_columnIndexOfSequencePosition)) {
            _tmpSequencePosition = null;
          } else {
            _tmpSequencePosition = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
          }
          _item.setSequencePosition(_tmpSequencePosition);
          final String _tmpContentEndDate;
          if (_stmt.isNull(_columnIndexOfContentEndDate)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_columnIndexOfContentEndDate);
          }
          _item.setContentEndDate(_tmpContentEndDate);
          final String _tmpContentStartDate;
          if (_stmt.isNull(_columnIndexOfContentStartDate)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_columnIndexOfContentStartDate);
          }
          _item.setContentStartDate(_tmpContentStartDate);
          final String _tmpBroadcastType;
          if (_stmt.isNull(_columnIndexOfBroadcastType)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_columnIndexOfBroadcastType);
          }
          _item.setBroadcastType(_tmpBroadcastType);
          final Integer _tmpCommitted;
          if (_stmt.isNull(_columnIndexOfCommitted)) {
            _tmpCommitted = null;
          } else {
            _tmpCommitted = (int) (_stmt.getLong(_columnIndexOfCommitted));
          }
          // committed is stored as an integer but exposed as a nullable Boolean. NULL stays null,
          // 0 becomes false, and any other value becomes true. For example, a stored 2 reads as
          // true.
          final Boolean _tmpCommitted_1;
          if (_tmpCommitted == null) {
            _tmpCommitted_1 = null;
          } else {
            _tmpCommitted_1 = _tmpCommitted != 0;
          }
          _item.setCommitted(_tmpCommitted_1);
          // preorder is read without a NULL check. SQLite returns 0 for a NULL integer column, so
          // a NULL preorder reads as false.
          _item.setPreorder((int) (_stmt.getLong(_columnIndexOfPreorder)) != 0);
          final String _tmpFirstViewDate;
          if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
          }
          _item.setFirstViewDate(_tmpFirstViewDate);
          // The parental model is attached last. It was built at the top of the loop because its
          // presence depends on both of its columns together.
          _item.setParentalLevel(_tmpParentalLevel);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup or read throws part-way through the
        // rows.
        _stmt.close();
      }
    });
  }

  // Observable count of rows for one catalogType that carry a purchaseExpireDate. The LiveData
  // re-runs the query whenever the library table is written. The query runs only while the
  // LiveData has an active observer.
  @Override
  public LiveData<Integer> countExpiringContent(String catalogType) {
    final String _sql = "SELECT COUNT(*) FROM library WHERE catalogType = ? AND purchaseExpireDate is not null";
    // The false flag runs the count outside a transaction. The single table name is what the
    // invalidation tracker watches, so writes to other tables do not refresh this value.
    return __db.getInvalidationTracker().createLiveData(new String[] {"library"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null catalogType is bound as SQL NULL. "catalogType = NULL" is never true, so the
        // count is 0 in that case.
        if (catalogType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catalogType);
        }
        final Integer _result;
        // COUNT(*) always produces one row. The null branches only cover a statement that yields
        // no row at all.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Paged source of library rows whose catalogType is in the given set. Each row is paired with
  // the bookmarks that share its catalogId. LIVE broadcasts come first.
  @Override
  public DataSource.Factory<Integer, LibraryModelExtended> loadByBroadcastTypeLiveAndFresh(
      String... catalogTypes) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // One placeholder is emitted per argument. A null array still gets one placeholder, bound to
    // NULL below, so the query matches no rows instead of being malformed. For example, three
    // types produce "IN (?,?,?)" and an argument count of 3.
    final int _inputSize = catalogTypes == null ? 1 : catalogTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LIVE rows sort as 0 and everything else as 1, including a NULL broadcastType. There is no
    // secondary key, so the order within each group is whatever SQLite returns. Paging by offset
    // relies on that order staying stable between page loads.
    _stringBuilder.append(") ORDER BY case when broadcastType == 'LIVE' then 0 else 1 end ASC ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query and its bindings are built once, here. Every DataSource the factory creates reuses
    // this same statement object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions are 1-based and follow the array order. A null element inside the array is
    // bound as NULL and matches nothing.
    if (catalogTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : catalogTypes) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return new DataSource.Factory<Integer, LibraryModelExtended>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<LibraryModelExtended> create() {
        // A connection is opened here so that the bookmark relation can be queried while rows are
        // converted.
        final SQLiteConnection _connection = DBUtil.toSQLiteConnection(__db.getOpenHelper().getWritableDatabase());
        // The source is invalidated when either Bookmark or library changes. A new bookmark
        // therefore reloads the page even when no library row changed.
        return new LimitOffsetDataSource<LibraryModelExtended>(__db, _statement, true, true, "Bookmark", "library") {
          @Override
          @NonNull
          public List<LibraryModelExtended> convertRows(@NonNull final SQLiteStatement _stmt) {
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
            // The map is keyed by catalogId, not by the row id. Rows that share a catalogId share
            // one bookmark lookup.
            final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
            // This first pass only collects distinct non-null catalogIds from the current page.
            // All bookmarks for the page can then be loaded in one call instead of one query per
            // row.
            while (_stmt.step()) {
              final String _tmpKey;
              if (_stmt.isNull(_columnIndexOfCatalogId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _stmt.getText(_columnIndexOfCatalogId);
              }
              // Rows without a catalogId never enter the map. Their bookmark list is created empty
              // further down.
              if (_tmpKey != null) {
                if (!_collectionBookmark.containsKey(_tmpKey)) {
                  _collectionBookmark.put(_tmpKey, new ArrayList<Bookmark>());
                }
              }
            }
            // This rewinds the statement to its first row. Without it, the second loop would see
            // no rows and the page would come back empty.
            _stmt.reset();
            // The bookmark fetch has to finish before the second pass, which reads the lists out
            // of the map by key.
            __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
            final List<LibraryModelExtended> _res = new ArrayList<LibraryModelExtended>();
            // The second pass walks the same rows in the same order and builds one
            // LibraryModelExtended per row.
            while (_stmt.step()) {
              final LibraryModel _tmpLibraryModel;
              final ParentalModel _tmpParentalLevel;
              if (!(_stmt.isNull(_columnIndexOfParentalLevelLevel) && _stmt.isNull(_columnIndexOfParentalLevelCountry))) {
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
              } else {
                _tmpParentalLevel = null;
              }
              _tmpLibraryModel = new LibraryModel();
              final String _tmpId;
              if (_stmt.isNull(_columnIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_columnIndexOfId);
              }
              _tmpLibraryModel.setId(_tmpId);
              final String _tmpTitle;
              if (_stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
              }
              _tmpLibraryModel.setTitle(_tmpTitle);
              final String _tmpSubtitle;
              if (_stmt.isNull(_columnIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
              }
              _tmpLibraryModel.setSubtitle(_tmpSubtitle);
              final String _tmpImdbId;
              if (_stmt.isNull(_columnIndexOfImdbId)) {
                _tmpImdbId = null;
              } else {
                _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
              }
              _tmpLibraryModel.setImdbId(_tmpImdbId);
              final String _tmpCoverUrl;
              if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                _tmpCoverUrl = null;
              } else {
                _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
              }
              _tmpLibraryModel.setCoverUrl(_tmpCoverUrl);
              final String _tmpBackdropUrl;
              if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
                _tmpBackdropUrl = null;
              } else {
                _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
              }
              _tmpLibraryModel.setBackdropUrl(_tmpBackdropUrl);
              final String _tmpWideCoverUrl;
              if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
                _tmpWideCoverUrl = null;
              } else {
                _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
              }
              _tmpLibraryModel.setWideCoverUrl(_tmpWideCoverUrl);
              final String _tmpPurchaseDate;
              if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
                _tmpPurchaseDate = null;
              } else {
                _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate);
              }
              _tmpLibraryModel.setPurchaseDate(_tmpPurchaseDate);
              final String _tmpPurchaseExpireDate;
              if (_stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
                _tmpPurchaseExpireDate = null;
              } else {
                _tmpPurchaseExpireDate = _stmt.getText(_columnIndexOfPurchaseExpireDate);
              }
              _tmpLibraryModel.setPurchaseExpireDate(_tmpPurchaseExpireDate);
              final String _tmpQuality;
              if (_stmt.isNull(_columnIndexOfQuality)) {
                _tmpQuality = null;
              } else {
                _tmpQuality = _stmt.getText(_columnIndexOfQuality);
              }
              _tmpLibraryModel.setQuality(_tmpQuality);
              final String _tmpValidity;
              if (_stmt.isNull(_columnIndexOfValidity)) {
                _tmpValidity = null;
              } else {
                _tmpValidity = _stmt.getText(_columnIndexOfValidity);
              }
              _tmpLibraryModel.setValidity(_tmpValidity);
              final String _tmpCatalogId;
              if (_stmt.isNull(_columnIndexOfCatalogId)) {
                _tmpCatalogId = null;
              } else {
                _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
              }
              _tmpLibraryModel.setCatalogId(_tmpCatalogId);
              final String _tmpCatalogType;
              if (_stmt.isNull(_columnIndexOfCatalogType)) {
                _tmpCatalogType = null;
              } else {
                _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
              }
              _tmpLibraryModel.setCatalogType(_tmpCatalogType);
              final String _tmpProductId;
              if (_stmt.isNull(_columnIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _stmt.getText(_columnIndexOfProductId);
              }
              _tmpLibraryModel.setProductId(_tmpProductId);
              final String _tmpCatalogRedirectId;
              if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
                _tmpCatalogRedirectId = null;
              } else {
                _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
              }
              _tmpLibraryModel.setCatalogRedirectId(_tmpCatalogRedirectId);
              final String _tmpCatalogRedirectType;
              if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
                _tmpCatalogRedirectType = null;
              } else {
                _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
              }
              _tmpLibraryModel.setCatalogRedirectType(_tmpCatalogRedirectType);
              final Integer _tmpAvailableDownloads;
              if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
                _tmpAvailableDownloads = null;
              } else {
                _tmpAvailableDownloads = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
              }
              _tmpLibraryModel.setAvailableDownloads(_tmpAvailableDownloads);
              final String _tmpParentId;
              if (_stmt.isNull(_columnIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _stmt.getText(_columnIndexOfParentId);
              }
              _tmpLibraryModel.setParentId(_tmpParentId);
              final Integer _tmpSequencePosition;
              if (_stmt.isNull(_columnIndexOfSequencePosition)) {
                _tmpSequencePosition = null;
              } else {
                _tmpSequencePosition = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
              }
              _tmpLibraryModel.setSequencePosition(_tmpSequencePosition);
              final String _tmpContentEndDate;
              if (_stmt.isNull(_columnIndexOfContentEndDate)) {
                _tmpContentEndDate = null;
              } else {
                _tmpContentEndDate = _stmt.getText(_columnIndexOfContentEndDate);
              }
              _tmpLibraryModel.setContentEndDate(_tmpContentEndDate);
              final String _tmpContentStartDate;
              if (_stmt.isNull(_columnIndexOfContentStartDate)) {
                _tmpContentStartDate = null;
              } else {
                _tmpContentStartDate = _stmt.getText(_columnIndexOfContentStartDate);
              }
              _tmpLibraryModel.setContentStartDate(_tmpContentStartDate);
              final String _tmpBroadcastType;
              if (_stmt.isNull(_columnIndexOfBroadcastType)) {
                _tmpBroadcastType = null;
              } else {
                _tmpBroadcastType = _stmt.getText(_columnIndexOfBroadcastType);
              }
              _tmpLibraryModel.setBroadcastType(_tmpBroadcastType);
              final Integer _tmpCommitted;
              if (_stmt.isNull(_columnIndexOfCommitted)) {
                _tmpCommitted = null;
              } else {
                _tmpCommitted = (int) (_stmt.getLong(_columnIndexOfCommitted));
              }
              final Boolean _tmpCommitted_1;
              if (_tmpCommitted == null) {
                _tmpCommitted_1 = null;
              } else {
                _tmpCommitted_1 = _tmpCommitted != 0;
              }
              _tmpLibraryModel.setCommitted(_tmpCommitted_1);
              _tmpLibraryModel.setPreorder((int) (_stmt.getLong(_columnIndexOfPreorder)) != 0);
              final String _tmpFirstViewDate;
              if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
                _tmpFirstViewDate = null;
              } else {
                _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
              }
              _tmpLibraryModel.setFirstViewDate(_tmpFirstViewDate);
              _tmpLibraryModel.setParentalLevel(_tmpParentalLevel);
              final ArrayList<Bookmark> _tmpBookmarksCollection;
              final String _tmpKey_1;
              if (_stmt.isNull(_columnIndexOfCatalogId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _stmt.getText(_columnIndexOfCatalogId);
              }
              // Rows with the same catalogId receive the same list object from the map. A change
              // made to one row's bookmarks is seen by the other rows too.
              if (_tmpKey_1 != null) {
                _tmpBookmarksCollection = _collectionBookmark.get(_tmpKey_1);
              } else {
                // Rows with a NULL catalogId get a fresh empty list, so the pair always carries a
                // list object rather than null for these rows.
                _tmpBookmarksCollection = new ArrayList<Bookmark>();
              }
              _res.add(new LibraryModelExtended(_tmpLibraryModel, _tmpBookmarksCollection));
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns library rows whose catalogType is one of the given values, each with its bookmarks. A
  // null element in the array binds NULL and matches nothing.
  @Override
  public LiveData<List<LibraryModelExtended>> loadByBroadcastTypeLiveAndFreshLiveData(
      final String... catalogType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // A null array still gets one placeholder, bound to NULL below. "catalogType IN (NULL)" is
    // never true, so that call yields an empty list, not every row. Three types give "IN (?,?,?)".
    final int _inputSize = (catalogType == null) ? 1 : catalogType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows whose broadcastType is LIVE sort before all others. Nothing else orders the rows, so
    // order within each group is not defined.
    _stringBuilder.append(") ORDER BY case when broadcastType == 'LIVE' then 0 else 1 end ASC ");
    final String _sql = _stringBuilder.toString();
    // The query watches both the Bookmark and library tables, so a bookmark change also re-runs it
    // and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark",
        "library"}, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catalogType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : catalogType) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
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
        final int _columnIndexOfParentalLevel_level = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
        final int _columnIndexOfParentalLevel_country = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
        // First pass collects the catalog ids so their bookmarks can be loaded in one batch.
        final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
        // First pass: one empty list per distinct non-null catalogId. Duplicates reuse the entry,
        // and null ids are left out.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCatalogId);
          }
          if (_tmpKey != null) {
            if (!_collectionBookmark.containsKey(_tmpKey)) {
              final ArrayList<Bookmark> _tmpBookmarksList = new ArrayList<Bookmark>();
              _collectionBookmark.put(_tmpKey, _tmpBookmarksList);
            }
          }
        }
        // The statement is rewound and stepped again with the same bindings. The bookmark lists
        // must be filled before this second pass reads them into the results.
        _stmt.reset();
        // Fills the lists in the map in place. Every result row with the same catalogId then gets
        // the same list instance.
        __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(__connection, _collectionBookmark);
        final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
        while (_stmt.step()) {
          final ParentalModel _tmpParentalLevel;
          final boolean _levelIsNull = _stmt.isNull(_columnIndexOfParentalLevel_level);
          final boolean _countryIsNull = _stmt.isNull(_columnIndexOfParentalLevel_country);
          // The parental level stays null only when both of its columns are NULL. If either is
          // set, an object is built and the other field may be null.
          if (_levelIsNull && _countryIsNull) {
            _tmpParentalLevel = null;
          } else {
            _tmpParentalLevel = new ParentalModel();
            if (_stmt.isNull(_columnIndexOfParentalLevel_level)) {
              _tmpParentalLevel.level = null;
            } else {
              _tmpParentalLevel.level = _stmt.getText(_columnIndexOfParentalLevel_level);
            }
            if (_stmt.isNull(_columnIndexOfParentalLevel_country)) {
              _tmpParentalLevel.country = null;
            } else {
              _tmpParentalLevel.country = _stmt.getText(_columnIndexOfParentalLevel_country);
            }
          }
          final LibraryModel _tmpLibraryModel = new LibraryModel();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _tmpLibraryModel.setId(_tmpId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _tmpLibraryModel.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _tmpLibraryModel.setSubtitle(_tmpSubtitle);
          final String _tmpImdbId;
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null;
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId);
          }
          _tmpLibraryModel.setImdbId(_tmpImdbId);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _tmpLibraryModel.setCoverUrl(_tmpCoverUrl);
          final String _tmpBackdropUrl;
          if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
          }
          _tmpLibraryModel.setBackdropUrl(_tmpBackdropUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _tmpLibraryModel.setWideCoverUrl(_tmpWideCoverUrl);
          final String _tmpPurchaseDate;
          if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
            _tmpPurchaseDate = null;
          } else {
            _tmpPurchaseDate = _stmt.getText(_columnIndexOfPurchaseDate);
          }
          _tmpLibraryModel.setPurchaseDate(_tmpPurchaseDate);
          final String _tmpPurchaseExpireDate;
          if (_stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
            _tmpPurchaseExpireDate = null;
          } else {
            _tmpPurchaseExpireDate = _stmt.getText(_columnIndexOfPurchaseExpireDate);
          }
          _tmpLibraryModel.setPurchaseExpireDate(_tmpPurchaseExpireDate);
          final String _tmpQuality;
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null;
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality);
          }
          _tmpLibraryModel.setQuality(_tmpQuality);
          final String _tmpValidity;
          if (_stmt.isNull(_columnIndexOfValidity)) {
            _tmpValidity = null;
          } else {
            _tmpValidity = _stmt.getText(_columnIndexOfValidity);
          }
          _tmpLibraryModel.setValidity(_tmpValidity);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _tmpLibraryModel.setCatalogId(_tmpCatalogId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _tmpLibraryModel.setCatalogType(_tmpCatalogType);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _tmpLibraryModel.setProductId(_tmpProductId);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _tmpLibraryModel.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _tmpLibraryModel.setCatalogRedirectType(_tmpCatalogRedirectType);
          final Integer _tmpAvailableDownloads;
          if (_stmt.isNull(_columnIndexOfAvailableDownloads)) {
            _tmpAvailableDownloads = null;
          } else {
            // The stored 64-bit value is cast to int, so values outside the int range wrap instead
            // of failing.
            _tmpAvailableDownloads = (int) (_stmt.getLong(_columnIndexOfAvailableDownloads));
          }
          _tmpLibraryModel.setAvailableDownloads(_tmpAvailableDownloads);
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          _tmpLibraryModel.setParentId(_tmpParentId);
          final Integer _tmpSequencePosition;
          if (_stmt.isNull(_columnIndexOfSequencePosition)) {
            _tmpSequencePosition = null;
          } else {
            _tmpSequencePosition = (int) (_stmt.getLong(_columnIndexOfSequencePosition));
          }
          _tmpLibraryModel.setSequencePosition(_tmpSequencePosition);
          final String _tmpContentEndDate;
          if (_stmt.isNull(_columnIndexOfContentEndDate)) {
            _tmpContentEndDate = null;
          } else {
            _tmpContentEndDate = _stmt.getText(_columnIndexOfContentEndDate);
          }
          _tmpLibraryModel.setContentEndDate(_tmpContentEndDate);
          final String _tmpContentStartDate;
          if (_stmt.isNull(_columnIndexOfContentStartDate)) {
            _tmpContentStartDate = null;
          } else {
            _tmpContentStartDate = _stmt.getText(_columnIndexOfContentStartDate);
          }
          _tmpLibraryModel.setContentStartDate(_tmpContentStartDate);
          final String _tmpBroadcastType;
          if (_stmt.isNull(_columnIndexOfBroadcastType)) {
            _tmpBroadcastType = null;
          } else {
            _tmpBroadcastType = _stmt.getText(_columnIndexOfBroadcastType);
          }
          _tmpLibraryModel.setBroadcastType(_tmpBroadcastType);
          final Integer _tmpCommittedValue;
          if (_stmt.isNull(_columnIndexOfCommitted)) {
            _tmpCommittedValue = null;
          } else {
            _tmpCommittedValue = (int) (_stmt.getLong(_columnIndexOfCommitted));
          }
          final Boolean _tmpCommitted;
          if (_tmpCommittedValue == null) {
            _tmpCommitted = null;
          } else {
            // Any non-zero stored value counts as true. NULL stays null, so the flag has three
            // states.
            _tmpCommitted = _tmpCommittedValue != 0;
          }
          _tmpLibraryModel.setCommitted(_tmpCommitted);
          // preorder is read without a null check. A NULL column reads as 0 and becomes false.
          _tmpLibraryModel.setPreorder((int) (_stmt.getLong(_columnIndexOfPreorder)) != 0);
          final String _tmpFirstViewDate;
          if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
            _tmpFirstViewDate = null;
          } else {
            _tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
          }
          _tmpLibraryModel.setFirstViewDate(_tmpFirstViewDate);
          _tmpLibraryModel.setParentalLevel(_tmpParentalLevel);
          final ArrayList<Bookmark> _tmpBookmarksCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCatalogId);
          }
          if (_tmpKey_1 != null) {
            // Rows that share a catalogId share one bookmark list, so a change to one row's list
            // shows in the others. A row with a null catalogId gets its own fresh empty list.
            _tmpBookmarksCollection = _collectionBookmark.get(_tmpKey_1);
          } else {
            _tmpBookmarksCollection = new ArrayList<Bookmark>();
          }
          _result.add(new LibraryModelExtended(_tmpLibraryModel,_tmpBookmarksCollection));
        }
        return _result;
      } finally {
        // Closed even when mapping a row throws, so the statement never outlives the query run.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Runs on the calling thread inside a write transaction and blocks until the delete finishes.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM library";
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
  public void markAllCommitted() {
    // Runs on the calling thread inside a write transaction and blocks until the update finishes.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "UPDATE library SET committed = 0";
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
    // This DAO uses no type converters.
    return Collections.emptyList();
  }

  // Loads bookmarks whose contentId is a key of the map and appends them to that key's list. The
  // lists are filled in place and nothing is returned.
  private void __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<Bookmark>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 is the default limit on bound parameters in older SQLite builds. Larger key sets are
    // split into batches, each going through this method again.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `videoAssetId`,`contentId`,`position`,`duration`,`deviceDisplayName`,`id`,`title`,`coverUrl`,`playerDuration`,`isExpired`,`creditsPosition`,`isSent` FROM `Bookmark` WHERE `contentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // If the result has no contentId column, the method returns and every list stays empty.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "contentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT list above. Reordering one
      // means reordering the other.
      final int _cursorIndexOfVideoAssetId = 0;
      final int _cursorIndexOfContentId = 1;
      final int _cursorIndexOfPosition = 2;
      final int _cursorIndexOfDuration = 3;
      final int _cursorIndexOfDeviceDisplayName = 4;
      final int _cursorIndexOfId = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfCoverUrl = 7;
      final int _cursorIndexOfPlayerDuration = 8;
      final int _cursorIndexOfIsExpired = 9;
      final int _cursorIndexOfCreditsPosition = 10;
      final int _cursorIndexOfIsSent = 11;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Bookmarks are matched to library rows by contentId equal to catalogId. A row whose key
          // was not requested is skipped.
          final ArrayList<Bookmark> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpVideoAssetId;
            if (_stmt.isNull(_cursorIndexOfVideoAssetId)) {
              _tmpVideoAssetId = null;
            } else {
              _tmpVideoAssetId = _stmt.getText(_cursorIndexOfVideoAssetId);
            }
            final String _tmpContentId;
            if (_stmt.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
            }
            final long _tmpPosition;
            // position and duration are read without null checks, so a NULL reads as 0.
            _tmpPosition = _stmt.getLong(_cursorIndexOfPosition);
            final long _tmpDuration;
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            final String _tmpDeviceDisplayName;
            if (_stmt.isNull(_cursorIndexOfDeviceDisplayName)) {
              _tmpDeviceDisplayName = null;
            } else {
              _tmpDeviceDisplayName = _stmt.getText(_cursorIndexOfDeviceDisplayName);
            }
            final String _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            final String _tmpCoverUrl;
            if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
            }
            final Integer _tmpPlayerDuration;
            if (_stmt.isNull(_cursorIndexOfPlayerDuration)) {
              _tmpPlayerDuration = null;
            } else {
              _tmpPlayerDuration = (int) (_stmt.getLong(_cursorIndexOfPlayerDuration));
            }
            final boolean _tmpIsExpired;
            final int _tmpIsExpiredValue;
            // A NULL isExpired reads as 0 and becomes false, unlike isSent below, which keeps
            // null.
            _tmpIsExpiredValue = (int) (_stmt.getLong(_cursorIndexOfIsExpired));
            _tmpIsExpired = _tmpIsExpiredValue != 0;
            final Long _tmpCreditsPosition;
            if (_stmt.isNull(_cursorIndexOfCreditsPosition)) {
              _tmpCreditsPosition = null;
            } else {
              _tmpCreditsPosition = _stmt.getLong(_cursorIndexOfCreditsPosition);
            }
            final Boolean _tmpIsSent;
            final Integer _tmpIsSentValue;
            if (_stmt.isNull(_cursorIndexOfIsSent)) {
              _tmpIsSentValue = null;
            } else {
              _tmpIsSentValue = (int) (_stmt.getLong(_cursorIndexOfIsSent));
            }
            if (_tmpIsSentValue == null) {
              _tmpIsSent = null;
            } else {
              _tmpIsSent = _tmpIsSentValue != 0;
            }
            _tmpRelation.add(new Bookmark(_tmpVideoAssetId,_tmpContentId,_tmpPosition,_tmpDuration,_tmpDeviceDisplayName,_tmpId,_tmpTitle,_tmpCoverUrl,_tmpPlayerDuration,_tmpIsExpired,_tmpCreditsPosition,_tmpIsSent));
          }
        }
      }
    } finally {
      // Closes the bookmark statement whether or not reading the rows throws.
      _stmt.close();
    }
  }
}
