/*
 * Rail subsets whose toString returns the lowercase subset string each one wraps.
 */
package tv.chili.android.liveschedule.domain.models

enum class RailSubset(val subset: String) {
    Domestic("domestic"),
    Sponsored("sponsored");

    override fun toString(): String {
        return subset
    }
}
