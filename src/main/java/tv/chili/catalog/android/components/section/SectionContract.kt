package tv.chili.catalog.android.components.section

import android.content.Context
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.services.data.configuration.Configuration

/**
 * A section page: its presenter loads one extended showcase and tells the view how it went.
 */
interface SectionContract {

    interface View {
        fun onExtendedShowcaseLoaded(showcaseItemExtendedModel: ShowcaseItemExtendedModel?)
        fun onExtendedShowcaseLoadFailure()
    }

    interface Presenter {
        fun onStart(view: View)
        fun onCompleted()
        fun setConfiguration(configuration: Configuration)
        fun loadExtendedShowcase(context: Context, showcaseId: String)
    }
}
