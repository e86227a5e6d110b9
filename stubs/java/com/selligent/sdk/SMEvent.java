// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the base of every event sent to the SDK's server: its action, data, time, tries and status, kept in the SDK's cache through Externalizable until sent.
package com.selligent.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

public class SMEvent implements Externalizable {
    enum Status {
        Pending,
        Failed
    }

    SMEventActionEnum action = SMEventActionEnum.UserCustomEvent;
    public Hashtable<String, String> Data;
    /** Told of the send's outcome; not kept in the cache. */
    transient SMCallback Callback;
    long time = System.currentTimeMillis();
    int tryCount = 0;
    private Status status = Status.Pending;

    public SMEvent() {
    }

    public SMEvent(Hashtable<String, String> data) {
        this(data, null);
    }

    public SMEvent(Hashtable<String, String> data, SMCallback callback) {
        this.Data = data;
        this.Callback = callback;
    }

    SMEventActionEnum getAction() {
        return action;
    }

    Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SMEvent that = (SMEvent) o;
        return time == that.time && action == that.action
                && (Data != null ? Data.equals(that.Data) : that.Data == null);
    }

    @Override
    public int hashCode() {
        int result = action != null ? action.hashCode() : 0;
        result = 31 * result + (Data != null ? Data.hashCode() : 0);
        result = 31 * result + (int) (time ^ (time >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        action = (SMEventActionEnum) in.readObject();
        Data = (Hashtable<String, String>) in.readObject();
        time = in.readLong();
        tryCount = in.readInt();
        status = (Status) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(action);
        out.writeObject(Data);
        out.writeLong(time);
        out.writeInt(tryCount);
        out.writeObject(status);
    }
}
