// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// what a controlled-ingestion rule does with selected devices ("sl": a Sampling name).
package com.conviva.apptracker.sampling;

public class Action {
    private String sl = Sampling.RCFG.toString();

    public String getSl() { return sl; }

    public void setSl(String sl) { this.sl = sl; }
}
