// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.melvarel.sdk):
// what the SDK's web view does with a link the app was asked about.
package com.melvarel.sdk;

public enum SMWebViewNavigationOption {
    ResumeNavigation,
    StopNavigation,
    StopNavigationAndExecuteDeeplink
}
