/*
 * Tab strip that plays a Lottie animation in a tab's custom view when the tab is selected and
 * plays it backwards when the tab is unselected. Two flags shared by every method drive it:
 * isHomeAvailable shifts reported positions by one, and isHomeToTheFront suppresses animation and
 * changes how the first tab reacts. setTabs rebuilds the tabs and resets both flags.
 */
package tv.chili.android.genericmobile.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.models.BrowsableItem

class BannerPagerTabLayout(
    context: Context,
    attrs: AttributeSet?,
) : TabLayout(context, attrs) {

    private var isHomeToTheFront: Boolean = false
    private var isHomeAvailable: Boolean = false

    /**
     * Plays forward from the start at 0.7 speed; a tab without a custom view or without the
     * animation view is skipped.
     */
    private fun animateTab(tab: Tab) {
        val animationView =
            tab.customView?.findViewById<LottieAnimationView>(R.id.animation_view)
        animationView?.speed = .7f
        animationView?.progress = 0F
        animationView?.playAnimation()
    }

    /**
     * A negative speed from progress 1 plays the animation backwards, at twice the forward rate
     * (1.4 against 0.7).
     */
    private fun resetTabAnimation(tab: Tab) {
        val animationView =
            tab.customView?.findViewById<LottieAnimationView>(R.id.animation_view)
        animationView?.speed = -1.4f
        animationView?.progress = 1F
        animationView?.playAnimation()
    }

    /**
     * Adds one when home is available, so visible position 2 maps to 3.
     */
    fun getRealTabPosition(tab: Tab): Int {
        return (tab.position + if (isHomeAvailable) 1 else 0)
    }

    /**
     * Returns true only when the first tab is reselected while home is in front, clearing that
     * state and restoring the white indicator.
     */
    fun manageReselectedTab(tab: Tab): Boolean {
        if (tab.position == 0 && isHomeToTheFront) {
            isHomeToTheFront = false
            setSelectedTabIndicatorColor(resources.getColor(R.color.white))
            return true
        }
        return false
    }

    /**
     * Returns false only when home is in front and the first tab is chosen; then nothing is
     * animated and the flag stays set.
     */
    fun manageTab(tab: Tab): Boolean {
        if (isHomeToTheFront && tab.position != 0) {
            isHomeToTheFront = false
            setSelectedTabIndicatorColor(resources.getColor(R.color.white))
            animateTab(tab)
        } else if (!isHomeToTheFront) {
            animateTab(tab)
        } else {
            return false
        }
        return true
    }

    fun manageUnselectedTab(tab: Tab) {
        // While home is in front the animation is left where it is.
        if (!isHomeToTheFront) {
            resetTabAnimation(tab)
        }
    }

    /**
     * Rebuilds one empty tab per scope; the items' contents are not used, only their count.
     */
    fun setTabs(scopes: List<BrowsableItem>) {
        isHomeAvailable = false
        isHomeToTheFront = false

        if (tabCount > 0) {
            removeAllTabs()
        }

        for (element in scopes) {
            addTab(newTab())
        }

        // The indicator colour follows isHomeAvailable as it stands after the tabs are added.
        if (isHomeAvailable) {
            setSelectedTabIndicatorColor(Color.TRANSPARENT)
        } else {
            setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        }
    }
}
