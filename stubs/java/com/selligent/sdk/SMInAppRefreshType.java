// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// how often in-app messages and contents are fetched (InAppManager gives each its delay).
package com.selligent.sdk;

public enum SMInAppRefreshType {
    None,
    Minutely,
    Hourly,
    Daily
}
