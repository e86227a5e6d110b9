package com.mibeno.tv.media3.utils

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import timber.log.Timber

/**
 * Utility class for logging TrackSelector operations during debugging.
 * Provides consistent logging format for tracking track selector lifecycle and usage.
 */
object TrackSelectorLogger {
    
    /**
     * Logs when a new TrackSelector instance is created in a component.
     * @param trackSelector The newly created track selector
     * @param componentName Name of the component where creation occurred
     */
    fun logCreation(trackSelector: DefaultTrackSelector, componentName: String) {
        // The hash code is logged so entries from different components can be correlated to the
        // same selector instance.
        Timber.tag("TrackSelectorLogger").d("TrackSelector CREATED in $componentName - HashCode: ${trackSelector.hashCode()}")
    }
    
    /**
     * Logs when a TrackSelector instance is used in a component.
     * @param trackSelector The track selector being used
     * @param componentName Name of the component where usage occurred
     */
    fun logUsage(trackSelector: DefaultTrackSelector?, componentName: String) {
        if (trackSelector != null) {
            Timber.tag("TrackSelectorLogger").d("TrackSelector USED in $componentName - HashCode: ${trackSelector.hashCode()}")
        } else {
            // Null selectors are logged at warning level so they stand out from normal lifecycle
            // entries.
            Timber.tag("TrackSelectorLogger").w("TrackSelector is NULL in $componentName")
        }
    }
    
    /**
     * Logs when a TrackSelector is set on a player or component.
     * @param trackSelector The track selector being set
     * @param componentName Name of the component receiving the track selector
     */
    fun logSet(trackSelector: DefaultTrackSelector?, componentName: String) {
        if (trackSelector != null) {
            Timber.tag("TrackSelectorLogger").d("TrackSelector SET in $componentName - HashCode: ${trackSelector.hashCode()}")
        } else {
            Timber.tag("TrackSelectorLogger").w("TrackSelector SET to NULL in $componentName")
        }
    }
    
    /**
     * Logs when TrackSelector parameters are updated.
     * @param trackSelector The track selector being updated
     * @param componentName Name of the component updating parameters
     */
    fun logParameterUpdate(trackSelector: DefaultTrackSelector?, componentName: String) {
        if (trackSelector != null) {
            Timber.tag("TrackSelectorLogger").d("TrackSelector PARAMETERS UPDATED in $componentName - HashCode: ${trackSelector.hashCode()}")
        } else {
            // Logs only. No parameter update is attempted here.
            Timber.tag("TrackSelectorLogger").w("Cannot update parameters - TrackSelector is NULL in $componentName")
        }
    }
    
    /**
     * Logs when a TrackSelector is retrieved from holder/factory.
     * @param trackSelector The track selector being retrieved
     * @param wasPreInitialized Whether it was pre-initialized or newly created
     */
    fun logRetrieval(trackSelector: DefaultTrackSelector?, wasPreInitialized: Boolean) {
        // The label only reflects the caller's flag, and the selector itself is not inspected.
        val source = if (wasPreInitialized) "PRE-INITIALIZED" else "NEWLY_CREATED"
        if (trackSelector != null) {
            Timber.tag("TrackSelectorLogger").d("TrackSelector RETRIEVED from $source - HashCode: ${trackSelector.hashCode()}")
        } else {
            Timber.tag("TrackSelectorLogger").w("TrackSelector RETRIEVED as NULL from $source")
        }
    }
}
