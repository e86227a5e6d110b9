/*
 * Gives the orders table's name and column names as constants, collects those column names in one
 * array, and turns the table name into a content Uri through BillingProvider.
 */
package tv.chili.billing.android.providers.entities;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import tv.chili.billing.android.providers.BillingProvider;

/**
 * Implementing BaseColumns also adds its _ID and _COUNT constants to these names.
 */
public class OrderColumns implements BaseColumns {

    /**
     * The table name, also handed to BillingProvider to form the content URI.
     */
    public static final String TABLE = "orders";

    /**
     * The underscore-prefixed columns are declared apart from the order fields below.
     */
    public static final String
        _COMMITTED = "_committed",
        _USER_ID = "_user_id",
        _USER_COUNTRY = "_user_country",
        _PARENT_PRODUCT_ID = "_parent_product_id";

    public static final String
        ORDER_ID = "order_id",
        STATUS = "status",
        PRODUCT_ID = "product_id",
        CHANNEL = "channel",
        ASSET_TYPE = "asset_type",
        TITLE = "title",
        SEQUENCE_INDEX = "sequence_index",
        SEQUENCE_LABEL = "sequence_label",
        COVER_URL = "cover_url",
        CREATE_DATE = "create_date",
        DELIVERY_DATE = "delivery_date",
        PURCHASE_DATE = "purchase_date",
        EXPIRE_DATE = "expire_date",
        QUALITY = "quality",
        VALIDITY = "validity",
        AVAILABLE_DOWNLOADS = "available_downloads",
        COUNTRY = "country",
        AUTO_RENEWAL = "auto_renewal",
        SUBSCRIPTION_TYPE = "subscription_type",
        NEXT_PAYMENT_PRICE = "next_payment_price",
        SUBSCRIPTION_DOWNLOADABLE = "subscription_downloadable";

    /**
     * Holds all 25 column constants declared here but not BaseColumns' _ID, so a new column must
     * be added here too; PURCHASE_DATE comes before DELIVERY_DATE, the reverse of their
     * declaration order.
     */
    public static final String[] COLUMNS = new String[]{
            _COMMITTED,
            _USER_ID,
            _USER_COUNTRY,
            _PARENT_PRODUCT_ID,
            ORDER_ID,
            STATUS,
            PRODUCT_ID,
            CHANNEL,
            ASSET_TYPE,
            TITLE,
            SEQUENCE_INDEX,
            SEQUENCE_LABEL,
            COVER_URL,
            CREATE_DATE,
            PURCHASE_DATE,
            DELIVERY_DATE,
            EXPIRE_DATE,
            QUALITY,
            VALIDITY,
            AVAILABLE_DOWNLOADS,
            COUNTRY,
            AUTO_RENEWAL,
            SUBSCRIPTION_TYPE,
            NEXT_PAYMENT_PRICE,
            SUBSCRIPTION_DOWNLOADABLE
    };

    @NonNull
    public static Uri getContentUri(Context context) {
        // BillingProvider supplies this table's URI as a string, and a new Uri is parsed from it
        // on each call.
        return Uri.parse(BillingProvider.getContentUri(context, TABLE));
    }

}
