/*
 * Treats an onboarding item as displayable when at least one of its text or image fields is
 * non-null and non-empty.
 */
package tv.chili.catalog.android.extensions

import tv.chili.catalog.android.models.OnBoardingItem

fun OnBoardingItem.isValid() : Boolean {
    return title.orEmpty().isNotEmpty() ||
            subtitle.orEmpty().isNotEmpty() ||
            landscapeImageUrl.orEmpty().isNotEmpty() ||
            portraitSmartphoneImageUrl.orEmpty().isNotEmpty() ||
            portraitTabletImageUrl.orEmpty().isNotEmpty()
}
