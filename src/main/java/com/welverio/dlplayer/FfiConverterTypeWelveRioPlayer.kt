package com.welverio.dlplayer

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeWelveRioPlayer : FfiConverter<WelveRioPlayer, Pointer> {
    /**
     * The native side gets a pointer from uniffiClonePointer, not the raw field.
     */
    override fun lower(value: WelveRioPlayer): Pointer = value.uniffiClonePointer()

    /**
     * Every lift makes a new WelveRioPlayer, so lifting one pointer twice gives two objects.
     */
    override fun lift(value: Pointer): WelveRioPlayer = WelveRioPlayer(value)

    override fun read(buf: ByteBuffer): WelveRioPlayer {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, matching getLong and putLong.
     */
    override fun allocationSize(value: WelveRioPlayer) = 8UL

    override fun write(
        value: WelveRioPlayer,
        buf: ByteBuffer,
    ) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
