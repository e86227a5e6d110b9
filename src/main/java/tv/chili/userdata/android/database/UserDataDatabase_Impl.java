/*
 * Implements UserDataDatabase by giving Room an open delegate that creates, drops and validates
 * the ten tables, an invalidation tracker over the same tables, a clear operation, the converter
 * classes each DAO needs, and one lazily built instance of each DAO. When a file is opened, Room
 * calls the delegate: createAllTables for a new file, dropAllTables and then createAllTables on a
 * destructive rebuild, onValidateSchema to compare every table with its entity, and onOpen to
 * start change tracking. The same ten table names appear in the CREATE and DROP statements, the
 * validation blocks, the tracker and clearAllTables, and all of these must be kept in step. Each
 * DAO accessor uses double-checked locking on this instance's monitor over a volatile field.
 */
package tv.chili.userdata.android.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;
import tv.chili.userdata.android.address.AddressesDao;
import tv.chili.userdata.android.address.AddressesDao_Impl;
import tv.chili.userdata.android.bookmark.BookmarkDao;
import tv.chili.userdata.android.bookmark.BookmarkDao_Impl;
import tv.chili.userdata.android.cart.CartDao;
import tv.chili.userdata.android.cart.CartDao_Impl;
import tv.chili.userdata.android.download.dao.AssetDao;
import tv.chili.userdata.android.download.dao.AssetDao_Impl;
import tv.chili.userdata.android.download.dao.DownloadRequestDao;
import tv.chili.userdata.android.download.dao.DownloadRequestDao_Impl;
import tv.chili.userdata.android.library.LibraryDao;
import tv.chili.userdata.android.library.LibraryDao_Impl;
import tv.chili.userdata.android.likes.LikePersonDao;
import tv.chili.userdata.android.likes.LikePersonDao_Impl;
import tv.chili.userdata.android.shippings.ShippingsDao;
import tv.chili.userdata.android.shippings.ShippingsDao_Impl;
import tv.chili.userdata.android.wishlist.WishListDao;
import tv.chili.userdata.android.wishlist.WishListDao_Impl;

/**
 * Room database of the user data: library, bookmarks, wish list, cart with its variant options,
 * shipping costs, people likes, downloads (assets and requests) and addresses, with one lazily
 * built DAO for each.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class UserDataDatabase_Impl extends UserDataDatabase {
  // Each DAO field starts null and is set at most once, inside its accessor's synchronized block;
  // volatile lets the unlocked null check see a fully built DAO.
  private volatile LibraryDao _libraryDao;

  private volatile BookmarkDao _bookmarkDao;

  private volatile WishListDao _wishListDao;

  // Backs checkoutDao(); the field follows the accessor name while the type is CartDao.
  private volatile CartDao _checkoutDao;

  private volatile ShippingsDao _shippingsDao;

  private volatile LikePersonDao _likePersonDao;

  // Cache for assetDao(); AssetDao_Impl is built on first use only.
  private volatile AssetDao _assetDao;

  // Cache for downloadRequestDao(); filled the same way as the other DAO fields.
  private volatile DownloadRequestDao _downloadRequestDao;

  private volatile AddressesDao _addressesDao;

  // Room calls this once to get the delegate that drives table creation, destruction, validation
  // and open hooks for this database.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The delegate gets VERSION and two hash strings. The first string is the same literal that
    // createAllTables writes into room_master_table, so the two must change together whenever the
    // entity set changes.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(VERSION, "7c82e9b128c5a2e3678611761855ac5d", "031a4dfea8a62204678ad8851fa21640") {
      // Runs on a database file that has no tables yet. IF NOT EXISTS makes each statement do
      // nothing when its table is already there.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Composite primary key (id, parentId): the same id may occur once for each distinct
        // parentId, and both columns are NOT NULL. The parentalLevel_ prefix groups two related
        // values under one name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `library` (`id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `imdbId` TEXT, `coverUrl` TEXT, `backdropUrl` TEXT, `wideCoverUrl` TEXT, `purchaseDate` TEXT, `purchaseExpireDate` TEXT, `quality` TEXT, `validity` TEXT, `catalogId` TEXT, `catalogType` TEXT, `productId` TEXT, `catalogRedirectId` TEXT, `catalogRedirectType` TEXT, `availableDownloads` INTEGER, `parentId` TEXT NOT NULL, `sequencePosition` INTEGER, `contentEndDate` TEXT, `contentStartDate` TEXT, `broadcastType` TEXT, `committed` INTEGER, `preorder` INTEGER NOT NULL, `firstViewDate` TEXT, `parentalLevel_level` TEXT, `parentalLevel_country` TEXT, PRIMARY KEY(`id`, `parentId`))");
        // Keyed only by videoAssetId, so there is one row per video asset. contentId is neither a
        // key nor unique, so several rows can carry the same contentId. isExpired and isSent are
        // booleans stored as INTEGER, and isSent may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Bookmark` (`videoAssetId` TEXT NOT NULL, `contentId` TEXT, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `deviceDisplayName` TEXT, `id` TEXT, `title` TEXT, `coverUrl` TEXT, `playerDuration` INTEGER, `isExpired` INTEGER NOT NULL, `creditsPosition` INTEGER, `isSent` INTEGER, PRIMARY KEY(`videoAssetId`))");
        // One row per id. catalogId and catalogType must be present; the price fields and preorder
        // may be null here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wishlist` (`id` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `catalogType` TEXT NOT NULL, `productOptionId` TEXT, `catalogRedirectId` TEXT, `catalogRedirectType` TEXT, `title` TEXT, `subtitle` TEXT, `coverUrl` TEXT, `wideCoverUrl` TEXT, `backdropUrl` TEXT, `productId` TEXT, `preorder` INTEGER, `lastUpdate` TEXT, `status` INTEGER, `price` REAL, `vat` REAL, `discountedPrice` REAL, `currency` TEXT, PRIMARY KEY(`id`))");
        // uid is an autoincrement surrogate key, and the text id is nullable and not unique, so
        // several rows may describe the same product. price and currency are required here, unlike
        // in wishlist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart_items` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `catalogId` TEXT NOT NULL, `productId` TEXT NOT NULL, `catalogType` TEXT NOT NULL, `productOptionId` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `coverUrl` TEXT, `wideCoverUrl` TEXT, `multiPurchasable` INTEGER NOT NULL, `status` TEXT, `stock` INTEGER, `shippingLevel` TEXT, `catalogRedirectId` TEXT, `catalogRedirectType` TEXT, `preorder` INTEGER NOT NULL, `dbStatus` INTEGER NOT NULL, `freeMode` TEXT, `price` REAL NOT NULL, `vat` REAL, `discountedPrice` REAL, `currency` TEXT NOT NULL)");
        // Rows refer to a cart item only by the cartItemId value. No foreign key is declared, so
        // SQLite does not tie these rows to cart_items, and keeping the two tables consistent
        // depends on the DAO. orderIndex is nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `variant_options` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cartItemId` TEXT NOT NULL, `name` TEXT, `valueType` TEXT, `value` TEXT, `variantName` TEXT, `variantOptionName` TEXT, `orderIndex` INTEGER)");
        // `order` must stay backtick-quoted because ORDER is an SQL keyword. Columns with the
        // prefixes price and gross_price reuse the field names price, vat, discountedPrice and
        // currency; priceprice is the prefix price followed by price, with no separator.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shippings` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `coverUrl` TEXT, `level` TEXT NOT NULL, `order` INTEGER NOT NULL, `priceprice` REAL NOT NULL, `pricevat` REAL, `pricediscountedPrice` REAL, `pricecurrency` TEXT NOT NULL, `gross_priceprice` REAL NOT NULL, `gross_pricecurrency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per id; committed is required, while personId may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `people_likes` (`id` TEXT NOT NULL, `personId` TEXT, `committed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Autoincrement integer id. The byte counters and createEpoch are INTEGER NOT NULL, which
        // SQLite stores as up to 64 bits, so large file sizes fit.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AssetModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `libraryId` TEXT NOT NULL, `mediaURL` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `mediaPath` TEXT NOT NULL, `mediaDownloadStatus` INTEGER NOT NULL, `mediaDownloadDownloadedBytes` INTEGER NOT NULL, `mediaDownloadTotalBytes` INTEGER NOT NULL, `createEpoch` INTEGER NOT NULL, `meta_quality` TEXT, `meta_language` TEXT)");
        // Autoincrement id. Nearly every column is required; licenseSessionID, availableLanguages,
        // parentalPin and the two session_ columns may be null. The dates are stored as INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DownloadRequestModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestStatus` INTEGER NOT NULL, `libraryID` TEXT NOT NULL, `catalogID` TEXT NOT NULL, `videoAssetId` TEXT NOT NULL, `userCountry` TEXT NOT NULL, `playerQuality` TEXT NOT NULL, `duration` INTEGER NOT NULL, `creditPosition` INTEGER NOT NULL, `sessionID` TEXT NOT NULL, `downloadTitle` TEXT NOT NULL, `catalogType` TEXT NOT NULL, `parentId` TEXT NOT NULL, `seasonId` TEXT NOT NULL, `insertDate` INTEGER NOT NULL, `licenseSessionID` TEXT, `downloadType` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `licenseExpirationDate` INTEGER NOT NULL, `storageDestinationType` TEXT NOT NULL, `availableLanguages` TEXT, `updateDate` INTEGER NOT NULL, `parentalPin` TEXT, `session_streamType` TEXT, `session_streamMode` TEXT)");
        // Keyed by text id. The name, address line, country, city, zip and phone fields are
        // required; isDefaultAddress is a nullable INTEGER flag.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `addresses` (`id` TEXT NOT NULL, `titleName` TEXT, `firstName` TEXT, `lastName` TEXT, `name` TEXT NOT NULL, `firstLine` TEXT NOT NULL, `secondLine` TEXT, `careOf` TEXT, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT, `zip` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `note` TEXT, `isDefaultAddress` INTEGER, PRIMARY KEY(`id`))");
        // Table of Room's own that holds the schema identity hash; it is not an entity and is not
        // listed in dropAllTables, the tracker or clearAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that fixed id, overwriting any earlier hash,
        // so this also works after a rebuild that left room_master_table in place.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c82e9b128c5a2e3678611761855ac5d')");
      }

      // Used by a destructive rebuild, which fallbackToDestructiveMigration in UserDataDatabase
      // allows, before createAllTables runs again. It drops only the ten entity tables, and IF
      // EXISTS lets it run even when some were never created.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `library`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Bookmark`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wishlist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cart_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `variant_options`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `shippings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `people_likes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AssetModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DownloadRequestModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `addresses`");
      }

      // No seed rows are inserted, so a new database starts empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every open, after the schema is in place.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Connects change tracking to this connection. LiveData-returning DAO queries, such as
        // those behind BookmarkDatasource.load, refresh only after tables are invalidated through
        // this tracking.
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration steps.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // This schema declares no FTS tables, so no such triggers exist for this call to remove.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing to do after a migration; onValidateSchema still checks the result.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the tables in creation order and returns a failure for the first table whose live
      // definition differs from the expected one; later tables are not checked after that. Each
      // TableInfo.Column gives the name, type affinity, not-null flag, position in the primary key
      // (0 means not part of the key), default value (null here) and source. Room treats a failed
      // result as a failed open, and the message names the table and entity class and prints
      // Expected and Found.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The initial capacity 27 equals the number of library columns; every HashMap here is
        // sized to its table's column count in the same way.
        final Map<String, TableInfo.Column> _columnsLibrary = new HashMap<String, TableInfo.Column>(27);
        // Key position 1 for id together with position 2 for parentId matches PRIMARY KEY(`id`,
        // `parentId`); with the positions swapped, the key order would no longer match and
        // validation would fail.
        _columnsLibrary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("wideCoverUrl", new TableInfo.Column("wideCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("purchaseDate", new TableInfo.Column("purchaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("purchaseExpireDate", new TableInfo.Column("purchaseExpireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("validity", new TableInfo.Column("validity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("catalogId", new TableInfo.Column("catalogId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("catalogType", new TableInfo.Column("catalogType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("catalogRedirectId", new TableInfo.Column("catalogRedirectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("catalogRedirectType", new TableInfo.Column("catalogRedirectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("availableDownloads", new TableInfo.Column("availableDownloads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("sequencePosition", new TableInfo.Column("sequencePosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("contentEndDate", new TableInfo.Column("contentEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("contentStartDate", new TableInfo.Column("contentStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("broadcastType", new TableInfo.Column("broadcastType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("committed", new TableInfo.Column("committed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here must match NOT NULL on preorder in the CREATE TABLE; a mismatch in any such
        // flag fails the comparison.
        _columnsLibrary.put("preorder", new TableInfo.Column("preorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("firstViewDate", new TableInfo.Column("firstViewDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("parentalLevel_level", new TableInfo.Column("parentalLevel_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("parentalLevel_country", new TableInfo.Column("parentalLevel_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none; an index added
        // outside this schema would make validation fail.
        final Set<TableInfo.ForeignKey> _foreignKeysLibrary = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLibrary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibrary = new TableInfo("library", _columnsLibrary, _foreignKeysLibrary, _indicesLibrary);
        // Reads the actual columns, keys and indices of library from the open connection.
        final TableInfo _existingLibrary = TableInfo.read(connection, "library");
        // TableInfo equality covers the table name, columns, foreign keys and indices, so one
        // differing column flag is enough to fail.
        if (!_infoLibrary.equals(_existingLibrary)) {
          return new RoomOpenDelegate.ValidationResult(false, "library(tv.chili.userdata.android.library.LibraryModel).\n"
              + " Expected:\n" + _infoLibrary + "\n"
              + " Found:\n" + _existingLibrary);
        }
        // Twelve columns, and only videoAssetId has a non-zero key position.
        final Map<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(12);
        _columnsBookmark.put("videoAssetId", new TableInfo.Column("videoAssetId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("deviceDisplayName", new TableInfo.Column("deviceDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("playerDuration", new TableInfo.Column("playerDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("creditsPosition", new TableInfo.Column("creditsPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSent is nullable, matching the plain INTEGER column with no NOT NULL.
        _columnsBookmark.put("isSent", new TableInfo.Column("isSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(connection, "Bookmark");
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenDelegate.ValidationResult(false, "Bookmark(tv.chili.userdata.android.bookmark.Bookmark).\n"
              + " Expected:\n" + _infoBookmark + "\n"
              + " Found:\n" + _existingBookmark);
        }
        // Nineteen columns, with id the single key column.
        final Map<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(19);
        _columnsWishlist.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("catalogId", new TableInfo.Column("catalogId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("catalogType", new TableInfo.Column("catalogType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("productOptionId", new TableInfo.Column("productOptionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("catalogRedirectId", new TableInfo.Column("catalogRedirectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("catalogRedirectType", new TableInfo.Column("catalogRedirectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("wideCoverUrl", new TableInfo.Column("wideCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("backdropUrl", new TableInfo.Column("backdropUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here, while preorder is NOT NULL in library and cart_items.
        _columnsWishlist.put("preorder", new TableInfo.Column("preorder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("vat", new TableInfo.Column("vat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("discountedPrice", new TableInfo.Column("discountedPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWishlist = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWishlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlist = new TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
        final TableInfo _existingWishlist = TableInfo.read(connection, "wishlist");
        if (!_infoWishlist.equals(_existingWishlist)) {
          return new RoomOpenDelegate.ValidationResult(false, "wishlist(tv.chili.userdata.android.wishlist.WishListItem).\n"
              + " Expected:\n" + _infoWishlist + "\n"
              + " Found:\n" + _existingWishlist);
        }
        // Twenty-three columns, with uid as the single key column.
        final Map<String, TableInfo.Column> _columnsCartItems = new HashMap<String, TableInfo.Column>(23);
        // The Column carries no AUTOINCREMENT flag; only type, nullability and key position of uid
        // are compared.
        _columnsCartItems.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("catalogId", new TableInfo.Column("catalogId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("catalogType", new TableInfo.Column("catalogType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("productOptionId", new TableInfo.Column("productOptionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("wideCoverUrl", new TableInfo.Column("wideCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("multiPurchasable", new TableInfo.Column("multiPurchasable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("stock", new TableInfo.Column("stock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("shippingLevel", new TableInfo.Column("shippingLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("catalogRedirectId", new TableInfo.Column("catalogRedirectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("catalogRedirectType", new TableInfo.Column("catalogRedirectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("preorder", new TableInfo.Column("preorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("dbStatus", new TableInfo.Column("dbStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("freeMode", new TableInfo.Column("freeMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price is NOT NULL here, so a cart item always needs a numeric price, whereas the
        // wishlist price may be null.
        _columnsCartItems.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("vat", new TableInfo.Column("vat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("discountedPrice", new TableInfo.Column("discountedPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCartItems = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCartItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartItems = new TableInfo("cart_items", _columnsCartItems, _foreignKeysCartItems, _indicesCartItems);
        final TableInfo _existingCartItems = TableInfo.read(connection, "cart_items");
        if (!_infoCartItems.equals(_existingCartItems)) {
          return new RoomOpenDelegate.ValidationResult(false, "cart_items(tv.chili.userdata.android.cart.CartItem).\n"
              + " Expected:\n" + _infoCartItems + "\n"
              + " Found:\n" + _existingCartItems);
        }
        // Eight columns, with the autoincrement uid as key.
        final Map<String, TableInfo.Column> _columnsVariantOptions = new HashMap<String, TableInfo.Column>(8);
        _columnsVariantOptions.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // cartItemId is required text; an empty map of foreign keys below confirms that no link to
        // cart_items is enforced.
        _columnsVariantOptions.put("cartItemId", new TableInfo.Column("cartItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantOptions.put("valueType", new TableInfo.Column("valueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantOptions.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantOptions.put("variantName", new TableInfo.Column("variantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantOptions.put("variantOptionName", new TableInfo.Column("variantOptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantOptions.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVariantOptions = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVariantOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVariantOptions = new TableInfo("variant_options", _columnsVariantOptions, _foreignKeysVariantOptions, _indicesVariantOptions);
        final TableInfo _existingVariantOptions = TableInfo.read(connection, "variant_options");
        if (!_infoVariantOptions.equals(_existingVariantOptions)) {
          return new RoomOpenDelegate.ValidationResult(false, "variant_options(tv.chili.userdata.android.cart.VariantOption).\n"
              + " Expected:\n" + _infoVariantOptions + "\n"
              + " Found:\n" + _existingVariantOptions);
        }
        // Twelve columns, including the two prefixed price groups.
        final Map<String, TableInfo.Column> _columnsShippings = new HashMap<String, TableInfo.Column>(12);
        _columnsShippings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name is given without backticks; only the SQL text needs quoting for the
        // keyword.
        _columnsShippings.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("priceprice", new TableInfo.Column("priceprice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("pricevat", new TableInfo.Column("pricevat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("pricediscountedPrice", new TableInfo.Column("pricediscountedPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("pricecurrency", new TableInfo.Column("pricecurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("gross_priceprice", new TableInfo.Column("gross_priceprice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippings.put("gross_pricecurrency", new TableInfo.Column("gross_pricecurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysShippings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesShippings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippings = new TableInfo("shippings", _columnsShippings, _foreignKeysShippings, _indicesShippings);
        final TableInfo _existingShippings = TableInfo.read(connection, "shippings");
        if (!_infoShippings.equals(_existingShippings)) {
          return new RoomOpenDelegate.ValidationResult(false, "shippings(tv.chili.userdata.android.shippings.ShippingCostItem).\n"
              + " Expected:\n" + _infoShippings + "\n"
              + " Found:\n" + _existingShippings);
        }
        // Three columns, with id as key.
        final Map<String, TableInfo.Column> _columnsPeopleLikes = new HashMap<String, TableInfo.Column>(3);
        _columnsPeopleLikes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleLikes.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleLikes.put("committed", new TableInfo.Column("committed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPeopleLikes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPeopleLikes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeopleLikes = new TableInfo("people_likes", _columnsPeopleLikes, _foreignKeysPeopleLikes, _indicesPeopleLikes);
        final TableInfo _existingPeopleLikes = TableInfo.read(connection, "people_likes");
        if (!_infoPeopleLikes.equals(_existingPeopleLikes)) {
          return new RoomOpenDelegate.ValidationResult(false, "people_likes(tv.chili.userdata.android.likes.LikePersonModel).\n"
              + " Expected:\n" + _infoPeopleLikes + "\n"
              + " Found:\n" + _existingPeopleLikes);
        }
        // Eleven columns, with the integer id as key.
        final Map<String, TableInfo.Column> _columnsAssetModel = new HashMap<String, TableInfo.Column>(11);
        _columnsAssetModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("mediaURL", new TableInfo.Column("mediaURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("mediaPath", new TableInfo.Column("mediaPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("mediaDownloadStatus", new TableInfo.Column("mediaDownloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The downloaded and total byte counts are both required integers.
        _columnsAssetModel.put("mediaDownloadDownloadedBytes", new TableInfo.Column("mediaDownloadDownloadedBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("mediaDownloadTotalBytes", new TableInfo.Column("mediaDownloadTotalBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("createEpoch", new TableInfo.Column("createEpoch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("meta_quality", new TableInfo.Column("meta_quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetModel.put("meta_language", new TableInfo.Column("meta_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAssetModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAssetModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetModel = new TableInfo("AssetModel", _columnsAssetModel, _foreignKeysAssetModel, _indicesAssetModel);
        final TableInfo _existingAssetModel = TableInfo.read(connection, "AssetModel");
        if (!_infoAssetModel.equals(_existingAssetModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "AssetModel(tv.chili.userdata.android.download.models.AssetModel).\n"
              + " Expected:\n" + _infoAssetModel + "\n"
              + " Found:\n" + _existingAssetModel);
        }
        // Twenty-five columns, with the autoincrement id as key.
        final Map<String, TableInfo.Column> _columnsDownloadRequestModel = new HashMap<String, TableInfo.Column>(25);
        _columnsDownloadRequestModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("requestStatus", new TableInfo.Column("requestStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("libraryID", new TableInfo.Column("libraryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("catalogID", new TableInfo.Column("catalogID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("videoAssetId", new TableInfo.Column("videoAssetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("userCountry", new TableInfo.Column("userCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("playerQuality", new TableInfo.Column("playerQuality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("creditPosition", new TableInfo.Column("creditPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("sessionID", new TableInfo.Column("sessionID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("downloadTitle", new TableInfo.Column("downloadTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("catalogType", new TableInfo.Column("catalogType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("seasonId", new TableInfo.Column("seasonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("insertDate", new TableInfo.Column("insertDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("licenseSessionID", new TableInfo.Column("licenseSessionID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("downloadType", new TableInfo.Column("downloadType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("licenseExpirationDate", new TableInfo.Column("licenseExpirationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("storageDestinationType", new TableInfo.Column("storageDestinationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("availableLanguages", new TableInfo.Column("availableLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("parentalPin", new TableInfo.Column("parentalPin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("session_streamType", new TableInfo.Column("session_streamType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadRequestModel.put("session_streamMode", new TableInfo.Column("session_streamMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDownloadRequestModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDownloadRequestModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadRequestModel = new TableInfo("DownloadRequestModel", _columnsDownloadRequestModel, _foreignKeysDownloadRequestModel, _indicesDownloadRequestModel);
        final TableInfo _existingDownloadRequestModel = TableInfo.read(connection, "DownloadRequestModel");
        if (!_infoDownloadRequestModel.equals(_existingDownloadRequestModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "DownloadRequestModel(tv.chili.userdata.android.download.models.DownloadRequestModel).\n"
              + " Expected:\n" + _infoDownloadRequestModel + "\n"
              + " Found:\n" + _existingDownloadRequestModel);
        }
        // Fifteen columns, with the text id as key.
        final Map<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(15);
        _columnsAddresses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("titleName", new TableInfo.Column("titleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("firstLine", new TableInfo.Column("firstLine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("secondLine", new TableInfo.Column("secondLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("careOf", new TableInfo.Column("careOf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("isDefaultAddress", new TableInfo.Column("isDefaultAddress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddresses = new TableInfo("addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final TableInfo _existingAddresses = TableInfo.read(connection, "addresses");
        if (!_infoAddresses.equals(_existingAddresses)) {
          return new RoomOpenDelegate.ValidationResult(false, "addresses(tv.chili.userdata.android.address.AddressModel).\n"
              + " Expected:\n" + _infoAddresses + "\n"
              + " Found:\n" + _existingAddresses);
        }
        // Reached only when all ten tables matched; no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // The same delegate object serves every hook Room calls for this database.
    return _openDelegate;
  }

  // Builds the tracker that records writes so that observers of a table are told when it changes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are declared, so both maps are empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE TABLE names exactly, including the case of Bookmark, AssetModel
    // and DownloadRequestModel; a missing name means writes to that table notify nobody.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "library","Bookmark","wishlist","cart_items","variant_options","shippings","people_likes","AssetModel","DownloadRequestModel","addresses");
  }

  // Deletes the rows of the ten entity tables and keeps their definitions.
  @Override
  public void clearAllTables() {
    // room_master_table is not listed, so the identity hash survives a clear and the next open
    // still validates.
    super.performClear(false, "library","Bookmark","wishlist","cart_items","variant_options","shippings","people_likes","AssetModel","DownloadRequestModel","addresses");
  }

  // Room reads this map to learn which converter classes each DAO implementation relies on.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO interface, each paired with the converter list reported by its
    // implementation class.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LibraryDao.class, LibraryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WishListDao.class, WishListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDao.class, CartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShippingsDao.class, ShippingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikePersonDao.class, LikePersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetDao.class, AssetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadRequestDao.class, DownloadRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressesDao.class, AddressesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared.
  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // An empty set tells Room there is nothing to instantiate for auto-migrations.
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, and the builder in UserDataDatabase adds no Migration, so any change
  // of VERSION takes the destructive path: dropAllTables followed by createAllTables.
  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // Returned empty; Room therefore has no step from an older schema version to this one.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: after the first call the volatile read returns at once with no lock.
  // The first callers lock on this database, check again, and build LibraryDao_Impl once. If two
  // threads race, the second finds the field set inside the lock and returns the same DAO.
  @Override
  public LibraryDao libraryDao() {
    if (_libraryDao != null) {
      return _libraryDao;
    } else {
      // The monitor is this database instance and is shared by all nine accessors, so first-time
      // creation of different DAOs is serialized; later calls never reach this block.
      synchronized(this) {
        if(_libraryDao == null) {
          // The DAO is given this database and runs its queries through it.
          _libraryDao = new LibraryDao_Impl(this);
        }
        return _libraryDao;
      }
    }
  }

  // Same scheme as libraryDao. Every caller of bookmarkDao, including any BookmarkDatasource built
  // from it, receives the one BookmarkDao_Impl of this database.
  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  // Builds WishListDao_Impl on first use under the shared lock and returns the cached one
  // afterwards.
  @Override
  public WishListDao wishListDao() {
    if (_wishListDao != null) {
      return _wishListDao;
    } else {
      synchronized(this) {
        if(_wishListDao == null) {
          _wishListDao = new WishListDao_Impl(this);
        }
        return _wishListDao;
      }
    }
  }

  // The abstract method is named checkoutDao, but it builds and caches a CartDao_Impl; callers
  // must use this name to reach the cart DAO.
  @Override
  public CartDao checkoutDao() {
    if (_checkoutDao != null) {
      return _checkoutDao;
    } else {
      synchronized(this) {
        if(_checkoutDao == null) {
          _checkoutDao = new CartDao_Impl(this);
        }
        return _checkoutDao;
      }
    }
  }

  // Lazily creates ShippingsDao_Impl once; the second null check inside the lock stops a racing
  // thread from building a second one.
  @Override
  public ShippingsDao shippingsDao() {
    if (_shippingsDao != null) {
      return _shippingsDao;
    } else {
      synchronized(this) {
        if(_shippingsDao == null) {
          _shippingsDao = new ShippingsDao_Impl(this);
        }
        return _shippingsDao;
      }
    }
  }

  // Returns the cached LikePersonDao, creating LikePersonDao_Impl under the database lock on the
  // first call.
  @Override
  public LikePersonDao likePersonDao() {
    if (_likePersonDao != null) {
      return _likePersonDao;
    } else {
      synchronized(this) {
        if(_likePersonDao == null) {
          _likePersonDao = new LikePersonDao_Impl(this);
        }
        return _likePersonDao;
      }
    }
  }

  // Creates AssetDao_Impl at most once for this database instance and then returns it without
  // locking.
  @Override
  public AssetDao assetDao() {
    if (_assetDao != null) {
      return _assetDao;
    } else {
      synchronized(this) {
        if(_assetDao == null) {
          _assetDao = new AssetDao_Impl(this);
        }
        return _assetDao;
      }
    }
  }

  // Same double-checked creation for DownloadRequestDao_Impl; the volatile field makes the
  // finished DAO visible to threads that skip the lock.
  @Override
  public DownloadRequestDao downloadRequestDao() {
    if (_downloadRequestDao != null) {
      return _downloadRequestDao;
    } else {
      synchronized(this) {
        if(_downloadRequestDao == null) {
          _downloadRequestDao = new DownloadRequestDao_Impl(this);
        }
        return _downloadRequestDao;
      }
    }
  }

  // Last of the nine accessors; AddressesDao_Impl is built on first demand and shared by all later
  // callers.
  @Override
  public AddressesDao addressesDao() {
    if (_addressesDao != null) {
      return _addressesDao;
    } else {
      synchronized(this) {
        if(_addressesDao == null) {
          _addressesDao = new AddressesDao_Impl(this);
        }
        return _addressesDao;
      }
    }
  }
}
