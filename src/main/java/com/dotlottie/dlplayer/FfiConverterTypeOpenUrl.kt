/*
 * Serializes OpenUrl as its mode enum followed by a whitelist string sequence, using the same
 * order for read, size and write.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeOpenUrl : FfiConverterRustBuffer<OpenUrl> {
    override fun read(buf: ByteBuffer): OpenUrl {
        return OpenUrl(
            mode = FfiConverterTypeOpenUrlMode.read(buf),
            whitelist = FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The mode part is the fixed 4 bytes that FfiConverterTypeOpenUrlMode reports, while the
     * whitelist size grows with its strings.
     */
    override fun allocationSize(value: OpenUrl) =
        (
            FfiConverterTypeOpenUrlMode.allocationSize(value.mode) +
                FfiConverterSequenceString.allocationSize(value.whitelist)
        )

    override fun write(
        value: OpenUrl,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeOpenUrlMode.write(value.mode, buf)
        FfiConverterSequenceString.write(value.whitelist, buf)
    }
}
