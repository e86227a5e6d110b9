/*
 * Keeps one AppAuth AuthState and one SSO client id cached in memory and persisted through
 * UserPreferencesRepository. Every storage call runs its suspend functions inside runBlocking, so
 * each accessor blocks the calling thread. Reads use current and currentClientId, which load from
 * storage only while the cache is null. Writes use replace and replaceClientId, which persist
 * first and then update the cache. The two update methods take current, mutate it in place with an
 * AppAuth response, and then persist it through replace.
 */
package tv.chili.android.fifacommon.login.services.openidutils

import com.mibeno.plus.data.repo.UserPreferencesRepository

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.runBlocking

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse

import org.json.JSONException

import timber.log.Timber

class AuthStateManager private constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * Serialises storage access. current holds it across both the cache check and the load, so two
     * threads cannot both load the state and overwrite each other's cached copy.
     */
    private val mPrefsLock: ReentrantLock = ReentrantLock()
    /**
     * A null value means the state is not loaded. After replace(null) the next read of current
     * reloads from storage, which was cleared to "", and so returns a fresh empty AuthState.
     */
    private var mCurrentAuthState: AtomicReference<AuthState?>
    private var mCurrentClientId: AtomicReference<String?>

    init {
        this.mCurrentAuthState = AtomicReference<AuthState?>()
        this.mCurrentClientId = AtomicReference<String?>()
    }

    /**
     * readStateInternal never returns null, so the first call fills the cache and later calls
     * return that same object until replace swaps it.
     */
    val current: AuthState?
        get() {
            mPrefsLock.lock()
            try {
                var currentState = mCurrentAuthState.get()
                if (currentState != null) return currentState

                currentState = this.readStateInternal()
                mCurrentAuthState.set(currentState)
                return currentState
            } finally {
                mPrefsLock.unlock()
            }
        }

    /**
     * This getter runs without mPrefsLock. compareAndSet lets a value set by another thread during
     * the read win over the stored one. If storage yields null, the cache stays null and every
     * call reads storage again.
     */
    val currentClientId: String?
        get() {
            if (mCurrentClientId.get() != null) {
                return mCurrentClientId.get()
            }

            val stored = this.readClientId()
            if (mCurrentClientId.compareAndSet(null, stored)) {
                return stored
            } else {
                return mCurrentClientId.get()
            }
        }

    /**
     * Failures in writeState are caught and logged, so the cache is updated even when persistence
     * failed.
     */
    fun replace(state: AuthState?): AuthState? {
        this.writeState(state)
        mCurrentAuthState.set(state)
        return state
    }

    fun replaceClientId(clientId: String?): String? {
        this.writeClientId(clientId)
        Timber.tag("AuthStateManager").d("replaceClientId: %s", clientId)
        mCurrentClientId.set(clientId)
        return clientId
    }

    fun updateAfterAuthorization(
        response: AuthorizationResponse?,
        authException: AuthorizationException?
    ): AuthState? {
        val current = this.current
        Timber.tag("AuthStateManager").d("updateAfterAuthorization: %s, %s", response, authException)
        // update mutates the cached object itself, so other readers of current see the change
        // before it is written.
        current?.update(response, authException)
        return this.replace(current)
    }

    fun updateAfterTokenResponse(
        response: TokenResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        val current = this.current
        Timber.tag("AuthStateManager").d("updateAfterTokenResponse: %s, %s", response, ex)
        current?.update(response, ex)
        return this.replace(current)
    }

    /**
     * This is called only from current, which already holds mPrefsLock. A null or empty string
     * yields a fresh AuthState. Malformed JSON also yields a fresh AuthState, after the stored
     * value is cleared.
     */
    private fun readStateInternal(): AuthState {
        val data = runBlocking {
            userPreferencesRepository.getAuthState()
        }

        if (data.isNullOrEmpty()) {
            Timber.tag("AuthStateManager").d("No stored auth state found")
            return AuthState()
        } else {
            try {
                val state = AuthState.jsonDeserialize(data)
                Timber.tag("AuthStateManager").d(
                    "Successfully deserialized auth state - isAuthorized: %s, hasRefreshToken: %s",
                    state.isAuthorized,
                    !state.refreshToken.isNullOrEmpty()
                )
                return state
            } catch (e: JSONException) {
                Timber.tag("AuthStateManager").w(e, "Failed to deserialize stored auth state - discarding")
                // Clear invalid auth state
                runBlocking {
                    // Clearing the value means the next cold load takes the empty branch instead
                    // of failing to parse again.
                    userPreferencesRepository.setAuthState("")
                }
                return AuthState()
            }
        }
    }

    private fun writeState(state: AuthState?) {
        mPrefsLock.lock()
        try {
            runBlocking {
                // A null state is stored as "", which readStateInternal treats as no stored state.
                if (state == null) {
                    Timber.tag("AuthStateManager").d("Writing null AuthState - clearing stored state")
                    userPreferencesRepository.setAuthState("")
                } else {
                    val jsonString = state.jsonSerializeString()
                    Timber.tag("AuthStateManager").d(
                        "Writing AuthState to storage - isAuthorized: %s, hasRefreshToken: %s", 
                        state.isAuthorized,
                        !state.refreshToken.isNullOrEmpty()
                    )
                    userPreferencesRepository.setAuthState(jsonString)
                    
                    // Verify the write operation succeeded
                    val verifyData = userPreferencesRepository.getAuthState()
                    // A mismatch is only logged; nothing is retried or thrown.
                    if (verifyData != jsonString) {
                        Timber.tag("AuthStateManager").e("CRITICAL: AuthState verification failed - written state doesn't match read state")
                    } else {
                        Timber.tag("AuthStateManager").d("AuthState successfully written and verified")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag("AuthStateManager").e(e, "Failed to write state to DataStore")
        } finally {
            mPrefsLock.unlock()
        }
    }

    private fun readClientId(): String? {
        mPrefsLock.lock()
        try {
            return runBlocking {
                userPreferencesRepository.getSSOClientID()
            }
        } finally {
            mPrefsLock.unlock()
        }
    }

    private fun writeClientId(clientId: String?) {
        mPrefsLock.lock()
        try {
            runBlocking {
                // Both null and "" are stored as "".
                if (clientId.isNullOrEmpty()) {
                    userPreferencesRepository.setSSOClientID("")
                } else {
                    userPreferencesRepository.setSSOClientID(clientId)
                }
            }
        } catch (e: Exception) {
            Timber.tag("AuthStateManager").e(e, "Failed to write clientId to DataStore")
        } finally {
            mPrefsLock.unlock()
            Timber.tag("AuthStateManager").d("writeClientId: %s", clientId)
        }
    }

    companion object {
        /**
         * This object guards singleton creation only and is separate from mPrefsLock.
         */
        private val LOCK = Any()
        
        @Volatile
        private var instance: AuthStateManager? = null

        /**
         * The repository argument is used only by the call that creates the instance; later calls
         * ignore whatever repository they pass.
         */
        fun getInstance(userPreferencesRepository: UserPreferencesRepository): AuthStateManager {
            return instance ?: synchronized(LOCK) {
                instance ?: AuthStateManager(userPreferencesRepository).also {
                    instance = it
                    Timber.tag("AuthStateManager").d("Created new AuthStateManager instance")
                }
            }
        }
    }
}
