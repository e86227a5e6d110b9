/*
 * Holds the parent showcase of a row and, on "see more", opens it in the showcase screen; setting
 * model refreshes all bindings.
 */
package tv.chili.android.genericmobile.binders

import android.content.Context
import android.content.Intent
import androidx.databinding.BaseObservable
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity
import tv.chili.catalog.android.models.BrowsableItem

class ParentShowcaseObservable : BaseObservable() {

    var model: BrowsableItem? = null
        set(value) {
            field = value
            notifyChange()
        }

    val title: String
        get() = model?.title() ?: ""


    fun doSeeMoreAction(context: Context) {
        // With no model bound the action does nothing; the plain id is used here, never a redirect
        // id.
        model?.let {
            val intent = Intent(context, SingleShowcaseComposeActivity::class.java)
            intent.putExtra("arg_showcase_id", it.id())
            context.startActivity(intent)
        }
    }
}
