// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.melvarel.sdk):
// lets the app see an in-app message before the SDK shows it; false keeps the SDK from showing it.
package com.melvarel.sdk;

public interface SMInAppMessageDisplay {
    boolean onBeforeDisplay(SMInAppMessage message);
}
