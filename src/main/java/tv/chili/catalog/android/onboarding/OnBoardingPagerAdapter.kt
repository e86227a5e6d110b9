/*
 * Supplies one OnBoardingFragment per item and derives stable ids from the hash of each item id,
 * which containsItem checks against the current list.
 */
package tv.chili.catalog.android.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import tv.chili.catalog.android.models.OnBoardingItem

class OnBoardingPagerAdapter(
    private val items: List<OnBoardingItem>,
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {
    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id.hashCode().toLong()

    override fun containsItem(itemId: Long) = items.any { it.id.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment = OnBoardingFragment.instance(items[position])
}
