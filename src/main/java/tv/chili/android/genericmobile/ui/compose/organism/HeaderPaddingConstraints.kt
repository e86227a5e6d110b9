/*
 * Singleton constraint lambda that insets an element 12dp from the parent's top and 16dp from its
 * physical left, leaving bottom and right free.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object HeaderPaddingConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, 12.dp)
            absoluteLeft.linkTo(parent.absoluteLeft, 16.dp)
        }
    }
}
