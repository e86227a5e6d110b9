// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// whether remote messages are shown by the SDK when they arrive.
package com.selligent.sdk;

public enum SMRemoteMessageDisplayType {
    Automatic,
    None
}
