/*
 * A JNA structure that pairs a Float return value with a call status, laid out in FieldOrder.
 * UniffiByValue passes it by value, and uniffiSetValue assigns both fields from another instance.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
public open class UniffiForeignFutureStructF32(
    @JvmField public var `returnValue`: kotlin.Float = 0.0f,
    @JvmField public var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
        
        internal fun uniffiSetValue(other: UniffiForeignFutureStructF32) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
        }
    
    public class UniffiByValue(
        returnValue: kotlin.Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF32(returnValue, callStatus), Structure.ByValue
    
    
}
