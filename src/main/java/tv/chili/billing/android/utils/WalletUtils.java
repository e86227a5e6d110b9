/*
 * Maps a wallet payment transaction type string to a localized display label taken from the app's
 * string resources, using a single Context lookup. Each known type has its own resource, and any
 * other type returns an empty string.
 */
package tv.chili.billing.android.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import tv.chili.billing.android.R;

public class WalletUtils {

    /**
     * The checks ignore case, so "paypal" and "PAYPAL" match the same branch. The literal is the
     * receiver of equalsIgnoreCase, so a null type reaches the empty-string branch instead of
     * throwing.
     */
    public static String getLocalizedTransactionType(@NonNull Context context, @NonNull String type) {

        if ("CREDIT_CARD".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_credit_card);

        } else if ("PAYPAL".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_paypal);

        } else if ("DIGITAL_COIN".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_digital_coin);

        } else if ("GIFTCARD".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_gift_card);

        } else if ("CINEPLEXX".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_cineplexx);

        } else if ("VODAFONE".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_vodafone);

        } else if ("SATISPAY".equalsIgnoreCase(type)) {

            // This type takes its label from a purchase_ resource, unlike the payment_transaction_
            // resources used by the other types.
            return context.getString(R.string.purchase_satispay_label);

        } else if ("TRE".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_tre);

        } else if ("WIND".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_wind);

        } else if ("PLAY".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_play);

        } else if ("TIM".equalsIgnoreCase(type)) {

            return context.getString(R.string.payment_transaction_tim);

        } else {
            // Unknown types give an empty string, not null, so callers can display the result
            // directly but must check isEmpty to detect an unmapped type.
            return "";
        }
    }
}
