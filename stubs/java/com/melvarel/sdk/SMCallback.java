// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.melvarel.sdk):
// the answer of a web-service call or an event send.
package com.melvarel.sdk;

public interface SMCallback {
    void onSuccess(String result);

    void onError(int statusCode, Exception error);
}
