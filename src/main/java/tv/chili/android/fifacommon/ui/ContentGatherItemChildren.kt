/*
 * Fetches a browsable item's children using its own id and type, and returns them paired with that
 * item.
 */
package tv.chili.android.fifacommon.ui

import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

suspend fun ContentDetailsViewModel.loadItemChildren(item: NewBrowsableItem) = item to
        getChildrenUseCase(GetContentChildrenUseCase.Input(item.id, item.type))
