/*
 * Defines the two sides of a model-view-presenter pairing for showcase screens. The presenter
 * receives its view in onStart, then each load it starts reports back through a matching success
 * or failure callback on that view. Success callbacks pass on the fromCache flag that the response
 * listener supplies.
 */
package tv.chili.catalog.android.components.showcase

import android.content.Context
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.services.data.configuration.Configuration

interface ShowcaseContract {

    interface View {
        fun onExtendedShowcaseLoaded(showcaseItemExtendedModel: ShowcaseItemExtendedModel, fromCache: Boolean)
        fun onExtendedShowcaseLoadFailure()
        /**
         * Has an empty default body, so a view that never loads children need not override it. The
         * presenter passes null as showcaseId when the load was made for a section.
         */
        fun onShowcaseChildrenLoaded(
                showcaseId: String?,
                browsableItems: List<BrowsableItem>,
                fromCache: Boolean) {
        }

        fun onShowcaseChildrenLoadFailure()

        fun onBannerShowcaseLoaded(showcaseItemExtendedModel: ShowcaseItemExtendedModel, fromCache: Boolean)
        fun onBannerShowcaseLoadFailure()
    }

    interface Presenter {
        fun onStart(view: View)
        fun onCompleted()
        fun setConfiguration(configuration: Configuration?)
        fun loadExtendedShowcase(context: Context?, showcaseId: String)
        /**
         * Every filter argument defaults to null. When customView is given, it receives the
         * success callback instead of the view set in onStart.
         */
        fun loadShowcaseChildren(context: Context?, showcaseId: String, forSection: Boolean, limit: Int? = null, orderBy: String? = null, genres: List<ShowcaseGenre>? = null, years: List<ShowcaseYearRange>? = null, customView: View? = null)
    }

}
