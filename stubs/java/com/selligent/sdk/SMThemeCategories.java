// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the theme family of the SDK's screens.
package com.selligent.sdk;

public enum SMThemeCategories {
    DeviceDefault
}
