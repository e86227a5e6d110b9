/*
 * Creates UriMatchers whose root code is NO_MATCH, so URIs not registered on them return NO_MATCH.
 */
package tv.chili.billing.android.utils;

import android.content.UriMatcher;

public class UriMatcherFactory {

    public static UriMatcher newInstance() {
        return new UriMatcher(UriMatcher.NO_MATCH);
    }
}
