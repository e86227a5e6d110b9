// Stand-in for androidx.compose.ui:ui-viewbinding's AndroidViewBinding (not served). Inflates the
// view binding that the factory makes into a holder view shown through AndroidView, and runs
// update on it after each recomposition. Only the form that genericmobile's MainActivity calls.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            val holder = FrameLayout(context)
            val binding = factory(LayoutInflater.from(context), holder, false)
            holder.addView(binding.root)
            holder.tag = binding
            holder
        },
        modifier = modifier,
        update = { holder ->
            @Suppress("UNCHECKED_CAST")
            (holder.tag as T).update()
        },
    )
}
