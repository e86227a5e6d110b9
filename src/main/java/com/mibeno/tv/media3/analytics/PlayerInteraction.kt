/*
 * Names player interactions for analytics, each pairing an interaction string with an autoplay
 * flag that defaults to false. Each of the two strings is used by two entries, one with autoplay
 * and one without.
 */
package com.mibeno.tv.media3.analytics

enum class PlayerInteraction(val interaction: String, val autoplay: Boolean = false) {
    WATCH_NEXT("watch_next"),
    WATCH_NEXT_AUTOPLAY("watch_next", true),
    NEXT_EPISODE("next_episode"),
    NEXT_EPISODE_AUTOPLAY("next_episode", true);

    override fun toString(): String {
        return interaction
    }

    companion object {
        /**
         * A null receiver or any entry without autoplay gives false.
         */
        fun PlayerInteraction?.autoplay(): Boolean {
            return when (this) {
                WATCH_NEXT_AUTOPLAY,
                NEXT_EPISODE_AUTOPLAY -> true

                else -> false
            }
        }

        /**
         * Finds the entry with the same string and the requested flag, e.g. (WATCH_NEXT_AUTOPLAY,
         * false) gives WATCH_NEXT; gives null if nothing matches.
         */
        fun create(interaction: PlayerInteraction, autoplay: Boolean) =
            entries.firstOrNull { item ->
                item.interaction == interaction.interaction && item.autoplay == autoplay
            }
    }
}
