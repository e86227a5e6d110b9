/*
 * Shows a pager of onboarding items read from the launching intent, with tab dots, a next button
 * and a call-to-action button. Subclasses supply the button texts and decide what next and the CTA
 * do. The page callback swaps the next text and CTA visibility as the user pages. Resuming records
 * the shown flag in shared preferences, and a configuration change rebuilds the adapter on the
 * current page.
 */
package tv.chili.catalog.android.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.tabs.TabLayoutMediator
import tv.chili.catalog.android.R
import tv.chili.catalog.android.databinding.ActivityOnBoardingBinding
import tv.chili.catalog.android.extensions.isValid
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.catalog.android.models.OnBoardingItem

abstract class OnBoardingActivity : AppCompatActivity() {

    companion object {
        const val PREFS_ON_BOARDING = "prefs_on_boarding"
        const val PREF_IS_ON_BOARDING_ALREADY_SHOWN = "is_on_boarding_already_shown"

        const val ARGS_ON_BOARDING_ITEMS = "args_on_boarding_items"
        const val ARGS_FROM_ON_BOARDING = "args_from_on_boarding"
    }

    protected lateinit var binding: ActivityOnBoardingBinding
    open val placeholder: Int? = null
    abstract val nextText: Int
    abstract val exploreText: Int

    /**
     * Built once on first access; the placeholder is set on every item, including ones the filter
     * then drops, so size and last() refer to valid items only.
     */
    private val items: List<OnBoardingItem> by lazy {
        (intent.extras?.getParcelableArrayList<OnBoardingItem>(ARGS_ON_BOARDING_ITEMS) as List<OnBoardingItem>)
            .also {
                placeholder?.let { placeholder ->
                    it.forEach { item ->
                        item.imagePlaceholder = placeholder
                    }
                }
            }
            .filter { it.isValid() }

    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Do not perform actions for a single item
            if (items.singleOrNull() == null) {
                // We are on the last page, show CTA
                if (position + 1 == items.size) {
                    binding.cta.visibility = View.VISIBLE
                    binding.next.setText(exploreText)
                } else {
                    binding.cta.visibility = View.GONE
                    binding.next.setText(nextText)
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.next.apply {
            // Do not perform actions for a single item
            setText(if(items.singleOrNull() == null) nextText else exploreText)
            setOnClickListener {
                ViewInstrumentation.onClick(it)
                onNextClick()
            }
        }
        binding.cta.apply {
            // Do not perform actions for a single item
            visibility = if(items.singleOrNull() == null) View.GONE else View.VISIBLE
            val cta = items.last().cta
            val label = cta?.label ?: getString(R.string.cil_signup_button)
            text = label
            setOnClickListener {
                ViewInstrumentation.onClick(it)
                onCtaClick(items.last().cta)
            }
        }
        binding.viewPager.apply {
            offscreenPageLimit = 2
            registerOnPageChangeCallback(onPageChangeCallback)
            adapter = OnBoardingPagerAdapter(items = items, fa = this@OnBoardingActivity)
        }
        // The mediator only links the tab dots to the pager, so tabs get no text or icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
            // Do nothing
        }.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // Sets the flag on every resume, not only the first display.
        setOnBoardingShown()
    }

    /**
     * Performs an action for next button.
     */
    abstract fun onNextClick()

    /**
     * Performs an action for CTA button.
     */
    abstract fun onCtaClick(cta: CallToActionModel?)

    /**
     * Sets on boarding shown indicator.
     */
    private fun setOnBoardingShown() {
        // commit writes synchronously, so the flag is stored before this returns.
        val prefs = getSharedPreferences(PREFS_ON_BOARDING, Context.MODE_PRIVATE) ?: return
        with(prefs.edit()) {
            putBoolean(PREF_IS_ON_BOARDING_ALREADY_SHOWN, true)
            commit()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the page first so that after the new adapter recreates the fragments for the new
        // configuration, the pager jumps back to it without animation.
        val currentItem = binding.viewPager.currentItem
        binding.viewPager.apply {
            adapter = OnBoardingPagerAdapter(items = items, fa = this@OnBoardingActivity)
            setCurrentItem(currentItem, false)
        }
    }
}
