// Stand-in for the consent SDK's string and theme helpers (OneTrust, renamed
// com.lansano.otpublishers): the vendor SDK is not served.
package com.lansano.otpublishers.headless.Internal;

import android.content.Context;
import android.content.res.TypedArray;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Also treats the text "null" (what optString gives for a JSON null) as empty. */
    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value) || "null".equals(value);
    }

    /** True when the context's theme is not an AppCompat theme, so the SDK's views need one. */
    public static boolean needsAppCompatTheme(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        try {
            return !attributes.hasValue(0);
        } finally {
            attributes.recycle();
        }
    }

    public static boolean shouldApplyAppCompatTheme(Context context) {
        return context != null && needsAppCompatTheme(context);
    }
}
