package tv.chili.catalog.android.onboarding

import androidx.fragment.app.f_2
import androidx.fragment.app.k_2
import androidx.viewpager2.adapter.a_2
import tv.chili.catalog.android.models.OnBoardingItem

class OnBoardingPagerAdapter(
    private val items: List<OnBoardingItem>,
    fa: k_2
) : a_2(fa) {
    override fun getItemCount() = items.size

    /**
     * Ids come from the hashCode of the item id, so items with equal ids get equal page ids.
     */
    override fun getItemId(position: Int) = items[position].id.hashCode().toLong()

    /**
     * Must use the same mapping as getItemId.
     */
    override fun containsItem(itemId: Long) = items.any { it.id.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): f_2 = OnBoardingFragment.instance(items[position])
}
