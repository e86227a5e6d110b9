/*
 * Layout settings for each theme: a banner description line limit, a card title position, and an
 * orientation and card column count worked out from the window info.
 */
package tv.core.klimt.theme

import tv.core.klimt.WindowInfo
import tv.core.klimt.utils.Orientation

interface ThemeConfig {
    val homeBannerDescrMaxLines : Int
    val cardTitlePosition : CardTitlePosition
    fun ratio(windowInfo: WindowInfo): Orientation
    fun calculateCardColumnNumber(windowInfo: WindowInfo): Int
}
