/*
 * Keeps one preferences DataStore backed by datastore/settings.preferences_pb in the app's files
 * directory, shared across threads.
 */
package com.mibeno.plus.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

object DataStoreSingleton {

    @Volatile
    private var instance: DataStore<Preferences>? = null

    fun getInstance(context: Context): DataStore<Preferences> {
        val dataStore = PreferenceDataStoreFactory.create(
            produceFile = { File(context.filesDir, "datastore/settings.preferences_pb") }
        )
        // Double-checked locking: the unlocked read skips the lock once set, and the recheck under
        // the lock keeps the first stored instance when threads race.
        return instance ?: synchronized(this) {
            instance ?: dataStore.also { instance = it }
        }
    }
}
