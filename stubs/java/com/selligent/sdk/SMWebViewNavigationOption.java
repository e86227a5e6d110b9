// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// what the SDK's web view does with a link the app was asked about.
package com.selligent.sdk;

public enum SMWebViewNavigationOption {
    ResumeNavigation,
    StopNavigation,
    StopNavigationAndExecuteDeeplink
}
