/*
 * Content categories whose toString returns the lowercase type string they wrap.
 */
package tv.chili.android.liveschedule.domain.models

enum class LiveContentCategory(val type: String) {
    LiveStream("livestream"),
    Other("other");

    override fun toString(): String {
        return type
    }
}
