/*
 * Serializes Layout as its Fit tag followed by the align float sequence. read, write and
 * allocationSize all keep this fit-then-align order so that the bytes line up.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeLayout : FfiConverterRustBuffer<Layout> {
    override fun read(buf: ByteBuffer) =
        Layout(
            FfiConverterTypeFit.read(buf),
            FfiConverterSequenceFloat.read(buf),
        )

    override fun allocationSize(value: Layout) =
        FfiConverterTypeFit.allocationSize(value.fit) +
            FfiConverterSequenceFloat.allocationSize(value.align)

    override fun write(
        value: Layout,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeFit.write(value.fit, buf)
        FfiConverterSequenceFloat.write(value.align, buf)
    }
}
