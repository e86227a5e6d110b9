package tv.chili.userdata.android.library;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import tv.chili.userdata.android.bookmark.Bookmark;

/**
 * Reads library rows filtered by catalog type as paged LibraryModelExtended items. Each item
 * carries the Bookmark rows that share its catalogId.
 */
@SuppressWarnings("unchecked")
public final class LibraryDao_Impl implements LibraryDao {
  /**
   * Supplies the open helper for reads and the invalidation tracking that the data sources
   * register with.
   */
  private final RoomDatabase __db;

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
}
