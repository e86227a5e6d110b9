/*
 * Singleton constraint lambda that pins an element to the parent's top, left and right edges with
 * zero margin, leaving its bottom unconstrained.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with (scope) {
            top.linkTo(parent.top, 0.dp)
            absoluteLeft.linkTo(parent.absoluteLeft, 0.dp)
            absoluteRight.linkTo(parent.absoluteRight, 0.dp)
        }
    }
}
