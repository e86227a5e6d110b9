/*
 * Tests PlayerUrlManager over four SessionUrls (Italian HD and SD, English HD unreachable, English
 * SD), and OnlineMenuBuilder's menus fed from the manager's output. The manager numbers languages
 * in listing order and qualities low to high, picks the starting language and quality, and falls
 * back from unreachable qualities. It also lists subtitles and decides whether to force them. The
 * menu tests pass those results on unchanged, so the menus' headers, order, enabled flags and
 * selections follow from the same URLs.
 */
package tv.chili.player.android.utils.commons

import android.util.Pair
import android.util.SparseArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.chili.player.android.R
import tv.chili.player.android.mobilemenu.MenuBuilder
import tv.chili.player.android.mobilemenu.OnlineMenuBuilder
import tv.chili.player.android.models.SessionSubtitle
import tv.chili.player.android.models.SessionUrl
import tv.chili.services.preferences.ChiliPreferenceManager
import java.util.Locale

/**
 * The legacy player's language, quality and subtitle options, built from the stream URLs of a
 * session (one per language and quality) and shown as the player's menus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoCrashlytics::class])
class PlayerOptionsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every URL shares this map: Italian has one subtitle and English two, giving three subtitle
     * entries in all.
     */
    private val subtitles = mapOf(
        "ita" to SessionSubtitle(full = "ita.vtt"),
        "eng" to SessionSubtitle(sdh = "eng-sdh.vtt", full = "eng.vtt")
    )

    /**
     * reachable goes to setUrlReacheable, which the manager reads when it picks a quality and
     * marks menu items enabled.
     */
    private fun url(language: String, quality: String, reachable: Boolean = true): SessionUrl =
        SessionUrl.builder().language(language).quality(quality).url("https://cdn.test/$language/$quality.mpd")
            .codec("dash").subtitles(subtitles).build().also { it.setUrlReacheable(reachable) }

    /**
     * The device language defaults to Italian unless a test passes another Locale.
     */
    private fun manager(urls: List<SessionUrl>, device: Locale = Locale.ITALIAN) = PlayerUrlManager.Builder()
        .setContext(context).setDeviceLanguage(device).setVideoAssetUrls(urls).build()

    /**
     * Order matters: ita is language 0 and eng language 1; eng HD is the only unreachable URL.
     */
    private val urls = listOf(
        url("ita", "HD"), url("ita", "SD"),
        url("eng", "HD", reachable = false), url("eng", "SD")
    )

    @Test
    fun startStreamIsTheDeviceLanguageAtItsBestReachableQuality() {
        val manager = manager(urls)

        // A null request falls to the device language, here Italian.
        val start = manager.buildStartVideoAssetUrl(null)!!

        assertEquals(0, start.first)
        assertEquals("https://cdn.test/ita/HD.mpd", start.second)
        assertEquals("ita", manager.currentSelectedLanguageKey)
        // Qualities run low to high, SD 0 and HD 1, so the reachable Italian HD is quality 1.
        assertEquals(1, manager.currentSelectedQualityId)
        // languages are numbered in the order the stream lists them
        assertEquals(mapOf("0" to "Italian", "1" to "English"), manager.availableVideoAssetLanguages)
    }

    @Test
    fun languageChoiceFollowsRequestThenPreferenceThenDefault() {
        // A German device has no German stream, so the requested eng wins, at SD because its HD is
        // unreachable.
        val manager = manager(urls, device = Locale.GERMAN)
        assertEquals("https://cdn.test/eng/SD.mpd", manager.buildStartVideoAssetUrl("eng")!!.second)

        // commit writes at once, so the next build reads this language preference.
        ChiliPreferenceManager.getMultiProcessSharedPreferences(context).edit()
            .putString(context.getString(R.string.general_player_setting_language_key), "ita").commit()
        // With no request, the stored preference ita is used, at its best quality HD.
        assertEquals("https://cdn.test/ita/HD.mpd", manager.buildStartVideoAssetUrl(null)!!.second)

        // no usable request, preference or device language: the default language (eng)
        ChiliPreferenceManager.getMultiProcessSharedPreferences(context).edit().clear().commit()
        // fra is absent, the preference is cleared and German is absent, so eng is used, again at
        // SD.
        assertEquals("https://cdn.test/eng/SD.mpd", manager.buildStartVideoAssetUrl("fra")!!.second)
    }

    @Test
    fun unreachableQualityFallsBackToTheNearestLowerOne() {
        val manager = manager(urls)

        val english = manager.getAvailableVideoAssetQualities(1)
        assertEquals(listOf("SD" to true, "HD" to false), english.map { it.key to it.isReachable })

        // Asks for eng at HD; HD is unreachable, so the manager gives SD and sets the selected
        // quality to 0.
        val chosen = manager.buildVideoAssetUrl(1, 1)!!
        assertEquals("https://cdn.test/eng/SD.mpd", chosen.second)
        assertEquals(0, manager.currentSelectedQualityId)

        // Here English's only URL is unreachable, so only language 1 counts as corrupted.
        val broken = manager(listOf(url("ita", "HD"), url("eng", "SD", reachable = false)))
        assertTrue(broken.hasUrlsCorrupted(1))
        assertFalse(broken.hasUrlsCorrupted(0))
    }

    @Test
    fun subtitlesListTheDeviceLanguageFirstAndForceItWithoutItsAudio() {
        val italian = manager(urls)
        italian.buildStartVideoAssetUrl(null)
        // The Italian device language comes first; the pair with 64 is the one the menu later
        // labels with ccText.
        assertEquals(listOf("ita" to 128, "eng" to 128, "eng" to 64), italian.availableSubtitles.toList())
        assertFalse(italian.hasToForceSub())

        // an English device watching the Italian-only stream: English subtitles are forced
        val english = manager(listOf(url("ita", "HD")), device = Locale.ENGLISH)
        // An English device choosing Italian audio gets English subtitles first and forced.
        english.buildStartVideoAssetUrl("ita")
        assertEquals(listOf("eng" to 128, "eng" to 64, "ita" to 128), english.availableSubtitles.toList())
        assertTrue(english.hasToForceSub())
    }

    @Test
    fun menusAreBuiltFromTheStreamOptions() {
        val manager = manager(urls)
        manager.buildStartVideoAssetUrl(null)
        val menu = OnlineMenuBuilder()

        menu.populateAudioMenu("Audio", manager.availableVideoAssetLanguages, manager.currentSelectedLanguageId) { _, _ -> }
        // The English qualities with quality 0 (SD) selected.
        menu.populateQualityMenu("Quality", availableQuality = manager.getAvailableVideoAssetQualities(1),
            currentSelectedQuality = 0)
        // The unchecked cast only changes the second type argument to Int?, which the menu
        // expects; generics are erased at runtime, so nothing is converted.
        @Suppress("UNCHECKED_CAST")
        menu.populateSubtitlesMenu("Subtitles", manager.availableSubtitles as SparseArray<Pair<String, Int?>>,
            deactivatedString = "Off", hasToForceSubtitles = manager.hasToForceSub(), ccText = "(CC)")

        assertEquals(listOf("Audio", "Italian", "English"), menu.audio.map { it.title })
        // Each menu starts with its header item, so the flags read header, Italian (selected),
        // English.
        assertEquals(listOf(false, true, false), menu.audio.map { it.isSelected })
        // header, then each quality enabled only when its URL is reachable
        assertEquals(listOf("Quality" to false, "SD" to true, "HD" to false), menu.qualities.map { it.title to it.isEnabled })
        // Subtitle codes become language names, and the 64 entry gets the ccText suffix.
        assertEquals(listOf("Subtitles", "Off", "Italian", "English", "English (CC)"), menu.subtitles.map { it.title })
        assertEquals("Off", menu.selectedSubtitle!!.title)

        // Index 3 is the first English subtitle, after the header, Off and Italian.
        menu.selectItem(menu.subtitles[3])
        assertEquals("English", menu.selectedSubtitle!!.title)
        assertEquals(MenuBuilder.SUBTITLES_MENU_GROUP_ID, menu.selectedSubtitle!!.itemType)
    }

    @Test
    fun menusWithNothingToChooseAreDropped() {
        val single = OnlineMenuBuilder()
        // One quality leaves nothing to choose, so the menu stays empty.
        single.populateQualityMenu("Quality", availableQuality = manager(listOf(url("ita", "HD"))).getAvailableVideoAssetQualities(0),
            currentSelectedQuality = 1)
        assertTrue(single.qualities.isEmpty())

        val auto = OnlineMenuBuilder()
        // With autoElement given, the two Italian qualities also give no menu.
        auto.populateQualityMenu("Quality", autoElement = 0, availableQuality = manager(urls).getAvailableVideoAssetQualities(0),
            currentSelectedQuality = 1)
        assertTrue(auto.qualities.isEmpty())

        val forced = OnlineMenuBuilder()
        val subtitles = SparseArray<Pair<String, Int?>>().apply { put(0, Pair("eng", 128)) }
        // With forcing on, the only subtitle is selected instead of Off.
        forced.populateSubtitlesMenu("Subtitles", subtitles, "Off", hasToForceSubtitles = true)
        assertEquals("English", forced.selectedSubtitle!!.title)
    }

    /**
     * Lists the pairs in index order so they can be compared with assertEquals.
     */
    private fun SparseArray<Pair<String, Int>>.toList() = (0 until size()).map { valueAt(it).first to valueAt(it).second }
}
