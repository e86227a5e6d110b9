/*
 * Checks window classification and theme choices by rendering Compose content in a Robolectric
 * activity. windowInfo sets the resource qualifiers before building the activity, composes
 * rememberWindowInfo and idles the main looper so the composition has run before the captured
 * value is read. The theme test captures MaterialTheme's values from inside AppTheme the same way.
 */
package tv.core.klimt

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.AppThemeConfig
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.theme.midnight
import tv.core.klimt.theme.shapes
import tv.core.klimt.theme.turf_pitch
import tv.core.klimt.utils.Orientation

/**
 * The rules screens rest on: which window type a screen size, orientation and UI mode give, and
 * what the theme then selects (card orientation and columns, colour set, shapes, type).
 */
@RunWith(RobolectricTestRunner::class)
class ThemeRulesTest {

    private fun windowInfo(qualifiers: String): WindowInfo {
        RuntimeEnvironment.setQualifiers(qualifiers)
        var info: WindowInfo? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { info = rememberWindowInfo() }
        shadowOf(Looper.getMainLooper()).idle()
        // The non-null assertion fails if the composition did not run during the idle.
        return info!!
    }

    @Test
    fun phonePortraitIsCompactWithPortraitCardsInThreeColumns() {
        val info = windowInfo("w360dp-h800dp-port-xxhdpi")

        assertEquals(WindowInfo.WindowType.Compact, info.screenWindowType)
        assertTrue(info.isMobile)
        // 0.45 is 360 / 800, the same in pixels as 1080 / 2400.
        assertEquals(0.45f, info.ratio, 0.001f)
        // 1080 x 2400 px at 480 dpi
        assertEquals(5.48f, info.screenInches, 0.01f)
        assertEquals(Orientation.PORTRAIT_2_3, AppThemeConfig().ratio(info))
        assertEquals(3, AppThemeConfig().calculateCardColumnNumber(info))
    }

    @Test
    fun widthCutoffDependsOnOrientation() {
        // 700dp wide: compact in landscape (cutoff 840), medium (tablet) in portrait (cutoff 600)
        assertEquals(WindowInfo.WindowType.Compact, windowInfo("w700dp-h400dp-land").screenWindowType)
        // 840dp is the landscape cutoff itself and already counts as medium, so the bound is
        // inclusive.
        assertEquals(WindowInfo.WindowType.Medium, windowInfo("w840dp-h400dp-land").screenWindowType)

        val tablet = windowInfo("w700dp-h1000dp-port")
        assertEquals(WindowInfo.WindowType.Medium, tablet.screenWindowType)
        assertTrue(tablet.isTablet)
        // A tablet switches cards to 16:9 landscape and shows five columns, against three portrait
        // cards on the phone above.
        assertEquals(Orientation.LANDSCAPE_16_9, AppThemeConfig().ratio(tablet))
        assertEquals(5, AppThemeConfig().calculateCardColumnNumber(tablet))
    }

    @Test
    fun televisionIsExpandedWhateverItsSize() {
        val context = RuntimeEnvironment.getApplication()
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // With the UI mode set to television before the activity is built, the same phone-sized
        // qualifiers classify as expanded.
        shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)

        val info = windowInfo("w360dp-h800dp-port")

        assertEquals(WindowInfo.WindowType.Expanded, info.screenWindowType)
        assertTrue(info.isTV)
    }

    @Test
    fun appThemeAlwaysGivesKlimtDarkPaletteShapesAndType() {
        var colors: ColorScheme? = null
        var themeShapes: Shapes? = null
        var typography: Typography? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // darkTheme = false still yields the dark palette, as the assertions check.
            AppTheme(darkTheme = false) {
                colors = MaterialTheme.colorScheme
                themeShapes = MaterialTheme.shapes
                typography = MaterialTheme.typography
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame: the theme installs the palette object itself, not a copy with equal colours.
        assertSame(KlimtTheme.colors.darkColorPalette, colors)
        assertEquals(turf_pitch, colors!!.primary)
        assertEquals(midnight, colors!!.background)
        assertSame(shapes, themeShapes)
        assertEquals(KlimtTheme.textStyle.title1, typography!!.titleLarge)
        assertEquals(KlimtTheme.textStyle.caption2, typography!!.labelSmall)
    }
}
