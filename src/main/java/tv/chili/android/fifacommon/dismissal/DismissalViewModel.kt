/*
 * Passes the injected Configuration's depublish data to the dismissal activity, reading it again
 * from configuration on every access instead of keeping its own field.
 */
package tv.chili.android.fifacommon.dismissal

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.DepublishData

@HiltViewModel
class DismissalViewModel
    @Inject
    constructor(private val configuration: Configuration) : ViewModel() {
        val depublishData: DepublishData?
            get() = configuration.depublishData
    }
