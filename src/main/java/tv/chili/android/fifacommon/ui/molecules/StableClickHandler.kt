package tv.chili.android.fifacommon.ui.molecules

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * Wraps a card's click callback, so it can be passed around as one object.
 */
class StableClickHandler(val onClick: (NewBrowsableItem) -> Unit)
