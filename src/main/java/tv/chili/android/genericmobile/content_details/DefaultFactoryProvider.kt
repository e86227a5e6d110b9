/*
 * Builds a lambda that reads the activity's default view-model factory on every call.
 */
package tv.chili.android.genericmobile.content_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun defaultFactoryProvider(
    activity: ComponentActivity
): () -> ViewModelProvider.Factory = { activity.defaultViewModelProviderFactory }
