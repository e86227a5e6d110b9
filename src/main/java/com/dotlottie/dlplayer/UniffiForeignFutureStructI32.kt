/*
 * Holds an Int result and a call status in a JNA structure whose native field order is fixed by
 * FieldOrder, so a renamed field must also be renamed in that list.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32(
    @JvmField internal var returnValue: Int = 0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI32(returnValue,callStatus), Structure.ByValue

   /**
    * Assigns references, so after this call both structs hold one and the same callStatus object.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
