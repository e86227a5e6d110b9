/*
 * Live content states whose toString gives lowercase text.
 */
package tv.chili.android.liveschedule.domain.models

enum class LiveContentStatus(val status: String) {
    None("none"),
    Upcoming("upcoming"),
    Started("started"),
    Ended("ended");

    override fun toString(): String {
        return status
    }

    companion object {

        /**
         * Matches the constant name, such as "Started", not the lowercase status; null or unknown
         * values give None.
         */
        fun fromValue(value: String?) = entries.firstOrNull { it.name == value } ?: None

    }

}
