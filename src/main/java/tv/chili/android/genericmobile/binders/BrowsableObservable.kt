/*
 * Backs a data-bound browsable tile: a click notifies the optional listener, then opens a showcase
 * screen or a detail screen chosen by the item's type.
 */
package tv.chili.android.genericmobile.binders

import android.content.Context
import android.content.Intent
import androidx.databinding.BaseObservable
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.catalog.android.models.BrowsableItem

class BrowsableObservable(val showcaseId: String,
                          val promotionId: String?,
                          val promocodeId: String?
): BaseObservable() {

    var listener: ClickListener? = null

    var model: BrowsableItem? = null
        set(value) {
            field = value
            // Refreshes every bound property, including title.
            notifyChange()
        }

    val title: String
        get() = model?.title() ?: ""

    fun onClickAction(context: Context) {
        // Runs before the model check, so the listener hears clicks even with no item bound.
        listener?.onClick()
        model?.run {
            // The redirect id wins over the item's own id when present, and fills every id extra
            // below.
            val externalId = redirectId() ?: id()
            // Unlisted types yield null, so the click reaches only the listener and opens nothing.
            val intent: Intent? = when(type()) {
                "SHOWCASE" -> Intent(context, SingleShowcaseComposeActivity::class.java).apply {
                    putExtra("arg_showcase_id", externalId)
                }
                "COLLECTION", "MOVIE", "SIMPLE", "SERIES", "SEASON", "CHAPTER" -> Intent(context, DetailComposeActivity::class.java).apply {
                    putExtra("content_id", externalId)
                    putExtra("content_selected_id", externalId)
                    putExtra("ARG_PROMOCODE_ID", promocodeId)
                    putExtra("content_promotion_id", promotionId)
                }
                else -> null
            }
            intent?.run {
                context.startActivity(intent)
            }
        }

    }

    interface ClickListener {
        fun onClick()
    }
}
