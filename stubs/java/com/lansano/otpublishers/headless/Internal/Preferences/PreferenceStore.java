// Stand-in for the consent SDK's preference file holder (OneTrust, renamed
// com.lansano.otpublishers): the vendor SDK is not served. A name starting with "." is a file of
// the SDK's own "com.lansano.otpublishers.headless.preference" family, as its callers read them.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static final String FILE_PREFIX = "com.lansano.otpublishers.headless.preference";
    public static final String DEFAULT_USER = ".OT_CMP_DEFAULT_USER";

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this(context, DEFAULT_USER);
    }

    public PreferenceStore(Context context, String name) {
        this(context, name, Context.MODE_PRIVATE);
    }

    public PreferenceStore(Context context, String name, int mode) {
        String file = name.startsWith(".") ? FILE_PREFIX + name : name;
        this.preferences = context.getSharedPreferences(file, mode);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
