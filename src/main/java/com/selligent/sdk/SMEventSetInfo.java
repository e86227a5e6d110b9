/*
 * Event that asks for device information to be sent, with flags for enabled and persisted.
 * Serialization appends a version and both flags after the parent's fields, and reading accepts
 * older streams by checking that version.
 */
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class SMEventSetInfo extends SMEvent {

    boolean enabled = false;

    double formatVersion = 1.5;
    boolean persisted;

    public SMEventSetInfo() {
        // Externalizable needs this public no-arg constructor; it passes null properties and
        // callback.
        super(null, null);

        action = SMEventActionEnum.SetInfo;
    }

    public SMEventSetInfo(SMCallback callback, boolean isPersisted)
    {
        super(null, callback);

        action = SMEventActionEnum.SetInfo;

        persisted = isPersisted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventSetInfo that = (SMEventSetInfo) o;

        if (enabled != that.enabled) return false;
        return persisted == that.persisted;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        result = 31 * result + (enabled?1:0);

        result = 31 * result + (persisted?1:0);

        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);

        // Versions gate the tail: a stream written at 1.41 yields enabled but leaves persisted
        // false, and one below 1.41 leaves both false. Any read failure is logged and swallowed,
        // keeping those defaults.
        try {
            double formatVersion = (Double) in.readObject();

            if (formatVersion >= 1.41)
                this.enabled = (Boolean) in.readObject();

            if (formatVersion >= 1.5)
                this.persisted = in.readBoolean();
        }
        catch(Exception ex){
            SMLog.d("SM_SDK", "Deserialization of earlier event in 1.4.1");
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);

        out.writeObject(formatVersion);
        out.writeObject(this.enabled);
        out.writeBoolean(this.persisted);
    }
}
