/*
 * Chooses card shape and grid width from WindowInfo.isTablet alone. Tablets get 16:9 landscape
 * cards in 5 columns, and other windows get 2:3 portrait cards in 3 columns.
 */
package tv.core.klimt.theme

import tv.core.klimt.WindowInfo
import tv.core.klimt.utils.Orientation

class AppThemeConfig : ThemeConfig {
    override fun ratio(info: WindowInfo): Orientation {
        return if (info.isTablet) Orientation.LANDSCAPE_16_9
        else Orientation.PORTRAIT_2_3
    }

    override fun calculateCardColumnNumber(info: WindowInfo): Int {
        return if (info.isTablet) 5 else 3
    }

    override val homeBannerDescrMaxLines: Int = 2
    override val cardTitlePosition: CardTitlePosition = CardTitlePosition.NONE
}
