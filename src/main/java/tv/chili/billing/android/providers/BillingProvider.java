/*
 * Exposes the orders table through a content provider, so other components read and write it by
 * URI and get change notifications. onCreate builds the URI matcher and three lookups keyed by the
 * same matcher code: table name, projection map and mime type. Every CRUD call first resolves its
 * URI to that code and throws IllegalArgumentException for an unknown URI. A URI ending in an id
 * becomes an _id=? clause in front of the caller's selection, with its argument first in the
 * argument list. SQLExceptions are logged and rethrown as IllegalStateException, and successful
 * writes notify observers.
 */
package tv.chili.billing.android.providers;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tv.chili.billing.android.R;
import tv.chili.billing.android.providers.entities.OrderColumns;
import tv.chili.billing.android.utils.ChiliSystem;
import tv.chili.billing.android.utils.SQLiteQueryBuilderFactory;
import tv.chili.billing.android.utils.UriMatcherFactory;

/**
 * The CHILI billing service {@link ContentProvider}. This will allows synchronizing of the local
 * data automatically to save it between two application launches. The user can also give it to
 * the system to handle notifications automatically.
 *
 */
public class BillingProvider extends ContentProvider {

    /**
     * Defines the different {@link UriMatcher} code on the CHILI billing service provider.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({URI_CODE_ORDERS, URI_CODE_ORDER_BY_ID})
    public @interface UriMatcherCode {
    }

    /**
     * The {@link UriMatcher} code for the orders on the user's list of orders.
     */
    private static final int URI_CODE_ORDERS = 0;

    /**
     * The {@link UriMatcher} code to access an order by it's entry in the database.
     */
    private static final int URI_CODE_ORDER_BY_ID = 1;

    private final Logger log = LoggerFactory.getLogger(BillingProvider.class);

    /**
     * The CHILI billing service database helper to handle migrations between the database
     * versions.
     */
    private BillingDatabaseHelper databaseHelper;

    /**
     * Used to match and route URIs for this provider.
     */
    private UriMatcher uriMatcher;

    /**
     * Map of the database table names matched to the {@link UriMatcher} code.
     */
    private Map<Integer, String> tableNames;

    /**
     * Map of the database projections matched to the {@link UriMatcher} code.
     */
    private Map<Integer, Map<String, String>> projectionMaps;

    /**
     * Map of the mime types matched to the {@link UriMatcher} code.
     */
    private Map<Integer, String> mimeTypes;

    /**
     * Add to the list of selection arguments a selection on the <code>ID</code> column.
     *
     * @param selectionArgs the original list of selection arguments (<code>null</code> accepted).
     * @param id            the identifier of the result in the database.
     * @return an updated list for selection arguments, including the identifier at the
     * first position.
     */
    @NonNull
    private String[] addSelectionArgsId(String[] selectionArgs, long id) {
        // The id goes at index 0 because addSelectionId puts _id=? before the caller's selection.
        // For example, selectionArgs {"paid"} with id 7 gives {"7", "paid"}, and a null array
        // gives just {"7"}.
        final String[] newSelectionArgs;
        if (selectionArgs != null) {
            newSelectionArgs = new String[selectionArgs.length + 1];
            ChiliSystem.copyArray(selectionArgs, 0, newSelectionArgs, 1, selectionArgs.length);
            newSelectionArgs[0] = String.valueOf(id);
        } else {
            newSelectionArgs = new String[]{String.valueOf(id)};
        }
        return newSelectionArgs;
    }

    /**
     * Add the default <code>_ID</code> field into the selection parameter.
     *
     * @param selection the original <code>selection</code> parameter.
     * @return an updated <code>selection</code> string including the <code>_ID</code> column.
     */
    @NonNull
    private String addSelectionId(String selection) {
        // The caller's selection is parenthesised so an OR inside it cannot escape the id filter.
        // For example, "status=?" becomes "_id=? AND (status=?)", while a null or empty selection
        // gives just "_id=?".
        return !TextUtils.isEmpty(selection) ? (BaseColumns._ID + "=? AND (" + selection + ")")
                : (BaseColumns._ID + "=?");
    }

    @NonNull
    public static String getContentUri(Context context, String path) {
        return ContentResolver.SCHEME_CONTENT + "://" + getProviderAuthority(context) + '/' + path;
    }

    private int getMatcherCode(Uri uri) {
        // UriMatcher returns NO_MATCH (-1) for unregistered URIs, and both registered codes are
        // non-negative, so a negative result means the URI is unsupported.
        final int uriCode = uriMatcher.match(uri);
        if (uriCode < 0) {
            final IllegalArgumentException e =
                    new IllegalArgumentException(String.format("Unsupported URI: %s", uri.toString()));
            log.error("No match found for the given URI.", e);
            throw e;
        }
        return uriCode;
    }

    private Map<String, String> getProjectionMap(@UriMatcherCode int uriCode) {
        // Yields null for a code never registered, but the CRUD methods only pass codes that came
        // back from getMatcherCode.
        return projectionMaps.get(uriCode);
    }

    @NonNull
    private static String getProviderAuthority(Context context) {
        return context.getString(R.string.ctb_provider_authority);
    }

    private String getTableName(@UriMatcherCode int uriCode) {
        return tableNames.get(uriCode);
    }

    /**
     * Must run before any CRUD call, since the matcher and the three maps filled here are all the
     * provider uses for routing. Each column maps to itself, so the query builder accepts only
     * OrderColumns names in a projection. Directory URIs get the cursor dir type and item URIs the
     * cursor item type, each followed by vnd.<authority>.<table>.
     */
    private void registerUriMatcher(
            @UriMatcherCode int uriCode,
            String providerAuthority,
            String uriPath,
            String tableName,
            String[] projectionMap,
            boolean isDirectoryUri) {
        log.debug(
                "Create the projection map (uriCode: %d, authority: %s, uriPath: %s, tableName: %s, columns: %s).",
                uriCode, providerAuthority, uriPath, tableName, projectionMap);

        uriMatcher.addURI(providerAuthority, uriPath, uriCode);

        tableNames.put(uriCode, tableName);

        // Generate the projection map for the each URI content type when querying.
        Map<String, String> projections = projectionMaps.get(uriCode);
        if (projections == null) {
            projections = new ArrayMap<>();
            projectionMaps.put(uriCode, projections);
        }

        // Clearing first makes a repeated registration for the same code replace the old columns
        // instead of merging with them.
        projections.clear();
        for (String column : projectionMap) {
            projections.put(column, column);
        }

        // Generate the mime types list.
        if (isDirectoryUri)
            mimeTypes.put(uriCode, ContentResolver.CURSOR_DIR_BASE_TYPE + '/' + "vnd." + providerAuthority + '.' + tableName);
        else
            mimeTypes.put(uriCode, ContentResolver.CURSOR_ITEM_BASE_TYPE + '/' + "vnd." + providerAuthority + '.' + tableName);
    }

    @Override
    public int delete(@NonNull final Uri uri, final String selection, final String[] selectionArgs) {
        // Resolving the code first makes an unknown URI fail with IllegalArgumentException, which
        // the SQLException handler below does not catch.
        final int uriCode = getMatcherCode(uri);
        log.debug(
                "Delete from CHILI billing service provider (uri: %s, selection: %s, selectionArgs: %s).",
                uri, selection, selectionArgs);

        String newSelection = selection;
        String[] newSelectionArgs = selectionArgs;

        // Only the item URI narrows to one row. A directory URI applies the caller's selection as
        // given, so a null selection deletes every order.
        if (uriCode == URI_CODE_ORDER_BY_ID) {
            final long id = ContentUris.parseId(uri);
            newSelection = addSelectionId(selection);
            newSelectionArgs = addSelectionArgsId(selectionArgs, id);
        }

        try {
            // Opening the database here may run the helper's onCreate or onUpgrade on first use.
            final SQLiteDatabase db = databaseHelper.getWritableDatabase();
            final int count = db.delete(getTableName(uriCode), newSelection, newSelectionArgs);

            final Context context = getContext();
            // Observers are notified only when at least one row was removed; with no context,
            // notification is skipped but the count is still returned.
            if (context != null && count > 0) {
                context.getContentResolver().notifyChange(uri, null);
            }
            return count;

        } catch (SQLException e) {
            final IllegalStateException exception =
                    new IllegalStateException("Cannot delete from CHILI billing service database.", e);
            log.error("Cannot delete the user's orders into the local database (uri: {}, selection: {}, selectionArgs: {}).", uri, newSelection, newSelectionArgs, exception);
            throw exception;
        }
    }

    @Override
    public String getType(@NonNull Uri uri) {
        log.debug("Get the mime type for content Uri (uri: %s).", uri);
        final int uriCode = getMatcherCode(uri);
        // Gives the dir type for orders and the item type for orders/#, as built in
        // registerUriMatcher.
        return mimeTypes.get(uriCode);
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        log.debug("Insert into the CHILI billing service provider (uri: %s, values: %s).", uri, values);
        final SQLiteDatabase db;

        final int uriCode = getMatcherCode(uri);
        // Inserting at an item URI is rejected before the database is touched, because the row id
        // comes from the table's autoincrement.
        if (uriCode == URI_CODE_ORDER_BY_ID) {
            final IllegalArgumentException e =
                    new IllegalArgumentException("Cannot insert a new item by id into the local database.");
            log.error("Insert item by _ID not allowed (uri: {}, values: {}).", uri, values, e);
            throw e;
        }

        try {
            db = databaseHelper.getWritableDatabase();
            // SQLiteDatabase.insert returns -1 on failure instead of throwing; that case, or a
            // null context, becomes an SQLException below and then an IllegalStateException. On
            // success the new id is appended, for example id 12 on .../orders gives .../orders/12.
            final long id = db.insert(getTableName(uriCode), null, values);
            final Uri newUri = ContentUris.withAppendedId(uri, id);

            final Context context = getContext();
            if (context != null && id >= 0) {
                context.getContentResolver().notifyChange(newUri, null);
            } else {
                throw new SQLException("Item not insert into the database.");
            }
            return(newUri);

        } catch (SQLException e) {
            final IllegalStateException exception =
                    new IllegalStateException("Cannot insert into the CHILI billing service database.", e);
            log.error("Cannot insert the user's orders into the local database (uri: {}, values: {}).", uri, values, exception);
            throw exception;
        }
    }

    @Override
    public boolean onCreate() {
        log.info("Create the CHILI billing service provider.");

        // getContext() is null only while the provider is not attached; returning false then
        // leaves every field unset.
        final Context context = getContext();
        if (context != null) {
            databaseHelper = BillingDatabaseHelper.newInstance(context);

            uriMatcher = UriMatcherFactory.newInstance();
            tableNames = new HashMap<>();
            projectionMaps = new HashMap<>();
            mimeTypes = new HashMap<>();

            final String authority = getProviderAuthority(context);
            // Both codes share the orders table and columns. "orders" matches the whole list, and
            // "orders/#" matches one numeric row id such as orders/42.
            registerUriMatcher(
                    URI_CODE_ORDERS,
                    authority,
                    "orders",
                    "orders",
                    OrderColumns.COLUMNS, true);

            registerUriMatcher(
                    URI_CODE_ORDER_BY_ID,
                    authority,
                    "orders/#",
                    "orders",
                    OrderColumns.COLUMNS, false);

            return true;
        }

        log.error("Cannot start the CHILI billing service provider. The Android context is undefined.");
        return false;
    }

    @Override
    public Cursor query(
            @NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        log.debug(
                "Query on CHILI billing service provider (uri: %s, projection: %s, selection: %s, selectionArgs: %s, sortOrder: %s).",
                uri, projection, selection, selectionArgs, sortOrder);

        final int uriCode = getMatcherCode(uri);

        String newSelection = selection;
        String[] newSelectionArgs = selectionArgs;

        if (uriCode == URI_CODE_ORDER_BY_ID) {
            final long id = ContentUris.parseId(uri);
            newSelection = addSelectionId(selection);
            newSelectionArgs = addSelectionArgsId(selectionArgs, id);
        }

        final SQLiteQueryBuilder queryBuilder = SQLiteQueryBuilderFactory.newInstance();
        queryBuilder.setTables(getTableName(uriCode));
        // With a projection map set, requested columns are checked against OrderColumns, and an
        // unknown name makes the builder throw. A null projection selects every mapped column.
        queryBuilder.setProjectionMap(getProjectionMap(uriCode));

        try {
            // getReadableDatabase normally returns the same writable connection but can fall back
            // to a read-only one when the database cannot be opened for writing.
            final SQLiteDatabase db = databaseHelper.getReadableDatabase();
            final Cursor query =
                    queryBuilder.query(
                            db, projection, newSelection, newSelectionArgs, null, null, sortOrder);

            final Context context = getContext();
            // The cursor is registered on the requested URI, so a notifyChange on that URI lets
            // the cursor's observers reload. A null cursor or null context becomes an SQLException
            // and then an IllegalStateException.
            if (query != null && context != null) {
                query.setNotificationUri(context.getContentResolver(), uri);
            } else {
                throw new SQLException("No result from database.");
            }
            return query;

        } catch (SQLException e) {
            final IllegalStateException exception =
                    new IllegalStateException("Cannot read from the CHILI billing service database.", e);
            log.error("Cannot read the user's orders from the local database (uri: {}, projection: {}, selection: {}, selectionArgs: {}, sortOrder: {}).", uri, projection, newSelection, newSelectionArgs, sortOrder, exception);
            throw exception;
        }
    }

    @Override
    public int update(
            @NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int uriCode = getMatcherCode(uri);
        log.debug(
                "Update on CHILI billing service provider (uri: %s, selection: %s, selectionArgs: %s, values: %s).",
                uri, selection, selectionArgs, values);

        String newSelection = selection;
        String[] newSelectionArgs = selectionArgs;

        if (uriCode == URI_CODE_ORDER_BY_ID) {
            final long id = ContentUris.parseId(uri);
            newSelection = addSelectionId(selection);
            newSelectionArgs = addSelectionArgsId(selectionArgs, id);
        }

        try {
            final SQLiteDatabase db = databaseHelper.getWritableDatabase();
            // Values are applied to every row the final selection matches, and the returned count
            // decides notification as in delete.
            final int count = db.update(getTableName(uriCode), values, newSelection, newSelectionArgs);

            final Context context = getContext();
            if (context != null && count > 0) {
                context.getContentResolver().notifyChange(uri, null);
            }
            return count;

        } catch (SQLException e) {
            final IllegalStateException exception =
                    new IllegalStateException("Cannot update the CHILI billing service database.", e);
            log.error("Cannot update the user's orders into the local database (uri: {}, selection: {}, selectionArgs: {}, values: {}).", uri, newSelection, newSelectionArgs, values, exception);
            throw exception;
        }
    }
}
