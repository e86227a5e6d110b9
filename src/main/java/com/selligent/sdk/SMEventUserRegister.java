/*
 * Registration event: a user event whose constructors only fix the action to UserRegistration;
 * forms without an email pass an empty string, and the no-arg form also passes null properties and
 * callback.
 */
package com.selligent.sdk;

import java.util.Hashtable;

public class SMEventUserRegister extends SMEventUser {

    public SMEventUserRegister(){
        super("", null, null);
        action = SMEventActionEnum.UserRegistration;
    }

    public SMEventUserRegister(String email, Hashtable<String, String> userInfo, SMCallback callback){
        super(email, userInfo, callback);

        action = SMEventActionEnum.UserRegistration;
    }

    public SMEventUserRegister(Hashtable<String, String> userInfo, SMCallback callback){
        super("", userInfo, callback);

        action = SMEventActionEnum.UserRegistration;
    }
}
