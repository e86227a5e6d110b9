/*
 * Holds one tag's id and optional thirdRow; the local datasource stores arrays of these as Gson
 * JSON.
 */
package tv.chili.services.data.configuration

data class RenditionSemanticTag(
    val id: String,
    val thirdRow: String? = null
)
