/*
 * Reusable constraint block pinning a composable's top edge to its parent's top edge.
 */
package tv.core.klimt.ui.compose.organism

import androidx.constraintlayout.compose.ConstrainScope

object AlignTopToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
