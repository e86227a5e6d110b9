// Stand-in for the uniffi binding layer's RustBuffer (com.dotlottie.dlplayer: the layer and its native
// core are not in the tree and cannot be had): only the by-value struct that UniffiRustCallStatus
// carries as its error buffer, in the layout the native side passes (capacity, length, data).
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
}
