/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package tv.chili.android.fifacommon.pushnotifications.config.di

import dagger.Module

@Module
class FifaPushNotificationModule
