/*
 * Stores and reads shipping cost items in the Room table shippings. saveAll binds each item,
 * including its two nested price objects split into prefixed columns, into an insert-or-replace
 * statement, and load reads every row back and rebuilds those nested objects. load's query is
 * wrapped in a LiveData that reruns when the table is invalidated, so writes by saveAll or
 * deleteAll reach observers. saveAll and deleteAll block the calling thread until the database
 * work finishes. The column order in the insert, the bind indexes and the column names read in
 * load must stay in step with the table.
 */
package tv.chili.userdata.android.shippings;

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

import tv.chili.common.android.libs.models.GrossPriceModel;
import tv.chili.common.android.libs.models.PriceModel;

@SuppressWarnings({"unchecked", "removal"})
public final class ShippingsDao_Impl implements ShippingsDao {
  // All three methods share this database. load also registers with its invalidation tracker.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every saveAll call. It holds both the bind logic
  // and the insert SQL.
  private final EntityInsertAdapter<ShippingCostItem> __insertAdapterOfShippingCostItem;

  public ShippingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 12 follow the column list in createQuery. Adding a column means changing
    // both places and the reader in load.
    this.__insertAdapterOfShippingCostItem = new EntityInsertAdapter<ShippingCostItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ShippingCostItem entity) {
        // Each nullable text field becomes SQL NULL, so load's isNull checks read it back as null
        // rather than as text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCoverUrl());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLevel());
        }
        // order is a primitive, so it has no null case. It is bound as a long and narrowed with an
        // int cast in load.
        statement.bindLong(6, entity.getOrder());
        // The price object is dereferenced with no null check. A null price makes getPrice() throw
        // NullPointerException, and that item is not inserted.
        final PriceModel _tmpPrice = entity.getPrice();
        // The float is widened to double here and narrowed back in load. For example, 9.99f is
        // stored as 9.989999771118164, and casting that back gives 9.99f again.
        statement.bindDouble(7, _tmpPrice.getPrice());
        // vat and discounted price are nullable Float values. Storing null as NULL lets load tell
        // a missing value apart from 0.
        if (_tmpPrice.getVat() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmpPrice.getVat());
        }
        if (_tmpPrice.getDiscountedPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, _tmpPrice.getDiscountedPrice());
        }
        if (_tmpPrice.getCurrency() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmpPrice.getCurrency());
        }
        // The minimum price for free shipping fills the gross_price-prefixed columns 11 and 12.
        // Like price, it is dereferenced without a null check.
        final GrossPriceModel _tmpMinimumPriceForFree = entity.getMinimumPriceForFree();
        statement.bindDouble(11, _tmpMinimumPriceForFree.getPrice());
        if (_tmpMinimumPriceForFree.getCurrency() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmpMinimumPriceForFree.getCurrency());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it, so saving the same key twice leaves a single row.
        return "INSERT OR REPLACE INTO `shippings` (`id`,`name`,`description`,`coverUrl`,`level`,`order`,`priceprice`,`pricevat`,`pricediscountedPrice`,`pricecurrency`,`gross_priceprice`,`gross_pricecurrency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void saveAll(final List<ShippingCostItem> items) {
    // Runs on a writable connection inside a transaction, so a failure partway through the list
    // rolls back the items already inserted. An empty list inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfShippingCostItem.insert(_connection, items);
      return null;
    });
  }

  @Override
  public LiveData<List<ShippingCostItem>> load() {
    final String _sql = "SELECT * FROM shippings";
    // Watches only the shippings table. A commit that changes it, such as saveAll or deleteAll,
    // makes an active LiveData run this query again and emit a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shippings"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once per query, not once per row. A missing column throws
        // here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfPricePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceprice");
        final int _columnIndexOfPriceVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pricevat");
        final int _columnIndexOfPriceDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pricediscountedPrice");
        final int _columnIndexOfPriceCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pricecurrency");
        final int _columnIndexOfGrossPricePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gross_priceprice");
        final int _columnIndexOfGrossPriceCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gross_pricecurrency");
        final List<ShippingCostItem> _result = new ArrayList<ShippingCostItem>();
        // step() moves to the next row and returns false after the last one. An empty table gives
        // an empty list, not null.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          final String _tmpLevel;
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final PriceModel _tmpPrice;
          final float _tmpPrice_1;
          // priceprice is read without an isNull check. SQLite returns 0.0 for NULL, so a NULL
          // there becomes a price of 0.
          _tmpPrice_1 = (float) (_stmt.getDouble(_columnIndexOfPricePrice));
          final Float _tmpVat;
          if (_stmt.isNull(_columnIndexOfPriceVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = (float) (_stmt.getDouble(_columnIndexOfPriceVat));
          }
          final Float _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfPriceDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = (float) (_stmt.getDouble(_columnIndexOfPriceDiscountedPrice));
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfPriceCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfPriceCurrency);
          }
          // The PriceModel arguments go in the order base price, vat, discounted price, currency,
          // matching bind positions 7 to 10.
          _tmpPrice = new PriceModel(_tmpPrice_1,_tmpVat,_tmpDiscountedPrice,_tmpCurrency);
          final GrossPriceModel _tmpMinimumPriceForFree;
          final float _tmpPrice_2;
          _tmpPrice_2 = (float) (_stmt.getDouble(_columnIndexOfGrossPricePrice));
          final String _tmpCurrency_1;
          if (_stmt.isNull(_columnIndexOfGrossPriceCurrency)) {
            _tmpCurrency_1 = null;
          } else {
            _tmpCurrency_1 = _stmt.getText(_columnIndexOfGrossPriceCurrency);
          }
          _tmpMinimumPriceForFree = new GrossPriceModel(_tmpPrice_2,_tmpCurrency_1);
          // The constructor takes the two price objects before level and order, which is a
          // different order from the table columns.
          _result.add(new ShippingCostItem(_tmpId,_tmpName,_tmpDescription,_tmpCoverUrl,_tmpPrice,_tmpMinimumPriceForFree,_tmpLevel,_tmpOrder));
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a read throws, so a failed query
        // does not leave it open.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Also runs in a write transaction. Its commit invalidates shippings, so an observed load
    // emits an empty list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM shippings";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is text, an integer or a real number.
    return Collections.emptyList();
  }
}
