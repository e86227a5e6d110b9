/*
 * JNA structure laid out as a table of native callback pointers, one per observer event plus a
 * free callback. Native code reads the slots by position, uniffiSetValue copies a whole table into
 * another instance, and UniffiByValue gives the same layout for passing by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

/**
 * JNA lays out fields in this listed order, so it must match the native table's slot order
 * exactly.
 */
@Structure.FieldOrder(
    "onComplete",
    "onFrame",
    "onLoad",
    "onLoadError",
    "onLoop",
    "onPause",
    "onPlay",
    "onRender",
    "onStop",
    "uniffiFree",
)
/**
 * Every slot defaults to null, which JNA writes to native memory as a null function pointer.
 */
internal open class UniffiVTableCallbackInterfaceObserver(
    @JvmField
    var onComplete: UniffiCallbackInterfaceObserverMethod0? = null,
    @JvmField
    var onFrame: UniffiCallbackInterfaceObserverMethod1? = null,
    @JvmField
    var onLoad: UniffiCallbackInterfaceObserverMethod2? = null,
    @JvmField
    var onLoadError: UniffiCallbackInterfaceObserverMethod3? = null,
    @JvmField
    var onLoop: UniffiCallbackInterfaceObserverMethod4? = null,
    @JvmField
    var onPause: UniffiCallbackInterfaceObserverMethod5? = null,
    @JvmField
    var onPlay: UniffiCallbackInterfaceObserverMethod6? = null,
    @JvmField
    var onRender: UniffiCallbackInterfaceObserverMethod7? = null,
    @JvmField
    var onStop: UniffiCallbackInterfaceObserverMethod8? = null,
    @JvmField
    var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Copies all ten slots by reference, so both tables then hold the same callback objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceObserver) {
        onComplete = other.onComplete
        onFrame = other.onFrame
        onLoad = other.onLoad
        onLoadError = other.onLoadError
        onLoop = other.onLoop
        onPause = other.onPause
        onPlay = other.onPlay
        onRender = other.onRender
        onStop = other.onStop
        uniffiFree = other.uniffiFree
    }

    /**
     * Same fields as its parent; the Structure.ByValue marker makes JNA pass it as a struct value,
     * not a pointer.
     */
    internal class UniffiByValue(
        onComplete: UniffiCallbackInterfaceObserverMethod0? = null,
        onFrame: UniffiCallbackInterfaceObserverMethod1? = null,
        onLoad: UniffiCallbackInterfaceObserverMethod2? = null,
        onLoadError: UniffiCallbackInterfaceObserverMethod3? = null,
        onLoop: UniffiCallbackInterfaceObserverMethod4? = null,
        onPause: UniffiCallbackInterfaceObserverMethod5? = null,
        onPlay: UniffiCallbackInterfaceObserverMethod6? = null,
        onRender: UniffiCallbackInterfaceObserverMethod7? = null,
        onStop: UniffiCallbackInterfaceObserverMethod8? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceObserver(onComplete, onFrame, onLoad, onLoadError, onLoop, onPause, onPlay, onRender, onStop, uniffiFree), Structure.ByValue
}
