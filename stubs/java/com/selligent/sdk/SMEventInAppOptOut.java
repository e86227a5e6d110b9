// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the event of the user turning in-app messages off or on (WebServiceManager adds the setting).
package com.selligent.sdk;

class SMEventInAppOptOut extends SMEvent {
    public SMEventInAppOptOut() {
        action = SMEventActionEnum.InAppOptOut;
    }
}
