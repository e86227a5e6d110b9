/*
 * Common fields for push, in-app message and in-app content messages; logicalType marks the kind
 * and defaults to push.
 */
package com.selligent.sdk;

import java.util.Hashtable;

abstract class BaseMessage {

    String name = "";
    String text = "";
    String campaignId = "";
    Hashtable properties = null;
    LogicalType logicalType = LogicalType.push;

    enum LogicalType {
        push,
        inAppMessage,
        inAppContent
    }

}
