package com.dotlottie.dlplayer

import com.sun.jna.Structure

// Rust call status
//
// Status struct filled in by Rust FFI calls: `code` is 0 on success, 1 on error and 2 on panic,
// with `error_buf` holding the serialized error, if any.
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField
    internal var code: Byte = 0
    @JvmField
    internal var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    /**
     * A code other than 0, 1 or 2 matches none of these three checks.
     */
    fun isSuccess() = code == 0.toByte()

    fun isError() = code == 1.toByte()

    fun isPanic() = code == 2.toByte()

    internal class ByValue(
    ) : UniffiRustCallStatus(), Structure.ByValue

    companion object {
        /**
         * Builds the by-value form, which is the form passed across FFI, from a code and an error
         * buffer.
         */
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            var utiRustCallStatus = UniffiRustCallStatus.ByValue()
             utiRustCallStatus.code = code
             utiRustCallStatus.error_buf = errorBuf
            return utiRustCallStatus
        }
    }
}
