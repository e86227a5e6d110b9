// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the collector connection; only the remote-config version it last received is kept here,
// since no collector is reached.
package com.conviva.apptracker.network;

public class OkHttpNetworkConnection {
    private static volatile String rcv = "";

    public static void clearRCV() { rcv = ""; }
}
