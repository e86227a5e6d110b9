/*
 * Enumerates NONE, START and END as the three date picker modes.
 */
package tv.chili.android.liveschedule.domain.models

enum class DatePickerConfig {
    NONE,
    START,
    END
}
