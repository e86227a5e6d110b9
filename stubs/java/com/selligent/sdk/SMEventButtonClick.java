// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the event of a message button pressed: its id, label and data.
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

class SMEventButtonClick extends SMEventAction {
    String BtnID;
    String BtnLabel;
    Hashtable BtnData;

    public SMEventButtonClick() {
        action = SMEventActionEnum.ClickButton;
    }

    SMEventButtonClick(String buttonId, String label, String pushId, BaseMessage.LogicalType pushType,
                       Hashtable properties, Hashtable buttonData) {
        super(pushId, pushType, properties);
        action = SMEventActionEnum.ClickButton;
        this.BtnID = buttonId;
        this.BtnLabel = label;
        this.BtnData = buttonData;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        BtnID = (String) in.readObject();
        BtnLabel = (String) in.readObject();
        BtnData = (Hashtable) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(BtnID);
        out.writeObject(BtnLabel);
        out.writeObject(BtnData);
    }
}
