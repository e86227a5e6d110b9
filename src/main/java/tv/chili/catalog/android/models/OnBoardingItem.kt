/*
 * Holds one onboarding page: image URLs per device and orientation, optional texts and an optional
 * call to action.
 */
package tv.chili.catalog.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel

@Parcelize
data class OnBoardingItem(
    val id: String,
    val portraitSmartphoneImageUrl: String?,
    val portraitTabletImageUrl: String?,
    val landscapeImageUrl: String?,
    var imagePlaceholder: Int,
    val title: String?,
    val subtitle: String?,
    val cta: CallToActionModel?
) : Parcelable
