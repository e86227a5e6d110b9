/*
 * Semantics block that gives the header's trailer button a fixed test tag; UI tests locating that
 * node must match this exact string.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object TrailerButtonTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "header_trailer_button"
    }
}
