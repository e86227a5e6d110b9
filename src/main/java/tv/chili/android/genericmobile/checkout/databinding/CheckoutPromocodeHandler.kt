/*
 * Opens SingleShowcaseComposeActivity from the held context, passing the showcase id, the
 * promocode id and a menu section of 0 as intent extras.
 */
package tv.chili.android.genericmobile.checkout.databinding

import android.content.Context
import android.content.Intent
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity

class CheckoutPromocodeHandler(private val context: Context) {

    fun goToShowcase(showcaseId: String, promocodeId: String) {
        val intent = Intent(context, SingleShowcaseComposeActivity::class.java)
        intent.putExtra("arg_showcase_id", showcaseId)
        intent.putExtra("ARG_PROMOCODE_ID", promocodeId)
        intent.putExtra("MenuSection", 0)
        context.startActivity(intent)
    }
}
