/*
 * Wraps one native player object, held through a JNA Pointer, and forwards each
 * DotLottiePlayerInterface method to a matching function on UniffiLib.INSTANCE. Every forwarded
 * call goes through callWithPointer: it raises a shared atomic call counter, clones the pointer,
 * runs the native function inside uniffiRustCall, and lowers the counter again in a finally block.
 * The counter starts at 1 for the owner. destroy or close removes that 1 once, and whichever of
 * destroy or the last in-flight call brings the counter to zero calls cleanable.clean, whose
 * registered action frees the native object. Arguments are lowered and results lifted through the
 * FfiConverter objects. Once the counter has reached zero, every method throws
 * IllegalStateException.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Being both Disposable and AutoCloseable lets a player be released either by destroy or by close.
 * For example, Kotlin's use block calls close, and close simply delegates to destroy.
 */
class DotLottiePlayer : Disposable, AutoCloseable, DotLottiePlayerInterface 
{
    // Adopts an existing native handle and registers this player with UniffiLib.CLEANER at once,
    // pairing it with a UniffiCleanAction for the same pointer. The returned cleanable is what
    // destroy and callWithPointer trigger when the counter hits zero.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // The Config is lowered and passed to the native constructor inside uniffiRustCall, and the
    // pointer it returns is handed to the Pointer constructor. Counter setup and cleaner
    // registration therefore happen in exactly one place.
    constructor(config: Config) :
        this(
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_constructor_dotlottieplayer_new(FfiConverterTypeConfig.lower(config), _status)
}
    )

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // With a null pointer, the UniffiCleanAction registered on the next line does nothing when
        // run, because its pointer?.let is skipped. Any interface method still passes the counter
        // check in callWithPointer and then fails with NullPointerException at pointer!! in
        // uniffiClonePointer.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // The native handle this object owns; it is null only for objects built with NoPointer.
    // Methods never pass it to native code directly: uniffiClonePointer is the only reader and
    // hands out a clone per call.
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    // Makes destroy idempotent: only the first caller flips false to true, so the owner's initial
    // count of 1 is removed at most once. This holds even if destroy and close are both called, or
    // called from several threads at once.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Value is 1 for the owner plus one per call in flight. For example, an idle, live player
    // holds 1, and two concurrent calls raise it to 3. Zero means the cleanup has been triggered,
    // and callWithPointer then refuses to start new calls.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Release can be deferred. On an idle player the counter goes 1 to 0 here and clean runs
    // immediately. With one call running, it goes 2 to 1 instead, and that call's finally block
    // takes it to 0 and cleans, so the native object is never freed under a running call.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // The lock only serialises close calls with one another on this object. destroy itself is not
    // synchronized and relies on wasDestroyed and callCounter for thread safety.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Runs block with a freshly cloned native pointer and returns its result. Any exception from
    // block, or from cloning, propagates only after the counter has been lowered again, so a
    // failed call never leaves the player pinned alive.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Read, validate, then compare-and-set. If another thread changes the counter between
            // get and compareAndSet, the set fails and the checks rerun on the fresh value. For
            // example, this thread reads c = 1, destroy sets 0, compareAndSet(1, 2) fails, and the
            // retry reads 0 and throws instead of reviving a freed object.
            val c = this.callCounter.get()
            // Zero is only reached after destroy has removed the owner's count and no call was in
            // flight, so the cleanup has already been triggered.
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to go past Long.MAX_VALUE, because c + 1 would wrap to a negative count and
            // break the zero check used for cleanup.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a clone obtained while the counter is raised, never the pointer
            // field itself. That keeps the original handle alive for the whole duration of the
            // native call.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Holds only the pointer, not `this`, so the cleaner can still collect the player.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * For a null pointer (NoPointer objects) this does nothing. Otherwise it calls the native
         * free function once per run, inside uniffiRustCall.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_free_dotlottieplayer(ptr, status)
                }
            }
        }
    }

    // Clones the owned handle through the native clone function. pointer!! throws
    // NullPointerException for NoPointer objects. callWithPointer only calls this after raising
    // the counter; calling it from outside bypasses that protection.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_clone_dotlottieplayer(pointer!!, status)
        }
    }

    // The pattern shared by every forwarding method: callWithPointer supplies the cloned pointer
    // as it, uniffiRustCall supplies _status, and any arguments are lowered in the order the
    // native function takes them. The raw return value is then lifted, here into a Kotlin String
    // by FfiConverterString.
    override fun `activeAnimationId`(): String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_active_animation_id(
            it,  _status)
}
        })
    }
    

    // Same pattern as activeAnimationId, with the native result lifted into a String.
    override fun `activeStateMachineId`(): String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_active_state_machine_id(
            it,  _status)
}
        })
    }
    

    override fun `activeThemeId`(): String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_active_theme_id(
            it,  _status)
}
        })
    }
    

    // The native result is lifted by FfiConverterSequenceFloat into a List<Float>. This code gives
    // no fixed meaning to the list's length or its entries.
    override fun `animationSize`(): List<Float> {
        return FfiConverterSequenceFloat.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_animation_size(
            it,  _status)
}
        })
    }
    

    // Lifted into a ULong by FfiConverterULong.
    override fun `bufferLen`(): ULong {
        return FfiConverterULong.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_buffer_len(
            it,  _status)
}
        })
    }
    

    // The counter is lowered as soon as this returns, so the ULong it produces carries no hold on
    // this player or its native object.
    override fun `bufferPtr`(): ULong {
        return FfiConverterULong.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_buffer_ptr(
            it,  _status)
}
        })
    }
    

    // This method returns Unit, so the value callWithPointer produces is discarded and nothing is
    // lifted. Failures can only surface as exceptions from uniffiRustCall.
    override fun `clear`() {
        
    callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_clear(
            it,  _status)
}
        }
    
    }
    

    // Reads the native side's config back into a Kotlin Config through FfiConverterTypeConfig.
    // setConfig uses the same converter in the opposite direction.
    override fun `config`(): Config {
        return FfiConverterTypeConfig.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_config(
            it,  _status)
}
        })
    }
    

    override fun `currentFrame`(): Float {
        return FfiConverterFloat.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_current_frame(
            it,  _status)
}
        })
    }
    

    override fun `duration`(): Float {
        return FfiConverterFloat.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_duration(
            it,  _status)
}
        })
    }
    

    // layerName is lowered as a String alongside the cloned pointer, and the result comes back as
    // a List<Float> lifted by the sequence converter.
    override fun `getLayerBounds`(`layerName`: String): List<Float> {
        return FfiConverterSequenceFloat.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_get_layer_bounds(
            it, FfiConverterString.lower(`layerName`), _status)
}
        })
    }
    

    override fun `getStateMachine`(`stateMachineId`: String): String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_get_state_machine(
            it, FfiConverterString.lower(`stateMachineId`), _status)
}
        })
    }
    

    // x and y are lowered as Floats before layerName. This order must match the native function's
    // parameter order, because arguments are passed positionally.
    override fun `intersect`(`x`: Float, `y`: Float, `layerName`: String): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_intersect(
            it, FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`),FfiConverterString.lower(`layerName`), _status)
}
        })
    }
    

    override fun `isComplete`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_complete(
            it,  _status)
}
        })
    }
    

    override fun `isLoaded`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_loaded(
            it,  _status)
}
        })
    }
    

    override fun `isPaused`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_paused(
            it,  _status)
}
        })
    }
    

    override fun `isPlaying`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_playing(
            it,  _status)
}
        })
    }
    

    override fun `isStopped`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_stopped(
            it,  _status)
}
        })
    }
    

    override fun `isTweening`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_tweening(
            it,  _status)
}
        })
    }
    

    // The identifier and the UInt width and height are lowered, and the native Boolean result is
    // lifted. The sibling load methods that follow share exactly this shape.
    override fun `loadAnimation`(`animationId`: String, `width`: UInt, `height`: UInt): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation(
            it, FfiConverterString.lower(`animationId`),FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`), _status)
}
        })
    }
    

    override fun `loadAnimationData`(`animationData`: String, `width`: UInt, `height`: UInt): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation_data(
            it, FfiConverterString.lower(`animationData`),FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`), _status)
}
        })
    }
    

    override fun `loadAnimationPath`(`animationPath`: String, `width`: UInt, `height`: UInt): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation_path(
            it, FfiConverterString.lower(`animationPath`),FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`), _status)
}
        })
    }
    

    // Unlike the String-based loaders, this one passes raw bytes, which are lowered through
    // FfiConverterByteArray.
    override fun `loadDotlottieData`(`fileData`: ByteArray, `width`: UInt, `height`: UInt): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_load_dotlottie_data(
            it, FfiConverterByteArray.lower(`fileData`),FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`), _status)
}
        })
    }
    

    // The result is lifted as an unsigned UInt.
    override fun `loopCount`(): UInt {
        return FfiConverterUInt.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_loop_count(
            it,  _status)
}
        })
    }
    

    // The optional converter allows a null result, so callers must handle the case where the
    // native side reports no Manifest.
    override fun `manifest`(): Manifest? {
        return FfiConverterOptionalTypeManifest.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_manifest(
            it,  _status)
}
        })
    }
    

    override fun `manifestString`(): String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_manifest_string(
            it,  _status)
}
        })
    }
    

    // The result is lifted element by element into a List<Marker> by
    // FfiConverterSequenceTypeMarker.
    override fun `markers`(): List<Marker> {
        return FfiConverterSequenceTypeMarker.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_markers(
            it,  _status)
}
        })
    }
    

    override fun `pause`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_pause(
            it,  _status)
}
        })
    }
    

    override fun `play`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_play(
            it,  _status)
}
        })
    }
    

    override fun `render`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_render(
            it,  _status)
}
        })
    }
    

    // Unlike currentFrame, this goes to a separate native function. Both methods lift a Float.
    override fun `requestFrame`(): Float {
        return FfiConverterFloat.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_request_frame(
            it,  _status)
}
        })
    }
    

    override fun `resetTheme`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_reset_theme(
            it,  _status)
}
        })
    }
    

    // Width and height are lowered as UInt, matching the load methods' size arguments.
    override fun `resize`(`width`: UInt, `height`: UInt): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_resize(
            it, FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`), _status)
}
        })
    }
    

    // The single Float parameter `no` is lowered unchanged. setFrame takes the same shape.
    override fun `seek`(`no`: Float): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_seek(
            it, FfiConverterFloat.lower(`no`), _status)
}
        })
    }
    

    override fun `segmentDuration`(): Float {
        return FfiConverterFloat.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_segment_duration(
            it,  _status)
}
        })
    }
    

    // Another Unit method: the Config is lowered through FfiConverterTypeConfig, and nothing comes
    // back to lift.
    override fun `setConfig`(`config`: Config) {
        
    callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_config(
            it, FfiConverterTypeConfig.lower(`config`), _status)
}
        }
    
    }
    

    override fun `setFrame`(`no`: Float): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_frame(
            it, FfiConverterFloat.lower(`no`), _status)
}
        })
    }
    

    override fun `setSlots`(`slots`: String): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_slots(
            it, FfiConverterString.lower(`slots`), _status)
}
        })
    }
    

    override fun `setTheme`(`themeId`: String): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_theme(
            it, FfiConverterString.lower(`themeId`), _status)
}
        })
    }
    

    override fun `setThemeData`(`themeData`: String): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_theme_data(
            it, FfiConverterString.lower(`themeData`), _status)
}
        })
    }
    

    // Unlike the UInt sizes used elsewhere, the viewport takes signed Ints lowered by
    // FfiConverterInt.
    override fun `setViewport`(`x`: Int, `y`: Int, `w`: Int, `h`: Int): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_viewport(
            it, FfiConverterInt.lower(`x`),FfiConverterInt.lower(`y`),FfiConverterInt.lower(`w`),FfiConverterInt.lower(`h`), _status)
}
        })
    }
    

    override fun `stateMachineCurrentState`(): String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_current_state(
            it,  _status)
}
        })
    }
    

    // Returns Unit, so the event string is sent and nothing is lifted. Compare
    // stateMachinePostEvent, which returns an Int.
    override fun `stateMachineFireEvent`(`event`: String) {
        
    callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_fire_event(
            it, FfiConverterString.lower(`event`), _status)
}
        }
    
    }
    

    // The result is lifted into a List<String> by FfiConverterSequenceString.
    override fun `stateMachineFrameworkSetup`(): List<String> {
        return FfiConverterSequenceString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_framework_setup(
            it,  _status)
}
        })
    }
    

    // The observer is lowered through FfiConverterTypeStateMachineObserver.
    // stateMachineFrameworkUnsubscribe lowers its argument with the same converter.
    override fun `stateMachineFrameworkSubscribe`(`observer`: StateMachineObserver): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_framework_subscribe(
            it, FfiConverterTypeStateMachineObserver.lower(`observer`), _status)
}
        })
    }
    

    override fun `stateMachineFrameworkUnsubscribe`(`observer`: StateMachineObserver): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_framework_unsubscribe(
            it, FfiConverterTypeStateMachineObserver.lower(`observer`), _status)
}
        })
    }
    

    // Each state machine input getter lowers only the key and lifts its result with the converter
    // for its type: Boolean, Float or String.
    override fun `stateMachineGetBooleanInput`(`key`: String): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_boolean_input(
            it, FfiConverterString.lower(`key`), _status)
}
        })
    }
    

    override fun `stateMachineGetNumericInput`(`key`: String): Float {
        return FfiConverterFloat.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_numeric_input(
            it, FfiConverterString.lower(`key`), _status)
}
        })
    }
    

    override fun `stateMachineGetStringInput`(`key`: String): String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_string_input(
            it, FfiConverterString.lower(`key`), _status)
}
        })
    }
    

    override fun `stateMachineLoad`(`stateMachineId`: String): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_load(
            it, FfiConverterString.lower(`stateMachineId`), _status)
}
        })
    }
    

    override fun `stateMachineLoadData`(`stateMachine`: String): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_load_data(
            it, FfiConverterString.lower(`stateMachine`), _status)
}
        })
    }
    

    // stateName and doTick are lowered in that order; the Boolean goes through
    // FfiConverterBoolean.lower.
    override fun `stateMachineOverrideCurrentState`(`stateName`: String, `doTick`: Boolean): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_override_current_state(
            it, FfiConverterString.lower(`stateName`),FfiConverterBoolean.lower(`doTick`), _status)
}
        })
    }
    

    // The Int result is lifted by FfiConverterInt without further interpretation. The same applies
    // to every post-event method below.
    override fun `stateMachinePostClickEvent`(`x`: Float, `y`: Float): Int {
        return FfiConverterInt.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_click_event(
            it, FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`), _status)
}
        })
    }
    

    // The Event is lowered through FfiConverterTypeEvent, unlike the pointer events, which pass
    // plain x and y Floats.
    override fun `stateMachinePostEvent`(`event`: Event): Int {
        return FfiConverterInt.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_event(
            it, FfiConverterTypeEvent.lower(`event`), _status)
}
        })
    }
    

    override fun `stateMachinePostPointerDownEvent`(`x`: Float, `y`: Float): Int {
        return FfiConverterInt.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_down_event(
            it, FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`), _status)
}
        })
    }
    

    override fun `stateMachinePostPointerEnterEvent`(`x`: Float, `y`: Float): Int {
        return FfiConverterInt.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_enter_event(
            it, FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`), _status)
}
        })
    }
    

    override fun `stateMachinePostPointerExitEvent`(`x`: Float, `y`: Float): Int {
        return FfiConverterInt.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_exit_event(
            it, FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`), _status)
}
        })
    }
    

    override fun `stateMachinePostPointerMoveEvent`(`x`: Float, `y`: Float): Int {
        return FfiConverterInt.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_move_event(
            it, FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`), _status)
}
        })
    }
    

    override fun `stateMachinePostPointerUpEvent`(`x`: Float, `y`: Float): Int {
        return FfiConverterInt.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_up_event(
            it, FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`), _status)
}
        })
    }
    

    // Each input setter lowers the key first and then the value with the converter for its type.
    override fun `stateMachineSetBooleanInput`(`key`: String, `value`: Boolean): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_boolean_input(
            it, FfiConverterString.lower(`key`),FfiConverterBoolean.lower(`value`), _status)
}
        })
    }
    

    override fun `stateMachineSetNumericInput`(`key`: String, `value`: Float): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_numeric_input(
            it, FfiConverterString.lower(`key`),FfiConverterFloat.lower(`value`), _status)
}
        })
    }
    

    override fun `stateMachineSetStringInput`(`key`: String, `value`: String): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_string_input(
            it, FfiConverterString.lower(`key`),FfiConverterString.lower(`value`), _status)
}
        })
    }
    

    // The OpenUrl argument is lowered through FfiConverterTypeOpenUrl before the native start
    // call.
    override fun `stateMachineStart`(`openUrl`: OpenUrl): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_start(
            it, FfiConverterTypeOpenUrl.lower(`openUrl`), _status)
}
        })
    }
    

    override fun `stateMachineStatus`(): String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_status(
            it,  _status)
}
        })
    }
    

    override fun `stateMachineStop`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_stop(
            it,  _status)
}
        })
    }
    

    // Uses the same observer converter as stateMachineFrameworkSubscribe, but calls a different
    // native function.
    override fun `stateMachineSubscribe`(`observer`: StateMachineObserver): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_subscribe(
            it, FfiConverterTypeStateMachineObserver.lower(`observer`), _status)
}
        })
    }
    

    override fun `stateMachineUnsubscribe`(`observer`: StateMachineObserver): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_unsubscribe(
            it, FfiConverterTypeStateMachineObserver.lower(`observer`), _status)
}
        })
    }
    

    override fun `stop`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_stop(
            it,  _status)
}
        })
    }
    

    // Returns Unit. The Observer is lowered through FfiConverterTypeObserver, not the state
    // machine observer converter.
    override fun `subscribe`(`observer`: Observer) {
        
    callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_subscribe(
            it, FfiConverterTypeObserver.lower(`observer`), _status)
}
        }
    
    }
    

    override fun `tick`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tick(
            it,  _status)
}
        })
    }
    

    override fun `totalFrames`(): Float {
        return FfiConverterFloat.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_total_frames(
            it,  _status)
}
        })
    }
    

    // duration and easing may be null: FfiConverterOptionalFloat and
    // FfiConverterOptionalSequenceFloat lower null as well as present values, while `to` is always
    // required.
    override fun `tween`(`to`: Float, `duration`: Float?, `easing`: List<Float>?): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tween(
            it, FfiConverterFloat.lower(`to`),FfiConverterOptionalFloat.lower(`duration`),FfiConverterOptionalSequenceFloat.lower(`easing`), _status)
}
        })
    }
    

    override fun `tweenStop`(): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_stop(
            it,  _status)
}
        })
    }
    

    // Same optional duration and easing handling as tween, but the target is named by a marker
    // String instead of a Float.
    override fun `tweenToMarker`(`marker`: String, `duration`: Float?, `easing`: List<Float>?): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_to_marker(
            it, FfiConverterString.lower(`marker`),FfiConverterOptionalFloat.lower(`duration`),FfiConverterOptionalSequenceFloat.lower(`easing`), _status)
}
        })
    }
    

    // progress may be null and is lowered by FfiConverterOptionalFloat.
    override fun `tweenUpdate`(`progress`: Float?): Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_update(
            it, FfiConverterOptionalFloat.lower(`progress`), _status)
}
        })
    }
    

    // Returns Unit and mirrors subscribe, lowering its argument with the same
    // FfiConverterTypeObserver.
    override fun `unsubscribe`(`observer`: Observer) {
        
    callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_unsubscribe(
            it, FfiConverterTypeObserver.lower(`observer`), _status)
}
        }
    
    }
    

    // Declares no members, but it still gives DotLottiePlayer a named Companion object.
    companion object
}
