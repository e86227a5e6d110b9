/*
 * Stores and reads wish-list rows in the SQLite table wishlist through a Room database handle.
 * Writes (save, saveAll, the status update and the three deletes) run on the caller's thread
 * through DBUtil.performBlocking as write transactions. The two reads instead return LiveData that
 * Room's invalidation tracker re-queries whenever the wishlist table changes. One insert adapter,
 * built once in the constructor, binds all nineteen columns for both save paths. Both reads
 * rebuild WishListItem objects with the same column-to-field mapping, including the four columns
 * that together form an optional PriceModel.
 */
package tv.chili.userdata.android.wishlist;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import tv.chili.common.android.libs.models.PriceModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WishListDao_Impl implements WishListDao {
  // Database handle used by every method: writes run blocking transactions on it, and reads build
  // their LiveData from its invalidation tracker.
  private final RoomDatabase __db;

  // Reusable insert adapter; the placeholder order in createQuery must stay in step with the
  // indices used in bind, or values land in the wrong columns.
  private final EntityInsertAdapter<WishListItem> __insertAdapterOfWishListItem;

  // Keeps the database and prepares the insert adapter; no statement runs until a DAO method is
  // called.
  public WishListDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfWishListItem = new EntityInsertAdapter<WishListItem>() {
      // Binds one entity to the 19 placeholders in column order, from 1 for id through 19 for
      // currency; every nullable field is checked first and bound as SQL NULL when absent.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WishListItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCatalogId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCatalogId());
        }
        if (entity.getCatalogType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCatalogType());
        }
        if (entity.getProductOptionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProductOptionId());
        }
        if (entity.getCatalogRedirectId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCatalogRedirectId());
        }
        if (entity.getCatalogRedirectType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCatalogRedirectType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSubtitle());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCoverUrl());
        }
        if (entity.getWideCoverUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getWideCoverUrl());
        }
        if (entity.getBackdropUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBackdropUrl());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProductId());
        }
        // Stores the nullable Boolean as an integer: true becomes 1, false becomes 0 and null
        // stays NULL. The readers reverse this by treating any non-zero value as true.
        final Integer _tmp = entity.getPreorder() == null ? null : (entity.getPreorder() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLastUpdate());
        }
        // The Integer status is widened to a long for binding; a null status stays NULL, which the
        // WHERE status=? in deleteItemsByStatus can never match.
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getStatus());
        }
        // The price object fills columns 16 to 19. When it exists, its base price is bound without
        // a null check, so column 16 is NULL only when the whole PriceModel is missing.
        final PriceModel _tmpPrice = entity.getPrice();
        if (_tmpPrice != null) {
          statement.bindDouble(16, _tmpPrice.getPrice());
          if (_tmpPrice.getVat() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpPrice.getVat());
          }
          if (_tmpPrice.getDiscountedPrice() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPrice.getDiscountedPrice());
          }
          if (_tmpPrice.getCurrency() == null) {
            statement.bindNull(19);
          } else {
            statement.bindText(19, _tmpPrice.getCurrency());
          }
        } else {
          // With no price object, all four price columns become NULL, which is exactly the case
          // the readers turn back into a null PriceModel.
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means an item that clashes with an existing row on a unique or
        // primary-key column deletes the old row and inserts this one, so save also serves as an
        // update.
        return "INSERT OR REPLACE INTO `wishlist` (`id`,`catalogId`,`catalogType`,`productOptionId`,`catalogRedirectId`,`catalogRedirectType`,`title`,`subtitle`,`coverUrl`,`wideCoverUrl`,`backdropUrl`,`productId`,`preorder`,`lastUpdate`,`status`,`price`,`vat`,`discountedPrice`,`currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Returns an empty list because every column maps straight to text, integer or real storage.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces one item and blocks the calling thread until the write finishes. The false
  // and true flags ask for a writable connection inside a transaction.
  @Override
  public void save(final WishListItem wishListItem) {
    DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) (_connection) -> {
      __insertAdapterOfWishListItem.insert(_connection, wishListItem);
      return null;
    });
  }

  // Runs the adapter over the whole list inside one transaction, so an empty list writes nothing.
  // A failure partway through rolls back the rows already inserted in this call.
  @Override
  public void saveAll(final List<WishListItem> wishlist) {
    DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) (_connection) -> {
      __insertAdapterOfWishListItem.insert(_connection, wishlist);
      return null;
    });
  }

  // Returns every row as a LiveData list. The query runs when the LiveData is observed and again
  // whenever the wishlist table is invalidated. An empty table yields an empty list, not null.
  @Override
  public LiveData<List<WishListItem>> load() {
    final String _sql = "SELECT * FROM wishlist";
    return __db.getInvalidationTracker().createLiveData(new String[] {"wishlist"}, false, (Function1<SQLiteConnection, List<WishListItem>>) (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per query, so SELECT * keeps working if the
        // table's column order differs. A missing column throws rather than reading the wrong
        // data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final List<WishListItem> _result = new ArrayList<WishListItem>();
        // Each step advances one row. Every column is checked with isNull before it is read, so a
        // NULL becomes a Java null.
        while (_stmt.step()) {
          final WishListItem _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          final String _tmpBackdropUrl;
          if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
          }
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final Boolean _tmpPreorder;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfPreorder)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfPreorder));
          }
          if (_tmp == null) {
            _tmpPreorder = null;
          } else {
            // Any non-zero stored integer counts as true: 1 reads as true, 0 as false and a NULL
            // column as null.
            _tmpPreorder = _tmp != 0;
          }
          final String _tmpLastUpdate;
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate);
          }
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            // The stored long is cast to int; statuses written by bind or changeRowStatus are
            // ints, so they round-trip unchanged.
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final PriceModel _tmpPrice;
          // A PriceModel is built unless all four price columns are NULL. If any one holds a
          // value, for example only currency, the object is still created, and a NULL price column
          // read by getDouble comes back from SQLite as 0.0.
          if (_stmt.isNull(_columnIndexOfPrice) && _stmt.isNull(_columnIndexOfVat) && _stmt.isNull(_columnIndexOfDiscountedPrice) && _stmt.isNull(_columnIndexOfCurrency)) {
            _tmpPrice = null;
          } else {
            final float _tmpPrice1;
            // The base price is kept as a primitive float, narrowed from the stored double; vat
            // and discountedPrice stay nullable Floats.
            _tmpPrice1 = (float) (_stmt.getDouble(_columnIndexOfPrice));
            final Float _tmpVat;
            if (_stmt.isNull(_columnIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = (float) (_stmt.getDouble(_columnIndexOfVat));
            }
            final Float _tmpDiscountedPrice;
            if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
              _tmpDiscountedPrice = null;
            } else {
              _tmpDiscountedPrice = (float) (_stmt.getDouble(_columnIndexOfDiscountedPrice));
            }
            final String _tmpCurrency;
            if (_stmt.isNull(_columnIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
            }
            _tmpPrice = new PriceModel(_tmpPrice1,_tmpVat,_tmpDiscountedPrice,_tmpCurrency);
          }
          // The constructor order differs from the column order: the PriceModel comes right after
          // productId, before preorder, lastUpdate and status.
          _item = new WishListItem(_tmpId,_tmpCatalogId,_tmpCatalogType,_tmpProductOptionId,_tmpCatalogRedirectId,_tmpCatalogRedirectType,_tmpTitle,_tmpSubtitle,_tmpCoverUrl,_tmpWideCoverUrl,_tmpBackdropUrl,_tmpProductId,_tmpPrice,_tmpPreorder,_tmpLastUpdate,_tmpStatus);
          _result.add(_item);
        }
        // The finished list becomes the LiveData's next value for observers.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    });
  }

  // Observes the first row whose catalogId equals the argument and emits null when no row matches.
  // The value is re-queried on any change to the wishlist table, not only on changes to that row.
  @Override
  public LiveData<WishListItem> loadByCatalogId(final String id) {
    final String _sql = "SELECT * FROM wishlist WHERE catalogId=?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"wishlist"}, false, (Function1<SQLiteConnection, WishListItem>) (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL. Because catalogId=NULL is never true in SQL, the result is
        // then always null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final WishListItem _result;
        // Only the first row is read; if several rows share the catalogId, the rest are ignored,
        // and which one comes first is left to SQLite.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          final String _tmpBackdropUrl;
          if (_stmt.isNull(_columnIndexOfBackdropUrl)) {
            _tmpBackdropUrl = null;
          } else {
            _tmpBackdropUrl = _stmt.getText(_columnIndexOfBackdropUrl);
          }
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          final Boolean _tmpPreorder;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfPreorder)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfPreorder));
          }
          if (_tmp == null) {
            _tmpPreorder = null;
          } else {
            _tmpPreorder = _tmp != 0;
          }
          final String _tmpLastUpdate;
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate);
          }
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final PriceModel _tmpPrice;
          // Same rule as in load: the price object is null only when all four price columns are
          // NULL.
          if (_stmt.isNull(_columnIndexOfPrice) && _stmt.isNull(_columnIndexOfVat) && _stmt.isNull(_columnIndexOfDiscountedPrice) && _stmt.isNull(_columnIndexOfCurrency)) {
            _tmpPrice = null;
          } else {
            final float _tmpPrice1;
            _tmpPrice1 = (float) (_stmt.getDouble(_columnIndexOfPrice));
            final Float _tmpVat;
            if (_stmt.isNull(_columnIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = (float) (_stmt.getDouble(_columnIndexOfVat));
            }
            final Float _tmpDiscountedPrice;
            if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
              _tmpDiscountedPrice = null;
            } else {
              _tmpDiscountedPrice = (float) (_stmt.getDouble(_columnIndexOfDiscountedPrice));
            }
            final String _tmpCurrency;
            if (_stmt.isNull(_columnIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
            }
            _tmpPrice = new PriceModel(_tmpPrice1,_tmpVat,_tmpDiscountedPrice,_tmpCurrency);
          }
          _result = new WishListItem(_tmpId,_tmpCatalogId,_tmpCatalogType,_tmpProductOptionId,_tmpCatalogRedirectId,_tmpCatalogRedirectType,_tmpTitle,_tmpSubtitle,_tmpCoverUrl,_tmpWideCoverUrl,_tmpBackdropUrl,_tmpProductId,_tmpPrice,_tmpPreorder,_tmpLastUpdate,_tmpStatus);
        } else {
          // When no row matches, null is emitted as the LiveData value, so observers must handle a
          // missing item.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the same status on every row, since the update has no WHERE clause. Observers of load and
  // loadByCatalogId are re-queried afterwards through the invalidation tracker.
  @Override
  public void changeRowStatus(final int status) {
    final String _sql = "UPDATE wishlist SET status=?";
    DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        // A single step runs the update; there is no result row to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes rows whose id equals the argument. A null id binds NULL, which matches no row, so the
  // call then deletes nothing.
  @Override
  public void deleteItem(final String id) {
    final String _sql = "DELETE FROM wishlist WHERE id=?";
    DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties the wishlist table in one blocking transaction; the table and its columns remain.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM wishlist";
    DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row holding the given status; rows with a NULL status never match. For example,
  // after changeRowStatus(2), deleteItemsByStatus(2) removes every row except those saved later
  // with a different status.
  @Override
  public void deleteItemsByStatus(final int status) {
    final String _sql = "DELETE FROM wishlist WHERE status=?";
    DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }
}
