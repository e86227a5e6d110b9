/*
 * Wires user-preference storage into Hilt. The repository interface resolves to
 * UserPreferencesRepositoryImpl, and the Preferences DataStore comes from DataStoreSingleton,
 * built with the application context.
 */
package tv.chili.common.android.libs.data.modules

import android.content.Context
import com.mibeno.plus.data.DataStoreSingleton
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import tv.chili.common.android.libs.data.repo.UserPreferencesRepository
import tv.chili.common.android.libs.data.repo.UserPreferencesRepositoryImpl

@Module
abstract class DataStoreModule {
    @Binds
    @Singleton
    abstract fun bindDataStore(
        dataStore: UserPreferencesRepositoryImpl,
    ): UserPreferencesRepository

    companion object {
        @Singleton
        @Provides
        fun provideDataStore(
            @ApplicationContext context: Context,
        ): DataStore<Preferences> {
            // Uses the application context so the store is not tied to an activity's lifetime, and
            // both bindings are singletons within the component.
            return DataStoreSingleton.getInstance(context)
        }
    }
}
