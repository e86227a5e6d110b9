/*
 * Hilt module that supplies the app-wide notification implementation, built once from the injected
 * Configuration and shared by every consumer through the singleton component.
 */
package com.mibeno.mobile.di

import com.mibeno.plus.notifications.AirshipHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.services.data.configuration.Configuration

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {

    @Provides
    @Singleton
    fun provideNotificationHelper(
        configuration: Configuration
    ): NotificationInterface {
        // Consumers inject only NotificationInterface, so they do not depend on this concrete
        // class.
        return AirshipHelper(configuration)
    }
}
