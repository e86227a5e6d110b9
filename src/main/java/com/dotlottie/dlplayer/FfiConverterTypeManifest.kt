/*
 * Converts a Manifest by chaining six field converters in a fixed order: version, generator,
 * initial, animations, themes, stateMachines. read builds the Manifest positionally, so this order
 * must match both the constructor parameters and the order write uses.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifest : FfiConverterRustBuffer<Manifest> {
    /**
     * Only animations goes through a non-optional sequence converter. The other five fields use
     * optional converters, so they can be absent, while animations is always present as a list.
     */
    override fun read(buf: ByteBuffer) =
        Manifest(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeManifestInitial.read(buf),
            FfiConverterSequenceTypeManifestAnimation.read(buf),
            FfiConverterOptionalSequenceTypeManifestTheme.read(buf),
            FfiConverterOptionalSequenceTypeManifestStateMachine.read(buf),
        )

    /**
     * The size is the sum of the six fields' sizes, so it grows with the number and content of the
     * animations, themes and state machines.
     */
    override fun allocationSize(value: Manifest) =
        FfiConverterOptionalString.allocationSize(value.version) +
            FfiConverterOptionalString.allocationSize(value.generator) +
            FfiConverterOptionalTypeManifestInitial.allocationSize(value.initial) +
            FfiConverterSequenceTypeManifestAnimation.allocationSize(value.animations) +
            FfiConverterOptionalSequenceTypeManifestTheme.allocationSize(value.themes) +
            FfiConverterOptionalSequenceTypeManifestStateMachine.allocationSize(value.stateMachines)

    override fun write(
        value: Manifest,
        buf: ByteBuffer,
    ) {
        FfiConverterOptionalString.write(value.version, buf)
        FfiConverterOptionalString.write(value.generator, buf)
        FfiConverterOptionalTypeManifestInitial.write(value.initial, buf)
        FfiConverterSequenceTypeManifestAnimation.write(value.animations, buf)
        FfiConverterOptionalSequenceTypeManifestTheme.write(value.themes, buf)
        FfiConverterOptionalSequenceTypeManifestStateMachine.write(value.stateMachines, buf)
    }
}
