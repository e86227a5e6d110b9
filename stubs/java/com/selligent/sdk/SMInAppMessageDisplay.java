// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// lets the app see an in-app message before the SDK shows it; false keeps the SDK from showing it.
package com.selligent.sdk;

public interface SMInAppMessageDisplay {
    boolean onBeforeDisplay(SMInAppMessage message);
}
