/*
 * Serializes ManifestAnimation records to and from a ByteBuffer so they can cross the
 * foreign-function boundary as a flat byte sequence. read, write and allocationSize each visit the
 * five fields in the same fixed order: id, name, initialTheme, themes, background.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifestAnimation : FfiConverterRustBuffer<ManifestAnimation> {
    /**
     * Decodes the fields in exactly the order write emits them. The buffer carries no field tags,
     * so reordering either side misaligns every later field.
     */
    override fun read(buf: ByteBuffer): ManifestAnimation {
        return ManifestAnimation(
            id = FfiConverterString.read(buf),
            name =
                FfiConverterOptionalString.read(
                    buf,
                ),
            initialTheme =
                FfiConverterOptionalString.read(
                    buf,
                ),
            themes =
                FfiConverterOptionalSequenceString.read(
                    buf,
                ),
            background =
                FfiConverterOptionalString.read(
                    buf,
                ),
        )
    }

    /**
     * Sums each field converter's size so the caller can size the buffer before write runs.
     */
    override fun allocationSize(value: ManifestAnimation) =
        (
            FfiConverterString.allocationSize(value.id) +
                FfiConverterOptionalString.allocationSize(value.name) +
                FfiConverterOptionalString.allocationSize(value.initialTheme) +
                FfiConverterOptionalSequenceString.allocationSize(value.themes) +
                FfiConverterOptionalString.allocationSize(value.background)
        )

    override fun write(
        value: ManifestAnimation,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.initialTheme, buf)
        FfiConverterOptionalSequenceString.write(value.themes, buf)
        FfiConverterOptionalString.write(value.background, buf)
    }
}
