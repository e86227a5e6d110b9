// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.melvarel.sdk):
// the device details the app sends to the SDK's server.
package com.melvarel.sdk;

public class SMDeviceInfos {
    public String ExternalId;
}
