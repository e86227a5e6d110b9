package tv.chili.android.fifacommon.theme

import tv.core.klimt.WindowInfo
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.ThemeConfig
import tv.core.klimt.utils.Orientation

/**
 * Implementation of ThemeConfig interface which provides FIFA specific apps theme (layout, etc)  settings configuration.
 */
class FIFAThemeConfig : ThemeConfig {

    /**
     * Defines the aspect ratio used for title cards and thumbnails.
     *
     * FIFA app adopts a 16:9 aspect ratio (wide rectangle).
     *
     * @param info Current window information (unused in this implementation)
     * @return Orientation.LANDSCAPE_16_9 (1.78:1 wide ratio)
     */
    override fun ratio(info: WindowInfo): Orientation {
        // The window info is ignored, so every screen size and orientation gets the same 16:9
        // ratio.
        return Orientation.LANDSCAPE_16_9 // (1.78:1)
    }

    /**
     * Defines the position of the card title relative to the card image.
     *
     * FIFA app places titles outside (below) the card.
     *
     * @return CardTitlePosition.OUTER (title displayed below card)
     */
    override val cardTitlePosition: CardTitlePosition = CardTitlePosition.OUTER


    /**
     * Number of card columns: 4 on tablets, 2 otherwise.
     *
     * @param info Current window information
     * @return the column count
     */
    override fun calculateCardColumnNumber(info: WindowInfo): Int {
        // Only the tablet check matters here, so a phone in landscape still gets 2 columns.
        return when {
            info.isTablet -> 4
            else -> 2
        }
    }


    /**
     * Caps the home banner description at 3 lines.
     */
    override val homeBannerDescrMaxLines: Int = 3

}
