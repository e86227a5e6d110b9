/*
 * Returns the activity's ViewModelStore when invoked, read at call time rather than at
 * construction.
 */
package tv.chili.android.genericmobile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider8(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
