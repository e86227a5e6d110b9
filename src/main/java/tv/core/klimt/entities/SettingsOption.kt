/*
 * Pairs a settings key with the name shown for it.
 */
package tv.core.klimt.entities

data class SettingsOption(
    val key: String,
    val displayName: String,
)
