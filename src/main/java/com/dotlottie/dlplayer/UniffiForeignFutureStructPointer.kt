/*
 * Holds a native Pointer result with a call status in a JNA structure, with a ByValue subclass for
 * passing by value and uniffiSetValue for copying fields across.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * returnValue defaults to Pointer.NULL, so an unfilled struct yields a null address that callers
 * must not dereference.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructPointer(
    @JvmField internal var returnValue: Pointer = Pointer.NULL,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Pointer = Pointer.NULL,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructPointer(returnValue,callStatus), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructPointer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
