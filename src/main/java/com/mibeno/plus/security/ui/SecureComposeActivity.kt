package com.mibeno.plus.security.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.mibeno.plus.security.policy.SecurityPolicyManager
import com.mibeno.plus.security.policy.SecurityPolicyManager.SecurityAction
import com.mibeno.plus.security.policy.SecurityPolicyManager.SecurityCheckResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.common.android.libs.activities.ErrorActivity

/**
 * Base activity that runs a security check through the SecurityPolicyManager
 * when it is created.
 */
@AndroidEntryPoint
abstract class SecureComposeActivity : Hilt_SecureComposeActivity() {
    
    @Inject
    lateinit var securityPolicyManager: SecurityPolicyManager
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects securityPolicyManager inside super.onCreate, so the check must start only
        // after this call.
        super.onCreate(savedInstanceState)
        
        // This runs inside the base onCreate, so an override cannot rely on state a subclass sets
        // after calling super.onCreate.
        if (shouldPerformSecurityCheck()) {
            performSecurityCheck()
        }
    }


   
    /**
     * Called when a security check is completed.
     * This method centralizes the security check handling logic.
     */
    open fun onSecurityCheckCompleted(result: SecurityCheckResult) {
        when (result) {
            is SecurityCheckResult.Success -> {
                Timber.d("Security check passed for ${this::class.simpleName}")
                onSecurityCheckPassed(result)
            }
            
            is SecurityCheckResult.Error -> {
                Timber.e("Security check failed for ${this::class.simpleName}: ${result.exception.message}")
                
                // The default failure handler is empty, so on error the activity stays open.
                onSecurityCheckFailed(result.exception)
            }
        }
    }


    
    /**
     * Called when app security check fails.
     * Override this method to handle app security failures.
     */
    open fun onSecurityCheckFailed(exception: Throwable) {
    }
    
    /**
     * Called when security check passes successfully.
     * By default it finishes the activity and opens the error screen when the
     * recommended action is to block the app.
     */
    open fun onSecurityCheckPassed(result: SecurityCheckResult.Success) {
        // Only BLOCK_APP closes the activity; any other recommended action leaves it running.
        if (result.recommendedAction == SecurityAction.BLOCK_APP) {
            val intent = Intent(this, ErrorActivity::class.java).apply {
                putExtra("error_type", "rooted_device")
            }
            finish()
            startActivity(intent)
        }
    }
    
    /**
     * Determines whether app security check should be performed.
     * Override this method to customize when security checks are performed.
     * 
     * @return true if app security check should be performed, false otherwise
     */
    open fun shouldPerformSecurityCheck(): Boolean {
        return true
    }
    
    
    
    /**
     * Performs the app security check using the SecurityPolicyManager.
     */
    fun performSecurityCheck() {
        // The check runs asynchronously, so onCreate returns and the subclass UI shows before any
        // result. The coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                val result = securityPolicyManager.performSecurityCheck()
                onSecurityCheckCompleted(result)
            } catch (e: Exception) {
                Timber.e(e, "Error performing security check: ${e.message}")
                onSecurityCheckFailed(e)
            }
        }
    }
    
}
