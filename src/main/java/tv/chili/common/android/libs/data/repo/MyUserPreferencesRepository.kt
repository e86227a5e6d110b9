/*
 * Persists a device identifier as a string in a Preferences DataStore for
 * UserPreferencesRepository. Reads take the first emitted snapshot. An IOException becomes empty
 * preferences, and a missing value becomes an empty string. Writes run a DataStore edit, and any
 * failure is discarded, so callers get no signal that it failed.
 */
package tv.chili.common.android.libs.data.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class MyUserPreferencesRepository @Inject constructor(
    private val userDataStorePreferences: DataStore<Preferences>,
) : UserPreferencesRepository {

    private companion object {
        /**
         * This name is the persisted key, so renaming it would leave stored identifiers
         * unreadable.
         */
        val KEY_DEVICE_ID = stringPreferencesKey(name = "pref_device_id")
    }
    override suspend fun getDeviceId(): String {
        return getKey(KEY_DEVICE_ID)
    }

    override suspend fun setDeviceId(value: String) {
        return setKey(KEY_DEVICE_ID, value)
    }

    // Write failures are swallowed
    private suspend fun setKey(key: Preferences.Key<String>, value: String) {
        kotlin.runCatching {
            userDataStorePreferences.edit { preferences -> preferences[key] = value }
        }
    }

    private suspend fun getKey(key: Preferences.Key<String>): String {
        val result = userDataStorePreferences.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    // An empty snapshot makes the following map yield null, so getKey returns ""
                    // rather than failing.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences -> preferences[key] }
            .firstOrNull()


        // The result is null when the key is absent or the flow emits nothing, and both cases
        // return "".
        return result ?: ""
    }

}
