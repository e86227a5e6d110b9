// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the outcome of one web-service call (WebServiceSyncCaller fills it, handleResult reads it).
package com.selligent.sdk;

class CallReturn {
    String message;
    int responseCode;
    Exception exception;
    String origin;
}
