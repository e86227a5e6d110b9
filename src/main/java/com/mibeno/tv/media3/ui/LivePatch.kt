/*
 * Provides a horizontal, centred pill view that shows an icon followed by a label and switches its
 * look with isLive. True shows the live icon and "LIVE NOW". False shows the not-live icon and
 * "BACK TO LIVE". The constructor creates both children once and styles them. Every later change
 * to isLive goes through updateView, which swaps the icon image and text on those same two views
 * and re-adds them.
 */
package com.mibeno.tv.media3.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mibeno.tv.media3.R

class LivePatch : LinearLayout {
    private val patchText: AppCompatTextView
    private val patchIcon: AppCompatImageView

    /**
     * Each assignment rebuilds the children, even if the value has not changed.
     */
    var isLive: Boolean = false
        set(value) {
            field = value
            updateView()
        }

    /**
     * Applied only to the label; the icon is unaffected.
     */
    var typeface: Typeface? = null
        set(value) {
            field = value
            patchText.setTypeface(value)
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        patchText =
            AppCompatTextView(context).apply {
                layoutParams =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                gravity = Gravity.CENTER_VERTICAL
                // This initial text is overwritten by the updateView call at the end of the
                // constructor.
                text = "LIVE NOW"
                fontFeatureSettings = "ss01"
                setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                textSize = 14f
            }

        patchIcon =
            AppCompatImageView(context).apply {
                layoutParams =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        // Puts the normal_margin dimension between the icon and the label.
                        marginEnd = resources.getDimensionPixelSize(R.dimen.normal_margin)
                    }
                setGravity(Gravity.CENTER_VERTICAL)
                setImageResource(R.drawable.ic_not_live)
            }

        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER
        this.background = ContextCompat.getDrawable(context, R.drawable.live_patch_background_drawable)

        // Runs last, after both children exist, so the initial state (isLive false) shows the
        // not-live icon with "BACK TO LIVE".
        updateView()
    }

    private fun updateView() {
        // Clearing first keeps exactly two children, icon then label, instead of adding another
        // pair on each change.
        this@LivePatch.removeAllViews()
        if (isLive) {
            patchIcon.setImageResource(R.drawable.ic_live)
            patchText.text = "LIVE NOW"
            addView(patchIcon)
            addView(patchText)
        } else {
            patchIcon.setImageResource(R.drawable.ic_not_live)
            patchText.text = "BACK TO LIVE"
            addView(patchIcon)
            addView(patchText)
        }
    }
}
