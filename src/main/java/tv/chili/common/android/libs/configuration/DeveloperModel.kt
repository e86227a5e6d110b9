/*
 * Mutable holder for a nullable URL that defaults to empty rather than null.
 */
package tv.chili.common.android.libs.configuration

data class DeveloperModel(var url: String? = "")
