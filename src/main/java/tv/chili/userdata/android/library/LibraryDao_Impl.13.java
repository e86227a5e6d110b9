package tv.chili.userdata.android.library;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tv.chili.userdata.android.bookmark.Bookmark;

/**
 * Implements LibraryDao over the library table, joining each row to its bookmarks from the
 * Bookmark table.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class LibraryDao_Impl implements LibraryDao {
  private final RoomDatabase __db;

  // Returns library rows whose catalogType is one of the given values, each with its bookmarks. A
  // null element in the array binds NULL and matches nothing.
  @Override
  public LiveData<List<LibraryModelExtended>> loadByBroadcastTypeLiveAndFreshLiveData(
      final String... catalogType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE catalogType IN (");
    // A null array still gets one placeholder, bound to NULL below. "catalogType IN (NULL)" is
    // never true, so that call yields an empty list, not every row. Three types give "IN (?,?,?)".
    final int _inputSize = (catalogType == null) ? 1 : catalogType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows whose broadcastType is LIVE sort before all others. Nothing else orders the rows, so
    // order within each group is not defined.
    _stringBuilder.append(") ORDER BY case when broadcastType == 'LIVE' then 0 else 1 end ASC ");
    final String _sql = _stringBuilder.toString();
    // The query watches both the Bookmark and library tables, so a bookmark change also re-runs it
    // and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark",
        "library"}, false, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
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
        final int _columnIndexOfParentalLevel_level = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
        final int _columnIndexOfParentalLevel_country = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
        // First pass collects the catalog ids so their bookmarks can be loaded in one batch.
        final ArrayMap<String, ArrayList<Bookmark>> _collectionBookmark = new ArrayMap<String, ArrayList<Bookmark>>();
        // First pass: one empty list per distinct non-null catalogId. Duplicates reuse the entry,
        // and null ids are left out.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCatalogId);
          }
          if (_tmpKey != null) {
            if (!_collectionBookmark.containsKey(_tmpKey)) {
              final ArrayList<Bookmark> _tmpBookmarksList = new ArrayList<Bookmark>();
              _collectionBookmark.put(_tmpKey, _tmpBookmarksList);
            }
          }
        }
        // The statement is rewound and stepped again with the same bindings. The bookmark lists
        // must be filled before this second pass reads them into the results.
        _stmt.reset();
        // Fills the lists in the map in place. Every result row with the same catalogId then gets
        // the same list instance.
        __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(__connection, _collectionBookmark);
        final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
        while (_stmt.step()) {
          final ParentalModel _tmpParentalLevel;
          final boolean _levelIsNull = _stmt.isNull(_columnIndexOfParentalLevel_level);
          final boolean _countryIsNull = _stmt.isNull(_columnIndexOfParentalLevel_country);
          // The parental level stays null only when both of its columns are NULL. If either is
          // set, an object is built and the other field may be null.
          if (_levelIsNull && _countryIsNull) {
            _tmpParentalLevel = null;
          } else {
            _tmpParentalLevel = new ParentalModel();
            if (_stmt.isNull(_columnIndexOfParentalLevel_level)) {
              _tmpParentalLevel.level = null;
            } else {
              _tmpParentalLevel.level = _stmt.getText(_columnIndexOfParentalLevel_level);
            }
            if (_stmt.isNull(_columnIndexOfParentalLevel_country)) {
              _tmpParentalLevel.country = null;
            } else {
              _tmpParentalLevel.country = _stmt.getText(_columnIndexOfParentalLevel_country);
            }
          }
          final LibraryModel _tmpLibraryModel = new LibraryModel();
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
            // The stored 64-bit value is cast to int, so values outside the int range wrap instead
            // of failing.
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
          final Integer _tmpCommittedValue;
          if (_stmt.isNull(_columnIndexOfCommitted)) {
            _tmpCommittedValue = null;
          } else {
            _tmpCommittedValue = (int) (_stmt.getLong(_columnIndexOfCommitted));
          }
          final Boolean _tmpCommitted;
          if (_tmpCommittedValue == null) {
            _tmpCommitted = null;
          } else {
            // Any non-zero stored value counts as true. NULL stays null, so the flag has three
            // states.
            _tmpCommitted = _tmpCommittedValue != 0;
          }
          _tmpLibraryModel.setCommitted(_tmpCommitted);
          // preorder is read without a null check. A NULL column reads as 0 and becomes false.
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
          if (_tmpKey_1 != null) {
            // Rows that share a catalogId share one bookmark list, so a change to one row's list
            // shows in the others. A row with a null catalogId gets its own fresh empty list.
            _tmpBookmarksCollection = _collectionBookmark.get(_tmpKey_1);
          } else {
            _tmpBookmarksCollection = new ArrayList<Bookmark>();
          }
          _result.add(new LibraryModelExtended(_tmpLibraryModel,_tmpBookmarksCollection));
        }
        return _result;
      } finally {
        // Closed even when mapping a row throws, so the statement never outlives the query run.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Runs on the calling thread inside a write transaction and blocks until the delete finishes.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM library";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void markAllCommitted() {
    // Runs on the calling thread inside a write transaction and blocks until the update finishes.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "UPDATE library SET committed = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters.
    return Collections.emptyList();
  }

  // Loads bookmarks whose contentId is a key of the map and appends them to that key's list. The
  // lists are filled in place and nothing is returned.
  private void __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<Bookmark>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 is the default limit on bound parameters in older SQLite builds. Larger key sets are
    // split into batches, each going through this method again.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `videoAssetId`,`contentId`,`position`,`duration`,`deviceDisplayName`,`id`,`title`,`coverUrl`,`playerDuration`,`isExpired`,`creditsPosition`,`isSent` FROM `Bookmark` WHERE `contentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // If the result has no contentId column, the method returns and every list stays empty.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "contentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT list above. Reordering one
      // means reordering the other.
      final int _cursorIndexOfVideoAssetId = 0;
      final int _cursorIndexOfContentId = 1;
      final int _cursorIndexOfPosition = 2;
      final int _cursorIndexOfDuration = 3;
      final int _cursorIndexOfDeviceDisplayName = 4;
      final int _cursorIndexOfId = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfCoverUrl = 7;
      final int _cursorIndexOfPlayerDuration = 8;
      final int _cursorIndexOfIsExpired = 9;
      final int _cursorIndexOfCreditsPosition = 10;
      final int _cursorIndexOfIsSent = 11;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Bookmarks are matched to library rows by contentId equal to catalogId. A row whose key
          // was not requested is skipped.
          final ArrayList<Bookmark> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpVideoAssetId;
            if (_stmt.isNull(_cursorIndexOfVideoAssetId)) {
              _tmpVideoAssetId = null;
            } else {
              _tmpVideoAssetId = _stmt.getText(_cursorIndexOfVideoAssetId);
            }
            final String _tmpContentId;
            if (_stmt.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _stmt.getText(_cursorIndexOfContentId);
            }
            final long _tmpPosition;
            // position and duration are read without null checks, so a NULL reads as 0.
            _tmpPosition = _stmt.getLong(_cursorIndexOfPosition);
            final long _tmpDuration;
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            final String _tmpDeviceDisplayName;
            if (_stmt.isNull(_cursorIndexOfDeviceDisplayName)) {
              _tmpDeviceDisplayName = null;
            } else {
              _tmpDeviceDisplayName = _stmt.getText(_cursorIndexOfDeviceDisplayName);
            }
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
            final String _tmpCoverUrl;
            if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
            }
            final Integer _tmpPlayerDuration;
            if (_stmt.isNull(_cursorIndexOfPlayerDuration)) {
              _tmpPlayerDuration = null;
            } else {
              _tmpPlayerDuration = (int) (_stmt.getLong(_cursorIndexOfPlayerDuration));
            }
            final boolean _tmpIsExpired;
            final int _tmpIsExpiredValue;
            // A NULL isExpired reads as 0 and becomes false, unlike isSent below, which keeps
            // null.
            _tmpIsExpiredValue = (int) (_stmt.getLong(_cursorIndexOfIsExpired));
            _tmpIsExpired = _tmpIsExpiredValue != 0;
            final Long _tmpCreditsPosition;
            if (_stmt.isNull(_cursorIndexOfCreditsPosition)) {
              _tmpCreditsPosition = null;
            } else {
              _tmpCreditsPosition = _stmt.getLong(_cursorIndexOfCreditsPosition);
            }
            final Boolean _tmpIsSent;
            final Integer _tmpIsSentValue;
            if (_stmt.isNull(_cursorIndexOfIsSent)) {
              _tmpIsSentValue = null;
            } else {
              _tmpIsSentValue = (int) (_stmt.getLong(_cursorIndexOfIsSent));
            }
            if (_tmpIsSentValue == null) {
              _tmpIsSent = null;
            } else {
              _tmpIsSent = _tmpIsSentValue != 0;
            }
            _tmpRelation.add(new Bookmark(_tmpVideoAssetId,_tmpContentId,_tmpPosition,_tmpDuration,_tmpDeviceDisplayName,_tmpId,_tmpTitle,_tmpCoverUrl,_tmpPlayerDuration,_tmpIsExpired,_tmpCreditsPosition,_tmpIsSent));
          }
        }
      }
    } finally {
      // Closes the bookmark statement whether or not reading the rows throws.
      _stmt.close();
    }
  }
}
