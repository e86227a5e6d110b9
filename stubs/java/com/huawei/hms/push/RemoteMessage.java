// Stand-in for Huawei push's message (com.huawei.hms, not served): the data payload as received.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
