/*
 * Groups the billing string values into named sets, each paired with an @StringDef annotation so
 * lint can flag a String parameter, field or return value carrying that annotation when it is
 * given a literal outside the set. Retention is SOURCE, so the annotations are dropped at compile
 * time; at runtime these are plain Strings, and nothing here rejects other values. Several sets
 * reuse the same literal, such as "ACTIVE", "STANDARD" or "TRE", so comparing a raw String with
 * equals cannot tell which set it came from.
 */
package tv.chili.billing.android.annotations;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Types {

    /**
     * Eleven payment-method types; the StringDef lists them in a different order from the
     * declarations below, which does not matter because lint checks membership only.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PAYMENT_METHOD_TYPE_PLAY, PAYMENT_METHOD_TYPE_PAYPAL, PAYMENT_METHOD_TYPE_CREDIT_CARD, PAYMENT_METHOD_TYPE_TRE, PAYMENT_METHOD_TYPE_WIND, PAYMENT_METHOD_TYPE_CINEPLEXX,
                   PAYMENT_METHOD_TYPE_DIGITAL_COIN, PAYMENT_METHOD_TYPE_GIFTCARD, PAYMENT_METHOD_TYPE_TIM, PAYMENT_METHOD_TYPE_SATISPAY, PAYMENT_METHOD_TYPE_VODAFONE})
    public @interface PaymentMethodType {}
    public static final String PAYMENT_METHOD_TYPE_PLAY       = "PLAY";
    public static final String PAYMENT_METHOD_TYPE_PAYPAL     = "PAYPAL";
    public static final String PAYMENT_METHOD_TYPE_CREDIT_CARD = "CREDIT_CARD";
    public static final String PAYMENT_METHOD_TYPE_CINEPLEXX  = "CINEPLEXX";
    public static final String PAYMENT_METHOD_TYPE_TRE        = "TRE";
    public static final String PAYMENT_METHOD_TYPE_WIND       = "WIND";
    public static final String PAYMENT_METHOD_TYPE_VODAFONE   = "VODAFONE";
    public static final String PAYMENT_METHOD_TYPE_DIGITAL_COIN = "DIGITAL_COIN";
    public static final String PAYMENT_METHOD_TYPE_GIFTCARD   = "GIFTCARD";
    public static final String PAYMENT_METHOD_TYPE_TIM        = "TIM";
    public static final String PAYMENT_METHOD_TYPE_SATISPAY   = "SATISPAY";


    /**
     * Six payment-method statuses; "ACTIVE", "EXPIRING", "EXPIRED" and "PENDING" are the same
     * literals as four of the PROMOCODE_ constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PAYMENT_METHOD_STATUS_ACTIVE, PAYMENT_METHOD_STATUS_EXPIRING, PAYMENT_METHOD_STATUS_EXPIRED, PAYMENT_METHOD_STATUS_PENDING, PAYMENT_METHOD_STATUS_INVALID, PAYMENT_METHOD_STATUS_LIMIT_REACHED})
    public @interface PaymentMethodStatus {}
    public static final String PAYMENT_METHOD_STATUS_ACTIVE        = "ACTIVE";
    public static final String PAYMENT_METHOD_STATUS_EXPIRING      = "EXPIRING";
    public static final String PAYMENT_METHOD_STATUS_EXPIRED       = "EXPIRED";
    public static final String PAYMENT_METHOD_STATUS_PENDING       = "PENDING";
    public static final String PAYMENT_METHOD_STATUS_INVALID       = "INVALID";
    public static final String PAYMENT_METHOD_STATUS_LIMIT_REACHED = "LIMIT_REACHED";


    /**
     * Three business-model values whose constants carry no group prefix, so each literal equals
     * its constant's name.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {TVOD, SVOD, AVOD})
    public @interface BusinessModelType {}
    public static final String TVOD = "TVOD";
    public static final String SVOD = "SVOD";
    public static final String AVOD = "AVOD";
    
    /**
     * Two sub-types whose literals, "STANDARD" and "PROMOTIONAL", are also the values of the
     * GIFTCARD_TYPE_ constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PAYMENT_METHOD_SUB_TYPE_STANDARD, PAYMENT_METHOD_SUB_TYPE_PROMOTIONAL})
    public @interface PaymentMethodSubType {}
    public static final String PAYMENT_METHOD_SUB_TYPE_STANDARD   = "STANDARD";
    public static final String PAYMENT_METHOD_SUB_TYPE_PROMOTIONAL   = "PROMOTIONAL";


    /**
     * Four 3-D Secure authentication levels; each literal equals the suffix of its constant name.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {AUTH_LEVEL_3DS_TYPE_MOTO, AUTH_LEVEL_3DS_TYPE_FRICTIONLESS, AUTH_LEVEL_3DS_TYPE_CHALLANGE, AUTH_LEVEL_3DS_TYPE_GRANDFATHER})
    public @interface AuthLevel3DSType {}
    public static final String AUTH_LEVEL_3DS_TYPE_MOTO         = "MOTO";
    public static final String AUTH_LEVEL_3DS_TYPE_FRICTIONLESS = "FRICTIONLESS";
    public static final String AUTH_LEVEL_3DS_TYPE_CHALLANGE    = "CHALLANGE";
    public static final String AUTH_LEVEL_3DS_TYPE_GRANDFATHER  = "GRANDFATHER";

    
    /**
     * Vodafone line kinds; the literals "MOBILE" and "LANDLINE" do not include the VODAFONE prefix
     * of the constant names.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {VODAFONE_MOBILE, VODAFONE_LANDLINE})
    public @interface VodafoneType {}
    public static final String VODAFONE_MOBILE  = "MOBILE";
    public static final String VODAFONE_LANDLINE  = "LANDLINE";

    
    /**
     * Two PayPal API variants, "ADAPTIVE" and "REST".
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PAYPAL_API_TYPE_ADAPTIVE, PAYPAL_API_TYPE_REST})
    public @interface PaypalApiType {}
    public static final String PAYPAL_API_TYPE_ADAPTIVE = "ADAPTIVE";
    public static final String PAYPAL_API_TYPE_REST     = "REST";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {GIFTCARD_TYPE_STANDARD, GIFTCARD_TYPE_PROMOTIONAL})
    public @interface GiftcardType {}
    public static final String GIFTCARD_TYPE_STANDARD = "STANDARD";
    public static final String GIFTCARD_TYPE_PROMOTIONAL = "PROMOTIONAL";


    /**
     * Five promocode statuses; only "SUSPENDED" has no counterpart among the payment-method
     * statuses.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PROMOCODE_ACTIVE, PROMOCODE_EXPIRING, PROMOCODE_EXPIRED, PROMOCODE_PENDING, PROMOCODE_SUSPENDED})
    public @interface PromocodeStatusType {}
    public static final String PROMOCODE_ACTIVE       = "ACTIVE";
    public static final String PROMOCODE_EXPIRING  = "EXPIRING";
    public static final String PROMOCODE_EXPIRED = "EXPIRED";
    public static final String PROMOCODE_PENDING = "PENDING";
    public static final String PROMOCODE_SUSPENDED = "SUSPENDED";


    /**
     * Accepts seven payment-method type literals, the same seven in the same order as
     * BILLING_SUPPORTED_MOP.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PAYMENT_METHOD_TYPE_CREDIT_CARD, PAYMENT_METHOD_TYPE_PAYPAL, PAYMENT_METHOD_TYPE_SATISPAY, PAYMENT_METHOD_TYPE_WIND, PAYMENT_METHOD_TYPE_TRE, PAYMENT_METHOD_TYPE_PLAY, PAYMENT_METHOD_TYPE_TIM})
    public @interface PromotionType {}
    /**
     * These two constants belong to no StringDef here; "GIFTCARD" is the same literal as
     * PAYMENT_METHOD_TYPE_GIFTCARD.
     */
    public static final String PROMOTION_OPTION_PROMOCODE = "PROMOCODE";
    public static final String PROMOTION_OPTION_GIFTCARD  = "GIFTCARD";

    /**
     * Seven of the eleven payment-method types; GIFTCARD, DIGITAL_COIN, CINEPLEXX and VODAFONE are
     * absent. The final modifier fixes only the array reference, so an element written by any
     * caller is seen by every reader.
     */
    public static final String[] BILLING_SUPPORTED_MOP = {PAYMENT_METHOD_TYPE_CREDIT_CARD, PAYMENT_METHOD_TYPE_PAYPAL, PAYMENT_METHOD_TYPE_SATISPAY, PAYMENT_METHOD_TYPE_WIND,
                                 PAYMENT_METHOD_TYPE_TRE, PAYMENT_METHOD_TYPE_PLAY, PAYMENT_METHOD_TYPE_TIM};


    /**
     * Five mobile-line statuses; "ACTIVE" and "PENDING" repeat literals used by the payment-method
     * and promocode status sets.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {MOBILE_STATUS_ACTIVE, MOBILE_STATUS_REMOVED, MOBILE_STATUS_PROCESSING, MOBILE_STATUS_REJECT, MOBILE_STATUS_PENDING})
    public @interface MobileStatusType{}
    public static final String MOBILE_STATUS_ACTIVE           = "ACTIVE";
    public static final String MOBILE_STATUS_REMOVED          = "REMOVED";
    public static final String MOBILE_STATUS_PROCESSING       = "PROCESSING";
    public static final String MOBILE_STATUS_REJECT           = "REJECT";
    public static final String MOBILE_STATUS_PENDING           = "PENDING";

    /**
     * Two mobile providers whose literals equal PAYMENT_METHOD_TYPE_TRE and
     * PAYMENT_METHOD_TYPE_WIND.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {MOBILE_PROVIDER_TRE, MOBILE_PROVIDER_WIND})
    public @interface MobileProviderType{}
    public static final String MOBILE_PROVIDER_TRE  = "TRE";
    public static final String MOBILE_PROVIDER_WIND = "WIND";
}
