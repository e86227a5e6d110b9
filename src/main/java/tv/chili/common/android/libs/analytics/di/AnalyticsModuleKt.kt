/*
 * Lets a composable get the shared AnalyticsEvents by reading the application context from the
 * composition and looking it up through the Hilt entry point.
 */
@file:JvmName("AnalyticsModuleKt")

package tv.chili.common.android.libs.analytics.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.android.EntryPointAccessors
import tv.chili.common.android.libs.analytics.AnalyticsEvents

@Composable
fun requireAnalyticsEvents(): AnalyticsEvents {
    val context = LocalContext.current.applicationContext
    // Keyed on the application context, the lookup runs once and is reused across recompositions.
    return remember(context) {
        EntryPointAccessors.fromApplication(context, AnalyticsEventsEntryPoint::class.java).getAnalyticsEvents()
    }
}
