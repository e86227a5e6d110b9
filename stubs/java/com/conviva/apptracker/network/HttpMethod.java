// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the HTTP method of collector requests.
package com.conviva.apptracker.network;

public enum HttpMethod { GET, POST }
