/*
 * Compound view that inflates the expire_text_view layout into itself through data binding and
 * shows how long a library item has before it expires. Every constructor routes to init, so the
 * binding exists before setLibraryModel is called. Items with less than two days left get hour or
 * minute text, and the rest get day text.
 */
package tv.chili.android.apps.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import tv.chili.android.apps.R
import tv.chili.android.apps.databinding.ExpireTextViewBinding
import tv.chili.userdata.android.library.LibraryModelExtended

class ExpireTextView : LinearLayout {

    lateinit var binding: ExpireTextViewBinding

    constructor(context: Context) : super(context, null) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Passing true attaches the inflated layout as a child of this LinearLayout rather than
        // returning a detached view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.expire_text_view,
            this,
            true
        )
    }

    fun setLibraryModel(libraryModel: LibraryModelExtended) {
        // Example: daysBeforeExpire of 1 shows the hours or minutes text, while 2 or more shows
        // the days text.
        if (libraryModel.daysBeforeExpire < 2) {
            binding.expireTextBig.text = libraryModel.getExpireTextInHoursOrMinutes(this.context)
        } else {
            binding.expireTextBig.text = libraryModel.getExpireTextInDays(this.context)
        }
    }
}
