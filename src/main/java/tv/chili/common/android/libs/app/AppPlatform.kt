/*
 * Exposes a single platform string to implementers.
 */
package tv.chili.common.android.libs.app

interface AppPlatform {
  val platform: String
}
