/*
 * Lays out an optional round microphone button beside a SimpleSearchBar in one row, with 8dp
 * spacing and centred vertically. The button is composed only when onFabClick is given, and its
 * icon grows with iconScale. Text, search and clear events pass straight through to
 * SimpleSearchBar. The query text comes only from value, so the caller must store what
 * onValueChange reports and pass it back in.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    value: String = "",
    iconScale: Float = 1f,
    hint: String,
    onFabClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    onSearch: () -> Unit = {},
    onClear: () -> Unit = {},
) {

    val requester = remember { FocusRequester() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With the default null callback the button is left out entirely, and the search field
        // gets the whole row.
        if (onFabClick != null) {
            // The text slot is empty and expanded is false, so the button stays a fixed 55dp
            // circle showing only the icon. The icon scale is 1 + |iconScale/10|. For example,
            // iconScale 3 or -3 gives 1.3, and the default 1 gives 1.1.
            ExtendedFloatingActionButton(
                text = {
                    // no-op
                },
                icon = {
                    Icon(
                        painterResource(KlimtTheme.icons.microphone),
                        null,
                        modifier = Modifier
                            .scale(1f + kotlin.math.abs(iconScale/10))
                    )
                },
                onClick = onFabClick,
                modifier = Modifier
                    .width(55.dp)
                    .height(55.dp),
                shape = CircleShape,
                expanded = false,
                containerColor = KlimtTheme.colors.colorTertiary
            )
        }

        // The field is placed after the button, so fillMaxWidth takes only the width the button
        // leaves in the row.
        SimpleSearchBar(
            modifier = Modifier.fillMaxWidth()
                .onSizeChanged {
                },
            query = value,
            placeholder = hint,
            onQueryChange = onValueChange,
            onClear = onClear,
            onSearch = onSearch,
        )
    }
}
