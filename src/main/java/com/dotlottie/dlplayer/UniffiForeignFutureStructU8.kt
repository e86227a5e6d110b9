/*
 * Holds an 8-bit result in a signed Byte next to a call status in a JNA structure, with a ByValue
 * subclass for passing by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU8(returnValue,callStatus), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
