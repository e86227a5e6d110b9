/*
 * Times how long the wrapped content takes to become ready after its first layout, using a
 * Firebase Performance trace. The Box's layout callback starts the trace once and sets
 * traceStarted. That flag relaunches the LaunchedEffect, which waits for isContentReady and then
 * stops the trace. If the composable leaves composition first, the dispose handler stops any trace
 * still running.
 */
package com.mibeno.plus.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import timber.log.Timber

@Composable
fun SpeedIndex(
    traceName: String,
    isContentReady: () -> Boolean,
    performance: FirebasePerformance = FirebasePerformance.getInstance(),
    content: @Composable () -> Unit
) {
    val trace = remember { mutableStateOf<Trace?>(null) }
    val traceStarted = remember { mutableStateOf(false) }
    // Lets the suspended flow read the caller's latest lambda without restarting the effect.
    val updatedIsContentReady = rememberUpdatedState(isContentReady)

    DisposableEffect(traceName, performance) {
        onDispose {
            trace.value?.let { 
                if (traceStarted.value) { 
                    it.stop()
                    Timber.d("Trace '$traceName' force stopped onDispose.")
                }
            }
            trace.value = null
        }
    }

    // Once the trace is running, wait until the content reports ready and stop it.
    LaunchedEffect(traceStarted.value, Unit) {
        if (traceStarted.value) {
            Timber.d("Trace '$traceName': Monitoring isContentReady.")
            // snapshotFlow re-runs the lambda only when Compose state it reads changes, so
            // readiness must be backed by such state; first() suspends until it yields true.
            snapshotFlow { updatedIsContentReady.value() }
                .filter { it }
                .first()
            
            trace.value?.stop()
            Timber.d("Trace '$traceName' stopped successfully. Content ready.")
            // Clearing the reference keeps onDispose from stopping this trace a second time.
            trace.value = null 
        }
    }

    Box(
        modifier = Modifier.onGloballyPositioned {
            // onGloballyPositioned fires on every layout pass; traceStarted is never reset, so
            // this starts at most one trace.
            if (!traceStarted.value && trace.value == null) {
                val newTrace = performance.newTrace(traceName)
                newTrace.start()
                trace.value = newTrace
                traceStarted.value = true
                Timber.d("Trace '$traceName' started on first global layout.")
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
