package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * callCounter starts at 1 for the owner's own reference, and each running call adds one. Whichever
 * of destroy or the last running call drops it to 0 runs the clean action.
 */
open class ObserverImpl: Disposable, AutoCloseable, 
    Observer {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an object with no connected Rust object. Any attempt to actually use
     * an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // this.pointer is already null here, so the registered action frees nothing when it runs.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * Throws NullPointerException on an object built with NoPointer, since pointer is null.
     */
    fun uniffiClonePointer(): Pointer {
        return rustCall() { status ->
            UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_clone_observer(pointer!!, status)
        }
    }

    override fun onComplete() =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_complete(it, _status)
}
    }
    

    

    override fun onFrame(`frameNo`: kotlin.Float) =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_frame(it, FfiConverterFloat.lower(`frameNo`), _status)
}
    }
    

    

    override fun onLoad() =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_load(it, _status)
}
    }
    

    

    override fun onLoadError() =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_load_error(it, _status)
}
    }
    

    

    override fun onLoop(`loopCount`: kotlin.UInt) =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_loop(it, FfiConverterUInt.lower(`loopCount`), _status)
}
    }
    

    

    override fun onPause() =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_pause(it, _status)
}
    }
    

    

    override fun onPlay() =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_play(it, _status)
}
    }
    

    

    override fun onRender(`frameNo`: kotlin.Float) =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_render(it, FfiConverterFloat.lower(`frameNo`), _status)
}
    }
    

    

    override fun onStop() =
        callWithPointer {
    rustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_stop(it, _status)
}
    }
    

    


    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Delegates to destroy, so use blocks release the owner's reference; a second close does
     * nothing.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Zero means destroy has run and no call holds the object, so the pointer may already
            // be freed.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets the pointer returned by the clone call, not the stored one; the
            // finally decrement runs even if the block throws.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran during this call: the last caller out does the cleanup.
                cleanable.clean()
            }
        }
    }

    companion object

    // Frees the Rust object, if any, when the owner is cleaned.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * A null pointer skips the free call entirely.
         */
        override fun run() {
            pointer?.let { ptr ->
                rustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_free_observer(ptr, status)
                }
            }
        }
    }
    
}
