/*
 * A ListPreference that also holds subtitlesMap, keyed by string to a pair of a string and an
 * integer; its constructors only forward to ListPreference.
 */
package tv.chili.player.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import kotlin.Pair

class SubtitlesListPreference : ListPreference {
    /**
     * Starts empty until a new map is assigned.
     */
    var subtitlesMap: Map<String, Pair<String, Int>> = mutableMapOf()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
}
