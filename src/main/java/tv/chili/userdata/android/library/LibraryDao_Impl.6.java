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
 * Room DAO implementation for the library table. Both queries return library rows joined in memory
 * with their bookmarks, which are matched on catalogId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDao_Impl implements LibraryDao {
  // Database that all queries run against. Its invalidation tracker drives reloads of the paged
  // and LiveData results.
  private final RoomDatabase __db;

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

}
