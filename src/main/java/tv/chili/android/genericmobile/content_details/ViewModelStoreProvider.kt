/*
 * Builds a lambda that returns the activity's view-model store when called.
 */
package tv.chili.android.genericmobile.content_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun viewModelStoreProvider(
    activity: ComponentActivity
): () -> ViewModelStore = { activity.viewModelStore }
