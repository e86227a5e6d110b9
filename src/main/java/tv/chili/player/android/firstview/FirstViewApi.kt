/*
 * Declares a create call that returns the first-view model as a Single, plus a configuration
 * setter; onAuthFailOpenLogin defaults to true.
 */
package tv.chili.player.android.firstview

import io.reactivex.Single
import tv.chili.services.data.configuration.Configuration

interface FirstViewApi {
    fun create(firstViewModel: FirstViewModel, onAuthFailOpenLogin: Boolean = true): Single<FirstViewModel>
    fun setConfiguration(configuration: Configuration)
}
