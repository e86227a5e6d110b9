/*
 * Constraint lambda that stretches an element across the parent's full width and fits it
 * vertically between the parent's top and the top of the given info reference.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowInfoConstraints(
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
