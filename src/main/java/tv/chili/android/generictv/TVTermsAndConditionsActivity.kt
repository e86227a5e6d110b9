/*
 * Shows a terms-and-conditions text screen by giving the generic text activity its layout and the
 * text view to fill.
 */
package tv.chili.android.generictv

import android.widget.TextView
import tv.chili.android.generictv.databinding.ActivityTermsAndConditionsTextBinding
import tv.chili.common.android.libs.activities.GenericTextActivity

class TVTermsAndConditionsActivity : GenericTextActivity() {
    override fun getLayoutId() = R.layout.activity_terms_and_conditions_text
    override fun getTextView(): TextView {
        // Casting fails with ClassCastException if the binding does not come from this layout.
        with(binding as ActivityTermsAndConditionsTextBinding){
            return textContent
        }
    }
}
