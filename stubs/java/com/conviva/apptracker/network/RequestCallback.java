// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// told how many events a send delivered.
package com.conviva.apptracker.network;

public interface RequestCallback {
    void onSuccess(int successCount);
    void onFailure(int successCount, int failureCount);
}
