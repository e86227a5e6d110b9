/*
 * Observable holder for one merchandise item: assigning the item notifies bound views, and title
 * reads through to it, falling back to empty.
 */
package tv.chili.android.genericmobile.catalog.binding

import androidx.databinding.BaseObservable
import tv.chili.catalog.android.merchandise.models.MerchandiseModel

open class MerchandiseObservable : BaseObservable() {

    var merchandiseItem: MerchandiseModel? = null
        set(value) {
            field = value
            notifyChange()
        }

    var title: String? = ""
        get() = merchandiseItem?.title ?: ""
}
