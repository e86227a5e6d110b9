/*
 * Carries ManifestTheme across the byte-buffer boundary as a required id followed by an optional
 * name, and read, allocationSize and write agree on that order.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifestTheme : FfiConverterRustBuffer<ManifestTheme> {
    override fun read(buf: ByteBuffer): ManifestTheme {
        return ManifestTheme(
            id = FfiConverterString.read(buf),
            name =
                FfiConverterOptionalString.read(
                    buf,
                ),
        )
    }

    /**
     * The total equals the bytes that write emits for the same value: the id string plus the
     * optional name.
     */
    override fun allocationSize(value: ManifestTheme) =
        (
            FfiConverterString.allocationSize(value.id) +
                FfiConverterOptionalString.allocationSize(value.name)
        )

    override fun write(
        value: ManifestTheme,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.name, buf)
    }
}
