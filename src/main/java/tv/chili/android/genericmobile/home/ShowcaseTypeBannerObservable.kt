/*
 * Data-binding observable exposing text from a showcase banner model; assigning model notifies
 * every binding to re-read the derived text.
 */
package tv.chili.android.genericmobile.home

import androidx.databinding.BaseObservable
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel

class ShowcaseTypeBannerObservable() : BaseObservable() {
    var model: ShowcaseItemExtendedModel? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Each getter returns an empty string when the model or the value is missing; values assigned
     * to these properties are never read.
     */
    var title: String? = null
        get() = if (model != null && model?.title() != null) model?.title() else ""

    var detailsTitle: String? = null
        get() = if (model != null && model?.details() != null && model?.details()?.title() != null
        ) model?.details()?.title() else ""

    var body: String? = null
        get() = if (model != null && model?.details() != null && model?.details()?.description() != null
        ) model?.details()?.description() else ""
}
