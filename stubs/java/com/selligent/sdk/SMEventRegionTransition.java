// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the base of the geofencing events: the region (or transition) they are about, the trigger and who started it.
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class SMEventRegionTransition extends SMEvent {
    String regionId;
    String triggerId;
    String initiatorType;
    long timeSpent;

    public SMEventRegionTransition() {
    }

    SMEventRegionTransition(String transitionId) {
        this.regionId = transitionId;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        regionId = (String) in.readObject();
        triggerId = (String) in.readObject();
        initiatorType = (String) in.readObject();
        timeSpent = in.readLong();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(regionId);
        out.writeObject(triggerId);
        out.writeObject(initiatorType);
        out.writeLong(timeSpent);
    }
}
