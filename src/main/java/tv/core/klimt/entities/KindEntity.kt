/*
 * Holds a content kind's name, label, changeable optional subtitle and searchable flag.
 */
package tv.core.klimt.entities

data class KindEntity(
    val kindName: String,
    val label: String,
    var subtitle: String? = null,
    val isSearchable: Boolean
)
