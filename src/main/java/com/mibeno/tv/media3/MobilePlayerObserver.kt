package com.mibeno.tv.media3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a lifecycle [Observer], comparing equal by the wrapped function.
 */
internal class MobilePlayerObserver<T>(
  private val function: (T) -> Unit
): Observer<T>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() {
      return function
    }
  /**
   * Two adapters over the same function compare equal, so a new adapter can stand in for an
   * earlier one in lookups.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
  }

  /**
   * Hash follows the wrapped function to stay consistent with equals.
   */
  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(value: T) {
    function.invoke(value)
  }
}
