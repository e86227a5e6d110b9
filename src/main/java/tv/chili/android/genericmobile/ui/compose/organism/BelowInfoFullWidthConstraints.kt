/*
 * Constraint lambda that keeps an element edge to edge across the parent and between the parent's
 * top and the info reference's top, with the same links as BelowInfoConstraints.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowInfoFullWidthConstraints(
    private val info: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(info.top)
            absoluteLeft.linkTo(parent.absoluteLeft)
            absoluteRight.linkTo(parent.absoluteRight)
        }
    }

}
