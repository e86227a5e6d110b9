/*
 * Gives the Cast receiver SDK its options for this TV app, built from the supplied context with
 * only a fixed status text set.
 */
package tv.chili.android.generictv

import android.content.Context
import com.google.android.gms.cast.tv.CastReceiverOptions
import com.google.android.gms.cast.tv.ReceiverOptionsProvider

class MyReceiverOptionsProvider : ReceiverOptionsProvider {
    override fun getOptions(context: Context): CastReceiverOptions {
        val receiverOptions = CastReceiverOptions.Builder(context)
            .setStatusText("Hello ReceiverOptionsProvider")
            .build()

        return receiverOptions
    }
}
