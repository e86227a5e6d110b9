// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the device details the app sends to the SDK's server.
package com.selligent.sdk;

public class SMDeviceInfos {
    public String ExternalId;
}
