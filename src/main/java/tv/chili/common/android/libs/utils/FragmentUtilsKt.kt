/*
 * Extension helpers for fragments, activities and contexts. The accessors reach the Application,
 * and the CoreApplication variants return null when the application is not of that type. The
 * launch helpers start a coroutine in the owner's lifecycleScope, and repeatOnLifecycle re-runs
 * the callback each time the owner's own lifecycle reaches the given state.
 */
package tv.chili.common.android.libs.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.CoreApplication

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, and the same
 * holds for coreApplication below.
 */
fun Fragment.application(): Application = requireActivity().application

fun Fragment.coreApplication(): CoreApplication? = requireActivity().application as? CoreApplication

fun Activity.coreApplication(): CoreApplication? = application as? CoreApplication

fun Context.application(): CoreApplication? = applicationContext as? CoreApplication

/**
 * The callback receives the repeating block's scope. Coroutines it launches there are cancelled on
 * pause and started afresh on each resume.
 */
fun Fragment.launchWhenResumed(callback: (CoroutineScope) -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            callback.invoke(this)
        }
    }
}

fun ComponentActivity.launchWhenResumed(callback: (CoroutineScope) -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            callback.invoke(this)
        }
    }
}

/**
 * Because the lifecycle only leaves CREATED by being destroyed, the callback effectively runs
 * once.
 */
fun Fragment.launchWhenCreated(callback: (CoroutineScope) -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            callback.invoke(this)
        }
    }
}

fun ComponentActivity.launchWhenCreated(callback: (CoroutineScope) -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            callback.invoke(this)
        }
    }
}
