/*
 * Hilt module for the activity component that builds an AnrDetector from the activity context. The
 * provider is unscoped, so each injection gets a new detector.
 */
package tv.chili.common.android.libs.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import tv.chili.common.android.libs.analytics.AnrDetector

@Module
@InstallIn(ActivityComponent::class)
class AnrDetectorModule {

    @Provides
    fun provideAnrDetector(@ActivityContext activity: Context): AnrDetector {
        return AnrDetector(activity)
    }

}
