package tv.chili.common.android.libs.extensions

import android.app.Activity
import android.content.ContextWrapper

/**
 * This extension function allow to get the activity of the ContextWrapper, when
 * it is not directly accessible.
 */
fun ContextWrapper.getActivity(): Activity? {
    var baseContext = baseContext
    if (baseContext is Activity) {
        return baseContext
    }
    // Walks down nested wrappers until an Activity is found. A base context that is neither an
    // Activity nor a wrapper yields null.
    if (baseContext is ContextWrapper) {
        baseContext = baseContext.getActivity()
        return baseContext
    }
    return null
}
