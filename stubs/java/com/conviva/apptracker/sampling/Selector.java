// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the share of devices (percent) that a controlled-ingestion rule selects.
package com.conviva.apptracker.sampling;

public class Selector {
    private int pct = 100;

    public int getPct() { return pct; }

    public void setPct(int pct) { this.pct = pct; }
}
