package tv.chili.userdata.android.library;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Queries over the library table that return LiveData. Each row is paired with the list gathered
 * for its catalogId by the relationship fetch.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class LibraryDao_Impl implements LibraryDao {
  // The database whose invalidation tracker creates the LiveData results and re-runs the queries.
  private final RoomDatabase __db;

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
          final ArrayMap<String, ArrayList> _collectionCatalogId = new ArrayMap<String, ArrayList>();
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
          final ArrayMap<String, ArrayList> _collectionCatalogId = new ArrayMap<String, ArrayList>();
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

}
