/*
 * Builds the OnBoardingItem that onboarding screens render from either of two catalog showcase
 * models, using the same image rule for both. Smartphone portrait prefers the wallpaper and falls
 * back to the mobile backdrop, tablet portrait uses the mobile backdrop, landscape uses the
 * backdrop, and every item gets the same local placeholder drawable.
 */
package tv.chili.android.genericmobile.extensions

import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.OnBoardingItem
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * The call to action is passed through unchanged, with no conversion.
 */
fun NewBrowsableItem.toOnBoardingItem(): OnBoardingItem {
    return OnBoardingItem(
        id = id,
        portraitSmartphoneImageUrl = wallpaperUrl ?: mobileBackdropUrl,
        portraitTabletImageUrl = mobileBackdropUrl,
        landscapeImageUrl = backdropUrl,
        imagePlaceholder = R.drawable.on_boarding_placeholder,
        title = title,
        subtitle = description,
        cta = callToAction
    )
}

/** The same card from the catalog's older showcase model, as the older splash loads it. */
fun BrowsableItem.toOnBoardingItem(): OnBoardingItem {
    return OnBoardingItem(
        id = id(),
        portraitSmartphoneImageUrl = wallpaperUrl() ?: mobileBackdropUrl(),
        portraitTabletImageUrl = mobileBackdropUrl(),
        landscapeImageUrl = backdropUrl(),
        imagePlaceholder = R.drawable.on_boarding_placeholder,
        title = title(),
        subtitle = description(),
        cta = callToAction()?.let {
            // A missing call to action stays null. Otherwise its six accessors are copied by
            // position, so they must follow the CallToActionModel constructor's parameter order.
            CallToActionModel(it.link(), it.label(), it.redirectId(), it.redirectType(), it.anchorType(), it.promotionID())
        }
    )
}
