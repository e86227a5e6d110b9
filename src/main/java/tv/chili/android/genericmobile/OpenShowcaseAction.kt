/*
 * Adapts openShowcase to a three-argument callback by binding the context given at construction.
 */
package tv.chili.android.genericmobile

import android.content.Context

internal class OpenShowcaseAction(private val context: Context) :
    (String?, String, String?) -> Unit {

    override fun invoke(id: String?, redirectId: String, title: String?) {
        openShowcase(context, id, redirectId, title)
    }

}
