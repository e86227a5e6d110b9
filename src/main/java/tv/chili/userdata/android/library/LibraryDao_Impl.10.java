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
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Implements LibraryDao over __db. Each query maps library rows to LibraryModel and attaches the
 * Bookmark list keyed by the row's catalogId.
 */
public final class LibraryDao_Impl implements LibraryDao {
	private final RoomDatabase __db;

	/**
	 * Observable form of the query: the list is recomputed whenever library or Bookmark changes.
	 * An empty match gives an empty list, never null.
	 */
	@NonNull
	@Override
	public LiveData loadByParentIdAndCatalogTypeLiveData(final String catalogType, final String parentId) {
		// Matching uses "= ?", and in SQL a NULL never equals anything. A null catalogType or
		// parentId therefore yields an empty list, not rows whose column is NULL. Rows come in
		// ascending sequencePosition order.
		final String _sql = "SELECT * FROM library WHERE catalogType = ? AND parentId = ?  ORDER BY sequencePosition ASC";
		// The tracker watches both Bookmark and library, so a change to either table reruns the
		// callback. The true argument runs the two passes and the bookmark fetch in one
		// transaction, so they all see the same data.
		return __db.getInvalidationTracker().createLiveData(new String[]{"Bookmark", "library"}, true, new Function1<SQLiteConnection, List<LibraryModelExtended>>() {
			@NonNull
			@Override
			public List<LibraryModelExtended> invoke(@NonNull final SQLiteConnection _connection) {
				final SQLiteStatement _stmt = _connection.prepare(_sql);
				try {
					if (catalogType == null) {
						_stmt.bindNull(1);
					} else {
						_stmt.bindText(1, catalogType);
					}
					if (parentId == null) {
						_stmt.bindNull(2);
					} else {
						_stmt.bindText(2, parentId);
					}
					// Column indexes are resolved once, before any row is read.
					// getColumnIndexOrThrow fails fast if the result lacks a column the model
					// needs.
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
					final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_level");
					final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalLevel_country");
					// Maps each distinct catalogId to the list its bookmarks go into. Duplicate
					// catalogIds collapse into one entry, so rows that share a catalogId also
					// share one list instance.
					final ArrayMap<String, ArrayList> _collectionBookmark = new ArrayMap<String, ArrayList>();
					// The first pass only gathers keys; no model is built here. Rows with a null
					// catalogId add no key.
					while (_stmt.step()) {
						final String _tmpKey;
						if (_stmt.isNull(_columnIndexOfCatalogId)) {
							_tmpKey = null;
						} else {
							_tmpKey = _stmt.getText(_columnIndexOfCatalogId);
						}
						if (_tmpKey != null) {
							if (!_collectionBookmark.containsKey(_tmpKey)) {
								_collectionBookmark.put(_tmpKey, new ArrayList());
							}
						}
					}
					// reset rewinds the same statement so the second pass reads the same rows
					// again. The bound arguments stay in place, so nothing is rebound. Skipping
					// this would make the second loop see no rows.
					_stmt.reset();
					// The bookmark lists are filled in place for every gathered key. This must run
					// after the key pass and before the row pass, or each item would get an empty
					// list.
					__fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
					final List<LibraryModelExtended> _result = new ArrayList<LibraryModelExtended>();
					while (_stmt.step()) {
						final ParentalModel _tmpParentalLevel;
						// The embedded ParentalModel is null only when both of its columns are
						// NULL. If either one is set, an object is built and the other field may
						// still be null.
						if (_stmt.isNull(_columnIndexOfLevel) && _stmt.isNull(_columnIndexOfCountry)) {
							_tmpParentalLevel = null;
						} else {
							_tmpParentalLevel = new ParentalModel();
							if (_stmt.isNull(_columnIndexOfLevel)) {
								_tmpParentalLevel.level = null;
							} else {
								_tmpParentalLevel.level = _stmt.getText(_columnIndexOfLevel);
							}
							if (_stmt.isNull(_columnIndexOfCountry)) {
								_tmpParentalLevel.country = null;
							} else {
								_tmpParentalLevel.country = _stmt.getText(_columnIndexOfCountry);
							}
						}
						final LibraryModel _item;
						_item = new LibraryModel();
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
							// The long is narrowed to int, and values outside the int range wrap.
							// For example, 4294967297 becomes 1. The same narrowing applies to
							// sequencePosition and committed.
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
						// committed is three-valued: NULL stays null, 0 gives false, and any other
						// value gives true, so 2 also maps to true.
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
						_item.setCommitted(_tmpCommitted_1);
						// preorder is read with no null check. A NULL column reads as 0 through
						// getLong, so it becomes false, unlike committed, which keeps null.
						final boolean _tmpPreorder;
						final int _tmp;
						_tmp = (int) (_stmt.getLong(_columnIndexOfPreorder));
						_tmpPreorder = _tmp != 0;
						_item.setPreorder(_tmpPreorder);
						final String _tmpFirstViewDate;
						if (_stmt.isNull(_columnIndexOfFirstViewDate)) {
							_tmpFirstViewDate = null;
						} else {
							_tmpFirstViewDate = _stmt.getText(_columnIndexOfFirstViewDate);
						}
						_item.setFirstViewDate(_tmpFirstViewDate);
						_item.setParentalLevel(_tmpParentalLevel);
						// A row with a null catalogId gets a fresh empty list and is never matched
						// to bookmarks. A non-null key was put into the map during the first pass,
						// so the lookup finds the list filled above.
						final ArrayList _tmpBookmarkCollection;
						final String _tmpKey_1;
						if (_stmt.isNull(_columnIndexOfCatalogId)) {
							_tmpKey_1 = null;
						} else {
							_tmpKey_1 = _stmt.getText(_columnIndexOfCatalogId);
						}
						if (_tmpKey_1 != null) {
							_tmpBookmarkCollection = _collectionBookmark.get(_tmpKey_1);
						} else {
							_tmpBookmarkCollection = new ArrayList();
						}
						final LibraryModelExtended _item_1;
						_item_1 = new LibraryModelExtended(_item,_tmpBookmarkCollection);
						_result.add(_item_1);
					}
					return _result;
				} finally {
					_stmt.close();
				}
			}
		});
	}

	/**
	 * Paged form of the same query. Arguments are bound once here, so every DataSource this
	 * factory creates reuses these values. Changing them needs a new factory.
	 */
	@NonNull
	@Override
	public DataSource.Factory loadByParentIdAndCatalogType(final String catalogType, final String parentId) {
		final String _sql = "SELECT * FROM library WHERE catalogType = ? AND parentId = ?  ORDER BY sequencePosition ASC";
		// The query object holds exactly the two bind slots the SQL declares.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		if (catalogType == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindText(1, catalogType);
		}
		if (parentId == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindText(2, parentId);
		}
		return new DataSource.Factory<Integer, LibraryModelExtended>() {
			@NonNull
			@Override
			public LimitOffsetDataSource<LibraryModelExtended> create() {
				// A new connection handle is taken each time a DataSource is created. After an
				// invalidation, the replacement source gets its own.
				final SQLiteConnection _connection = DBUtil.toSQLiteConnection(__db.getOpenHelper().getWritableDatabase());
				// Both flags are true: page loads run in a transaction, and the observer on
				// Bookmark and library is registered as the source is built. A change to either
				// table invalidates this source.
				return new LimitOffsetDataSource<LibraryModelExtended>(__db,_statement,true,true,"Bookmark","library") {
					@NonNull
					@Override
					public List<LibraryModelExtended> convertRows(@NonNull final SQLiteStatement stmt) {
						final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
						final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
						final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subtitle");
						final int _columnIndexOfImdbId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imdbId");
						final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coverUrl");
						final int _columnIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backdropUrl");
						final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "wideCoverUrl");
						final int _columnIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purchaseDate");
						final int _columnIndexOfPurchaseExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purchaseExpireDate");
						final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "quality");
						final int _columnIndexOfValidity = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "validity");
						final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogId");
						final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogType");
						final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "productId");
						final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogRedirectId");
						final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "catalogRedirectType");
						final int _columnIndexOfAvailableDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "availableDownloads");
						final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentId");
						final int _columnIndexOfSequencePosition = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sequencePosition");
						final int _columnIndexOfContentEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentEndDate");
						final int _columnIndexOfContentStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentStartDate");
						final int _columnIndexOfBroadcastType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "broadcastType");
						final int _columnIndexOfCommitted = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "committed");
						final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "preorder");
						final int _columnIndexOfFirstViewDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "firstViewDate");
						final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentalLevel_level");
						final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parentalLevel_country");
						final ArrayMap<String, ArrayList> _collectionBookmark = new ArrayMap<String, ArrayList>();
						// Same key-gathering pass as the LiveData form, limited to the current
						// page.
						while (stmt.step()) {
							final String _tmpKey;
							if (stmt.isNull(_columnIndexOfCatalogId)) {
								_tmpKey = null;
							} else {
								_tmpKey = stmt.getText(_columnIndexOfCatalogId);
							}
							if (_tmpKey != null) {
								if (!_collectionBookmark.containsKey(_tmpKey)) {
									_collectionBookmark.put(_tmpKey, new ArrayList());
								}
							}
						}
						// Rewinds to re-read this page's rows with the same bindings. Without it
						// the mapping loop below would produce nothing.
						stmt.reset();
						// The bookmark fetch runs on the connection taken in create(), not on the
						// one behind stmt. It only covers the catalogIds of the current page.
						__fetchRelationshipBookmarkAstvChiliUserdataAndroidBookmarkBookmark(_connection, _collectionBookmark);
						final List<LibraryModelExtended> _res = new ArrayList<LibraryModelExtended>();
						while (stmt.step()) {
							final ParentalModel _tmpParentalLevel;
							// The ParentalModel is null only if both embedded columns are NULL, as
							// in the LiveData form.
							if (stmt.isNull(_columnIndexOfLevel) && stmt.isNull(_columnIndexOfCountry)) {
								_tmpParentalLevel = null;
							} else {
								_tmpParentalLevel = new ParentalModel();
								if (stmt.isNull(_columnIndexOfLevel)) {
									_tmpParentalLevel.level = null;
								} else {
									_tmpParentalLevel.level = stmt.getText(_columnIndexOfLevel);
								}
								if (stmt.isNull(_columnIndexOfCountry)) {
									_tmpParentalLevel.country = null;
								} else {
									_tmpParentalLevel.country = stmt.getText(_columnIndexOfCountry);
								}
							}
							final LibraryModel _item;
							_item = new LibraryModel();
							final String _tmpId;
							if (stmt.isNull(_columnIndexOfId)) {
								_tmpId = null;
							} else {
								_tmpId = stmt.getText(_columnIndexOfId);
							}
							_item.setId(_tmpId);
							final String _tmpTitle;
							if (stmt.isNull(_columnIndexOfTitle)) {
								_tmpTitle = null;
							} else {
								_tmpTitle = stmt.getText(_columnIndexOfTitle);
							}
							_item.setTitle(_tmpTitle);
							final String _tmpSubtitle;
							if (stmt.isNull(_columnIndexOfSubtitle)) {
								_tmpSubtitle = null;
							} else {
								_tmpSubtitle = stmt.getText(_columnIndexOfSubtitle);
							}
							_item.setSubtitle(_tmpSubtitle);
							final String _tmpImdbId;
							if (stmt.isNull(_columnIndexOfImdbId)) {
								_tmpImdbId = null;
							} else {
								_tmpImdbId = stmt.getText(_columnIndexOfImdbId);
							}
							_item.setImdbId(_tmpImdbId);
							final String _tmpCoverUrl;
							if (stmt.isNull(_columnIndexOfCoverUrl)) {
								_tmpCoverUrl = null;
							} else {
								_tmpCoverUrl = stmt.getText(_columnIndexOfCoverUrl);
							}
							_item.setCoverUrl(_tmpCoverUrl);
							final String _tmpBackdropUrl;
							if (stmt.isNull(_columnIndexOfBackdropUrl)) {
								_tmpBackdropUrl = null;
							} else {
								_tmpBackdropUrl = stmt.getText(_columnIndexOfBackdropUrl);
							}
							_item.setBackdropUrl(_tmpBackdropUrl);
							final String _tmpWideCoverUrl;
							if (stmt.isNull(_columnIndexOfWideCoverUrl)) {
								_tmpWideCoverUrl = null;
							} else {
								_tmpWideCoverUrl = stmt.getText(_columnIndexOfWideCoverUrl);
							}
							_item.setWideCoverUrl(_tmpWideCoverUrl);
							final String _tmpPurchaseDate;
							if (stmt.isNull(_columnIndexOfPurchaseDate)) {
								_tmpPurchaseDate = null;
							} else {
								_tmpPurchaseDate = stmt.getText(_columnIndexOfPurchaseDate);
							}
							_item.setPurchaseDate(_tmpPurchaseDate);
							final String _tmpPurchaseExpireDate;
							if (stmt.isNull(_columnIndexOfPurchaseExpireDate)) {
								_tmpPurchaseExpireDate = null;
							} else {
								_tmpPurchaseExpireDate = stmt.getText(_columnIndexOfPurchaseExpireDate);
							}
							_item.setPurchaseExpireDate(_tmpPurchaseExpireDate);
							final String _tmpQuality;
							if (stmt.isNull(_columnIndexOfQuality)) {
								_tmpQuality = null;
							} else {
								_tmpQuality = stmt.getText(_columnIndexOfQuality);
							}
							_item.setQuality(_tmpQuality);
							final String _tmpValidity;
							if (stmt.isNull(_columnIndexOfValidity)) {
								_tmpValidity = null;
							} else {
								_tmpValidity = stmt.getText(_columnIndexOfValidity);
							}
							_item.setValidity(_tmpValidity);
							final String _tmpCatalogId;
							if (stmt.isNull(_columnIndexOfCatalogId)) {
								_tmpCatalogId = null;
							} else {
								_tmpCatalogId = stmt.getText(_columnIndexOfCatalogId);
							}
							_item.setCatalogId(_tmpCatalogId);
							final String _tmpCatalogType;
							if (stmt.isNull(_columnIndexOfCatalogType)) {
								_tmpCatalogType = null;
							} else {
								_tmpCatalogType = stmt.getText(_columnIndexOfCatalogType);
							}
							_item.setCatalogType(_tmpCatalogType);
							final String _tmpProductId;
							if (stmt.isNull(_columnIndexOfProductId)) {
								_tmpProductId = null;
							} else {
								_tmpProductId = stmt.getText(_columnIndexOfProductId);
							}
							_item.setProductId(_tmpProductId);
							final String _tmpCatalogRedirectId;
							if (stmt.isNull(_columnIndexOfCatalogRedirectId)) {
								_tmpCatalogRedirectId = null;
							} else {
								_tmpCatalogRedirectId = stmt.getText(_columnIndexOfCatalogRedirectId);
							}
							_item.setCatalogRedirectId(_tmpCatalogRedirectId);
							final String _tmpCatalogRedirectType;
							if (stmt.isNull(_columnIndexOfCatalogRedirectType)) {
								_tmpCatalogRedirectType = null;
							} else {
								_tmpCatalogRedirectType = stmt.getText(_columnIndexOfCatalogRedirectType);
							}
							_item.setCatalogRedirectType(_tmpCatalogRedirectType);
							final Integer _tmpAvailableDownloads;
							if (stmt.isNull(_columnIndexOfAvailableDownloads)) {
								_tmpAvailableDownloads = null;
							} else {
								_tmpAvailableDownloads = (int) (stmt.getLong(_columnIndexOfAvailableDownloads));
							}
							_item.setAvailableDownloads(_tmpAvailableDownloads);
							final String _tmpParentId;
							if (stmt.isNull(_columnIndexOfParentId)) {
								_tmpParentId = null;
							} else {
								_tmpParentId = stmt.getText(_columnIndexOfParentId);
							}
							_item.setParentId(_tmpParentId);
							final Integer _tmpSequencePosition;
							if (stmt.isNull(_columnIndexOfSequencePosition)) {
								_tmpSequencePosition = null;
							} else {
								_tmpSequencePosition = (int) (stmt.getLong(_columnIndexOfSequencePosition));
							}
							_item.setSequencePosition(_tmpSequencePosition);
							final String _tmpContentEndDate;
							if (stmt.isNull(_columnIndexOfContentEndDate)) {
								_tmpContentEndDate = null;
							} else {
								_tmpContentEndDate = stmt.getText(_columnIndexOfContentEndDate);
							}
							_item.setContentEndDate(_tmpContentEndDate);
							final String _tmpContentStartDate;
							if (stmt.isNull(_columnIndexOfContentStartDate)) {
								_tmpContentStartDate = null;
							} else {
								_tmpContentStartDate = stmt.getText(_columnIndexOfContentStartDate);
							}
							_item.setContentStartDate(_tmpContentStartDate);
							final String _tmpBroadcastType;
							if (stmt.isNull(_columnIndexOfBroadcastType)) {
								_tmpBroadcastType = null;
							} else {
								_tmpBroadcastType = stmt.getText(_columnIndexOfBroadcastType);
							}
							_item.setBroadcastType(_tmpBroadcastType);
							final Integer _tmpCommitted;
							if (stmt.isNull(_columnIndexOfCommitted)) {
								_tmpCommitted = null;
							} else {
								_tmpCommitted = (int) (stmt.getLong(_columnIndexOfCommitted));
							}
							final Boolean _tmpCommitted_1;
							if (_tmpCommitted == null) {
								_tmpCommitted_1 = null;
							} else {
								_tmpCommitted_1 = _tmpCommitted != 0;
							}
							_item.setCommitted(_tmpCommitted_1);
							// NULL preorder reads as 0 and becomes false, while NULL committed
							// above stays null.
							final boolean _tmpPreorder;
							final int _tmp;
							_tmp = (int) (stmt.getLong(_columnIndexOfPreorder));
							_tmpPreorder = _tmp != 0;
							_item.setPreorder(_tmpPreorder);
							final String _tmpFirstViewDate;
							if (stmt.isNull(_columnIndexOfFirstViewDate)) {
								_tmpFirstViewDate = null;
							} else {
								_tmpFirstViewDate = stmt.getText(_columnIndexOfFirstViewDate);
							}
							_item.setFirstViewDate(_tmpFirstViewDate);
							_item.setParentalLevel(_tmpParentalLevel);
							final ArrayList _tmpBookmarkCollection;
							final String _tmpKey_1;
							if (stmt.isNull(_columnIndexOfCatalogId)) {
								_tmpKey_1 = null;
							} else {
								_tmpKey_1 = stmt.getText(_columnIndexOfCatalogId);
							}
							// A null catalogId gets its own empty list. Rows on this page that
							// share a catalogId share one list.
							if (_tmpKey_1 != null) {
								_tmpBookmarkCollection = _collectionBookmark.get(_tmpKey_1);
							} else {
								_tmpBookmarkCollection = new ArrayList();
							}
							final LibraryModelExtended _item_1;
							_item_1 = new LibraryModelExtended(_item,_tmpBookmarkCollection);
							_res.add(_item_1);
						}
						// A page with no rows returns an empty list.
						return _res;
					}
				};
			}
		};
	}
}
