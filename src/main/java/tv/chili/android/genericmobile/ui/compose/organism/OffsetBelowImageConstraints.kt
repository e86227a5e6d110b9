/*
 * Constraint lambda that places content just under the given image but lifted 28dp into it,
 * spanning the parent's width inset by the theme's normal padding on each side.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import tv.core.klimt.theme.KlimtTheme

internal class OffsetBelowImageConstraints(
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Negative margin pulls the content up so it overlaps the bottom of the image.
            top.linkTo(image.bottom, (-28).dp)
            // Equal insets on both absolute edges keep the content centered on the physical left
            // and right, whatever the layout direction.
            absoluteLeft.linkTo(parent.absoluteLeft, KlimtTheme.dimensions.normalPadding)
            absoluteRight.linkTo(parent.absoluteRight, KlimtTheme.dimensions.normalPadding)
        }
    }

}
