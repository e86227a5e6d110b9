/*
 * Encodes the Event sealed type as a 4-byte integer tag followed by that variant's payload, and
 * decodes it by dispatching on the tag. The six pointer and click variants carry an x float and
 * then a y float, while OnComplete and OnLoopComplete are a tag alone. read and write share the
 * tag numbers 1 to 8, so any change must be made in both places together. allocationSize must also
 * mirror exactly what write emits.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeEvent : FfiConverterRustBuffer<Event> {
    /**
     * The tag is read first and consumes 4 bytes. Each payload is then read x before y, the same
     * order write uses. Any tag outside 1 to 8 throws a RuntimeException with no cause, and the
     * buffer position has already moved past the bad tag.
     */
    override fun read(buf: ByteBuffer): Event =
        when (buf.getInt()) {
            1 ->
                Event.PointerDown(
                    FfiConverterFloat.read(buf),
                    FfiConverterFloat.read(buf),
                )
            2 ->
                Event.PointerUp(
                    FfiConverterFloat.read(buf),
                    FfiConverterFloat.read(buf),
                )
            3 ->
                Event.PointerMove(
                    FfiConverterFloat.read(buf),
                    FfiConverterFloat.read(buf),
                )
            4 ->
                Event.PointerEnter(
                    FfiConverterFloat.read(buf),
                    FfiConverterFloat.read(buf),
                )
            5 ->
                Event.PointerExit(
                    FfiConverterFloat.read(buf),
                    FfiConverterFloat.read(buf),
                )
            6 ->
                Event.Click(
                    FfiConverterFloat.read(buf),
                    FfiConverterFloat.read(buf),
                )
            // Tags 7 and 8 carry no payload, so nothing after the tag is read for them.
            7 -> Event.OnComplete
            8 -> Event.OnLoopComplete
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Each variant costs 4 bytes for its tag, matching buf.putInt in write, and the pointer and
     * click variants add the sizes of their two floats. Because this when is an expression over
     * the sealed type and has no else branch, adding a variant to Event forces a new branch here.
     */
    override fun allocationSize(value: Event) =
        when (value) {
            is Event.PointerDown ->
                (
                    4UL +
                        FfiConverterFloat.allocationSize(value.x) +
                        FfiConverterFloat.allocationSize(value.y)
                )
            is Event.PointerUp ->
                (
                    4UL +
                        FfiConverterFloat.allocationSize(value.x) +
                        FfiConverterFloat.allocationSize(value.y)
                )
            is Event.PointerMove ->
                (
                    4UL +
                        FfiConverterFloat.allocationSize(value.x) +
                        FfiConverterFloat.allocationSize(value.y)
                )
            is Event.PointerEnter ->
                (
                    4UL +
                        FfiConverterFloat.allocationSize(value.x) +
                        FfiConverterFloat.allocationSize(value.y)
                )
            is Event.PointerExit ->
                (
                    4UL +
                        FfiConverterFloat.allocationSize(value.x) +
                        FfiConverterFloat.allocationSize(value.y)
                )
            is Event.Click ->
                (
                    4UL +
                        FfiConverterFloat.allocationSize(value.x) +
                        FfiConverterFloat.allocationSize(value.y)
                )
            is Event.OnComplete ->
                (
                    4UL
                )
            is Event.OnLoopComplete ->
                (
                    4UL
                )
        }

    /**
     * The tag is written before the payload. For example, PointerMove(x, y) puts 3, then x, then
     * y, while OnComplete writes only the tag 7.
     */
    override fun write(
        value: Event,
        buf: ByteBuffer,
    ) {
        when (value) {
            is Event.PointerDown -> {
                buf.putInt(1)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
                Unit
            }
            is Event.PointerUp -> {
                buf.putInt(2)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
                Unit
            }
            is Event.PointerMove -> {
                buf.putInt(3)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
                Unit
            }
            is Event.PointerEnter -> {
                buf.putInt(4)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
                Unit
            }
            is Event.PointerExit -> {
                buf.putInt(5)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
                Unit
            }
            is Event.Click -> {
                buf.putInt(6)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
                Unit
            }
            is Event.OnComplete -> {
                buf.putInt(7)
                Unit
            }
            is Event.OnLoopComplete -> {
                buf.putInt(8)
                Unit
            }
        }
    }
}
