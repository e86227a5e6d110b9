/*
 * Converts ManifestInitial, a pair of optional strings, to and from a ByteBuffer. animation is
 * always read, sized and written before stateMachine.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifestInitial : FfiConverterRustBuffer<ManifestInitial> {
    /**
     * Both fields use the same optional-string converter, so swapping their order would not fail
     * but would silently exchange the two values.
     */
    override fun read(buf: ByteBuffer): ManifestInitial {
        return ManifestInitial(
            animation =
                FfiConverterOptionalString.read(
                    buf,
                ),
            stateMachine =
                FfiConverterOptionalString.read(
                    buf,
                ),
        )
    }

    override fun allocationSize(value: ManifestInitial) =
        (
            FfiConverterOptionalString.allocationSize(value.animation) +
                FfiConverterOptionalString.allocationSize(value.stateMachine)
        )

    override fun write(
        value: ManifestInitial,
        buf: ByteBuffer,
    ) {
        FfiConverterOptionalString.write(value.animation, buf)
        FfiConverterOptionalString.write(value.stateMachine, buf)
    }
}
