/*
 * Shows the installed app's versionName as the preference summary, worked out once in the
 * constructor. A failed package lookup leaves the summary null.
 */
package tv.chili.android.generictv.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;

import androidx.preference.Preference;

import tv.chili.common.android.libs.CoreApplication;

public class VersionPreference extends Preference {

    public VersionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        final PackageManager pm = context.getPackageManager();

        if (pm != null) {
            String version = null;
            try {
                version = pm.getPackageInfo(context.getPackageName(), 0).versionName;
                // The application context must be a CoreApplication, or this cast throws
                // ClassCastException.
                if (((CoreApplication)context.getApplicationContext()).isOnFireTV()) {
                    version += " Fire TV";
                }
            } catch (PackageManager.NameNotFoundException ignored) { }

            setSummary(version);
        }
    }
}
