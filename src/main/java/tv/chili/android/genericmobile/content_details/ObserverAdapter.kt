/*
 * Adapts a Kotlin function to a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package tv.chili.android.genericmobile.content_details

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> functionDelegate == other.functionDelegate
        }
    }

    override val functionDelegate: Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
