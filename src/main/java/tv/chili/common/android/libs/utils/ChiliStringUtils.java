/*
 * Formats money, durations and prices for display, and validates or builds phone, address and
 * area-code strings. Currency handling is split in two: formatMoney picks a whole price template
 * by ISO code through handleCurrencySymbol, while currencySymbol returns only the symbol.
 * buildHtmlPriceString combines formatMoney results into HTML that fromHtml can render.
 */
package tv.chili.common.android.libs.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import tv.chili.common.android.libs.R;

public class ChiliStringUtils {

    public static String formatMoney(Context context, float value, String currencySymbol) {
        // A null context gives an empty string instead of a price, and buildHtmlPriceString then
        // embeds these empty pieces.
        if (context == null) {
            return "";
        }
        int resourceId = handleCurrencySymbol(currencySymbol);

        String formatTemplate = context.getResources().getString(resourceId);

        // The chosen template must hold a float placeholder, and String.format uses the default
        // locale.
        return String.format(formatTemplate, value);
    }

    public static String currencySymbol(Context context, String currencySymbol) {
        // The upper-casing makes the match case-insensitive, so "gbp" gives the pound symbol. A
        // null code throws before the switch, and any unlisted code falls to the unknown symbol.
        switch (currencySymbol.toUpperCase()) {
            case "EUR":
                return context.getString(R.string.currency_eu_simbol);
            case "GBP":
                return context.getString(R.string.currency_gbp_simbol);
            case "PLN":
                return context.getString(R.string.currency_pln_simbol);
            default:
                return context.getString(R.string.currency_unknown_simbol);
        }
    }

    private static int handleCurrencySymbol(String currencySymbol) {
        // Calling equalsIgnoreCase on the literal accepts a null code, which falls through to the
        // unknown template.
        if ("EUR".equalsIgnoreCase(currencySymbol)) {
            return R.string.txt_content_purchase_button_template_eur;
        } else if ("GBP".equalsIgnoreCase(currencySymbol)) {
            return R.string.txt_content_purchase_button_template_gbp;
        } else if ("PLN".equalsIgnoreCase(currencySymbol)) {
            return R.string.txt_content_purchase_button_template_pln;
        } else {
            return R.string.txt_content_purchase_button_template_unknown;
        }
    }

    public static String formatTime(Context context, int duration) {
        // duration is in milliseconds; it is turned into whole minutes and then inserted into the
        // template as a string.
        int durationInMinutes = TimeUtils.millisToMinutes(duration);
        String formatTemplate = context.getResources().getString(R.string.content_duration_txt);
        String durationString = durationInMinutes + "";
        return String.format(formatTemplate, durationString);
    }

    public static Spanned fromHtml(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String buildHtmlPriceString(Context context, float originalPrice, float currentPrice, boolean isDiscounted, String currencySymbol) {
        String price;
        // Example: with a discount, a current price of 7.99 and an original of 9.99, the result is
        // "<del>", then the 9.99 text, then "</del> ", then the 7.99 text. A negative current
        // price means there is none: the discounted branch then shows the original alone, and the
        // plain branch falls back to the original.
        if (isDiscounted) {
            //show both prices
            if (currentPrice >= 0) {
                price = "<del>" + formatMoney(context, originalPrice, currencySymbol);
                price = price.concat("</del>").concat(" ") + formatMoney(context, currentPrice, currencySymbol);
            } else {
                price = "" + formatMoney(context, originalPrice, currencySymbol);
            }
        } else {
            price = formatMoney(context, currentPrice >= 0 ? currentPrice : originalPrice, currencySymbol);
        }

        return String.valueOf(price);
    }

    public static String validatePhone(Context context, String inputPhoneString) {
        String errMsg = null;
        // Returns null when the number is valid, otherwise the error text. The pattern needs a
        // leading + and then 7 to 15 digits, each digit optionally followed by one space, ending
        // on a digit. So "+39 123 4567" passes, while "0039 123" and a number with a trailing
        // space fail. A null input throws.
        if (!inputPhoneString.matches("^\\+(?:[0-9] ?){6,14}[0-9]$")) {
            errMsg = context.getString(R.string.invalid_phone_number_error);
        }
        return errMsg;
    }

    public static String buildAddressStringWithCareOf(String addressLine1, String addressLine2, String careOfStatement) {
        // Example: ("Main St 1", "Flat 2", "c/o") gives "Main St 1, c/o Flat 2"; an empty second
        // line returns the first line alone. addressLine2 must be non-null.
        if (addressLine2.isEmpty()) {
            return addressLine1;
        }
        return addressLine1 + ", " + careOfStatement + " " + addressLine2;
    }

    public static String getPrefilledAreaCode(String areaCode) {
        // Codes are matched case-sensitively. Any other code, including a lower-case one such as
        // "pl", gets "+39", and a null code throws NullPointerException from the switch.
        switch (areaCode) {
            case "PL":
                return "+48";
            case "DE":
                return "+49";
            case "AT":
                return "+43";
            case "GB":
                return "+44";
            default:
                return "+39";
        }
    }
}
