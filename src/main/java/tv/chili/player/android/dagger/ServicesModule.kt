/*
 * Declares an empty module class that has no members and provides nothing.
 */
package tv.chili.player.android.dagger

class ServicesModule
