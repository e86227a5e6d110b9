/*
 * Exposes the cast mini-controller binding's inflate call as a three-argument function value.
 */
package tv.chili.android.genericmobile

import android.view.LayoutInflater
import android.view.ViewGroup
import tv.core.chromecast.databinding.CastMinicontrollerLayoutSingleBinding

private object CastMinicontrollerBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> CastMinicontrollerLayoutSingleBinding {
    /**
     * Arguments pass through unchanged, so attachToParent decides whether the inflated view joins
     * parent.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = CastMinicontrollerLayoutSingleBinding.inflate(inflater, parent, attachToParent)
}
