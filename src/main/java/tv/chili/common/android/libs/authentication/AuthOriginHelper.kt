/*
 * Holds one pending origin Activity class process-wide. getOrigin hands it out once and then
 * clears it.
 */
package tv.chili.common.android.libs.authentication

import android.app.Activity

object AuthOriginHelper {
  private var clazz: Class<out Activity>? = null

  fun getOrigin(c: Class<out Activity>): Class<out Activity> {
    // also yields the stored value before clearing it, so a second call returns c.
    return clazz.also { clazz = null } ?: c
  }

  fun updateOrigin(clazz: Class<out Activity>) {
    AuthOriginHelper.clazz = clazz
  }
}
