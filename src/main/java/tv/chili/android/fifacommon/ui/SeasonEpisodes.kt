/*
 * Loads a season's children with the children use case, using the season's id and type, and
 * returns the season paired with the result.
 */
package tv.chili.android.fifacommon.ui

import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

suspend fun ContentDetailsViewModel.loadSeasonEpisodes(season: NewBrowsableItem) = season to
        getChildrenUseCase(GetContentChildrenUseCase.Input(season.id, season.type))
