/*
 * Shows a static info layout through data binding and closes the screen when its back button is
 * pressed.
 */
package tv.chili.android.generictv.help

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.conviva.instrumentation.tracker.ViewInstrumentation
import tv.chili.android.generictv.BaseActivity
import tv.chili.android.generictv.R
import tv.chili.android.generictv.databinding.ActivityInfoBinding

class InfoActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Touching it before then throws, because it is lateinit.
     */
    private lateinit var binding: ActivityInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_info)

        // The click is passed to the Conviva view instrumentation before finish(), so it is
        // reported even though the activity then ends.
        binding.backButton.setOnClickListener { view: View ->
            ViewInstrumentation.onClick(view)
            finish()
        }
    }

}
