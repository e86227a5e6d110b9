/*
 * Maps the Fit enum to a 4-byte tag equal to its ordinal plus one, so the order in which the
 * enum's constants are declared fixes their wire values.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeFit : FfiConverterRustBuffer<Fit> {
    override fun read(buf: ByteBuffer) =
        try {
            // Tag 1 reads as index 0. A tag of 0, or one past the last constant, falls outside the
            // array and is rethrown as a RuntimeException.
            Fit.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: Fit) = 4UL

    override fun write(
        value: Fit,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
