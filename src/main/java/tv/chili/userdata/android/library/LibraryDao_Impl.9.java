package tv.chili.userdata.android.library;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDao_Impl implements LibraryDao {
  private final RoomDatabase __db;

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
}
