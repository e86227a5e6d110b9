/*
 * Hilt module in the singleton component that binds Dispatchers.Main to MainCoroutineDispatcher
 * and Dispatchers.IO to CoroutineDispatcher, so one of each is shared across the whole
 * application.
 */
package tv.chili.common.android.libs.components.application.coroutine

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule {

    @Singleton
    @Provides
    fun providesUIDispatchers(): MainCoroutineDispatcher = Dispatchers.Main

    /**
     * Without a qualifier, any injected plain CoroutineDispatcher is the IO dispatcher.
     */
    @Singleton
    @Provides
    fun providesIODispatchers(): CoroutineDispatcher = Dispatchers.IO

}
