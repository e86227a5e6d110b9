package tv.chili.userdata.android.library;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Reads rows of the library table into LibraryModel objects. Both finders share the same row
 * mapping, so a column added to, renamed in or removed from the table must be changed in both
 * places.
 */
public final class LibraryDao_Impl implements LibraryDao {
  /**
   * Each lookup runs against this database through DBUtil.performBlocking, so callers block until
   * the read finishes.
   */
  private final RoomDatabase __db;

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

}
