package tv.chili.common.android.libs.utils

/**
 * <pre>
 *     Utility class with static functions to help with time calculations.
 * </pre>
 */
object TimeUtils {
    @JvmStatic
    fun millisToMinutes(millis: Int): Int {
        // Division truncates, so 119,999 ms gives 1 minute. Zero or negative input gives 0.
        return if (millis > 0) millis / 60000 else 0
    }

    @JvmStatic
    fun millisToMinutes(millis: Long): Long {
        return if (millis > 0) millis / 60000L else 0
    }

    /**
     * <pre>
     *     Get the difference between two dates in millis. If the difference would be <br>
     *     negative (start > end), then 0 (zero) is returned.
     * </pre>
     *
     * @param startMillis <pre>
     *     time point to be considered the start for time comparison
     * </pre>
     *
     * @param endMillis <pre>
     *     time point to be considered the end for time comparison
     * </pre>
     *
     * @return the number of millis between startMillis and endMillis
     */
    @JvmStatic
    fun diffInMillis(startMillis: Long, endMillis: Long): Long {
        val diff = endMillis - startMillis
        // Never negative. For example, start 5000 and end 3000 gives 0, not -2000.
        return if (diff < 0) 0 else diff
    }
}
