/*
 * A menu entry whose enabled and selected flags stay mutable so builders can toggle them.
 */
package tv.chili.player.android.mobilemenu

data class Item(val title: String = "",
                val id: Int = -1,
                val itemType: Int,
                var isEnabled: Boolean = true,
                var isSelected: Boolean = false) {


    /**
     * Equality and hash use only id and title, so itemType and the flags never affect matching.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Item) {
            id == other.id && title == other.title
        } else
            super.equals(other)
    }

    override fun hashCode(): Int {
        return 31 * id + title.hashCode()
    }
}
