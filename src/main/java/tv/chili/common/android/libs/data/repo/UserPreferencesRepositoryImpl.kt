/*
 * Keeps a device id and device token as strings in a preferences DataStore, with an in-memory copy
 * of each. Reads return the copy when non-empty and otherwise block on a DataStore read. Writes
 * persist first, then update the copy.
 */
package tv.chili.common.android.libs.data.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

class UserPreferencesRepositoryImpl @Inject constructor(
    private val userDataStorePreferences: DataStore<Preferences>
) : UserPreferencesRepository {

    /**
     * Empty means not cached, so each read goes to DataStore until a setter runs.
     */
    private var cachedDeviceId: String = ""
    private var cachedDeviceToken: String = ""

    private companion object {
        private val KEY_DEVICE_ID = stringPreferencesKey("pref_device_id")
        private val KEY_DEVICE_TOKEN = stringPreferencesKey("pref_device_token")
    }

    override val deviceId: String get() {
        // runBlocking holds the calling thread until the first DataStore emission arrives.
        return cachedDeviceId.ifEmpty { runBlocking { getKey(KEY_DEVICE_ID) } }
    }

    override val deviceToken: String get() {
        return cachedDeviceToken.ifEmpty {
            runBlocking { getKey(KEY_DEVICE_TOKEN) }
        }
    }

    override suspend fun setDeviceId(value: String) {
        setKey(KEY_DEVICE_ID, value)
        // Runs even when setKey caught and logged a write error.
        cachedDeviceId = value
    }

    override suspend fun setDeviceToken(value: String) {
        setKey(KEY_DEVICE_TOKEN, value)
        cachedDeviceToken = value
    }

    private suspend fun setKey(key: Preferences.Key<String>, value: String) {
        try {
            userDataStorePreferences.edit { preferences -> preferences[key] = value }
        } catch (t: Throwable) {
            Timber.e(t, "error setting key: $key")
        }
    }

    /**
     * Yields empty when the key is absent, the flow ends without emitting, or reading throws an
     * IOException.
     */
    private suspend fun getKey(key: Preferences.Key<String>): String {
        return userDataStorePreferences.data
            // Read errors fall back to empty preferences; anything else is rethrown
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences -> preferences[key] }
            .firstOrNull()
            .orEmpty()
    }
}
