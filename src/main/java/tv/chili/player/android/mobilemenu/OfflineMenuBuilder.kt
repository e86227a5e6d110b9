/*
 * Holds three menu lists, filling audio and quality by appending each lambda's result, so repeated
 * calls accumulate entries; subtitles starts empty.
 */
package tv.chili.player.android.mobilemenu

class OfflineMenuBuilder : MenuBuilder {

    override val subtitles: MutableList<Item> = mutableListOf()

    override val qualities: MutableList<Item> = mutableListOf()

    override val audio: MutableList<Item> = mutableListOf()

    fun populateLanguageMenu(block: () -> List<Item>) {
        audio.addAll(block())
    }

    fun populateQualityMenu(block: () -> List<Item>) {
        qualities.addAll(block())
    }
}
