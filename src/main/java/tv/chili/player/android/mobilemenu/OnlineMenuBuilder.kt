/*
 * Builds the audio, quality and subtitle menus from player data, each list opening with a disabled
 * title row that keeps the default id -1. Populate calls append, so calling one twice adds a
 * second header and entries. The quality menu is cleared when it offers no choice, and the
 * subtitle menu preselects one row.
 */
package tv.chili.player.android.mobilemenu

import android.util.Pair
import android.util.SparseArray
import java.util.Locale
import tv.chili.common.android.libs.extensions.capitalize
import tv.chili.player.android.utils.commons.PlayerUrlManager

class OnlineMenuBuilder : MenuBuilder {

    override val subtitles: MutableList<Item> = mutableListOf()

    override val qualities: MutableList<Item> = mutableListOf()

    override val audio: MutableList<Item> = mutableListOf()

    /**
     * Builders are equal when all three lists hold equal items in the same order; hashCode mixes
     * the same three lists with factor 31.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is OnlineMenuBuilder) {
            subtitles == other.subtitles && qualities == other.qualities && audio == other.audio
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = subtitles.hashCode()
        result = 31 * result + qualities.hashCode()
        result = 31 * result + audio.hashCode()
        return result
    }

    fun populateAudioMenu(title: String, availableLanguages: Map<String, String>,
                          currentSelectedItem: Int, itemDecorator: (Item, Int) -> Unit) {

        audio.add(Item(title = title,
                itemType = MenuBuilder.LANGUAGE_MENU_GROUP_ID,
                isEnabled = false))
        // Keys must be numeric strings, since toInt throws NumberFormatException otherwise; the
        // selected entry is the one whose key equals currentSelectedItem.
        availableLanguages.forEach { (key, value) ->
            Item(title = value,
                    id = key.toInt(),
                    itemType = MenuBuilder.LANGUAGE_MENU_GROUP_ID,
                    isSelected = key.toInt() == currentSelectedItem).also {
                // The decorator runs before the add, so any flag it changes is already in place
                // when the item joins the list.
                itemDecorator.invoke(it, key.toInt())
                audio.add(it)
            }
        }
    }

    fun populateQualityMenu(title: String,
                            autoElement: Int = -1,
                            availableQuality: List<PlayerUrlManager.Quality>,
                            currentSelectedQuality: Int
    ) {

        qualities.add(Item(title, itemType = MenuBuilder.QUALITY_MENU_GROUP_ID, isEnabled = false))

        // A non-negative autoElement adds one preselected but disabled Auto row instead of the
        // listed qualities.
        if (autoElement > -1) {
            qualities.add(
                    Item(
                            "Auto",
                            autoElement,
                            MenuBuilder.QUALITY_MENU_GROUP_ID,
                            isEnabled = false,
                            isSelected = true)
            )
        } else {
            // Unreachable qualities stay listed but disabled, and a null description becomes an
            // empty title.
            availableQuality
                    .forEach {
                        Item(
                                title = it.description ?: "",
                                id = it.id,
                                itemType = MenuBuilder.QUALITY_MENU_GROUP_ID,
                                isEnabled = it.isReachable,
                                isSelected = it.id == currentSelectedQuality
                        ).also { qualities.add(it) }
                    }
        }
        // Menu title plus at most one quality: nothing to choose, so the menu is dropped
        if (qualities.size <= 2) qualities.clear()
    }

    /**
     * Row 0 is the disabled title and row 1 the off entry, so tracks start at index 2, each with
     * its SparseArray position i as id, not its key.
     */
    fun populateSubtitlesMenu(menuTitle: String,
                              availableSubtitles: SparseArray<out Pair<String, out Int?>>,
                              deactivatedString: String = "",
                              hasToForceSubtitles: Boolean = false,
                              ccText: String = "") {


        subtitles.add(Item(
                title = menuTitle,
                itemType = MenuBuilder.SUBTITLES_MENU_GROUP_ID,
                isEnabled = false)
        )

        subtitles.add(Item(
                title = deactivatedString,
                itemType = MenuBuilder.SUBTITLES_MENU_GROUP_ID)
        )


        for (i in 0 until availableSubtitles.size()) {
            val pair = availableSubtitles.valueAt(i)

            // The title is the capitalized display name of the language code in the pair's first
            // value; a null code falls back to an empty tag.
            Item(title = Locale(pair.first ?: "").displayLanguage.capitalize().let {
                when (pair.second) {
                    // A second value of 64 appends ccText after a space, so a title T becomes T
                    // followed by ccText.
                    64 -> return@let "$it $ccText"
                    else -> return@let it
                }
            }, id = i, itemType = MenuBuilder.SUBTITLES_MENU_GROUP_ID)
                    .also { subtitles.add(it) }
        }

        // Forcing selects the first track at index 2 when at least one track exists; otherwise the
        // off row at index 1 is selected.
        if (hasToForceSubtitles && subtitles.size > 2) {
            subtitles[2].isSelected = true
        } else {
            subtitles[1].isSelected = true
        }
    }
}
