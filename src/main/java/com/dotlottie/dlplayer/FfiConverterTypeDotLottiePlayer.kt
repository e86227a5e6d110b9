/*
 * Moves DotLottiePlayer objects across the native boundary as raw pointers, and read and write
 * carry each pointer through a ByteBuffer as one 8-byte long, which matches allocationSize.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeDotLottiePlayer : FfiConverter<DotLottiePlayer, Pointer> {
    /**
     * Lowering passes a clone of the player's pointer rather than the pointer the player holds.
     */
    override fun lower(value: DotLottiePlayer): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): DotLottiePlayer = DotLottiePlayer(value)

    override fun read(buf: ByteBuffer): DotLottiePlayer {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: DotLottiePlayer) = 8UL

    override fun write(
        value: DotLottiePlayer,
        buf: ByteBuffer,
    ) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
