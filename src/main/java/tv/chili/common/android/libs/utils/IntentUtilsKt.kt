/*
 * Starts the receiver intent from the given context, then logs the intent and its extras at debug
 * level.
 */
package tv.chili.common.android.libs.utils

import android.content.Context
import android.content.Intent
import timber.log.Timber

fun Intent.startActivity(context: Context) {
    context.startActivity(this)

    Timber.d("startActivity $this, extras $extras")
}
