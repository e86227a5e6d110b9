/*
 * String constants grouped under @StringDef annotations, so lint can check that String values
 * marked with TransactionStatus, SubscriptionType, Quality or Status hold only the listed
 * constants. The annotations have SOURCE retention, so the check exists only at build time; at
 * runtime any string is accepted.
 */
package tv.chili.billing.android.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Billing {

    /**
     * REFUND and REFUNDED are separate values, and TransactionStatus accepts both.
     */
    public static final String TRANSACTION_STATUS_PENDING = "PENDING";
    public static final String TRANSACTION_STATUS_ACCEPTED = "ACCEPTED";
    public static final String TRANSACTION_STATUS_REJECTED = "REJECTED";
    public static final String TRANSACTION_STATUS_REFUNDED = "REFUNDED";
    public static final String TRANSACTION_STATUS_REFUND = "REFUND";
    public static final String TRANSACTION_STATUS_CONFIRMED = "CONFIRMED";
    public static final String TRANSACTION_STATUS_PAID = "PAID";
    public static final String TRANSACTION_STATUS_DELIVERED = "DELIVERED";
    public static final String TRANSACTION_STATUS_EXPIRE_REQUIRED = "EXPIRE_REQUIRED";
    public static final String TRANSACTION_STATUS_EXPIRED = "EXPIRED";

    /**
     * The list here includes all ten transaction constants, in a different order from their
     * declarations; any new status must be added here too, or lint flags it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TRANSACTION_STATUS_PENDING, TRANSACTION_STATUS_ACCEPTED, TRANSACTION_STATUS_REJECTED, TRANSACTION_STATUS_REFUNDED, TRANSACTION_STATUS_CONFIRMED, TRANSACTION_STATUS_PAID, TRANSACTION_STATUS_DELIVERED,
            TRANSACTION_STATUS_EXPIRE_REQUIRED, TRANSACTION_STATUS_EXPIRED, TRANSACTION_STATUS_REFUND})
    public @interface TransactionStatus {
    }

    /**
     * Values accepted by SubscriptionType.
     */
    public static final String SUBSCRIPTION_BASIC = "BASIC";
    public static final String SUBSCRIPTION_STANDARD = "STANDARD";
    public static final String SUBSCRIPTION_PREMIUM = "PREMIUM";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SUBSCRIPTION_BASIC, SUBSCRIPTION_STANDARD, SUBSCRIPTION_PREMIUM})
    public @interface SubscriptionType {
    }

    /**
     * HDP is a fourth value, separate from SD, HD and UHD, and Quality accepts it too.
     */
    public static final String QUALITY_TYPE_SD = "SD";
    public static final String QUALITY_TYPE_HD = "HD";
    public static final String QUALITY_TYPE_UHD = "UHD";
    public static final String QUALITY_TYPE_HDP = "HDP";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({QUALITY_TYPE_SD, QUALITY_TYPE_HD, QUALITY_TYPE_UHD, QUALITY_TYPE_HDP})
    public @interface Quality {
    }

    /**
     * PURCHASE_PENDING has the same string value as TRANSACTION_STATUS_PENDING, so once stored as
     * text the two cannot be told apart.
     */
    public static final String PURCHASE_COMPLETED = "COMPLETED";
    public static final String PURCHASE_PENDING = "PENDING";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PURCHASE_COMPLETED, PURCHASE_PENDING})
    public @interface Status {
    }
}
