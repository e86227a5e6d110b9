/*
 * Base fragment for an empty-state screen: it inflates a shared layout and, once the view exists,
 * configures its call-to-action button from values that subclasses supply.
 */
package tv.chili.android.genericmobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tv.chili.android.genericmobile.databinding.EmptyScreenLayoutBinding
import tv.chili.android.genericmobile.widget.CallToActionButton
import tv.chili.catalog.android.models.CallToActionModel

abstract class EmptyScreenFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: EmptyScreenLayoutBinding
    abstract val cTA: CallToActionModel
    abstract val cTAAdapter: CallToActionButton.CallToActionAdapter?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = EmptyScreenLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null adapter from the subclass falls back to a default one built with the fragment's
        // context; requireContext throws if the fragment is detached.
        binding.emptyScreenCta.setCallToActionModel(
            cTAAdapter
                ?: CallToActionButton.CallToActionAdapter(requireContext()),
            cTA,
        )
    }
}
