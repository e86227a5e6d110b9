/*
 * Hilt module for activity components that turns the injected activity context into a
 * PeopleApiService; the provider is unscoped, so every injection gets a new instance.
 */
package tv.chili.common.android.libs.components.application

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

import tv.chili.common.android.libs.authentication.PeopleApiService

@Module
@InstallIn(ActivityComponent::class)
class GoogleSignInModule {

    @Provides
    fun providePeopleApiService(@ActivityContext activity: Context): PeopleApiService {
        // The cast relies on the activity context being an Activity and throws ClassCastException
        // otherwise.
        return PeopleApiService(activity as Activity)
    }
}
