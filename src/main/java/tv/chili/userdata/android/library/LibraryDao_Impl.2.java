package tv.chili.userdata.android.library;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Room-generated implementation of LibraryDao.
 * The queries here read library rows, map each column to a LibraryModel and return them as LiveData.
 */
public final class LibraryDao_Impl implements LibraryDao {
  /**
   * The database whose invalidation tracker produces the LiveData in both queries. Each query runs
   * on the connection that the tracker passes in.
   */
  private final RoomDatabase __db;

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

}
