/*
 * Formats shipping-cost text for purchase screens from localized resource strings and
 * ChiliStringUtils.formatMoney.
 */
package tv.chili.common.android.libs.purchase;

import android.content.Context;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.utils.ChiliStringUtils;

public class PurchaseUtils {
	public static String buildFreeShippingString (Context context, float freeShipping, String currencyCode) {
		String freeShippingString = "";
		// A threshold of exactly 0 means there is no free-shipping offer, so the empty string is
		// returned.
		if (freeShipping != 0) {
			freeShippingString = context.getString(R.string.free_shipping) + " " + context.getString(R.string.starting_from) + " " + ChiliStringUtils.formatMoney(context, freeShipping, currencyCode);
		}
		return  freeShippingString;
	}

	public static String[] getShippingPriceStrings(Context context, float freeShippingFrom, float shippingPrice,
												   Float shippingStrike, float subtotal, String currencyCode) {

		String shippingPriceString = "";
		String strikeShippingString = "";

		// Returns {strike, price}. Example with a threshold of 30 and a subtotal of 20: price
		// shows shippingPrice, and strike shows shippingStrike if it is given, else stays empty.
		// With a subtotal of 30 or more, the normal price moves to strike and price becomes the
		// upper-cased free label. A threshold of 0 makes any non-negative subtotal free.
		if (subtotal < freeShippingFrom) {
			if (shippingStrike != null) {
				strikeShippingString = ChiliStringUtils.formatMoney(context, shippingStrike, currencyCode);
			}

			shippingPriceString = ChiliStringUtils.formatMoney(context, shippingPrice, currencyCode);

		} else {
			strikeShippingString = ChiliStringUtils.formatMoney(context, shippingPrice, currencyCode);
			shippingPriceString = context.getString(R.string.free).toUpperCase();
		}

		return new String[] { strikeShippingString, shippingPriceString };
	}
}
