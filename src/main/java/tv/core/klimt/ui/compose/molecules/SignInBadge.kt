/*
 * Draws a 20dp white circle with a 16dp black sign-in-required icon centred in it, which leaves a
 * 2dp white ring around the icon.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.icons.IcSigninReq

@Composable
fun SignInBadge(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so it runs before the fixed size and circular
    // background.
    Box(
        modifier = modifier
            .size(20.dp)
            .background(Color.White, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = KlimtIcons.IcSigninReq,
            contentDescription = "sign in required badge",
            modifier = Modifier.size(16.dp),
            tint = Color.Black
        )
    }
}
