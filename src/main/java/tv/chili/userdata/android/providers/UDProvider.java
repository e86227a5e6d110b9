/*
 * Exposes the user-data SQLite database through Android's ContentProvider interface. onCreate
 * builds a UriMatcher and, for each registered path, a table name, an identity projection map and
 * a MIME type, all keyed by the same integer code. Only the likes list and likes item paths are
 * registered there. Each query, insert, update and delete first resolves the URI to its code,
 * rejecting URIs that do not match, and then works on that code's table. Item URIs add an _id
 * condition taken from the last path segment. Successful writes notify the content resolver, and
 * database SQLExceptions are logged and rethrown as IllegalStateException.
 */
package tv.chili.userdata.android.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import tv.chili.userdata.android.R;
import tv.chili.userdata.android.database.UDDBHelper;
import tv.chili.userdata.android.providers.entities.Likes;

/**
 * @brief CHILI User Data content provider interface.
 */
public class UDProvider extends ContentProvider {

    // Constants
    private static final int URI_CODE_FAVS = 0;
    /**
     * Each code serves both as a UriMatcher result and as the key into the three maps. Codes must
     * be non-negative, because getMatcherCode treats a negative result as no match.
     */
    private static final int URI_CODE_FAVS_BY_ID = 1;
    private static final int URI_CODE_LIKES = 2;
    private static final int URI_CODE_LIKES_BY_ID = 3;

    // Uri matching code.
    @Retention(RetentionPolicy.SOURCE)
    public @interface UriMatcherCode {
    }

    // Attributes
    private Map<Integer, Map<String, String>> projectionMaps;
    /**
     * These maps are filled only by registerUriMatcher during onCreate, and every lookup uses a
     * code returned by getMatcherCode.
     */
    private Map<Integer, String> tableNames;
    private Map<Integer, String> mimeTypes;
    private UriMatcher uriMatcher;
    private UDDBHelper databaseHelper;

    /**
     * @brief Gets the authority value, used to link the content resolver to this provider.
     * @param context the Android context.
     * @return the content authority.
     */
    @NonNull
    private static String getProviderAuthority(final Context context) {
        if (context != null) {
            // The authority comes from a string resource, so the URIs registered in onCreate and
            // the URIs built by getContentUri share it.
            return context.getString(R.string.ud_provider_authority);
        }
        return null;
    }

    /**
     * @brief Gets the content Uri to link to this provider.
     * @param context the Android context.
     * @param tableName the content path to append to the authority.
     * @return the content Uri string.
     */
    @NonNull
    public static String getContentUri(final Context context, final String tableName) {
        String authority = getProviderAuthority(context);
        return !TextUtils.isEmpty(authority) ? String.format("content://%s/%s", authority, tableName) : null;
    }

    /*
     * Public methods
     */

    @Override
    public boolean onCreate() {
        Timber.i("Create the CHILI User Data provider.");
        Context context = getContext();
        // The maps are created before any registration because registerUriMatcher writes into all
        // of them. When this branch is skipped, onCreate returns false and every field stays
        // unset.
        if (context != null) {
            // Create the database helper
            databaseHelper = new UDDBHelper(context);
            // Create the uri matcher
            uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            tableNames = new HashMap<>();
            projectionMaps = new HashMap<>();
            mimeTypes = new HashMap<>();
            // Register all entities uris
            String authority = getProviderAuthority(context);
            // "likes" is the list path and gets the dir MIME type. "likes/#" matches a numeric
            // last segment and gets the item type. Both paths map to the likes table with
            // Likes.COLUMNS.
            registerUriMatcher(URI_CODE_LIKES, authority, "likes", "likes", Likes.COLUMNS, true);
            registerUriMatcher(URI_CODE_LIKES_BY_ID, authority, "likes/#", "likes", Likes.COLUMNS, false);
            return true;
        } else {
            Timber.e("Cannot start the CHILI User Data provider. The Android context is undefined.");
            return false;
        }
    }

    @Override
    public Cursor query(@NonNull final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {

        // Log the query
        Timber.d("Query on CHILI User Data service provider (uri: %s, projection: %s, selection: %s, selectionArgs: %s, sortOrder: %s).", uri, projection, selection, selectionArgs, sortOrder);

        // Get the code related to the uri
        int code = getMatcherCode(uri);

        // Case when querying for a specific item
        String[] newSelectionArgs;
        String newSelection;
        // For item codes, the id from the URI is placed ahead of the caller's selection. For
        // example, .../likes/7 with selection "x=?" and args ["a"] becomes "_id=? AND (x=?)" with
        // args ["7","a"].
        switch (code) {
            case URI_CODE_FAVS_BY_ID:
            case URI_CODE_LIKES_BY_ID:
                long id = ContentUris.parseId(uri);
                newSelection = addSelectionId(selection);
                newSelectionArgs = addSelectionArgsId(selectionArgs, id);
                break;
            default:
                newSelection = selection;
                newSelectionArgs = selectionArgs;
        }

        // Querying the DB
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(getTableName(code));
        // The identity projection map from registerUriMatcher limits the requested columns to
        // those registered for this code.
        queryBuilder.setProjectionMap(getProjectionMap(code));

        // A null cursor is turned into an SQLException inside the try block, so it is wrapped and
        // logged the same way as a database error.
        try {
            // Performing the DB query
            Cursor queryCursor = queryBuilder.query(databaseHelper.getReadableDatabase(), projection, newSelection, newSelectionArgs, null, null, sortOrder);

            // Validate result
            Context context = getContext();
            if (queryCursor != null && context != null) {
                // Registering the cursor on the request URI lets its observers hear the
                // notifyChange calls made by insert, update and delete.
                queryCursor.setNotificationUri(context.getContentResolver(), uri);
                return queryCursor;
            } else {
                throw new SQLException("No result from database.");
            }
        } catch (SQLException e) {
            // The original SQLException is kept as the cause. The exception is passed to Timber
            // after the format values.
            IllegalStateException exception = new IllegalStateException("Cannot read from the CHILI User Data database.", e);
            Timber.e("Cannot read from the local database (uri: %s, projection: %s, selection: %s, selectionArgs: %s, sortOrder: %s).", uri, projection, newSelection, newSelectionArgs, sortOrder, exception);
            throw exception;
        }
    }

    @Override
    public Uri insert(@NonNull final Uri uri, final ContentValues values) {
        Timber.d("Insert into the CHILI User Data service provider (uri: %s, values: %s).", uri, values);

        int code = getMatcherCode(uri);

        try {
            // Insert into the DB
            long newId = databaseHelper.getWritableDatabase().insert(getTableName(code), null, values);
            Uri newUri = ContentUris.withAppendedId(uri, newId);
            // Checking the result
            Context context = getContext();
            if (context != null && newId >= 0) {
                // Notify the new item
                context.getContentResolver().notifyChange(newUri, null);
                return newUri;
            } else {
                throw new SQLException("Item not inserted into the database.");
            }
        } catch (SQLException e) {
            IllegalStateException exception = new IllegalStateException("Cannot insert into the CHILI User Data database.", e);
            Timber.e("Cannot insert the record into the local database (uri: %s, values: %s).", uri, values, exception);
            throw exception;
        }
    }

    @Override
    public int update(@NonNull final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        int code = getMatcherCode(uri);

        Timber.d("Update on CHILI User Data provider (uri: %s, selection: %s, selectionArgs: %s, values: %s).", uri, selection, selectionArgs, values);

        // Add the id if we provide a specific uri
        String newSelection = selection;
        String[] newSelectionArgs = selectionArgs;
        // Adds the _id condition the same way as query, so an item URI only ever changes its own
        // row.
        if (code == URI_CODE_FAVS_BY_ID || code == URI_CODE_LIKES_BY_ID) {
            long id = ContentUris.parseId(uri);
            newSelection = addSelectionId(selection);
            newSelectionArgs = addSelectionArgsId(selectionArgs, id);
        }

        try {
            // Updating the DB
            int updatedCount = databaseHelper.getWritableDatabase().update(getTableName(code), values, newSelection, newSelectionArgs);
            // Checking the result
            Context context = getContext();
            // The count is returned even when the context is null, and no notification is sent
            // when zero rows changed.
            if (context != null) {
                // Notify the change if success
                if (updatedCount > 0) {
                    context.getContentResolver().notifyChange(uri, null);
                }
            }
            return updatedCount;
        } catch (SQLException e) {
            IllegalStateException exception = new IllegalStateException("Cannot update the CHILI billing service database.", e);
            Timber.e("Cannot update the local database (uri: %s, selection: %s, selectionArgs: %s, values: %s).", uri, newSelection, newSelectionArgs, values, exception);
            throw exception;
        }
    }

    @Override
    public int delete(@NonNull final Uri uri, final String selection, final String[] selectionArgs) {
        int code = getMatcherCode(uri);

        Timber.d("Delete from CHILI User Data provider (uri: %s, selection: %s, selectionArgs: %s).", uri, selection, selectionArgs);

        // Add the id if we provide a specific uri
        String newSelection = selection;
        String[] newSelectionArgs = selectionArgs;
        // Adds the _id condition the same way as query and update, limiting the delete to the row
        // named in the URI.
        if (code == URI_CODE_FAVS_BY_ID || code == URI_CODE_LIKES_BY_ID) {
            long id = ContentUris.parseId(uri);
            newSelection = addSelectionId(selection);
            newSelectionArgs = addSelectionArgsId(selectionArgs, id);
        }

        try {
            // Deleting from the DB
            int deletedCount = databaseHelper.getWritableDatabase().delete(getTableName(code), newSelection, newSelectionArgs);
            // Checking the result
            Context context = getContext();
            if (context != null) {
                // Notify the change if success
                if (deletedCount > 0) {
                    context.getContentResolver().notifyChange(uri, null);
                }
            }
            return deletedCount;
        } catch (SQLException e) {
            IllegalStateException exception = new IllegalStateException("Cannot delete from CHILI billing service database.", e);
            Timber.e("Cannot delete from the local database (uri: %s, selection: %s, selectionArgs: %s).", uri, newSelection, newSelectionArgs, exception);
            throw exception;
        }
    }

    @Override
    public String getType(@NonNull final Uri uri) {
        Timber.d("Get the mime type for content Uri (uri: %s).", uri);
        // An unmatched URI makes getMatcherCode throw, so this method never returns null for an
        // unknown path.
        return mimeTypes.get(getMatcherCode(uri));
    }

    /*
     * Private methods
     */

    private void registerUriMatcher(@UriMatcherCode final int code, final String authority, final String contentPath, final String tableName, final String[] columns, final boolean isList) {
        // Log
        Timber.d("Create the projection map (uriCode: %d, authority: %s, uriPath: %s, tableName: %s, columns: %s).", code, authority, contentPath, tableName, columns);
        // Register the uri matcher code
        uriMatcher.addURI(authority, contentPath, code);
        // Save the table names
        tableNames.put(code, tableName);
        // Save the projection map
        Map<String, String> projectionMap = projectionMaps.get(code);
        // An existing map for the code is reused and cleared, so registering a code again replaces
        // its columns instead of merging them. Each column maps to itself.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
            projectionMaps.put(code, projectionMap);
        }
        projectionMap.clear();
        for (String column : columns) {
            projectionMap.put(column, column);
        }
        // Providing the mime type
        if (isList) {
            // For example, the likes list gets "vnd.android.cursor.dir/vnd.<authority>.likes", and
            // the item form uses cursor.item instead of cursor.dir.
            mimeTypes.put(code, "vnd.android.cursor.dir/vnd." + authority + "." + tableName);
        } else {
            mimeTypes.put(code, "vnd.android.cursor.item/vnd." + authority + "." + tableName);
        }
    }

    private int getMatcherCode(final Uri uri) {
        // The matcher was built with UriMatcher.NO_MATCH, which is -1, so any path that is not
        // registered returns a negative value and is rejected with IllegalArgumentException.
        int uriCode = uriMatcher.match(uri);
        if (uriCode >= 0) {
            return uriCode;
        } else {
            IllegalArgumentException exception = new IllegalArgumentException(String.format("Unsupported URI: %s", uri.toString()));
            Timber.e("No match found for the given URI.", exception);
            throw exception;
        }
    }

    @NonNull
    private String addSelectionId(final String selection) {
        // A null or empty selection gives just "_id=?". Otherwise the caller's selection is
        // wrapped in parentheses, so an OR inside it cannot loosen the id condition.
        return !TextUtils.isEmpty(selection) ? "_id=? AND (" + selection + ")" : "_id=?";
    }

    @NonNull
    private String[] addSelectionArgsId(final String[] selectionArgs, final long id) {
        // The id goes first so that it lines up with the leading _id=? placeholder from
        // addSelectionId. Null args produce a one-element array holding only the id.
        if (selectionArgs != null) {
            String[] newSelectionArgs = new String[selectionArgs.length + 1];
            System.arraycopy(selectionArgs, 0, newSelectionArgs, 1, selectionArgs.length);
            newSelectionArgs[0] = String.valueOf(id);
            return newSelectionArgs;
        } else {
            return new String[]{String.valueOf(id)};
        }
    }

    private String getTableName(@UriMatcherCode final int code) {
        // Returns the table recorded for the code in registerUriMatcher.
        return tableNames.get(code);
    }

    private Map<String, String> getProjectionMap(@UriMatcherCode final int code) {
        return projectionMaps.get(code);
    }
}
