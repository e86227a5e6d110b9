/*
 * Encodes a Marker as its name string followed by two floats, time then duration, and decodes it
 * in the same sequence.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeMarker : FfiConverterRustBuffer<Marker> {
    /**
     * time and duration share one converter, so the buffer cannot tell them apart, and only this
     * positional order keeps them from being swapped.
     */
    override fun read(buf: ByteBuffer): Marker {
        return Marker(
            name = FfiConverterString.read(buf),
            time = FfiConverterFloat.read(buf),
            duration = FfiConverterFloat.read(buf),
        )
    }

    override fun allocationSize(value: Marker) =
        (
            FfiConverterString.allocationSize(value.name) +
                FfiConverterFloat.allocationSize(value.time) +
                FfiConverterFloat.allocationSize(value.duration)
        )

    override fun write(
        value: Marker,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.name, buf)
        FfiConverterFloat.write(value.time, buf)
        FfiConverterFloat.write(value.duration, buf)
    }
}
