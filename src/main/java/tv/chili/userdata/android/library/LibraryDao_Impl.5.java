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
import kotlin.jvm.functions.Function1;
import tv.chili.userdata.android.bookmark.Bookmark;

/**
 * Room access to the library table. Both queries return library rows with their bookmarks
 * attached; one feeds a paged list and one an observable list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDao_Impl implements LibraryDao {
  // Source of the connection used for the bookmark lookup and of the invalidation tracker that
  // refreshes both queries.
  private final RoomDatabase __db;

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

}
