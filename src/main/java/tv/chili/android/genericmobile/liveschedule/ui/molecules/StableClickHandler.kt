package tv.chili.android.genericmobile.liveschedule.ui.molecules

import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent

/**
 * Wrapper holding the click callback.
 */
private class StableClickHandler(val onClick: (LiveContent) -> Unit)
