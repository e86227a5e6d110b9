// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the event of a message opened by the user; for in-app content also how it is displayed.
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

class SMEventPushOpened extends SMEventAction {
    SMInAppContent.DisplayMode displayMode;

    public SMEventPushOpened() {
        action = SMEventActionEnum.PushOpened;
    }

    SMEventPushOpened(String pushId, BaseMessage.LogicalType pushType, Hashtable properties) {
        super(pushId, pushType, properties);
        action = SMEventActionEnum.PushOpened;
    }

    SMEventPushOpened(String contentId, Hashtable properties, SMInAppContent.DisplayMode displayMode) {
        this(contentId, BaseMessage.LogicalType.inAppContent, properties);
        this.displayMode = displayMode;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        displayMode = (SMInAppContent.DisplayMode) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(displayMode);
    }
}
