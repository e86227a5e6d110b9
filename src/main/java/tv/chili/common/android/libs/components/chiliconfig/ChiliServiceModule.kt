/*
 * Creates a ChiliServicesPresenter from a Context and wraps a given presenter in an
 * UpdateDeviceUtil; each call builds a new instance rather than reusing one.
 */
package tv.chili.common.android.libs.components.chiliconfig

import android.content.Context
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.services.ui.ChiliServicesPresenter
import tv.chili.services.utils.UpdateDeviceUtil

class ChiliServiceModule {
    fun provideChiliConfigPresenter(context: Context): ChiliServicesContract.Presenter {
        return ChiliServicesPresenter(context)
    }

    fun provideUpdateDeviceUtil(presenter: ChiliServicesContract.Presenter): UpdateDeviceUtil {
        return UpdateDeviceUtil(presenter)
    }
}
