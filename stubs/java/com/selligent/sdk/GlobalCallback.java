// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the callback of the SDK's asynchronous cache and file reads.
package com.selligent.sdk;

interface GlobalCallback {
    void onAfterProcess(Object result);
}
