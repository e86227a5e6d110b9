/*
 * Static helpers for purchase screens. One turns a requested-versus-available quantity into a
 * localized cart error, three turn price or promotion lists into display strings, and one checks
 * whether an order has any payment method set. They keep no state and can be called in any order.
 */
package tv.chili.android.apps.purchase;

import android.content.Context;

import java.util.List;

import tv.chili.android.apps.R;
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder;
import tv.chili.billing.android.models.PromotionOption;
import tv.chili.common.android.libs.models.PriceModel;
import tv.chili.common.android.libs.utils.ChiliStringUtils;

public class PurchaseUtils {
    /**
     * This method generates an error text based on available quantity
     *
     * @param context        Context instance
     * @param requestedQty   requested item quantity
     * @param availableQty   available item quantity
     * @return Error text, or null if there is no error
     */
    public static String buildCartItemError(Context context, int requestedQty, int availableQty) {
        String error = null;
        // Equal quantities fall through and return null. For example, requested 3 and available 1
        // gives message_quantity_unavailable filled with "1" and "3"; available 0 gives
        // message_product_unavailable; available 5 gives the non-localized internal-error text.
        if (availableQty != requestedQty) {
            if (availableQty < requestedQty) {
                if (availableQty == 0) {
                    error = context.getResources().getString(R.string.message_product_unavailable);
                } else {
                    error = context.getResources().getString(R.string.message_quantity_unavailable,
                            String.valueOf(availableQty), String.valueOf(requestedQty));
                }
            } else {
                // availableQty > requestedQuantity, but it should be the same, logical error
                error = "Internal error, availableQty (" + availableQty + ") greater than requested " +
                        "(" + requestedQty + ")";
            }
        }
        return error;
    }

    /* Generates a price summary: the discounted item count with the struck-through
    * regular price and the discounted price, followed by " + ", the regular-priced
    * item count (when more than one) and the regular price.
    * */

    public static String createPromotionsPriceStringFromList(Context ctx, List<PriceModel> items) {
        if (items == null || items.isEmpty())
            return "";

        int promotionCount = 0;
        float price = 0;
        float pPrice = 0;
        int basePriceCount = 0;
        String currency = "";

        // Each pass overwrites currency and price, so both segments print the regular price and
        // currency of the last item in the list, and pPrice is that of the last discounted item.
        for (PriceModel priceModel : items) {
            currency = priceModel.getCurrency();
            if (priceModel.hasDiscountedPrice()) {
                promotionCount++;
                pPrice = priceModel.getDiscountedPrice();
                price = priceModel.getPrice();
            } else {
                basePriceCount++;
                price = priceModel.getPrice();
            }
        }

        StringBuilder sb = new StringBuilder();

        // For [5.99 discounted to 3.99, 5.99, 5.99], this yields "1 x <s>5.99</s> 3.99 + 2 x
        // 5.99", with each amount formatted by formatMoney.
        if (promotionCount > 0) {
            sb.append(promotionCount + " x ");
            sb.append("<s>");
            sb.append(ChiliStringUtils.formatMoney(ctx, price, currency));
            sb.append("</s>");
            sb.append(" ");
            sb.append(ChiliStringUtils.formatMoney(ctx, pPrice, currency));
        }

        if (basePriceCount > 0) {
            // A single regular-priced item gets only the separator and no count.
            if (basePriceCount > 1)
                sb.append(" + " + basePriceCount + " x ");
            if (basePriceCount == 1)
                sb.append(" + ");
            sb.append(ChiliStringUtils.formatMoney(ctx, price, currency));
        }
        return sb.toString();
    }

    /**
     * Joins promotion names with ", " inside parentheses, so names A and B give "(A, B)"; a null
     * or empty list gives "" without brackets.
     */
    public static String createPromotionsStringFromListPromo(List<PromotionOption> items) {
        if (items == null || items.isEmpty())
            return "";

        StringBuilder sb = new StringBuilder();
        sb.append("(");

        for (int i = 0; i < items.size(); i++) {
            sb.append(items.get(i).getName());
            // The comma goes only between names, never after the last one.
            if (i < items.size() - 1)
                sb.append(", ");
        }
        sb.append(")");

        return sb.toString();
    }

    /**
     * Same join without parentheses: names A and B give "A, B".
     */
    public static String createPromotionsStringFromListPromoNoBrackets(List<PromotionOption> items) {
        if (items == null || items.isEmpty())
            return "";

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < items.size(); i++) {
            sb.append(items.get(i).getName());
            if (i < items.size() - 1)
                sb.append(", ");
        }

        return sb.toString();
    }

    /**
     * True when a selected or one-shot payment method is set, or the alternative list has at least
     * one entry; a null order throws NullPointerException.
     */
    public static boolean isPaymentPermitted(CheckoutCompleteOrder order) {
        return order.getSelectedPaymentMethod() != null
                || order.getOneShotPaymentMethod() != null
                || (order.getAlternativePaymentMethods() != null && !order.getAlternativePaymentMethods().isEmpty());
    }
}
