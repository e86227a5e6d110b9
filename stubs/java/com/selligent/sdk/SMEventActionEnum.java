// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the actions an event reports; WebServiceManager sends each one's name to the server.
package com.selligent.sdk;

public enum SMEventActionEnum {
    SetInfo,
    UserRegistration,
    UserUnregistration,
    UserLogin,
    UserLogout,
    UserCustomEvent,
    PushReceived,
    PushOpened,
    ClickButton,
    ClickButtonCancel,
    MediaEvent,
    RegionOnEnter,
    RegionOnLeave,
    RegionIntersectionEnter,
    RegionIntersectionExit,
    TriggerExecutionRequest,
    InAppOptOut
}
