/*
 * Exposes the singleton AnalyticsEvents from Hilt's application-wide component so that code Hilt
 * cannot inject, such as composables, can fetch it.
 */
package tv.chili.common.android.libs.analytics.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tv.chili.common.android.libs.analytics.AnalyticsEvents

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEventsEntryPoint {
    fun getAnalyticsEvents(): AnalyticsEvents
}
