/*
 * Fetches streaming rights for one content id through the view model's streaming rights use case.
 */
package tv.chili.android.fifacommon.ui

import tv.chili.catalog.android.services.retrofit.usecases.GetStreamingRightsUseCase

suspend fun ContentDetailsViewModel.loadStreamingRights(contentId: String) =
    getStreamingRightsUseCase(GetStreamingRightsUseCase.Input(contentId))
