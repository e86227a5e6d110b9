/*
 * Passes Observer objects across the boundary as pointer-sized handles. lower registers the object
 * in handleMap and wraps the returned handle, while lift and read wrap an incoming pointer in
 * ObserverImpl.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeObserver : FfiConverter<Observer, Pointer> {
    internal val handleMap = UniffiHandleMap<Observer>()

    override fun lower(value: Observer): Pointer = Pointer(handleMap.insert(value))

    override fun lift(value: Pointer): Observer {
        return ObserverImpl(value)
    }

    override fun read(buf: ByteBuffer): Observer {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Matches the 8-byte long that write puts and read takes.
     */
    override fun allocationSize(value: Observer) = 8UL

    override fun write(
        value: Observer,
        buf: ByteBuffer,
    ) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
