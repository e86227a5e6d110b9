/*
 * Exposes one public static int, ic_notification, which is not final and can be reassigned.
 */
package com.mibeno.plus.notifications;

/** @noinspection ALL*/
public abstract class R$drawable {
    public static int ic_notification = 2131231603;
}
