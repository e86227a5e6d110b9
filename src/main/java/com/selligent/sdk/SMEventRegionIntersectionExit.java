/*
 * Records that a region was exited, identified by a transition id kept by the parent and a numeric
 * region id. Serialization writes the parent's fields first, then a version number and the region
 * id, and equality and hashing extend the parent's with the region id.
 */
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class SMEventRegionIntersectionExit extends SMEventRegionTransition {

    double formatVersion = 1.5;
    long regionId;

    public SMEventRegionIntersectionExit() {
        super();
    }

    public SMEventRegionIntersectionExit(String transitionId, long rId) {
        super(transitionId);

        this.regionId = rId;

        action = SMEventActionEnum.RegionIntersectionExit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventRegionIntersectionExit that = (SMEventRegionIntersectionExit) o;

        return regionId == that.regionId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        // Folds the 64-bit id into the hash by XORing its halves, e.g. 0x100000001 XOR 1 leaves
        // only bit 32 set, which the int cast drops, giving 0.
        result = 31 * result + (int) (regionId ^ (regionId >>> 32));

        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);

        // The version is read only to move past it and is not checked, so fields must come back in
        // the order writeExternal wrote them.
        double formatVersion = (Double)in.readObject();

        this.regionId = in.readLong();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);

        out.writeObject(formatVersion);
        out.writeLong(this.regionId);
    }
}
