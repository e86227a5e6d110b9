package com.mibeno.plus.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import timber.log.Timber

/**
 * Starts a Firebase Performance trace named [traceName] when composed and stops it on the
 * first global positioning, or on dispose if it was never positioned.
 */
@Composable
fun Modifier.speedIndexTrace(traceName: String): Modifier {
    var trace by remember { mutableStateOf<Trace?>(null) }
    var isTraceRunning by remember { mutableStateOf(false) }
    var hasBeenPositionedToStopTrace by remember { mutableStateOf(false) }

    // The guard avoids starting a second trace while one is running; after a name change, the
    // dispose below resets the flags so a fresh trace starts.
    LaunchedEffect(key1 = traceName) {
        if (!isTraceRunning) {
            FirebasePerformance.getInstance().newTrace(traceName).apply {
                start()
                trace = this
                isTraceRunning = true
                hasBeenPositionedToStopTrace = false
                Timber.d("Trace started: $traceName")
            }
        }
    }

    DisposableEffect(key1 = traceName) { // Key on traceName for re-evaluation if name changes
        onDispose {
            // Skip the stop if positioning already ended the trace, so each trace is stopped at
            // most once.
            if (isTraceRunning && trace != null && !hasBeenPositionedToStopTrace) {
                Timber.d("Trace $traceName stopped onDispose (was not positioned yet).")
                trace?.stop()
            }
            // Resetting every flag lets a new trace name begin from a clean state.
            trace = null // Clear trace instance
            isTraceRunning = false
            hasBeenPositionedToStopTrace = false
        }
    }

    // Global positioning fires on every layout pass, so the checks below stop the trace only on
    // the first pass after it started; later passes do nothing.
    return this.onGloballyPositioned { coordinates ->
        if (isTraceRunning && trace != null && !hasBeenPositionedToStopTrace) {
            trace?.stop()
            Timber.d("Trace stopped (onGloballyPositioned): $traceName")
            isTraceRunning = false // Mark as stopped
            hasBeenPositionedToStopTrace = true // Mark that positioning has stopped it
        }
    }
}
