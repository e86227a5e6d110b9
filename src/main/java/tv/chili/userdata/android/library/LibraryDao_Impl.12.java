package tv.chili.userdata.android.library;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import tv.chili.userdata.android.bookmark.Bookmark;

/**
 * Room DAO implementation for the library table. Each query maps a row onto LibraryModel one
 * column at a time. Columns that may be NULL become null fields, except preorder.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDao_Impl implements LibraryDao {
  private final RoomDatabase __db;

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

}
