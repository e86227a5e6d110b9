// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// how many events one request carries.
package com.conviva.apptracker.emitter;

public enum BufferOption {
    Single(1), SmallGroup(10), DefaultGroup(25), LargeGroup(50), HeavyGroup(100);

    private final int code;

    BufferOption(int code) { this.code = code; }

    public int getCode() { return code; }
}
