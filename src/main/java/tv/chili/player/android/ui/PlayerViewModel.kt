package tv.chili.player.android.ui

import androidx.lifecycle.ViewModel

/**
 * Declares no members, so it adds nothing beyond the ViewModel base.
 */
class PlayerViewModel : ViewModel()
