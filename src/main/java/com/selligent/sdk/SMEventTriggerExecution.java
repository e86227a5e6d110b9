/*
 * Event requesting execution of a named trigger, carrying the trigger name and a data string on
 * top of the parent's transition id. Serialization writes the parent's fields, a version, then
 * name and data, and equality and hashing cover both strings.
 */
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class SMEventTriggerExecution extends SMEventRegionTransition {

    double formatVersion = 1.5;
    String triggerName;
    String executionData;

    public SMEventTriggerExecution() {
        super();
    }

    public SMEventTriggerExecution(String triggerName, String transitionId, String executionData) {
        super(transitionId);

        action = SMEventActionEnum.TriggerExecutionRequest;

        this.triggerName = triggerName;
        this.executionData = executionData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventTriggerExecution that = (SMEventTriggerExecution) o;

        // Calls equals and hashCode on triggerName and executionData directly, so both must be
        // non-null for comparison and hashing.
        if (!triggerName.equals(that.triggerName)) return false;
        return executionData.equals(that.executionData);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        result = 31 * result + triggerName.hashCode();

        result = 31 * result + executionData.hashCode();

        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);

        // The version is read and discarded; name and data must follow in the order writeExternal
        // used.
        double formatVersion = (Double)in.readObject();

        this.triggerName = (String)in.readObject();
        this.executionData = (String)in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);

        out.writeObject(formatVersion);
        out.writeObject(triggerName);
        out.writeObject(executionData);
    }
}
