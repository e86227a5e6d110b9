/*
 * Collects bundles from a flow and hands each one to the activity to prepare a new session, one at
 * a time in emission order.
 */
package com.mibeno.tv.media3

import android.os.Bundle

import kotlinx.coroutines.flow.FlowCollector

internal class SessionBundleCollector(private val activity: OldMobilePlayerActivity) : FlowCollector<Bundle> {
    override suspend fun emit(value: Bundle) {
        activity.prepareForNewSession(value)
    }
}
