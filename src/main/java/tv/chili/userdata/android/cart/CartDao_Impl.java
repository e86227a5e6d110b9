/*
 * Stores cart rows and their variant options in the SQLite tables cart_items and variant_options
 * through Room, and maps each row to and from CartItem, PriceModel and VariantOption objects.
 * Every write runs on a writable connection inside a transaction, either through the four
 * statement adapters built in the constructor or through plain DELETE statements. Reads come back
 * in three forms: LiveData that Room's invalidation tracker recomputes when a watched table
 * changes, RxJava Singles, or blocking int counts. Queries that return CartItemWithVariants read
 * the item rows twice and fill the variant lists in between, using one batched IN query that
 * matches a variant's cartItemId against an item's productOptionId.
 */
package tv.chili.userdata.android.cart;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import tv.chili.common.android.libs.models.PriceModel;

/**
 * Implements CartDao over one RoomDatabase and keeps no query state between calls. Each query
 * method prepares its own statement on a connection that Room lends for that call, and closes it
 * in a finally block once the rows are read, so the next call or recomputation starts with a fresh
 * prepare.
 */
public final class CartDao_Impl implements CartDao {
  /**
   * Database handle that every method depends on. DBUtil.performBlocking, RxRoom.createSingle and
   * the invalidation tracker all take their connections from it. The tracker is also what tells
   * the LiveData queries that cart_items or variant_options has changed.
   */
  private final RoomDatabase __db;

  /**
   * Binds a CartItem to the 23 placeholders of an INSERT OR REPLACE into cart_items. Bind index n
   * must stay in step with the n-th column named in createQuery, so adding or reordering a column
   * means changing both places together.
   */
  private final EntityInsertAdapter<CartItem> __insertAdapterOfCartItem;

  /**
   * Plays the same role as the cart item adapter, but for variant_options, with eight
   * placeholders. Both save(VariantOption) and saveVariantOptions write through it.
   */
  private final EntityInsertAdapter<VariantOption> __insertAdapterOfVariantOption;

  /**
   * Deletes cart_items rows by uid alone. delete(CartItem) and delete(List) both use it, and no
   * other field of the object passed in affects which row is removed.
   */
  private final EntityDeleteOrUpdateAdapter<CartItem> __deleteAdapterOfCartItem;

  /**
   * Deletes variant_options rows by uid alone; only delete(VariantOption) uses it.
   */
  private final EntityDeleteOrUpdateAdapter<VariantOption> __deleteAdapterOfVariantOption;

  /**
   * Only builds the four adapters. No statement is prepared and no connection is opened here,
   * because each adapter prepares its SQL on whatever connection the calling write method hands
   * it.
   */
  public CartDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCartItem = new EntityInsertAdapter<CartItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final CartItem entity) {
        // The uid goes into nullif(?, 0). An entity whose uid is still 0 is inserted with a NULL
        // key, which lets SQLite assign the next rowid. A non-zero uid such as 12 replaces any
        // existing row 12.
        statement.bindLong(1, entity.getUid());
        // Every nullable String field below follows this pattern: a Java null is bound as SQL NULL
        // and any other value is bound as text. The readers' isNull checks can then turn the
        // column back into null instead of a string.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getCatalogId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCatalogId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProductId());
        }
        if (entity.getCatalogType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCatalogType());
        }
        if (entity.getProductOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProductOptionId());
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
        // SQLite has no boolean column type, so the flag is stored as an integer: true binds 1 and
        // false binds 0. The readers turn any non-zero value back into true.
        final int _tmp = entity.getMultiPurchasable() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        // Stock is a nullable Integer and is bound with bindLong when present. A null stock is
        // kept as SQL NULL rather than 0, so a null stock and a stock of 0 stay different after a
        // round trip.
        if (entity.getStock() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getStock());
        }
        if (entity.getShippingLevel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getShippingLevel());
        }
        if (entity.getCatalogRedirectId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCatalogRedirectId());
        }
        if (entity.getCatalogRedirectType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCatalogRedirectType());
        }
        final int _tmp_1 = entity.getPreorder() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        // dbStatus is a plain int and is always bound. Several count queries and the
        // multi-purchasable lookup keep only rows whose dbStatus is 0, so the value written here
        // decides whether those queries see the row.
        final int _tmp_2 = entity.getDbStatus();
        statement.bindLong(18, _tmp_2);
        if (entity.getFreeMode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getFreeMode());
        }
        // The PriceModel is stored flattened into four columns of the same row. The price is bound
        // without a null check, while vat, discountedPrice and currency may each be NULL. Float
        // values are widened to double for binding: 9.99f, for example, is stored as
        // 9.989999771118164, and the readers narrow it back to exactly 9.99f.
        final PriceModel _tmpPrice = entity.getPrice();
        statement.bindDouble(20, _tmpPrice.getPrice());
        if (_tmpPrice.getVat() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmpPrice.getVat());
        }
        if (_tmpPrice.getDiscountedPrice() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmpPrice.getDiscountedPrice());
        }
        if (_tmpPrice.getCurrency() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpPrice.getCurrency());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on the key or on any other unique constraint
        // is deleted and the new values are written in its place, so saving the same uid twice
        // updates instead of failing. The 23 question marks map one-to-one onto bind indexes 1 to
        // 23 above.
        return "INSERT OR REPLACE INTO `cart_items` (`uid`,`id`,`catalogId`,`productId`,`catalogType`,`productOptionId`,`title`,`subtitle`,`coverUrl`,`wideCoverUrl`,`multiPurchasable`,`status`,`stock`,`shippingLevel`,`catalogRedirectId`,`catalogRedirectType`,`preorder`,`dbStatus`,`freeMode`,`price`,`vat`,`discountedPrice`,`currency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfVariantOption = new EntityInsertAdapter<VariantOption>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VariantOption entity) {
        // Binds a VariantOption in the column order of the statement below. The uid again goes
        // through nullif, so a uid of 0 lets SQLite pick the key and a non-zero uid overwrites the
        // row with that uid.
        statement.bindLong(1, entity.getUid());
        if (entity.getCartItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCartItemId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getValueType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getValueType());
        }
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getValue());
        }
        if (entity.getVariantName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVariantName());
        }
        if (entity.getVariantOptionName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVariantOptionName());
        }
        // orderIndex is a nullable Integer. It is kept as NULL when absent, so readers rebuild it
        // as null instead of 0.
        if (entity.getOrderIndex() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOrderIndex());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // cartItemId is written as text. The relation fetch later compares this column against
        // cart item productOptionId values, so the text stored here is what links an option to its
        // cart items.
        return "INSERT OR REPLACE INTO `variant_options` (`uid`,`cartItemId`,`name`,`valueType`,`value`,`variantName`,`variantOptionName`,`orderIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfCartItem = new EntityDeleteOrUpdateAdapter<CartItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final CartItem entity) {
        // Only the uid is bound. Deleting a CartItem whose uid is 7 removes row 7 even if every
        // other field differs from what is stored.
        statement.bindLong(1, entity.getUid());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A uid with no matching row deletes nothing and raises no error. The delete methods below
        // discard the affected-row count the adapter reports.
        return "DELETE FROM `cart_items` WHERE `uid` = ?";
      }
    };
    this.__deleteAdapterOfVariantOption = new EntityDeleteOrUpdateAdapter<VariantOption>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VariantOption entity) {
        // The same rule applies to variant options: the uid alone picks the row to delete,
        // whatever the other fields hold.
        statement.bindLong(1, entity.getUid());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `variant_options` WHERE `uid` = ?";
      }
    };
  }

  @Override
  public long save(final CartItem cartItem) {
    // The flags ask for a writable connection (isReadOnly false) inside a transaction
    // (inTransaction true). The call blocks the current thread until the insert has run and its
    // result is returned.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // insertAndReturnId returns the rowid SQLite reports for the inserted row. For a CartItem
      // with uid 0 the caller gets the newly assigned key; with uid 12 it gets 12, after any old
      // row 12 was replaced.
      final long _result = __insertAdapterOfCartItem.insertAndReturnId(_connection, cartItem);
      return _result;
    });
  }

  @Override
  public void save(final VariantOption variantOption) {
    // Unlike the CartItem overload, this save returns nothing, so the uid SQLite assigns to a new
    // variant option is not reported to the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVariantOption.insert(_connection, variantOption);
      return null;
    });
  }

  @Override
  public void saveAll(final List<CartItem> cartItem) {
    // The whole list is inserted inside one transaction, so if any row throws, the earlier rows of
    // the same call are rolled back as well. An empty list changes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCartItem.insert(_connection, cartItem);
      return null;
    });
  }

  @Override
  public void saveVariantOptions(final List<VariantOption> variantOption) {
    // Gives the same all-or-nothing behaviour for a list of variant options. The variant adapter
    // writes each element in turn inside the one transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVariantOption.insert(_connection, variantOption);
      return null;
    });
  }

  @Override
  public void delete(final CartItem cartItem) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the item's uid and runs the DELETE once. A missing row is not an error.
      __deleteAdapterOfCartItem.handle(_connection, cartItem);
      return null;
    });
  }

  @Override
  public void delete(final List<CartItem> cartItem) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the DELETE once per list element on the same connection, and the
      // surrounding transaction makes the batch commit together. A uid that appears twice in the
      // list simply matches no row the second time.
      __deleteAdapterOfCartItem.handleMultiple(_connection, cartItem);
      return null;
    });
  }

  @Override
  public void delete(final VariantOption variantOption) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes one variant option by uid through the variant delete adapter, inside its own write
      // transaction.
      __deleteAdapterOfVariantOption.handle(_connection, variantOption);
      return null;
    });
  }

  @Override
  public void saveAndDelete(final List<CartItem> itemsToSave,
      final List<CartItem> itemsToDelete) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Delegates to the interface's default saveAndDelete while a write transaction is open on
      // this thread, so the work the default method does runs under that one transaction.
      CartDao.super.saveAndDelete(itemsToSave, itemsToDelete);
      // The block returns Kotlin's Unit because the default method returns nothing and
      // performBlocking expects a value from the lambda.
      return Unit.INSTANCE;
    });
  }

  @Override
  public void deleteOperation(final List<CartItem> cartItems) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the interface's default deleteOperation inside a write transaction opened here. Unit
      // again stands in for the missing return value.
      CartDao.super.deleteOperation(cartItems);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void saveOperation(final List<CartItem> cartItems) {
    // Runs the interface's default saveOperation the same way, inside a write transaction held for
    // the duration of the call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      CartDao.super.saveOperation(cartItems);
      return Unit.INSTANCE;
    });
  }

  @Override
  public LiveData<CartItem> findById(final long id) {
    // The uid is used as the lookup key. Only the first matching row is mapped, and a uid with no
    // row produces a null value rather than an error.
    final String _sql = "SELECT * FROM cart_items WHERE uid = ?";
    // The LiveData watches only cart_items. While it is observed, any committed change to that
    // table makes Room run the block again and post the new result; changes to variant_options do
    // not. The false flag runs the single SELECT without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart_items"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Columns are located by name because SELECT * returns them in table order.
        // getColumnIndexOrThrow fails the query if a column such as uid is missing, instead of
        // silently reading another column.
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfMultiPurchasable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiPurchasable");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock");
        final int _columnIndexOfShippingLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shippingLevel");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfDbStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbStatus");
        final int _columnIndexOfFreeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeMode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final CartItem _result;
        // step() moves to the first result row and returns false when there is none. Only that
        // first row is read.
        if (_stmt.step()) {
          // The price parts are read first because PriceModel takes all four values in its
          // constructor. vat and discountedPrice stay null when their columns are NULL.
          final Float _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = ((float) (_stmt.getDouble(_columnIndexOfVat)));
          }
          final Float _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = ((float) (_stmt.getDouble(_columnIndexOfDiscountedPrice)));
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          // The price column itself is read without an isNull check. A NULL there becomes 0.0
          // through getDouble, and the double is then narrowed to the float that PriceModel takes.
          final PriceModel _tmpPrice = new PriceModel((float) (_stmt.getDouble(_columnIndexOfPrice)), _tmpVat, _tmpDiscountedPrice, _tmpCurrency);
          // The entity is built with its no-argument constructor and then filled field by field
          // through setters, in column order, with the price set last.
          _result = new CartItem();
          _result.setUid((_stmt.getLong(_columnIndexOfUid)));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _result.setCatalogId(_tmpCatalogId);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _result.setCatalogType(_tmpCatalogType);
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          _result.setProductOptionId(_tmpProductOptionId);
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
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _result.setCoverUrl(_tmpCoverUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _result.setWideCoverUrl(_tmpWideCoverUrl);
          final boolean _tmpMultiPurchasable;
          final int _tmp;
          // The stored integer becomes a boolean by comparing it with 0. A stored 1 reads as true,
          // 0 reads as false, and any other non-zero value would also read as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfMultiPurchasable));
          _tmpMultiPurchasable = _tmp != 0;
          _result.setMultiPurchasable(_tmpMultiPurchasable);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          // Stock stays null when the column is NULL, mirroring the writer, instead of defaulting
          // to 0.
          final Integer _tmpStock;
          if (_stmt.isNull(_columnIndexOfStock)) {
            _tmpStock = null;
          } else {
            _tmpStock = (int) (_stmt.getLong(_columnIndexOfStock));
          }
          _result.setStock(_tmpStock);
          final String _tmpShippingLevel;
          if (_stmt.isNull(_columnIndexOfShippingLevel)) {
            _tmpShippingLevel = null;
          } else {
            _tmpShippingLevel = _stmt.getText(_columnIndexOfShippingLevel);
          }
          _result.setShippingLevel(_tmpShippingLevel);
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
          final boolean _tmpPreorder;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _result.setPreorder(_tmpPreorder);
          final int _tmpDbStatus;
          // dbStatus is read without a null check, matching the writer, which always binds an int
          // for it.
          _tmpDbStatus = (int) (_stmt.getLong(_columnIndexOfDbStatus));
          _result.setDbStatus(_tmpDbStatus);
          final String _tmpFreeMode;
          if (_stmt.isNull(_columnIndexOfFreeMode)) {
            _tmpFreeMode = null;
          } else {
            _tmpFreeMode = _stmt.getText(_columnIndexOfFreeMode);
          }
          _result.setFreeMode(_tmpFreeMode);
          _result.setPrice(_tmpPrice);
        } else {
          // With no row, the LiveData emits null. Observers of findById therefore receive null
          // when the uid does not exist, or once the row has been deleted.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether the mapping succeeds or throws, so every recomputation
        // of the LiveData starts from a fresh prepare.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<CartItem>> findByProductId(final String productId,
      final String productOptionId) {
    // In SQL, = never matches NULL. A null productId or productOptionId is bound as NULL, and the
    // Single then succeeds with an empty list; rows whose columns are NULL are not matched.
    final String _sql = "SELECT * FROM cart_items WHERE productId = ? AND productOptionId = ?";
    // RxRoom.createSingle runs the block when the Single is subscribed, on a read-only connection
    // (true) without a transaction (false). It emits the list once and does not re-run when the
    // table changes later.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        _argIndex = 2;
        if (productOptionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productOptionId);
        }
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfMultiPurchasable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiPurchasable");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock");
        final int _columnIndexOfShippingLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shippingLevel");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfDbStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbStatus");
        final int _columnIndexOfFreeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeMode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        // The list starts empty and gains one CartItem per matching row, so no match gives an
        // empty list, never null.
        final List<CartItem> _result = new ArrayList<CartItem>();
        while (_stmt.step()) {
          final CartItem _item;
          final Float _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = ((float) (_stmt.getDouble(_columnIndexOfVat)));
          }
          final Float _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = ((float) (_stmt.getDouble(_columnIndexOfDiscountedPrice)));
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          // The price is mapped as in findById: vat, discountedPrice and currency may be null, and
          // the price column is read straight through getDouble.
          final PriceModel _tmpPrice = new PriceModel((float) (_stmt.getDouble(_columnIndexOfPrice)), _tmpVat, _tmpDiscountedPrice, _tmpCurrency);
          _item = new CartItem();
          _item.setUid((_stmt.getLong(_columnIndexOfUid)));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _item.setCatalogId(_tmpCatalogId);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _item.setCatalogType(_tmpCatalogType);
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          _item.setProductOptionId(_tmpProductOptionId);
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
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _item.setCoverUrl(_tmpCoverUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _item.setWideCoverUrl(_tmpWideCoverUrl);
          final boolean _tmpMultiPurchasable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMultiPurchasable));
          _tmpMultiPurchasable = _tmp != 0;
          _item.setMultiPurchasable(_tmpMultiPurchasable);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final Integer _tmpStock;
          if (_stmt.isNull(_columnIndexOfStock)) {
            _tmpStock = null;
          } else {
            _tmpStock = (int) (_stmt.getLong(_columnIndexOfStock));
          }
          _item.setStock(_tmpStock);
          final String _tmpShippingLevel;
          if (_stmt.isNull(_columnIndexOfShippingLevel)) {
            _tmpShippingLevel = null;
          } else {
            _tmpShippingLevel = _stmt.getText(_columnIndexOfShippingLevel);
          }
          _item.setShippingLevel(_tmpShippingLevel);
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
          final boolean _tmpPreorder;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _item.setPreorder(_tmpPreorder);
          final int _tmpDbStatus;
          _tmpDbStatus = (int) (_stmt.getLong(_columnIndexOfDbStatus));
          _item.setDbStatus(_tmpDbStatus);
          final String _tmpFreeMode;
          if (_stmt.isNull(_columnIndexOfFreeMode)) {
            _tmpFreeMode = null;
          } else {
            _tmpFreeMode = _stmt.getText(_columnIndexOfFreeMode);
          }
          _item.setFreeMode(_tmpFreeMode);
          _item.setPrice(_tmpPrice);
          // Each mapped row is appended in the order SQLite returns it. The query has no ORDER BY,
          // so the SQL does not fix that order.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<CartItemWithVariants>> load() {
    // Selects every cart item regardless of dbStatus. loadByDbStatus and loadByType are filtered
    // forms of the same mapping.
    final String _sql = "SELECT * FROM cart_items";
    // Both tables are watched because the result embeds variant options, so inserting an option
    // also refreshes this LiveData. The true flag runs both passes over cart_items and the
    // relation query in one transaction, so all three reads see the same data.
    return __db.getInvalidationTracker().createLiveData(new String[] {"variant_options","cart_items"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfMultiPurchasable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiPurchasable");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock");
        final int _columnIndexOfShippingLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shippingLevel");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfDbStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbStatus");
        final int _columnIndexOfFreeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeMode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        // Maps each distinct productOptionId to the list that will hold its variant options. The
        // ArrayMap supplies both the keys for the IN query and the lists handed out in the second
        // pass.
        final ArrayMap<String, ArrayList<VariantOption>> _collectionVariant = new ArrayMap<String, ArrayList<VariantOption>>();
        // The first pass only gathers keys. Rows with productOptionId a, a and NULL leave one key,
        // a, with an empty list, because NULL keys are skipped and a repeated key is added once.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfProductOptionId);
          }
          if (_tmpKey != null && !_collectionVariant.containsKey(_tmpKey)) {
            _collectionVariant.put(_tmpKey, new ArrayList<VariantOption>());
          }
        }
        // reset() rewinds the same prepared statement so the second loop reads the rows again from
        // the start. SQLite keeps bound parameters across a reset, which the filtered versions of
        // this method rely on.
        _stmt.reset();
        // The relation fetch has to run between the two passes. It needs the complete key set from
        // the first pass, and the second pass hands out the lists it fills.
        __fetchRelationshipvariantOptionsAsTvChiliUserdataAndroidCartVariantOption(_connection, _collectionVariant);
        final List<CartItemWithVariants> _result = new ArrayList<CartItemWithVariants>();
        // The second pass maps each row into a CartItem exactly as findById does, then pairs it
        // with its variant list.
        while (_stmt.step()) {
          final CartItemWithVariants _item;
          final Float _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = ((float) (_stmt.getDouble(_columnIndexOfVat)));
          }
          final Float _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = ((float) (_stmt.getDouble(_columnIndexOfDiscountedPrice)));
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final PriceModel _tmpPrice = new PriceModel((float) (_stmt.getDouble(_columnIndexOfPrice)), _tmpVat, _tmpDiscountedPrice, _tmpCurrency);
          final CartItem _tmpCartItem;
          _tmpCartItem = new CartItem();
          _tmpCartItem.setUid((_stmt.getLong(_columnIndexOfUid)));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _tmpCartItem.setId(_tmpId);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _tmpCartItem.setCatalogId(_tmpCatalogId);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _tmpCartItem.setProductId(_tmpProductId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _tmpCartItem.setCatalogType(_tmpCatalogType);
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          _tmpCartItem.setProductOptionId(_tmpProductOptionId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _tmpCartItem.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _tmpCartItem.setSubtitle(_tmpSubtitle);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _tmpCartItem.setCoverUrl(_tmpCoverUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _tmpCartItem.setWideCoverUrl(_tmpWideCoverUrl);
          final boolean _tmpMultiPurchasable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMultiPurchasable));
          _tmpMultiPurchasable = _tmp != 0;
          _tmpCartItem.setMultiPurchasable(_tmpMultiPurchasable);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpCartItem.setStatus(_tmpStatus);
          final Integer _tmpStock;
          if (_stmt.isNull(_columnIndexOfStock)) {
            _tmpStock = null;
          } else {
            _tmpStock = (int) (_stmt.getLong(_columnIndexOfStock));
          }
          _tmpCartItem.setStock(_tmpStock);
          final String _tmpShippingLevel;
          if (_stmt.isNull(_columnIndexOfShippingLevel)) {
            _tmpShippingLevel = null;
          } else {
            _tmpShippingLevel = _stmt.getText(_columnIndexOfShippingLevel);
          }
          _tmpCartItem.setShippingLevel(_tmpShippingLevel);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _tmpCartItem.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _tmpCartItem.setCatalogRedirectType(_tmpCatalogRedirectType);
          final boolean _tmpPreorder;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _tmpCartItem.setPreorder(_tmpPreorder);
          final int _tmpDbStatus;
          _tmpDbStatus = (int) (_stmt.getLong(_columnIndexOfDbStatus));
          _tmpCartItem.setDbStatus(_tmpDbStatus);
          final String _tmpFreeMode;
          if (_stmt.isNull(_columnIndexOfFreeMode)) {
            _tmpFreeMode = null;
          } else {
            _tmpFreeMode = _stmt.getText(_columnIndexOfFreeMode);
          }
          _tmpCartItem.setFreeMode(_tmpFreeMode);
          _tmpCartItem.setPrice(_tmpPrice);
          // The variant list is looked up by the row's productOptionId. Two cart items with the
          // same productOptionId receive the very same ArrayList instance, so a change to one
          // item's list also shows in the other. An item with a NULL productOptionId gets its own
          // new empty list.
          final ArrayList<VariantOption> _tmpVariantOptionsCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfProductOptionId);
          }
          if (_tmpKey_1 != null) {
            final ArrayList<VariantOption> _tmpMapValue = _collectionVariant.get(_tmpKey_1);
            if (_tmpMapValue != null) {
              _tmpVariantOptionsCollection = _tmpMapValue;
            } else {
              _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
            }
          } else {
            _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
          }
          // CartItemWithVariants is built from the mapped item and its list through its
          // two-argument constructor.
          _item = new CartItemWithVariants(_tmpCartItem,_tmpVariantOptionsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<Integer> countCartItems() {
    // Counts only rows whose dbStatus is 0. Rows written with any other dbStatus are not counted.
    final String _sql = "SELECT COUNT(*) FROM cart_items WHERE dbStatus = 0";
    // Recomputed whenever cart_items changes while observed, so the count follows inserts, deletes
    // and dbStatus changes. The one SELECT runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cart_items"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // COUNT(*) always yields one row holding a number, so the value is the count itself. An
        // empty table gives 0, not null.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int countCartItemsSync() {
    // Computes the same count as countCartItems, but on the calling thread, and returns it
    // directly. The flags ask for a read-only connection without a transaction.
    final String _sql = "SELECT COUNT(*) FROM cart_items WHERE dbStatus = 0";
    return (int)DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // The fallback 0 keeps the method returning a plain int even if step finds no row.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int countCartItemsByProductOptionId(final String productId,
      final String productOptionId) {
    // Counts rows with dbStatus 0 that match both ids. With productId p1 and productOptionId o1,
    // two matching rows with dbStatus 0 and one with dbStatus 1 give 2.
    final String _sql = "SELECT COUNT(*) FROM cart_items WHERE productId = ? AND productOptionId = ? AND dbStatus = 0";
    return (int)DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL, and since = never matches NULL, a null argument gives a
        // count of 0.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        _argIndex = 2;
        if (productOptionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productOptionId);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<CartItemWithVariants>> loadByDbStatus(final int status) {
    // Rows are filtered by the status passed in. Passing 0 returns the rows that the dbStatus = 0
    // counts include, each with its variant options.
    final String _sql = "SELECT * FROM cart_items WHERE dbStatus = ?";
    // Watches both tables and runs in a transaction, for the same reasons as load.
    return __db.getInvalidationTracker().createLiveData(new String[] {"variant_options","cart_items"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int status is widened to long for binding. Because the binding survives the reset
        // between the two passes, both passes see the same filtered rows.
        _stmt.bindLong(_argIndex, status);
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfMultiPurchasable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiPurchasable");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock");
        final int _columnIndexOfShippingLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shippingLevel");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfDbStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbStatus");
        final int _columnIndexOfFreeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeMode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        // Key collection and relation loading follow load: the distinct non-null productOptionId
        // values of the filtered rows become the IN list.
        final ArrayMap<String, ArrayList<VariantOption>> _collectionVariant = new ArrayMap<String, ArrayList<VariantOption>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfProductOptionId);
          }
          if (_tmpKey != null && !_collectionVariant.containsKey(_tmpKey)) {
            _collectionVariant.put(_tmpKey, new ArrayList<VariantOption>());
          }
        }
        // Rewinds the filtered statement; the status binding is kept, so the second pass returns
        // the same rows as the first.
        _stmt.reset();
        __fetchRelationshipvariantOptionsAsTvChiliUserdataAndroidCartVariantOption(_connection, _collectionVariant);
        final List<CartItemWithVariants> _result = new ArrayList<CartItemWithVariants>();
        while (_stmt.step()) {
          final CartItemWithVariants _item;
          final Float _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = ((float) (_stmt.getDouble(_columnIndexOfVat)));
          }
          final Float _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = ((float) (_stmt.getDouble(_columnIndexOfDiscountedPrice)));
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final PriceModel _tmpPrice = new PriceModel((float) (_stmt.getDouble(_columnIndexOfPrice)), _tmpVat, _tmpDiscountedPrice, _tmpCurrency);
          final CartItem _tmpCartItem;
          _tmpCartItem = new CartItem();
          _tmpCartItem.setUid((_stmt.getLong(_columnIndexOfUid)));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _tmpCartItem.setId(_tmpId);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _tmpCartItem.setCatalogId(_tmpCatalogId);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _tmpCartItem.setProductId(_tmpProductId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _tmpCartItem.setCatalogType(_tmpCatalogType);
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          _tmpCartItem.setProductOptionId(_tmpProductOptionId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _tmpCartItem.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _tmpCartItem.setSubtitle(_tmpSubtitle);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _tmpCartItem.setCoverUrl(_tmpCoverUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _tmpCartItem.setWideCoverUrl(_tmpWideCoverUrl);
          final boolean _tmpMultiPurchasable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMultiPurchasable));
          _tmpMultiPurchasable = _tmp != 0;
          _tmpCartItem.setMultiPurchasable(_tmpMultiPurchasable);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpCartItem.setStatus(_tmpStatus);
          final Integer _tmpStock;
          if (_stmt.isNull(_columnIndexOfStock)) {
            _tmpStock = null;
          } else {
            _tmpStock = (int) (_stmt.getLong(_columnIndexOfStock));
          }
          _tmpCartItem.setStock(_tmpStock);
          final String _tmpShippingLevel;
          if (_stmt.isNull(_columnIndexOfShippingLevel)) {
            _tmpShippingLevel = null;
          } else {
            _tmpShippingLevel = _stmt.getText(_columnIndexOfShippingLevel);
          }
          _tmpCartItem.setShippingLevel(_tmpShippingLevel);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _tmpCartItem.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _tmpCartItem.setCatalogRedirectType(_tmpCatalogRedirectType);
          final boolean _tmpPreorder;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _tmpCartItem.setPreorder(_tmpPreorder);
          final int _tmpDbStatus;
          _tmpDbStatus = (int) (_stmt.getLong(_columnIndexOfDbStatus));
          _tmpCartItem.setDbStatus(_tmpDbStatus);
          final String _tmpFreeMode;
          if (_stmt.isNull(_columnIndexOfFreeMode)) {
            _tmpFreeMode = null;
          } else {
            _tmpFreeMode = _stmt.getText(_columnIndexOfFreeMode);
          }
          _tmpCartItem.setFreeMode(_tmpFreeMode);
          _tmpCartItem.setPrice(_tmpPrice);
          final ArrayList<VariantOption> _tmpVariantOptionsCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfProductOptionId);
          }
          // The same sharing rule as in load applies. Rows with equal productOptionId share one
          // variant list, and a NULL productOptionId gets a fresh empty list.
          if (_tmpKey_1 != null) {
            final ArrayList<VariantOption> _tmpMapValue = _collectionVariant.get(_tmpKey_1);
            if (_tmpMapValue != null) {
              _tmpVariantOptionsCollection = _tmpMapValue;
            } else {
              _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
            }
          } else {
            _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
          }
          _item = new CartItemWithVariants(_tmpCartItem,_tmpVariantOptionsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<CartItemWithVariants>> loadByType(final String catalogType,
      final int status) {
    // Filters on both catalogType and dbStatus. A null catalogType is bound as NULL and returns an
    // empty list, because = does not match NULL.
    final String _sql = "SELECT * FROM cart_items WHERE catalogType = ? AND dbStatus = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"variant_options","cart_items"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catalogType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catalogType);
        }
        _argIndex = 2;
        // status goes to the second placeholder. Both bindings are kept across the reset further
        // down.
        _stmt.bindLong(_argIndex, status);
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfMultiPurchasable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiPurchasable");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock");
        final int _columnIndexOfShippingLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shippingLevel");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfDbStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbStatus");
        final int _columnIndexOfFreeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeMode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        // Only productOptionId values from rows that passed both filters become keys, so the
        // variant query is limited to those items.
        final ArrayMap<String, ArrayList<VariantOption>> _collectionVariant = new ArrayMap<String, ArrayList<VariantOption>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfProductOptionId);
          }
          if (_tmpKey != null && !_collectionVariant.containsKey(_tmpKey)) {
            _collectionVariant.put(_tmpKey, new ArrayList<VariantOption>());
          }
        }
        _stmt.reset();
        // Loads the variant options for the keys gathered from this filtered result before the
        // items are built.
        __fetchRelationshipvariantOptionsAsTvChiliUserdataAndroidCartVariantOption(_connection, _collectionVariant);
        final List<CartItemWithVariants> _result = new ArrayList<CartItemWithVariants>();
        while (_stmt.step()) {
          final CartItemWithVariants _item;
          final Float _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = ((float) (_stmt.getDouble(_columnIndexOfVat)));
          }
          final Float _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = ((float) (_stmt.getDouble(_columnIndexOfDiscountedPrice)));
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final PriceModel _tmpPrice = new PriceModel((float) (_stmt.getDouble(_columnIndexOfPrice)), _tmpVat, _tmpDiscountedPrice, _tmpCurrency);
          final CartItem _tmpCartItem;
          _tmpCartItem = new CartItem();
          _tmpCartItem.setUid((_stmt.getLong(_columnIndexOfUid)));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _tmpCartItem.setId(_tmpId);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _tmpCartItem.setCatalogId(_tmpCatalogId);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _tmpCartItem.setProductId(_tmpProductId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _tmpCartItem.setCatalogType(_tmpCatalogType);
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          _tmpCartItem.setProductOptionId(_tmpProductOptionId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _tmpCartItem.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _tmpCartItem.setSubtitle(_tmpSubtitle);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _tmpCartItem.setCoverUrl(_tmpCoverUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _tmpCartItem.setWideCoverUrl(_tmpWideCoverUrl);
          final boolean _tmpMultiPurchasable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMultiPurchasable));
          _tmpMultiPurchasable = _tmp != 0;
          _tmpCartItem.setMultiPurchasable(_tmpMultiPurchasable);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpCartItem.setStatus(_tmpStatus);
          final Integer _tmpStock;
          if (_stmt.isNull(_columnIndexOfStock)) {
            _tmpStock = null;
          } else {
            _tmpStock = (int) (_stmt.getLong(_columnIndexOfStock));
          }
          _tmpCartItem.setStock(_tmpStock);
          final String _tmpShippingLevel;
          if (_stmt.isNull(_columnIndexOfShippingLevel)) {
            _tmpShippingLevel = null;
          } else {
            _tmpShippingLevel = _stmt.getText(_columnIndexOfShippingLevel);
          }
          _tmpCartItem.setShippingLevel(_tmpShippingLevel);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _tmpCartItem.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _tmpCartItem.setCatalogRedirectType(_tmpCatalogRedirectType);
          final boolean _tmpPreorder;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _tmpCartItem.setPreorder(_tmpPreorder);
          final int _tmpDbStatus;
          _tmpDbStatus = (int) (_stmt.getLong(_columnIndexOfDbStatus));
          _tmpCartItem.setDbStatus(_tmpDbStatus);
          final String _tmpFreeMode;
          if (_stmt.isNull(_columnIndexOfFreeMode)) {
            _tmpFreeMode = null;
          } else {
            _tmpFreeMode = _stmt.getText(_columnIndexOfFreeMode);
          }
          _tmpCartItem.setFreeMode(_tmpFreeMode);
          _tmpCartItem.setPrice(_tmpPrice);
          final ArrayList<VariantOption> _tmpVariantOptionsCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfProductOptionId);
          }
          // Variant lists are attached by productOptionId, just as in load and loadByDbStatus.
          if (_tmpKey_1 != null) {
            final ArrayList<VariantOption> _tmpMapValue = _collectionVariant.get(_tmpKey_1);
            if (_tmpMapValue != null) {
              _tmpVariantOptionsCollection = _tmpMapValue;
            } else {
              _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
            }
          } else {
            _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
          }
          _item = new CartItemWithVariants(_tmpCartItem,_tmpVariantOptionsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<CartItemWithVariants>> singleLoad() {
    // Reads every cart item with its variant options once, without watching the tables for later
    // changes.
    final String _sql = "SELECT * FROM cart_items";
    // Unlike findByProductId, this Single asks for a transaction (second true) as well as a
    // read-only connection. The two passes and the variant query therefore see one consistent
    // state of both tables.
    return RxRoom.createSingle(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfMultiPurchasable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiPurchasable");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock");
        final int _columnIndexOfShippingLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shippingLevel");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfDbStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbStatus");
        final int _columnIndexOfFreeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeMode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        // Keys are gathered from all cart items here, since the SELECT has no WHERE clause.
        final ArrayMap<String, ArrayList<VariantOption>> _collectionVariant = new ArrayMap<String, ArrayList<VariantOption>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfProductOptionId);
          }
          if (_tmpKey != null && !_collectionVariant.containsKey(_tmpKey)) {
            _collectionVariant.put(_tmpKey, new ArrayList<VariantOption>());
          }
        }
        _stmt.reset();
        // Fills the lists before the second pass reads them; an empty key set sends no variant
        // query at all.
        __fetchRelationshipvariantOptionsAsTvChiliUserdataAndroidCartVariantOption(_connection, _collectionVariant);
        final List<CartItemWithVariants> _result = new ArrayList<CartItemWithVariants>();
        while (_stmt.step()) {
          final CartItemWithVariants _item;
          final Float _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = ((float) (_stmt.getDouble(_columnIndexOfVat)));
          }
          final Float _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = ((float) (_stmt.getDouble(_columnIndexOfDiscountedPrice)));
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final PriceModel _tmpPrice = new PriceModel((float) (_stmt.getDouble(_columnIndexOfPrice)), _tmpVat, _tmpDiscountedPrice, _tmpCurrency);
          final CartItem _tmpCartItem;
          _tmpCartItem = new CartItem();
          _tmpCartItem.setUid((_stmt.getLong(_columnIndexOfUid)));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _tmpCartItem.setId(_tmpId);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _tmpCartItem.setCatalogId(_tmpCatalogId);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _tmpCartItem.setProductId(_tmpProductId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _tmpCartItem.setCatalogType(_tmpCatalogType);
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          _tmpCartItem.setProductOptionId(_tmpProductOptionId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _tmpCartItem.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _tmpCartItem.setSubtitle(_tmpSubtitle);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _tmpCartItem.setCoverUrl(_tmpCoverUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _tmpCartItem.setWideCoverUrl(_tmpWideCoverUrl);
          final boolean _tmpMultiPurchasable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfMultiPurchasable));
          _tmpMultiPurchasable = _tmp != 0;
          _tmpCartItem.setMultiPurchasable(_tmpMultiPurchasable);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpCartItem.setStatus(_tmpStatus);
          final Integer _tmpStock;
          if (_stmt.isNull(_columnIndexOfStock)) {
            _tmpStock = null;
          } else {
            _tmpStock = (int) (_stmt.getLong(_columnIndexOfStock));
          }
          _tmpCartItem.setStock(_tmpStock);
          final String _tmpShippingLevel;
          if (_stmt.isNull(_columnIndexOfShippingLevel)) {
            _tmpShippingLevel = null;
          } else {
            _tmpShippingLevel = _stmt.getText(_columnIndexOfShippingLevel);
          }
          _tmpCartItem.setShippingLevel(_tmpShippingLevel);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _tmpCartItem.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _tmpCartItem.setCatalogRedirectType(_tmpCatalogRedirectType);
          final boolean _tmpPreorder;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_1 != 0;
          _tmpCartItem.setPreorder(_tmpPreorder);
          final int _tmpDbStatus;
          _tmpDbStatus = (int) (_stmt.getLong(_columnIndexOfDbStatus));
          _tmpCartItem.setDbStatus(_tmpDbStatus);
          final String _tmpFreeMode;
          if (_stmt.isNull(_columnIndexOfFreeMode)) {
            _tmpFreeMode = null;
          } else {
            _tmpFreeMode = _stmt.getText(_columnIndexOfFreeMode);
          }
          _tmpCartItem.setFreeMode(_tmpFreeMode);
          _tmpCartItem.setPrice(_tmpPrice);
          final ArrayList<VariantOption> _tmpVariantOptionsCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfProductOptionId);
          }
          // Lists are shared between items with the same productOptionId, as in load.
          if (_tmpKey_1 != null) {
            final ArrayList<VariantOption> _tmpMapValue = _collectionVariant.get(_tmpKey_1);
            if (_tmpMapValue != null) {
              _tmpVariantOptionsCollection = _tmpMapValue;
            } else {
              _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
            }
          } else {
            _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
          }
          _item = new CartItemWithVariants(_tmpCartItem,_tmpVariantOptionsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<CartItemWithVariants>> findByProductIdAndMultiPurchasableStatus(
      final String productId, final boolean status) {
    // SQLite column names are case-insensitive, so multipurchasable here matches the
    // multiPurchasable column. Only rows with dbStatus 0 are returned.
    final String _sql = "SELECT * FROM cart_items WHERE productId = ? AND multipurchasable = ? AND dbStatus = 0";
    // Read-only and inside a transaction, like singleLoad, because the variant lists are fetched
    // between two passes over the item rows.
    return RxRoom.createSingle(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        _argIndex = 2;
        // The boolean is bound as 1 or 0 to match how the insert adapter stores the flag, so
        // passing true finds the rows written with true.
        final int _tmp = status ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCatalogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCatalogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogType");
        final int _columnIndexOfProductOptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productOptionId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
        final int _columnIndexOfWideCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wideCoverUrl");
        final int _columnIndexOfMultiPurchasable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multiPurchasable");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock");
        final int _columnIndexOfShippingLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shippingLevel");
        final int _columnIndexOfCatalogRedirectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectId");
        final int _columnIndexOfCatalogRedirectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catalogRedirectType");
        final int _columnIndexOfPreorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preorder");
        final int _columnIndexOfDbStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbStatus");
        final int _columnIndexOfFreeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeMode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        // Keys come only from rows that pass the product, flag and dbStatus filters.
        final ArrayMap<String, ArrayList<VariantOption>> _collectionVariant = new ArrayMap<String, ArrayList<VariantOption>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfProductOptionId);
          }
          if (_tmpKey != null && !_collectionVariant.containsKey(_tmpKey)) {
            _collectionVariant.put(_tmpKey, new ArrayList<VariantOption>());
          }
        }
        _stmt.reset();
        __fetchRelationshipvariantOptionsAsTvChiliUserdataAndroidCartVariantOption(_connection, _collectionVariant);
        final List<CartItemWithVariants> _result = new ArrayList<CartItemWithVariants>();
        while (_stmt.step()) {
          final CartItemWithVariants _item;
          final Float _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = ((float) (_stmt.getDouble(_columnIndexOfVat)));
          }
          final Float _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = ((float) (_stmt.getDouble(_columnIndexOfDiscountedPrice)));
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final PriceModel _tmpPrice = new PriceModel((float) (_stmt.getDouble(_columnIndexOfPrice)), _tmpVat, _tmpDiscountedPrice, _tmpCurrency);
          final CartItem _tmpCartItem;
          _tmpCartItem = new CartItem();
          _tmpCartItem.setUid((_stmt.getLong(_columnIndexOfUid)));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _tmpCartItem.setId(_tmpId);
          final String _tmpCatalogId;
          if (_stmt.isNull(_columnIndexOfCatalogId)) {
            _tmpCatalogId = null;
          } else {
            _tmpCatalogId = _stmt.getText(_columnIndexOfCatalogId);
          }
          _tmpCartItem.setCatalogId(_tmpCatalogId);
          final String _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
          }
          _tmpCartItem.setProductId(_tmpProductId);
          final String _tmpCatalogType;
          if (_stmt.isNull(_columnIndexOfCatalogType)) {
            _tmpCatalogType = null;
          } else {
            _tmpCatalogType = _stmt.getText(_columnIndexOfCatalogType);
          }
          _tmpCartItem.setCatalogType(_tmpCatalogType);
          final String _tmpProductOptionId;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpProductOptionId = null;
          } else {
            _tmpProductOptionId = _stmt.getText(_columnIndexOfProductOptionId);
          }
          _tmpCartItem.setProductOptionId(_tmpProductOptionId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _tmpCartItem.setTitle(_tmpTitle);
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          _tmpCartItem.setSubtitle(_tmpSubtitle);
          final String _tmpCoverUrl;
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
          }
          _tmpCartItem.setCoverUrl(_tmpCoverUrl);
          final String _tmpWideCoverUrl;
          if (_stmt.isNull(_columnIndexOfWideCoverUrl)) {
            _tmpWideCoverUrl = null;
          } else {
            _tmpWideCoverUrl = _stmt.getText(_columnIndexOfWideCoverUrl);
          }
          _tmpCartItem.setWideCoverUrl(_tmpWideCoverUrl);
          final boolean _tmpMultiPurchasable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMultiPurchasable));
          _tmpMultiPurchasable = _tmp_1 != 0;
          _tmpCartItem.setMultiPurchasable(_tmpMultiPurchasable);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpCartItem.setStatus(_tmpStatus);
          final Integer _tmpStock;
          if (_stmt.isNull(_columnIndexOfStock)) {
            _tmpStock = null;
          } else {
            _tmpStock = (int) (_stmt.getLong(_columnIndexOfStock));
          }
          _tmpCartItem.setStock(_tmpStock);
          final String _tmpShippingLevel;
          if (_stmt.isNull(_columnIndexOfShippingLevel)) {
            _tmpShippingLevel = null;
          } else {
            _tmpShippingLevel = _stmt.getText(_columnIndexOfShippingLevel);
          }
          _tmpCartItem.setShippingLevel(_tmpShippingLevel);
          final String _tmpCatalogRedirectId;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectId)) {
            _tmpCatalogRedirectId = null;
          } else {
            _tmpCatalogRedirectId = _stmt.getText(_columnIndexOfCatalogRedirectId);
          }
          _tmpCartItem.setCatalogRedirectId(_tmpCatalogRedirectId);
          final String _tmpCatalogRedirectType;
          if (_stmt.isNull(_columnIndexOfCatalogRedirectType)) {
            _tmpCatalogRedirectType = null;
          } else {
            _tmpCatalogRedirectType = _stmt.getText(_columnIndexOfCatalogRedirectType);
          }
          _tmpCartItem.setCatalogRedirectType(_tmpCatalogRedirectType);
          final boolean _tmpPreorder;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPreorder));
          _tmpPreorder = _tmp_2 != 0;
          _tmpCartItem.setPreorder(_tmpPreorder);
          final int _tmpDbStatus;
          _tmpDbStatus = (int) (_stmt.getLong(_columnIndexOfDbStatus));
          _tmpCartItem.setDbStatus(_tmpDbStatus);
          final String _tmpFreeMode;
          if (_stmt.isNull(_columnIndexOfFreeMode)) {
            _tmpFreeMode = null;
          } else {
            _tmpFreeMode = _stmt.getText(_columnIndexOfFreeMode);
          }
          _tmpCartItem.setFreeMode(_tmpFreeMode);
          _tmpCartItem.setPrice(_tmpPrice);
          final ArrayList<VariantOption> _tmpVariantOptionsCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfProductOptionId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfProductOptionId);
          }
          // Variant lists are attached with the same productOptionId lookup as in the other
          // relation queries.
          if (_tmpKey_1 != null) {
            final ArrayList<VariantOption> _tmpMapValue = _collectionVariant.get(_tmpKey_1);
            if (_tmpMapValue != null) {
              _tmpVariantOptionsCollection = _tmpMapValue;
            } else {
              _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
            }
          } else {
            _tmpVariantOptionsCollection = new ArrayList<VariantOption>();
          }
          _item = new CartItemWithVariants(_tmpCartItem,_tmpVariantOptionsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<VariantOption>> findVariantOptionByCartItemId(final String cartItemId) {
    // Looks options up by their stored cartItemId text. A null argument is bound as NULL and
    // yields an empty list.
    final String _sql = "SELECT * FROM variant_options WHERE cartItemId = ?";
    // Watches only variant_options, so the list refreshes when options change but not when cart
    // items do.
    return __db.getInvalidationTracker().createLiveData(new String[] {"variant_options"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cartItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cartItemId);
        }
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfValueType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valueType");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfVariantOptionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantOptionName");
        final int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIndex");
        final List<VariantOption> _result = new ArrayList<VariantOption>();
        while (_stmt.step()) {
          final VariantOption _item;
          final long _tmpUid;
          // uid is read as a long without a null check. The other columns may be NULL and come
          // back as null.
          _tmpUid = _stmt.getLong(_columnIndexOfUid);
          final String _tmpCartItemId;
          if (_stmt.isNull(_columnIndexOfCartItemId)) {
            _tmpCartItemId = null;
          } else {
            _tmpCartItemId = _stmt.getText(_columnIndexOfCartItemId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpValueType;
          if (_stmt.isNull(_columnIndexOfValueType)) {
            _tmpValueType = null;
          } else {
            _tmpValueType = _stmt.getText(_columnIndexOfValueType);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final String _tmpVariantName;
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null;
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName);
          }
          final String _tmpVariantOptionName;
          if (_stmt.isNull(_columnIndexOfVariantOptionName)) {
            _tmpVariantOptionName = null;
          } else {
            _tmpVariantOptionName = _stmt.getText(_columnIndexOfVariantOptionName);
          }
          final Integer _tmpOrderIndex;
          if (_stmt.isNull(_columnIndexOfOrderIndex)) {
            _tmpOrderIndex = null;
          } else {
            _tmpOrderIndex = (int) (_stmt.getLong(_columnIndexOfOrderIndex));
          }
          // VariantOption is built through its all-fields constructor. The arguments uid,
          // cartItemId, name, valueType, value, variantName, variantOptionName and orderIndex must
          // stay in that constructor's order.
          _item = new VariantOption(_tmpUid,_tmpCartItemId,_tmpName,_tmpValueType,_tmpValue,_tmpVariantName,_tmpVariantOptionName,_tmpOrderIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<VariantOption>> findVariantOptionsByCartItemIdBySingle(final long cartItemId) {
    // Runs the same SELECT as findVariantOptionByCartItemId, but emits the result once through a
    // Single.
    final String _sql = "SELECT * FROM variant_options WHERE cartItemId = ?";
    // Read-only and without a transaction, since a single SELECT is all the block runs.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound as an integer value, whereas findVariantOptionByCartItemId binds text
        // for the same column.
        _stmt.bindLong(_argIndex, cartItemId);
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfValueType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valueType");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfVariantOptionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantOptionName");
        final int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIndex");
        final List<VariantOption> _result = new ArrayList<VariantOption>();
        while (_stmt.step()) {
          final VariantOption _item;
          final long _tmpUid;
          _tmpUid = _stmt.getLong(_columnIndexOfUid);
          final String _tmpCartItemId;
          if (_stmt.isNull(_columnIndexOfCartItemId)) {
            _tmpCartItemId = null;
          } else {
            _tmpCartItemId = _stmt.getText(_columnIndexOfCartItemId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpValueType;
          if (_stmt.isNull(_columnIndexOfValueType)) {
            _tmpValueType = null;
          } else {
            _tmpValueType = _stmt.getText(_columnIndexOfValueType);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final String _tmpVariantName;
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null;
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName);
          }
          final String _tmpVariantOptionName;
          if (_stmt.isNull(_columnIndexOfVariantOptionName)) {
            _tmpVariantOptionName = null;
          } else {
            _tmpVariantOptionName = _stmt.getText(_columnIndexOfVariantOptionName);
          }
          final Integer _tmpOrderIndex;
          if (_stmt.isNull(_columnIndexOfOrderIndex)) {
            _tmpOrderIndex = null;
          } else {
            _tmpOrderIndex = (int) (_stmt.getLong(_columnIndexOfOrderIndex));
          }
          _item = new VariantOption(_tmpUid,_tmpCartItemId,_tmpName,_tmpValueType,_tmpValue,_tmpVariantName,_tmpVariantOptionName,_tmpOrderIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<VariantOption>> loadVariantOptions() {
    // Returns every variant option in the table, whatever cart item each one points to.
    final String _sql = "SELECT * FROM variant_options";
    // Observes only variant_options. The false flag runs the one SELECT without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"variant_options"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfCartItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cartItemId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfValueType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valueType");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfVariantName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantName");
        final int _columnIndexOfVariantOptionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantOptionName");
        final int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIndex");
        final List<VariantOption> _result = new ArrayList<VariantOption>();
        while (_stmt.step()) {
          final VariantOption _item;
          final long _tmpUid;
          _tmpUid = _stmt.getLong(_columnIndexOfUid);
          final String _tmpCartItemId;
          if (_stmt.isNull(_columnIndexOfCartItemId)) {
            _tmpCartItemId = null;
          } else {
            _tmpCartItemId = _stmt.getText(_columnIndexOfCartItemId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpValueType;
          if (_stmt.isNull(_columnIndexOfValueType)) {
            _tmpValueType = null;
          } else {
            _tmpValueType = _stmt.getText(_columnIndexOfValueType);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final String _tmpVariantName;
          if (_stmt.isNull(_columnIndexOfVariantName)) {
            _tmpVariantName = null;
          } else {
            _tmpVariantName = _stmt.getText(_columnIndexOfVariantName);
          }
          final String _tmpVariantOptionName;
          if (_stmt.isNull(_columnIndexOfVariantOptionName)) {
            _tmpVariantOptionName = null;
          } else {
            _tmpVariantOptionName = _stmt.getText(_columnIndexOfVariantOptionName);
          }
          final Integer _tmpOrderIndex;
          if (_stmt.isNull(_columnIndexOfOrderIndex)) {
            _tmpOrderIndex = null;
          } else {
            _tmpOrderIndex = (int) (_stmt.getLong(_columnIndexOfOrderIndex));
          }
          _item = new VariantOption(_tmpUid,_tmpCartItemId,_tmpName,_tmpValueType,_tmpValue,_tmpVariantName,_tmpVariantOptionName,_tmpOrderIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getProductOptionQuantity(final String productId, final String option) {
    // Unlike countCartItemsByProductOptionId, this count has no dbStatus filter, so rows with any
    // dbStatus are counted. Two rows with dbStatus 0 and one with dbStatus 1 give 3.
    final String _sql = "SELECT COUNT(*) FROM cart_items WHERE productId = ? AND productOptionId = ?";
    // Runs on the calling thread, on a read-only connection outside a transaction, and returns the
    // number directly.
    return (int)DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        _argIndex = 2;
        if (option == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, option);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getProductQuantity(final String productId) {
    // Counts rows with dbStatus 0 for a product across all of its product options. A null
    // productId gives 0.
    final String _sql = "SELECT COUNT(*) FROM cart_items WHERE productId = ? AND dbStatus = 0";
    return (int)DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row of cart_items in one write transaction. The statement names only
    // cart_items; deleteAllVariantOptions clears the other table.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM cart_items");
      try {
        // One step executes the DELETE. It produces no rows, so the result of step is not used.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllVariantOptions() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Clears variant_options entirely, regardless of which cart item each option belongs to.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM variant_options");
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllVariantOptionsForCartItem(final String cartItemId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes the options whose cartItemId equals the given text. A null id is bound as NULL and
      // deletes nothing, because = never matches NULL.
      final String _sql = "DELETE FROM variant_options WHERE cartItemId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cartItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cartItemId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reports the type converters this DAO depends on. The list is empty because every column here
   * maps to a String, a number, or a boolean stored as an integer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in _map with the variant options whose cartItemId equals each list's key. It
   * writes into the lists in place, so the caller's map holds the results afterwards. It runs on
   * the connection the caller passes in, inside the caller's transaction when one is open.
   */
  private void __fetchRelationshipvariantOptionsAsTvChiliUserdataAndroidCartVariantOption(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<VariantOption>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no cart item had a productOptionId, so no query is sent and every item keeps
    // an empty list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Room caps one query at 999 bound parameters, so a larger key set is split.
    // recursiveFetchArrayMap calls this method again with sub-maps of at most 999 keys, and the
    // filled lists end up in the original map. For example, 2500 keys become calls with 999, 999
    // and 502 keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (__map) -> {
        __fetchRelationshipvariantOptionsAsTvChiliUserdataAndroidCartVariantOption(_connection, __map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are listed explicitly, so the loop below can read them by fixed positions 0 to 7
    // instead of looking them up by name.
    _stringBuilder.append("SELECT `uid`,`cartItemId`,`name`,`valueType`,`value`,`variantName`,`variantOptionName`,`orderIndex` FROM `variant_options` WHERE `cartItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is prepared on the caller's connection, so it reads within whatever
    // transaction that connection holds.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in key-set order, starting at index 1. The callers never insert a null key,
    // but a null would be bound as NULL and match nothing.
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // _key index 1 -> cartItemId
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "cartItemId");
      // -1 means the cartItemId column is absent. The method then returns with every list left
      // empty instead of throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each result row is routed to the list of its own cartItemId, so one query serves every key
      // in this batch.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A row is added only when its cartItemId is one of the map's keys; any other row is
          // skipped.
          final ArrayList<VariantOption> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final long _tmpUid;
            // Values are read by position, following the SELECT list above: 0 is uid, 1 is
            // cartItemId, and so on up to 7 for orderIndex.
            _tmpUid = _stmt.getLong(0);
            final String _tmpCartItemId;
            if (_stmt.isNull(1)) {
              _tmpCartItemId = null;
            } else {
              _tmpCartItemId = _stmt.getText(1);
            }
            final String _tmpName;
            if (_stmt.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(2);
            }
            final String _tmpValueType;
            if (_stmt.isNull(3)) {
              _tmpValueType = null;
            } else {
              _tmpValueType = _stmt.getText(3);
            }
            final String _tmpValue;
            if (_stmt.isNull(4)) {
              _tmpValue = null;
            } else {
              _tmpValue = _stmt.getText(4);
            }
            final String _tmpVariantName;
            if (_stmt.isNull(5)) {
              _tmpVariantName = null;
            } else {
              _tmpVariantName = _stmt.getText(5);
            }
            final String _tmpVariantOptionName;
            if (_stmt.isNull(6)) {
              _tmpVariantOptionName = null;
            } else {
              _tmpVariantOptionName = _stmt.getText(6);
            }
            final Integer _tmpOrderIndex;
            if (_stmt.isNull(7)) {
              _tmpOrderIndex = null;
            } else {
              _tmpOrderIndex = (int) (_stmt.getLong(7));
            }
            // Options are appended in the order the query returns them. There is no ORDER BY, so
            // each option carries its orderIndex, but the list is not sorted by it.
            _tmpRelation.add(new VariantOption(_tmpUid,_tmpCartItemId,_tmpName,_tmpValueType,_tmpValue,_tmpVariantName,_tmpVariantOptionName,_tmpOrderIndex));
          }
        }
      }
    } finally {
      // The statement is closed even if mapping a row throws, so each batch releases its own
      // statement.
      _stmt.close();
    }
  }
}
