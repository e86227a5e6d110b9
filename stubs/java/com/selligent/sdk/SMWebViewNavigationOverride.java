// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// lets the app decide about links opened in the SDK's web view.
package com.selligent.sdk;

import android.app.Activity;

public interface SMWebViewNavigationOverride {
    SMWebViewNavigationOption shouldHandleURL(Activity activity, String url);
}
