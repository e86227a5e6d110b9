// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the event of a message received on the device.
package com.selligent.sdk;

import java.util.Hashtable;

class SMEventPushReceived extends SMEventAction {
    public SMEventPushReceived() {
        action = SMEventActionEnum.PushReceived;
    }

    SMEventPushReceived(String pushId, BaseMessage.LogicalType pushType, Hashtable properties) {
        super(pushId, pushType, properties);
        action = SMEventActionEnum.PushReceived;
    }
}
