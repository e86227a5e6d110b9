/*
 * Single-method callback for reacting to a developer-mode click.
 */
package tv.chili.common.android.libs.configuration

interface DeveloperModeInterface {
    fun onDeveloperModeClicked()
}
