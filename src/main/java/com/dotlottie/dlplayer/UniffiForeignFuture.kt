/*
 * A JNA structure for a native foreign future, made of a Long handle and an optional free callback
 * laid out in FieldOrder. UniffiByValue passes it by value; uniffiSetValue assigns both fields
 * from another instance.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
public open class UniffiForeignFuture(
    @JvmField public var `handle`: Long = 0.toLong(),
    @JvmField public var `free`: UniffiForeignFutureFree? = null,
) : Structure() {
        
        internal fun uniffiSetValue(other: UniffiForeignFuture) {
        `handle` = other.`handle`
        `free` = other.`free`
        }
    
    public class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ): UniffiForeignFuture(handle, free), Structure.ByValue
    
    
}
