// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the answer of a web-service call or an event send.
package com.selligent.sdk;

public interface SMCallback {
    void onSuccess(String result);

    void onError(int statusCode, Exception error);
}
