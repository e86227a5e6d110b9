/*
 * Empty screen for the home page whose button redirects to the downloads screen.
 */
package tv.chili.android.genericmobile.fragment

import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.widget.CallToActionButton
import tv.chili.catalog.android.models.CallToActionModel

class HomePageEmptyScreenFragment : EmptyScreenFragment() {

    /**
     * Built anew on each read from the fragment's resources, so it must be read only while the
     * fragment is attached.
     */
    override val cTA: CallToActionModel
        get() = CallToActionModel.builder()
            .label(resources.getString(R.string.download_go_mydownload))
            .redirectType("MY_DOWNLOADS")
            .build()

    /**
     * Null makes the base class build its default adapter.
     */
    override val cTAAdapter: CallToActionButton.CallToActionAdapter?
        get() = null
}
