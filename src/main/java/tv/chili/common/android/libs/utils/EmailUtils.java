/*
 * Reports whether a character sequence matches Android's email pattern, treating null or empty
 * input as invalid.
 */
package tv.chili.common.android.libs.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class EmailUtils {

    public static boolean isValidEmail(CharSequence email) {
        if (TextUtils.isEmpty(email))
            return false;
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
