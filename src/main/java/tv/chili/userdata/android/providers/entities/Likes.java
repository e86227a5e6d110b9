/*
 * Names the likes table and its columns for the user-data content provider. It also builds the
 * table's content Uri by parsing the string that UDProvider.getContentUri returns for the table
 * name and the given Context.
 */
package tv.chili.userdata.android.providers.entities;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import tv.chili.common.android.libs.entities.BaseEntity;
import tv.chili.userdata.android.providers.UDProvider;

public class Likes extends BaseEntity {

    public static final String TABLE = "likes";

    public static final String CATALOG_ID = "catalog_id";
    public static final String CATALOG_TYPE = "catalog_type";
    public static final String ITEM_ID = "item_id";
    public static final String CATALOG_REDIRECT_ID = "catalog_redirect_id";
    public static final String CATALOG_REDIRECT_TYPE = "catalog_redirect_type";

    /**
     * Projection order is fixed: _id and pending come first, then the five catalog and item
     * columns, so cursor indexes 0 to 6 follow this array.
     */
    public static final String[] COLUMNS = new String[]{
            "_id",
            "pending",
            CATALOG_ID,
            CATALOG_TYPE,
            ITEM_ID,
            CATALOG_REDIRECT_ID,
            CATALOG_REDIRECT_TYPE
    };

    @NonNull
    public static Uri getContentUri(Context context) {
        return Uri.parse(UDProvider.getContentUri(context, TABLE));
    }

}
