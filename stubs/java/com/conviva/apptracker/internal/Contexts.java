// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// context helpers.
package com.conviva.apptracker.internal;

import android.app.Application;
import android.content.Context;

public class Contexts {
    /** The Application of the context (null when it has none). */
    public static Application getApplication(Context context) {
        if (context instanceof Application) return (Application) context;
        Context app = context != null ? context.getApplicationContext() : null;
        return app instanceof Application ? (Application) app : null;
    }
}
