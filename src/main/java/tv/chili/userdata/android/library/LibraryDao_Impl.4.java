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
 * Data access for the library table. Each query returns library rows paired in memory with their
 * bookmarks, matched by catalogId.
 */
@SuppressWarnings("unchecked")
public final class LibraryDao_Impl implements LibraryDao {
  /**
   * Database every query runs against. It also supplies the invalidation tracker and the
   * connection used to load bookmarks.
   */
  private final RoomDatabase __db;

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
}
