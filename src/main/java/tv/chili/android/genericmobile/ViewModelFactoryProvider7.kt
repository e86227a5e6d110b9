/*
 * Returns the activity's default ViewModel factory each time it is invoked, as a no-argument
 * function.
 */
package tv.chili.android.genericmobile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider7(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
