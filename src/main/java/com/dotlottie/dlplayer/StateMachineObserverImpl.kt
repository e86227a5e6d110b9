/*
 * Wraps a handle to a Rust-side state machine observer and forwards each observer callback over
 * JNA to the matching native function. Every callback goes through callWithPointer, which raises a
 * shared call counter, hands the native call the result of uniffiClonePointer, lowers the Kotlin
 * arguments with the FfiConverter objects, and lowers the counter again afterwards. The counter
 * starts at 1 for the object's own reference, and destroy or close gives that reference up once.
 * Whichever decrement reaches zero runs the cleanable, whose UniffiCleanAction frees the Rust
 * object. From then on, any callback throws IllegalStateException.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class StateMachineObserverImpl : Disposable, AutoCloseable, StateMachineObserver {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Each instance registers exactly one clean action, and both destroy and callWithPointer
        // trigger it through cleanable.clean() when the counter drops to zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // With a null pointer, every callback gets past the counter check and then fails at the
        // pointer!! inside uniffiClonePointer, while the clean action frees nothing.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * Flipped once by destroy, so a repeated destroy or close can never take away the initial
     * count a second time.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds 1 for the object's own reference plus 1 for each callback in progress; zero means the
     * Rust object is freed and no new call may start.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * Null only for instances built with the NoPointer constructor.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Example: an idle object has a counter of 1, so destroy takes it to 0 and frees at once. If a
     * callback is running, the counter is 2, destroy takes it to 1, and that callback's finally
     * block later reaches 0 and frees.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * As AutoCloseable, close is what Kotlin's use block calls on exit, so leaving such a block
     * gives up the object's own count through destroy.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Inline, so each callback's lambda runs in place; the lambda's parameter is the pointer from
     * uniffiClonePointer, not the pointer field.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of zero means the last reference is already gone and the Rust object may
            // already be freed, so the call is refused before touching the pointer.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Checked before the compareAndSet so that c + 1 can never wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran while this call was in progress, so this call, not
                // destroy, frees the Rust object.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * For NoPointer instances the pointer is null, so the native free call is skipped
         * entirely.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_free_statemachineobserver(ptr, status)
                }
            }
        }
    }
    
    /**
     * The pointer!! means this throws for NoPointer instances before any native call is made.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_clone_statemachineobserver(pointer!!, status)
        }
    }

    
    /**
     * Each callback below follows this pattern: the cloned pointer goes first, then the arguments
     * lowered in declaration order, then the call status last; the expression body returns
     * whatever callWithPointer returns.
     */
    override fun `onBooleanInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.Boolean, `newValue`: kotlin.Boolean) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_boolean_input_value_change(
            it,
        FfiConverterString.lower(`inputName`),FfiConverterBoolean.lower(`oldValue`),FfiConverterBoolean.lower(`newValue`),
        _status)
}
    }
    

    
    override fun `onCustomEvent`(`message`: kotlin.String) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_custom_event(
            it,
        FfiConverterString.lower(`message`),
        _status)
}
    }
    

    
    override fun `onError`(`message`: kotlin.String) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_error(
            it,
        FfiConverterString.lower(`message`),
        _status)
}
    }
    

    
    override fun `onInputFired`(`inputName`: kotlin.String) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_input_fired(
            it,
        FfiConverterString.lower(`inputName`),
        _status)
}
    }
    

    
    /**
     * Both Float values go through FfiConverterFloat rather than the Boolean converter used by the
     * boolean variant; only the input name is a string.
     */
    override fun `onNumericInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.Float, `newValue`: kotlin.Float) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_numeric_input_value_change(
            it,
        FfiConverterString.lower(`inputName`),FfiConverterFloat.lower(`oldValue`),FfiConverterFloat.lower(`newValue`),
        _status)
}
    }
    

    
    /**
     * onStart and onStop take no arguments, so only the pointer and the status are passed.
     */
    override fun `onStart`() =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_start(
            it,  _status)
}
    }
    

    
    override fun `onStateEntered`(`enteringState`: kotlin.String) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_state_entered(
            it,
        FfiConverterString.lower(`enteringState`),
        _status)
}
    }
    

    
    override fun `onStateExit`(`leavingState`: kotlin.String) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_state_exit(
            it,
        FfiConverterString.lower(`leavingState`),
        _status)
}
    }
    

    
    override fun `onStop`() =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_stop(
            it,  _status)
}
    }
    

    
    /**
     * All three strings, the input name and the old and new values, go through FfiConverterString,
     * in argument order.
     */
    override fun `onStringInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.String, `newValue`: kotlin.String) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_string_input_value_change(
            it,
        FfiConverterString.lower(`inputName`),
        FfiConverterString.lower(`oldValue`),
        FfiConverterString.lower(`newValue`),
        _status)
}
    }
    

    
    /**
     * The previous state is lowered before the new state, matching the parameter order of the
     * native function.
     */
    override fun `onTransition`(`previousState`: kotlin.String, `newState`: kotlin.String) =
        
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_transition(
            it,
        FfiConverterString.lower(`previousState`),
        FfiConverterString.lower(`newState`),
        _status)
}
    }
    

    
    
    companion object {
        
    }
}
