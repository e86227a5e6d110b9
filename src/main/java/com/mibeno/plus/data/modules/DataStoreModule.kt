/*
 * Hilt module that provides the preferences DataStore by delegating to DataStoreSingleton, so
 * every consumer gets the same cached store.
 */
package com.mibeno.plus.data.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.mibeno.plus.data.DataStoreSingleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreModule {

    companion object {
        @Provides
        fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
            return DataStoreSingleton.getInstance(context)
        }
    }
}
