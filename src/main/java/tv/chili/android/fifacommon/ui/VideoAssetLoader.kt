/*
 * Fetches the video asset for one content id through the view model's use case.
 */
package tv.chili.android.fifacommon.ui

import tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase

suspend fun ContentDetailsViewModel.loadVideoAsset(contentId: String)
    = getVideoAssetUseCase(GetVideoAssetUseCase.Input(contentId))
