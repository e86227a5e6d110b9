// Stand-in for the consent SDK's preference file holder (OneTrust, renamed
// com.onetrust.otpublishers): the vendor SDK is not served. A name starting with "." is a file of
// the SDK's own "com.onetrust.otpublishers.headless.preference" family, as the vendored code reads them.
package com.onetrust.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static final String FILE_PREFIX = "com.onetrust.otpublishers.headless.preference";
    public static final String DEFAULT_USER = ".OT_CMP_DEFAULT_USER";

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        String file = name.startsWith(".") ? FILE_PREFIX + name : name;
        this.preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
