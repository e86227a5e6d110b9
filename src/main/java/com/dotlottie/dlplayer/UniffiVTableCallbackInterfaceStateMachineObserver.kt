/*
 * Mirrors a native callback table for a state-machine observer as a JNA struct of twelve nullable
 * callback slots: eleven event callbacks followed by uniffiFree. The annotation's name list fixes
 * the native layout, and the constructor fields hold the callback objects. uniffiSetValue copies
 * one instance's slots into another. The UniffiByValue subclass takes the same slots but is marked
 * by-value, so a filled table can be handed to native code as contents rather than as a pointer. A
 * slot left at its null default reaches native code as a null function pointer.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

/**
 * JNA lays the struct out from this list, so it must match the native vtable slot for slot, with
 * uniffiFree last.
 */
@Structure.FieldOrder("onBooleanInputValueChange", "onCustomEvent", "onError", "onInputFired", "onNumericInputValueChange", "onStart", "onStateEntered", "onStateExit", "onStop", "onStringInputValueChange", "onTransition", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceStateMachineObserver(
    @JvmField
    var onBooleanInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod0? = null,
    @JvmField
    var onCustomEvent: UniffiCallbackInterfaceStateMachineObserverMethod1? = null,
    @JvmField
    var onError: UniffiCallbackInterfaceStateMachineObserverMethod2? = null,
    @JvmField
    var onInputFired: UniffiCallbackInterfaceStateMachineObserverMethod3? = null,
    @JvmField
    var onNumericInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod4? = null,
    @JvmField
    var onStart: UniffiCallbackInterfaceStateMachineObserverMethod5? = null,
    @JvmField
    var onStateEntered: UniffiCallbackInterfaceStateMachineObserverMethod6? = null,
    @JvmField
    var onStateExit: UniffiCallbackInterfaceStateMachineObserverMethod7? = null,
    @JvmField
    var onStop: UniffiCallbackInterfaceStateMachineObserverMethod8? = null,
    @JvmField
    var onStringInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod9? = null,
    @JvmField
    var onTransition: UniffiCallbackInterfaceStateMachineObserverMethod10? = null,
    @JvmField
    var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Copies all twelve slots. A field added to the struct must also be copied here, or it stays
     * null in the copy.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceStateMachineObserver) {
        // Only references are copied, so both instances share the same callback objects afterward,
        // and reassigning a slot on one table later does not change the other.
        onBooleanInputValueChange = other.onBooleanInputValueChange
        onCustomEvent = other.onCustomEvent
        onError = other.onError
        onInputFired = other.onInputFired
        onNumericInputValueChange = other.onNumericInputValueChange
        // These assignments change only the Kotlin fields. JNA writes them to the struct's native
        // memory on write(), which it also does automatically before passing the struct to a
        // native call.
        onStart = other.onStart
        onStateEntered = other.onStateEntered
        onStateExit = other.onStateExit
        onStop = other.onStop
        onStringInputValueChange = other.onStringInputValueChange
        onTransition = other.onTransition
        // uniffiFree is copied along with the event slots, so a copy made here carries the same
        // free callback as its source.
        uniffiFree = other.uniffiFree
    }

    /**
     * By-value variant, so JNA passes the table's contents in place rather than a pointer to it.
     * The defaults leave every slot null.
     */
    internal class UniffiByValue(
        onBooleanInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod0? = null,
        onCustomEvent: UniffiCallbackInterfaceStateMachineObserverMethod1? = null,
        onError: UniffiCallbackInterfaceStateMachineObserverMethod2? = null,
        onInputFired: UniffiCallbackInterfaceStateMachineObserverMethod3? = null,
        onNumericInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod4? = null,
        onStart: UniffiCallbackInterfaceStateMachineObserverMethod5? = null,
        onStateEntered: UniffiCallbackInterfaceStateMachineObserverMethod6? = null,
        onStateExit: UniffiCallbackInterfaceStateMachineObserverMethod7? = null,
        onStop: UniffiCallbackInterfaceStateMachineObserverMethod8? = null,
        onStringInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod9? = null,
        onTransition: UniffiCallbackInterfaceStateMachineObserverMethod10? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceStateMachineObserver(onBooleanInputValueChange, onCustomEvent, onError, onInputFired, onNumericInputValueChange, onStart, onStateEntered, onStateExit, onStop, onStringInputValueChange, onTransition, uniffiFree), Structure.ByValue
}
