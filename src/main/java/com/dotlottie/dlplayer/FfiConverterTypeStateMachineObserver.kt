/*
 * Handles StateMachineObserver as pointers. Outgoing objects are stored in handleMap and their
 * handle is sent as a Pointer, while incoming pointers are wrapped in StateMachineObserverImpl
 * rather than looked up in the map.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeStateMachineObserver : FfiConverter<StateMachineObserver, Pointer> {
    internal val handleMap = UniffiHandleMap<StateMachineObserver>()

    /**
     * write reaches handleMap through this call too, so every lower or write inserts the object
     * into handleMap.
     */
    override fun lower(value: StateMachineObserver): Pointer = Pointer(handleMap.insert(value))

    override fun lift(value: Pointer): StateMachineObserver {
        return StateMachineObserverImpl(value)
    }

    /**
     * Does not consult handleMap and wraps the raw 8-byte value through lift.
     */
    override fun read(buf: ByteBuffer): StateMachineObserver {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: StateMachineObserver) = 8UL

    override fun write(
        value: StateMachineObserver,
        buf: ByteBuffer,
    ) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
