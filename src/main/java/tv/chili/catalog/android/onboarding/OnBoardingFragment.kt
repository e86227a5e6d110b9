/*
 * Shows one onboarding item: instance stores the item as a parcelable argument, and once the view
 * exists it is handed to the data-binding layout together with the screen width, tablet flag and
 * orientation.
 */
package tv.chili.catalog.android.onboarding

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tv.chili.catalog.android.R
import tv.chili.catalog.android.databinding.FragmentOnBoardingBinding
import tv.chili.catalog.android.extensions.currentWindowMetricsPointCompat
import tv.chili.catalog.android.models.OnBoardingItem

class OnBoardingFragment : Fragment() {
    companion object {
        private const val KEY_ARGS_ON_BOARDING_ITEM = "key_args_on_boarding_item"
        fun instance(item: OnBoardingItem) = OnBoardingFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_ARGS_ON_BOARDING_ITEM, item)
            }
        }
    }

    private var _binding: FragmentOnBoardingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes later _binding?. accesses do nothing instead of touching
        // a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            screenWidth = requireActivity().windowManager.currentWindowMetricsPointCompat().x
            isTablet = resources.getBoolean(R.bool.isTablet)
            isPortrait =
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // A missing or different-typed argument leaves item null instead of throwing, while
            // requireArguments still throws if no arguments were set.
            item = requireArguments().getParcelable<Parcelable>(KEY_ARGS_ON_BOARDING_ITEM) as? OnBoardingItem
        }
    }
}
