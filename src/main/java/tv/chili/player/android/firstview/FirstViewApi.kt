package tv.chili.player.android.firstview

import gb.p_2
import tv.chili.services.data.configuration.Configuration

interface FirstViewApi {
    /**
     * Omitting onAuthFailOpenLogin passes true.
     */
    fun create(firstViewModel: FirstViewModel, onAuthFailOpenLogin: Boolean = true): p_2<FirstViewModel>
    fun setConfiguration(configuration: Configuration)
}
