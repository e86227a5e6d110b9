// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the applied configuration as diagnostic info reports it.
package com.conviva.apptracker.internal.tracker;

public class RemoteConfigState {
    public String remoteConfigVersion = "";
    public long currentConfigAppliedTime;
    public int cacheRefreshIntervalInSec;
    /** "rem", "cac" or "def". */
    public String configSource = "def";
    public int samplingRandomNumber;
    public boolean samplingStatus = true;
    public String samplingDecision;
    public int samplingPercentage;
}
