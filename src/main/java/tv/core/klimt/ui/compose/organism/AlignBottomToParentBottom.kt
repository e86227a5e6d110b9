/*
 * Reusable constraint block pinning a composable's bottom edge to its parent's bottom edge.
 */
package tv.core.klimt.ui.compose.organism

import androidx.constraintlayout.compose.ConstrainScope

object AlignBottomToParentBottom : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
