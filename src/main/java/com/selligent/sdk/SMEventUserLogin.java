/*
 * Login event: a user event whose constructors only fix the action to UserLogin; forms without an
 * email pass an empty string, and the no-arg form also passes null properties and callback.
 */
package com.selligent.sdk;

import java.util.Hashtable;

public class SMEventUserLogin extends SMEventUser {

    public SMEventUserLogin(){
        super("", null, null);
        action = SMEventActionEnum.UserLogin;
    }

    public SMEventUserLogin(String email, Hashtable<String, String> userInfo, SMCallback callback){
        super(email, userInfo, callback);

        action = SMEventActionEnum.UserLogin;
    }

    public SMEventUserLogin(Hashtable<String, String> userInfo, SMCallback callback){
        super("", userInfo, callback);

        action = SMEventActionEnum.UserLogin;
    }
}
