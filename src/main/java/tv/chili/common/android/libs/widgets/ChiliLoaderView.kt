/*
 * Draws a full-size loading overlay: a tinted background that fills the view and swallows touches,
 * with a centred vertical column on top holding an indeterminate spinner and an optional message.
 * All children are built in code and positioned with two ConstraintSets that pin each child to all
 * four parent edges. After construction, callers change the overlay colour, set the message and
 * toggle visibility.
 */
package tv.chili.common.android.libs.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import tv.chili.common.android.libs.R

class ChiliLoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val label: SupportTTextView
  private val background: View


  init {

    val ll = LinearLayout(context)
    ll.id = R.id.chililoaderview_container_id
    ll.gravity = Gravity.CENTER
    ll.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT)

    ll.orientation = LinearLayout.VERTICAL

    val pb = android.widget.ProgressBar(context)
    pb.isIndeterminate = true
    // MULTIPLY blends the accent colour into the spinner's drawable, which tints it.
    pb.indeterminateDrawable.setColorFilter(
        PorterDuffColorFilter(ContextCompat.getColor(context,
            R.color.darkCyanColorAccent), PorterDuff.Mode.MULTIPLY))

    ll.addView(pb)

    label = SupportTTextView(context)
    label.id = R.id.chililoaderview_label_id
    label.gravity = Gravity.CENTER

    val padding = label.resources.getDimensionPixelSize(
        R.dimen.normal_medium_margin)
    label.setPadding(padding, padding, padding, padding)
    ll.addView(label)

    background = View(context)
    background.id = R.id.chililoaderview_background_id
    background.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.MATCH_PARENT)
    background.setBackgroundColor(
        ContextCompat.getColor(context,
            R.color.background_white_alpha))
    // Being clickable and focusable, the background consumes taps and focus, so the views beneath
    // the overlay cannot be used while it shows.
    background.isClickable = true
    background.isFocusable = true

    // The background is added first so it is drawn behind the column.
    addView(background)
    addView(ll)
    // Elevation lifts the overlay above sibling views that have a lower elevation.
    elevation = 16.0f

    // Sides: 1 = left, 2 = right, 3 = top, 4 = bottom
    var constraintSet = ConstraintSet()
    constraintSet.clone(constraintSet)
    constraintSet.connect(background.id, 3, ConstraintSet.PARENT_ID, 3)
    constraintSet.connect(background.id, 1, ConstraintSet.PARENT_ID, 1)
    constraintSet.connect(background.id, 2, ConstraintSet.PARENT_ID, 2)
    constraintSet.connect(background.id, 4, ConstraintSet.PARENT_ID, 4)
    constraintSet.applyTo(this)

    // Pinning the wrap-content column to all four edges centres it both ways. The same pins
    // stretch the match-parent background over the whole view.
    constraintSet = ConstraintSet()
    constraintSet.clone(constraintSet)
    constraintSet.connect(ll.id, 3, ConstraintSet.PARENT_ID, 3)
    constraintSet.connect(ll.id, 1, ConstraintSet.PARENT_ID, 1)
    constraintSet.connect(ll.id, 2, ConstraintSet.PARENT_ID, 2)
    constraintSet.connect(ll.id, 4, ConstraintSet.PARENT_ID, 4)
    constraintSet.applyTo(this)


  }


  fun setLoaderBackgrondColor(@ColorRes res: Int) {
    background.setBackgroundColor(
        ContextCompat.getColor(context,
            res))
  }


  /**
   * A null message clears the label to an empty string.
   */
  fun setText(message: String?) {
    label.text = message ?: ""
  }

  fun show(visible: Boolean) {
    // GONE is used rather than INVISIBLE, so the hidden overlay takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
  }


}
