/*
 * A button subtype that adds a transient scale field, 1.4 by default.
 */
package com.selligent.sdk;

public class SMLink extends SMNotificationButton {

    transient double transientScale = 1.4;
}
