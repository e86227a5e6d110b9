/*
 * Produces CreationExtras on each call from the optional producer. If the producer is absent or
 * returns null, the activity's default extras are returned.
 */
package tv.chili.android.genericmobile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider15(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
