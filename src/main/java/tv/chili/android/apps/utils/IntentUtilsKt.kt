/*
 * Lets an Intent start itself from a given Context.
 */
@file:JvmName("IntentUtilsKt")

package tv.chili.android.apps.utils

import android.content.Context
import android.content.Intent

fun Intent.startActivity(context: Context) {
    context.startActivity(this)
}
