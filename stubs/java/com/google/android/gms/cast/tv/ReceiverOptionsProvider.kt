// Stand-in for com.google.android.gms.cast.tv.ReceiverOptionsProvider (play-services-cast-tv, not served):
// the hook through which a TV app hands its Cast receiver options to the receiver context.
package com.google.android.gms.cast.tv

import android.content.Context

interface ReceiverOptionsProvider {
    fun getOptions(context: Context): CastReceiverOptions
}
