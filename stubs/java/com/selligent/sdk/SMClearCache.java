// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// how long cached in-app messages are kept (CacheManager gives each its interval).
package com.selligent.sdk;

public enum SMClearCache {
    Auto,
    None,
    Day,
    Week,
    Month,
    Quarter
}
