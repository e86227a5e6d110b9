/*
 * Serializes a player Config to and from a ByteBuffer by handing each field to its own converter
 * in turn, with no tags or separators between fields. The byte layout is defined only by that
 * sequence, so read, write and allocationSize must walk the twelve fields in exactly the same
 * order. The nested Layout value goes through FfiConverterTypeLayout, which applies the same rule
 * to its own two fields.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeConfig : FfiConverterRustBuffer<Config> {
    override fun read(buf: ByteBuffer): Config {
        // Arguments are positional, so this order must match both Config's constructor parameters
        // and the order write uses. Swapping two fields of the same type, such as the four
        // strings, would still compile but would silently exchange their values.
        return Config(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeMode.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceFloat.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeLayout.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own size, so the variable-length parts (the segment
     * floats, the layout's align floats and the four strings) make the result depend on content
     * rather than being fixed.
     */
    override fun allocationSize(value: Config) = (
            FfiConverterBoolean.allocationSize(value.autoplay) +
                    FfiConverterBoolean.allocationSize(value.loopAnimation) +
                    FfiConverterTypeMode.allocationSize(value.mode) +
                    FfiConverterFloat.allocationSize(value.speed) +
                    FfiConverterBoolean.allocationSize(value.useFrameInterpolation) +
                    FfiConverterSequenceFloat.allocationSize(value.segment) +
                    FfiConverterUInt.allocationSize(value.backgroundColor) +
                    FfiConverterTypeLayout.allocationSize(value.layout) +
                    FfiConverterString.allocationSize(value.marker) +
                    FfiConverterString.allocationSize(value.themeId) +
                    FfiConverterString.allocationSize(value.stateMachineId) +
                    FfiConverterString.allocationSize(value.animationId)
            )

    override fun write(
        value: Config,
        buf: ByteBuffer,
    ) {
        FfiConverterBoolean.write(value.autoplay, buf)
        FfiConverterBoolean.write(value.loopAnimation, buf)
        FfiConverterTypeMode.write(value.mode, buf)
        FfiConverterFloat.write(value.speed, buf)
        FfiConverterBoolean.write(value.useFrameInterpolation, buf)
        FfiConverterSequenceFloat.write(value.segment, buf)
        FfiConverterUInt.write(value.backgroundColor, buf)
        FfiConverterTypeLayout.write(value.layout, buf)
        FfiConverterString.write(value.marker, buf)
        FfiConverterString.write(value.themeId, buf)
        FfiConverterString.write(value.stateMachineId, buf)
        FfiConverterString.write(value.animationId, buf)
    }
}
