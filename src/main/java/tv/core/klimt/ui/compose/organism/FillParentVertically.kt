/*
 * Links top and bottom to the parent without changing height, so the composable is centered
 * vertically.
 */
package tv.core.klimt.ui.compose.organism

import androidx.constraintlayout.compose.ConstrainScope

object FillParentVertically : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
