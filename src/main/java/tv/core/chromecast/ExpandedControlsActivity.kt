/*
 * Extends the Cast expanded controller with two extra buttons, audio language and subtitles, each
 * backed by a UIController bound to the activity's uiMediaController. Each controller records the
 * CastSession on connect and clears it on end. On every media status update it rebuilds a
 * PopupMenu from receiver data, which is the availableLanguages JSON string in the media custom
 * data or the media tracks that carry custom data. A menu click sends a small JSON message on a
 * custom namespace through the current session. The activity also draws edge to edge and pads its
 * content above the system bars.
 */
package tv.core.chromecast

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.uicontroller.UIController
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.gson.JsonObject

import java.util.Locale

import org.json.JSONArray

import tv.chili.services.utils.getISO3166Language

class ExpandedControlsActivity : ExpandedControllerActivity() {

    /**
     * The media route button is set up only after the menu is inflated, because it looks up
     * R.id.media_route_menu_item in that menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.chromecast_expanded_controls_menu, menu)
        ChromecastUtils.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, while the inset listener is added after
        // it, once the content view exists.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        applyEdgeToEdgeInsets()

        // Button slots 0 and 1 of the expanded controller get the language and subtitle icons.
        val langBtn = getButtonImageViewAt(0)
        langBtn.setImageResource(R.drawable.ic_cast_lang)
        langBtn.setBackgroundColor(Color.TRANSPARENT)

        val subBtn = getButtonImageViewAt(1)
        subBtn.setImageResource(R.drawable.ic_cast_sub)
        subBtn.setBackgroundColor(Color.TRANSPARENT)

        // Binding through uiMediaController is what delivers the session and media status
        // callbacks to each controller.
        uiMediaController.bindViewToUIController(
            langBtn,
            ChangeLanguageUIController(langBtn, getString(R.string.txt_select_language))
        )
        uiMediaController.bindViewToUIController(
            subBtn,
            ChangeSubtitlesUIController(
                subBtn,
                getString(R.string.txt_select_subtitle),
                getString(R.string.player_disabled_subtitles),
                getString(R.string.player_captions_subtitles)
            )
        )
    }      class ChangeLanguageUIController(
        val view: View,
        private val languagesTitleLabel: String
    ) : UIController() {
        private var castSession: CastSession? = null
        private val popupMenu = PopupMenu(view.context, view)
        /**
         * Parses availableLanguages, a JSON array of language codes held as a string, into a
         * List<String>.
         */
        private val reader = ObjectMapper().readerForListOf(String::class.java)

        override fun onSessionEnded() {
            super.onSessionEnded()
            castSession = null
        }

        override fun onSessionConnected(castSession: CastSession) {
            super.onSessionConnected(castSession)
            this.castSession = castSession
        }

        override fun onMediaStatusUpdated() {
            super.onMediaStatusUpdated()
            // When the key is absent the button's visibility is left as it was.
            if (this.remoteMediaClient?.mediaInfo?.customData?.has("availableLanguages") == true) {
                val languages = reader.readValue<List<String>>(
                    this.remoteMediaClient
                        ?.mediaInfo
                        ?.customData
                        ?.get("availableLanguages") as String
                )
                // The title item uses id -1 and is disabled, so a click can never index languages
                // with it.
                if (languages != null) {
                    popupMenu.menu.clear()

                    // Title item (disabled, non-checkable)
                    popupMenu.menu.add(Menu.NONE, -1, 0, languagesTitleLabel).apply {
                        isEnabled = false
                        isCheckable = false
                    }


                    // Each item id is its index in languages, which the click listener uses to
                    // look the code back up; labels are display names with the first letter
                    // title-cased, such as "anglais" becoming "Anglais".
                    languages.forEachIndexed { index, language ->
                        popupMenu.menu.add(
                            Menu.NONE,
                            index,
                            index,
                            Locale(language)
                                .displayLanguage.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        )
                    }
                    popupMenu.setOnMenuItemClickListener {
                        val langToSend = languages[it.itemId]
                        val locale = Locale(langToSend)
                        val message = JsonObject()
                        // The receiver gets the three-letter ISO 639 code, for example "eng" for
                        // "en".
                        message.addProperty("lang", locale.isO3Language)
                        castSession?.sendMessage("urn:x-cast:com.velnero.cinema.LANG",
                            message.toString())
                        true
                    }
                    view.setOnClickListener {
                        popupMenu.show()
                    }
                    view.visibility = View.VISIBLE
                } else {
                    // A null parse result hides the button but keeps its space, since the view is
                    // INVISIBLE rather than GONE.
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    class ChangeSubtitlesUIController(
        val view: View,
        private val selectSubtitlesLabel: String,
        private val disabledSubtitlesLabel: String,
        private val ccString: String
    ) : UIController() {
        private var castSession: CastSession? = null
        private val popupMenu = PopupMenu(view.context, view)

        override fun onSessionEnded() {
            super.onSessionEnded()
            castSession = null
        }

        override fun onSessionConnected(castSession: CastSession) {
            super.onSessionConnected(castSession)
            this.castSession = castSession
        }
        override fun onMediaStatusUpdated() {
            super.onMediaStatusUpdated()
            // Only tracks that carry customData are offered, because the role read from customData
            // decides order and the caption suffix.
            var mediaTracks =
                this.remoteMediaClient?.mediaInfo?.mediaTracks?.filter { it.customData != null }

            // With no such tracks the button stays INVISIBLE.
            if (!mediaTracks.isNullOrEmpty()) {
                popupMenu.menu.clear()

                // Title item (disabled, non-checkable)
                popupMenu.menu.add(Menu.NONE, -2, 0, selectSubtitlesLabel).apply {
                    isEnabled = false
                    isCheckable = false
                }

                // "Disabled" item
                popupMenu.menu.add(Menu.NONE, -1, 0, disabledSubtitlesLabel)
               // The title item has id -2, and the "Disabled" item has id -1, which a click sends
               // as the trackId.
               sortTracksList(mediaTracks).forEach { track->

                    val type = (track.customData
                        ?.get("roles")
                            as? JSONArray)
                        ?.get(0)

                   // The item id is the track id, so a click sends that id straight to the
                   // receiver; a track whose first role is "caption" gets ccString appended to its
                   // label.
                   popupMenu.menu.add(
                       Menu.NONE,
                       track.id.toInt(),
                       0,
                       "${(Locale(track.language).displayLanguage.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })} ${(if (type == "caption") ccString else "")}")
                }

                popupMenu.setOnMenuItemClickListener {
                    val message = JsonObject()
                    message.addProperty("trackId", it.itemId)
                    castSession?.sendMessage("urn:x-cast:com.velnero.cinema.SUB", message.toString())
                    true
                }
                view.setOnClickListener {
                    popupMenu.show()
                }
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }

        /**
         * Orders tracks so that those matching the default-locale language come first, then the
         * other languages in descending code order; each language adds its subtitle and then its
         * caption. For example, with no default match and languages en, fr and de, the order is
         * fr, en, de.
         */
        private fun sortTracksList(mediaTracks: List<MediaTrack>): List<MediaTrack> {
            val result = mutableListOf<MediaTrack>()
            // add default language first
            val defaultLang = getISO3166Language(Locale.getDefault())
            fillListForLanguage(mediaTracks.filter { it.language == defaultLang}, result)
            mediaTracks.filter {it.language != defaultLang }.distinctBy { it.language }.map { it.language }.sortedByDescending {it}.forEach { language ->
                 fillListForLanguage(mediaTracks.filter { it.language == language}, result)
            }
            return result
        }

        /**
         * Keeps at most one track per role, the first whose first "roles" entry is "subtitle" and
         * the first whose entry is "caption"; tracks with other roles or repeats are left out.
         */
        private fun fillListForLanguage(tracks: List<MediaTrack>, result: MutableList<MediaTrack>){
            val sub = tracks.find { (it.customData
                ?.get("roles")
                    as? JSONArray)
                ?.get(0) == "subtitle" }
            val cc = tracks.find { (it.customData
                ?.get("roles")
                    as? JSONArray)
                ?.get(0) == "caption" }
            if (sub != null) result.add(sub)
            if (cc != null) result.add(cc)
        }

        companion object
    }

    private fun applyEdgeToEdgeInsets() {
        // The first child fits system windows, and the content view gets bottom padding equal to
        // the system bars inset.
        val contentView = findViewById<ViewGroup>(android.R.id.content)!!
        contentView.getChildAt(0)?.fitsSystemWindows = true
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBarsInsets.bottom)
            // Returning CONSUMED stops the insets from being passed on to the child views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
