/*
 * Lists the three states a LiveDataResult can report.
 */
package tv.chili.common.android.libs.livedata

enum class LiveDataResultStatusType {
    LOADING, ERROR, SUCCESS
}
