/*
 * Dispatches calls from the native Rust state machine to Kotlin observer objects. Each nested
 * object serves one callback slot: it finds the observer stored under the incoming handle in
 * FfiConverterTypeStateMachineObserver.handleMap, lifts the raw FFI arguments (RustBuffer strings,
 * Byte booleans, Floats) into Kotlin values, and calls the matching observer method. Any Exception
 * thrown along the way is written into the call status instead of crossing back into native code.
 * The vtable gathers every slot, and Rust can reach these callbacks only after register has handed
 * that vtable to the native library.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

// The ForeignCallback that is passed to Rust.
internal object uniffiCallbackInterfaceStateMachineObserver {
    /**
     * Rust calls this when it drops its reference to an observer; removing the entry from
     * handleMap ends the Kotlin-side mapping for that handle, so it should not reach the method
     * callbacks afterwards.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        @Throws(InternalException::class)
        override fun callback(handle: Long) {
            FfiConverterTypeStateMachineObserver.handleMap.remove(handle)
        }
    }

    internal object onError : UniffiCallbackInterfaceStateMachineObserverMethod2 {
        /**
         * The uniffiOutReturn pointer is accepted but never written, because every observer method
         * returns Unit; only uniffiCallStatus carries a result back.
         */
        override fun callback(
            uniffiHandle: Long,
            `message`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle is the key under which the observer was stored; this lookup sits outside
            // the try, so an exception from it propagates rather than being written into
            // uniffiCallStatus.
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // Wrapping the call in a lambda defers both the string lift and the observer call into
            // the try below, so a decoding failure is reported the same way as a failure inside
            // onError itself.
            val makeCall = { -> uniffiObj.`onError`(
                FfiConverterString.lift(`message`),
            ) 
            }
            // Writes nothing for a Unit result; on success the status is not touched by this
            // callback at all.
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // 2 marks an unexpected error; the message goes back to Rust
                uniffiCallStatus.code = 2
                // e.toString() yields the exception class name followed by its message, when there
                // is one, and is lowered into a RustBuffer that Rust then owns and reads.
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onStart : UniffiCallbackInterfaceStateMachineObserverMethod5 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // onStart receives no payload beyond the handle, so the lambda only forwards the call.
            val makeCall = { -> uniffiObj.`onStart`(
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            // Only Exception is caught; an Error such as OutOfMemoryError is not turned into a
            // status code and escapes this callback.
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onStop : UniffiCallbackInterfaceStateMachineObserverMethod8 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // Like onStart, this carries no arguments; a failure in onStop is reported through
            // uniffiCallStatus rather than thrown back into native code.
            val makeCall = { -> uniffiObj.`onStop`(
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onTransition : UniffiCallbackInterfaceStateMachineObserverMethod10 {
        override fun callback(
            uniffiHandle: Long,
            `previousState`: RustBuffer.ByValue,
            `newState`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // The two buffers are lifted in the order they arrive, so the observer sees
            // previousState first and newState second, both decoded as strings.
            val makeCall = { -> uniffiObj.`onTransition`(
                FfiConverterString.lift(`previousState`),
                FfiConverterString.lift(`newState`),
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onStateEntered : UniffiCallbackInterfaceStateMachineObserverMethod6 {
        override fun callback(
            uniffiHandle: Long,
            `enteringState`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // The name of the state being entered arrives as a single RustBuffer and is decoded
            // before the observer is called.
            val makeCall = { -> uniffiObj.`onStateEntered`(
                FfiConverterString.lift(`enteringState`),
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onStateExit : UniffiCallbackInterfaceStateMachineObserverMethod7 {
        override fun callback(
            uniffiHandle: Long,
            `leavingState`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // The state being left is decoded from its RustBuffer exactly as in onStateEntered;
            // only the observer method differs.
            val makeCall = { -> uniffiObj.`onStateExit`(
                FfiConverterString.lift(`leavingState`),
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onStringInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod9 {
        override fun callback(
            uniffiHandle: Long,
            `inputName`: RustBuffer.ByValue,
            `oldValue`: RustBuffer.ByValue,
            `newValue`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // All three buffers are lifted as strings, so the input name and both its old and new
            // values reach the observer as Kotlin Strings.
            val makeCall = { -> uniffiObj.`onStringInputValueChange`(
                FfiConverterString.lift(`inputName`),
                FfiConverterString.lift(`oldValue`),
                FfiConverterString.lift(`newValue`),
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onBooleanInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `inputName`: RustBuffer.ByValue,
            `oldValue`: Byte,
            `newValue`: Byte,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // Booleans cross the boundary as single Bytes, and FfiConverterBoolean.lift turns each
            // into a Kotlin Boolean before the observer call.
            val makeCall = { -> uniffiObj.`onBooleanInputValueChange`(
                FfiConverterString.lift(`inputName`),
                FfiConverterBoolean.lift(`oldValue`),
                FfiConverterBoolean.lift(`newValue`),
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onNumericInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod4 {
        override fun callback(
            uniffiHandle: Long,
            `inputName`: RustBuffer.ByValue,
            `oldValue`: Float,
            `newValue`: Float,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // Floats cross the boundary unchanged in type; lifting them through FfiConverterFloat
            // keeps this slot on the same lift pattern as the others.
            val makeCall = { -> uniffiObj.`onNumericInputValueChange`(
                FfiConverterString.lift(`inputName`),
                FfiConverterFloat.lift(`oldValue`),
                FfiConverterFloat.lift(`newValue`),
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onInputFired : UniffiCallbackInterfaceStateMachineObserverMethod3 {
        override fun callback(
            uniffiHandle: Long,
            `inputName`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // Only the input name is passed; a fired input carries no old or new value.
            val makeCall = { -> uniffiObj.`onInputFired`(
                FfiConverterString.lift(`inputName`),
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object onCustomEvent : UniffiCallbackInterfaceStateMachineObserverMethod1 {
        override fun callback(
            uniffiHandle: Long,
            `message`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // The message arrives as a string buffer, exactly as in onError, but is dispatched to
            // onCustomEvent.
            val makeCall = { -> uniffiObj.`onCustomEvent`(
                FfiConverterString.lift(`message`),
            ) 
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    /**
     * The argument positions have to match the MethodN numbering of each object's interface: slot
     * 0 is onBooleanInputValueChange (Method0), slot 2 is onError (Method2), slot 10 is
     * onTransition (Method10), and uniffiFree comes last. Reordering the list would route native
     * calls to the wrong handler.
     */
    internal var vtable = UniffiVTableCallbackInterfaceStateMachineObserver.UniffiByValue(
        onBooleanInputValueChange,
        onCustomEvent,
        onError,
        onInputFired,
        onNumericInputValueChange,
        onStart,
        onStateEntered,
        onStateExit,
        onStop,
        onStringInputValueChange,
        onTransition,
        uniffiFree,
    )

    internal fun register(lib: UniffiLib) {
        // Passes the vtable by value to the native init function; until this runs, Rust has no way
        // to call any of the callbacks above.
        lib.uniffi_dotlottie_player_fn_init_callback_vtable_statemachineobserver(vtable)
    }
}
