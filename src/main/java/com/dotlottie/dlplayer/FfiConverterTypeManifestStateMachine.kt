/*
 * Reads, sizes and writes ManifestStateMachine as a required id string followed by an optional
 * name, the order shared by all three methods.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifestStateMachine : FfiConverterRustBuffer<ManifestStateMachine> {
    override fun read(buf: ByteBuffer): ManifestStateMachine {
        return ManifestStateMachine(
            id = FfiConverterString.read(buf),
            name =
                FfiConverterOptionalString.read(
                    buf,
                ),
        )
    }

    override fun allocationSize(value: ManifestStateMachine) =
        (
            FfiConverterString.allocationSize(value.id) +
                FfiConverterOptionalString.allocationSize(value.name)
        )

    /**
     * Mirrors read: id goes first because read takes the required string before the optional one.
     */
    override fun write(
        value: ManifestStateMachine,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.name, buf)
    }
}
