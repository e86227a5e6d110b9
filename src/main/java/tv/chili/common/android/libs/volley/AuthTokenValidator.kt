package tv.chili.common.android.libs.volley

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import timber.log.Timber

/**
 * Validates authentication tokens with persistent storage and rotation logic.
 * 
 * This validator implements the following behavior:
 * - Returns the same token if it was first seen within the last 5 minutes
 * - Returns a modified token string when the token was first seen more than 5 minutes ago
 * - Stores the first-seen timestamp of each token persistently
 * 
 * Note: This validator doesn't hold any references to Volley components
 * and only deals with token validation logic.
 */
class AuthTokenValidator(private val context: Context) {
    
    companion object {
        private const val PREFS_NAME = "auth_token_validator_prefs"
        private const val TOKEN_PREFIX = "token_"
        private const val TIMESTAMP_PREFIX = "timestamp_"
        private const val FIVE_MINUTES_MS = 5 * 60 * 1000L // 5 minutes in milliseconds
    }
    
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
    
    /**
     * Data class to hold token information
     */
    data class TokenInfo(
        val token: String,
        val timestamp: Long
    )
    
    /**
     * Validates and potentially rotates an authentication token.
     * 
     * @param currentAuthToken The current authentication token
     * @return The same token if it's still valid, or a modified token string if it needs rotation
     */
    fun validate(currentAuthToken: String?): String? {
        /**
         * Null or empty tokens pass through unchanged and are never stored.
         */
        if (currentAuthToken.isNullOrEmpty()) {
            return currentAuthToken
        }
        
        val currentTime = System.currentTimeMillis()
        /**
         * Keys use the token's hashCode, so tokens with equal hash codes share one stored entry
         * and timestamp.
         */
        val tokenKey = "$TOKEN_PREFIX${currentAuthToken.hashCode()}"
        val timestampKey = "$TIMESTAMP_PREFIX${currentAuthToken.hashCode()}"
        
        // Check if we have stored information about this token
        val storedTimestamp = sharedPreferences.getLong(timestampKey, -1L)
        
        /**
         * -1 marks a token whose first-seen time has not been stored.
         */
        if (storedTimestamp == -1L) {
            // This is the first time we see this token, store it
            sharedPreferences.edit {
                putString(tokenKey, currentAuthToken)
                putLong(timestampKey, currentTime)
            }
            Timber.tag("AuthTokenValidator").d("New auth token stored persistently for validation tracking")
            return currentAuthToken
        }
        
        // Check if the token is older than 5 minutes
        val tokenAge = currentTime - storedTimestamp
        /**
         * Strictly greater, so an age of exactly 300000 ms still returns the original. The stored
         * time is never reset, so later calls keep returning the modified token until storage is
         * cleared.
         */
        if (tokenAge > FIVE_MINUTES_MS) {
            // Token is older than 5 minutes, create a modified token string
            val modifiedToken = modifyTokenDeterministically(currentAuthToken)
            
            Timber.tag("AuthTokenValidator").d("Auth token is older than 5 minutes, returning modified version.")
            
            return modifiedToken
        }
        
        Timber.tag("AuthTokenValidator").d("Auth token is still valid (within 5 minutes), returning original")
        return currentAuthToken
    }
    
    /**
     * Creates a modified token string for old tokens based on the original token.
     */
    private fun modifyTokenDeterministically(originalToken: String): String {
        // The same input always gives the same output. For example, a hash code of -42 gives "-42"
        // followed by the token.
        val hashPrefix = originalToken.hashCode().toString()
        return "$hashPrefix$originalToken"
    }
    
    /**
     * Clears all stored tokens.
     */
    fun clearTokenStorage() {
        // Removes every key in this preferences file, so each token seen afterwards starts a new
        // five-minute window.
        sharedPreferences.edit {
            clear()
        }
        Timber.tag("AuthTokenValidator").d("Auth token persistent storage cleared")
    }
    
    /**
     * Gets the count of currently stored tokens
     */
    fun getStoredTokenCount(): Int {
        val allKeys = sharedPreferences.all.keys
        if (allKeys.isEmpty()) return 0
        
        // Each stored token has one token_ key and one timestamp_ key, and only the token_ keys
        // are counted.
        val tokenKeys = allKeys.filter { it.startsWith(TOKEN_PREFIX) }
        return tokenKeys.size
    }
}
