// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.melvarel.sdk):
// the theme family of the SDK's screens.
package com.melvarel.sdk;

public enum SMThemeCategories {
    DeviceDefault
}
