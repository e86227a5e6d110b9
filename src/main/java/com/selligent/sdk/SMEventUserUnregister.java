/*
 * Unregistration event: a user event whose constructors only fix the action to UserUnregistration;
 * forms without an email pass an empty string, and the no-arg form also passes null properties and
 * callback.
 */
package com.selligent.sdk;

import java.util.Hashtable;

public class SMEventUserUnregister extends SMEventUser {

    public SMEventUserUnregister(){
        super("", null, null);
        action = SMEventActionEnum.UserUnregistration;
    }

    public SMEventUserUnregister(String email, Hashtable<String, String> userInfo, SMCallback callback){
        super(email, userInfo, callback);

        action = SMEventActionEnum.UserUnregistration;
    }

    public SMEventUserUnregister(Hashtable<String, String> userInfo, SMCallback callback){
        super("", userInfo, callback);

        action = SMEventActionEnum.UserUnregistration;
    }
}
