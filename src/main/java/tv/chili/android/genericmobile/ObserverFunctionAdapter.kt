/*
 * Wraps a lambda as a lifecycle Observer whose equality and hash code come from the wrapped
 * function. Two adapters around the same function instance compare equal.
 */
package tv.chili.android.genericmobile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        // Equality holds with any Observer that is also a FunctionAdapter with an equal delegate,
        // not only with this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
