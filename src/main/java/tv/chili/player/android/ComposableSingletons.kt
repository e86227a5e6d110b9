/*
 * Holds fixed Compose lambdas for the player screen. One hosts the inflated player layout in an
 * AndroidView, and the others each draw a single icon.
 */
package tv.chili.player.android

import android.view.LayoutInflater

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView

import f1.a_2

import t0.h0_2

internal object `ComposableSingletons$PlayerActivityKt` {
    /**
     * The h0_2 argument is ignored. Inflating with no parent and attachToRoot false gives the new
     * view to AndroidView, and the empty update block leaves it unchanged on recomposition.
     */
    internal val `lambda-1`: @Composable (h0_2) -> Unit = { _ ->
        // Hosts the inflated player layout inside Compose
        AndroidView(
            factory = { context ->
                LayoutInflater.from(context).inflate(R.layout.activity_player, null, false)
            },
            update = {}
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(g1.a_2.a(a_2.a_3.a), contentDescription = null)
    }

    /**
     * This icon and the two after it pass an empty content description, while the icon above
     * passes null.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_player_language_ch), contentDescription = "")
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_player_sub), contentDescription = "")
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_player_settings), contentDescription = "")
    }
}
