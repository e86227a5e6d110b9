package tv.chili.catalog.android.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Constants used for http requests
 */
public final class HttpUtils {
    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    public static final String APPLICATION_JSON = "application/json";

    public static final String UTF_8 = "utf-8";

    /**
     * Builds a content type header value, adding the charset when one is given.
     */
    public static String getContentType(@NonNull final String type, final String encoding) {

        // Null or empty encoding gives the bare type, e.g. "application/json"; with "utf-8" it
        // gives "application/json; charset=utf-8".
        if(TextUtils.isEmpty(encoding)) {
            return type;
        }

        return type + "; charset=" + encoding;
    }

}
