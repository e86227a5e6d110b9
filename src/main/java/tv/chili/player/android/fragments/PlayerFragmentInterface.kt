/*
 * Operations that player fragments expose to their hosts: position and language queries, typeface,
 * menu item clicks, resume and pause, and opening the menu. The two Menu-based methods are
 * deprecated.
 */
package tv.chili.player.android.fragments

import android.graphics.Typeface
import android.view.Menu
import android.view.MenuItem

import tv.chili.player.android.mobilemenu.Item

/**
 * Methods shared by the player fragments.
 */
interface PlayerFragmentInterface {

    fun getCurrentVideoPosition(): Long

    fun getCurrentVideoLanguage(): String

    fun setTypeface(typeface: Typeface)

    fun onMenuItemClicked(item: Item, uiClick: Boolean = true)

    fun onResumeVideo()

    fun onPauseVideo()

    @Deprecated("")
    fun prepareMenu(menu: Menu): Menu

    @Deprecated("")
    fun onOptionItemSelected(item: MenuItem): Boolean

    fun menuClicked()

}
