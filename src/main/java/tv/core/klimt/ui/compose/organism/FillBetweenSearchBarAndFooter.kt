/*
 * Constraint block that stretches a composable to span from a search bar's bottom to 20 dp above a
 * footer's top.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillBetweenSearchBarAndFooter(
    private val searchBar: ConstrainedLayoutReference,
    private val footer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(searchBar.bottom)
        scope.bottom.linkTo(footer.top, margin = 20.dp)
        // Without fillToConstraints the height would keep its default and the composable would
        // only be centered between the links.
        scope.height = Dimension.fillToConstraints
    }
}
