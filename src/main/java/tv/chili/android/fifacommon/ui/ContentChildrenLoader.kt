/*
 * Fetches the child items of a content through the view model's children use case, using the given
 * id and the loaded content's type.
 */
package tv.chili.android.fifacommon.ui

import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * Returns the use case result unchanged, so it and its entries may be null.
 */
suspend fun ContentDetailsViewModel.loadContentChildren(
        contentId: String,
        content: ContentDetails
): List<NewBrowsableItem?>? =
        getChildrenUseCase(
                GetContentChildrenUseCase.Input(
                        contentId,
                        content.type
                )
        )
