/*
 * Names the two modes a player can run in: online or offline.
 */
package tv.chili.player.android.models

enum class PlayerMode {
    ONLINE, OFFLINE
}
