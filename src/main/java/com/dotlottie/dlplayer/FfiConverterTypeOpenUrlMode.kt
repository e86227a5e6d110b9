/*
 * Encodes OpenUrlMode as a 4-byte int equal to the constant's ordinal plus one.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeOpenUrlMode : FfiConverterRustBuffer<OpenUrlMode> {
    override fun read(buf: ByteBuffer) =
        try {
            OpenUrlMode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: OpenUrlMode) = 4UL

    override fun write(
        value: OpenUrlMode,
        buf: ByteBuffer,
    ) {
        // Example: the constant with ordinal 1 is written as 2, and read maps 2 back through index
        // 2 - 1 = 1.
        buf.putInt(value.ordinal + 1)
    }
}
