// Stand-in for com.google.android.gms.cast.tv.CastReceiverOptions (play-services-cast-tv, not served):
// the options a TV app's Cast receiver runs with. There is no Cast receiver here; the options are only kept.
package com.google.android.gms.cast.tv

import android.content.Context

class CastReceiverOptions private constructor(val context: Context, val statusText: String?) {
    class Builder(private val context: Context) {
        private var statusText: String? = null

        fun setStatusText(statusText: String): Builder = apply { this.statusText = statusText }

        fun build(): CastReceiverOptions = CastReceiverOptions(context, statusText)
    }
}
