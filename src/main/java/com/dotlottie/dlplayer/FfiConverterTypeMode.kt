/*
 * Maps Mode constants to 4-byte ints offset by one, so the first constant travels as 1.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeMode : FfiConverterRustBuffer<Mode> {
    override fun read(buf: ByteBuffer) =
        try {
            // A wire value of 0, a negative value, or one past the constant count gives an
            // out-of-range index, which is rethrown as RuntimeException.
            Mode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: Mode) = 4UL

    override fun write(
        value: Mode,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
