/*
 * Declares one item list per group id and a shared single-choice selection that updates only the
 * list matching the chosen item's type.
 */
package tv.chili.player.android.mobilemenu

interface MenuBuilder {

    companion object {
        const val LANGUAGE_MENU_GROUP_ID = 1

        const val QUALITY_MENU_GROUP_ID = 2

        const val SUBTITLES_MENU_GROUP_ID = 3
    }

    val subtitles: List<Item>

    val selectedSubtitle: Item?
        get() = subtitles.firstOrNull { it.isSelected }

    val qualities: List<Item>

    val audio: List<Item>

    /**
     * Matching is by id alone, so every entry sharing the item's id becomes selected and the rest
     * are cleared; other type values change nothing.
     */
    fun selectItem(item: Item) {
        when (item.itemType) {
            LANGUAGE_MENU_GROUP_ID -> {
                audio.forEach { it.isSelected = item.id == it.id }
            }
            QUALITY_MENU_GROUP_ID -> {
                qualities.forEach { it.isSelected = item.id == it.id }
            }
            SUBTITLES_MENU_GROUP_ID -> {
                subtitles.forEach { it.isSelected = item.id == it.id }
            }
        }
    }
}
