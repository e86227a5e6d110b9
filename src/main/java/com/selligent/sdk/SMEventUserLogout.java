/*
 * Logout event: a user event whose constructors only fix the action to UserLogout; forms without
 * an email pass an empty string, and the no-arg form also passes null properties and callback.
 */
package com.selligent.sdk;

import java.util.Hashtable;

public class SMEventUserLogout extends SMEventUser {

    public SMEventUserLogout(){
        super("", null, null);
        action = SMEventActionEnum.UserLogout;
    }

    public SMEventUserLogout(String email, Hashtable<String, String> userInfo, SMCallback callback){
        super(email, userInfo, callback);
        action = SMEventActionEnum.UserLogout;
    }

    public SMEventUserLogout(Hashtable<String, String> userInfo, SMCallback callback){
        super("", userInfo, callback);
        action = SMEventActionEnum.UserLogout;
    }
}
