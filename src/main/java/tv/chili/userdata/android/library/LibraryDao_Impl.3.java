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

/**
 * Library queries that attach each row's bookmarks. Every query runs in two passes over the same
 * rows. The first pass collects catalogIds, the bookmarks are then fetched in one batch, and the
 * second pass builds the models.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDao_Impl implements LibraryDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.@NonNull Factory loadByCategoryAZSorted(final String... catalogTypes) {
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
}
