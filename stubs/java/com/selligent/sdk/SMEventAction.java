// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// an event about a received or opened message: the message id and what kind of message it was.
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

class SMEventAction extends SMEvent {
    String PushID;
    BaseMessage.LogicalType pushType = BaseMessage.LogicalType.push;

    public SMEventAction() {
    }

    @SuppressWarnings("unchecked")
    SMEventAction(String pushId, BaseMessage.LogicalType pushType, Hashtable properties) {
        super(properties);
        this.PushID = pushId;
        this.pushType = pushType;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        PushID = (String) in.readObject();
        pushType = (BaseMessage.LogicalType) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(PushID);
        out.writeObject(pushType);
    }
}
