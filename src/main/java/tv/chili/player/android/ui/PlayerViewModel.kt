package tv.chili.player.android.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tv.chili.player.android.mobilemenu.MenuBuilder

/**
 * Holds the menu of the player's top bar (audio, subtitles, qualities); null until one is prepared.
 */
class PlayerViewModel : ViewModel() {
    val menuLiveData = MutableLiveData<MenuBuilder>()
}
