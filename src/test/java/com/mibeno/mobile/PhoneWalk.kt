package com.mibeno.mobile

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Walks the screens by touch, as a person on a phone does: finds a control by its word or test tag in the open
 * windows, checks where it lies, and touches the middle of it; the control that the window hands the touch to acts.
 */
object PhoneWalk {

    /** A control on screen: what it says, where it lies in its window, and the window's root. */
    class Control(val label: String, val left: Int, val top: Int, val right: Int, val bottom: Int, val window: View,
                  val scrolled: Boolean) {
        val width get() = right - left
        val height get() = bottom - top
        /** Where a control lies wrong: no size, or partly outside its window; null when it is in place. */
        fun fault(): String? = when {
            width <= 0 || height <= 0 -> "$this has no size"
            !scrolled && (left < 0 || top < 0 || right > window.width || bottom > window.height) -> "$this is off the screen"
            else -> null
        }
        override fun toString() = "'$label' [$left,$top-$right,$bottom] in ${window.width}x${window.height}"
    }

    /** Every control in the open windows: clickable Compose nodes and clickable views, with the words they hold. */
    fun controls(): List<Control> {
        val out = mutableListOf<Control>()
        for (window in StartRun.windows().filter { it.isShown }) {
            fun words(node: SemanticsNode): List<String> = listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { words(it) }
            fun collect(node: SemanticsNode, scrolled: Boolean) {
                val inScroll = scrolled || SemanticsProperties.HorizontalScrollAxisRange in node.config ||
                    SemanticsProperties.VerticalScrollAxisRange in node.config
                if (node.config.getOrNull(SemanticsActions.OnClick) != null) {
                    val (x, y) = node.positionInWindow.let { it.x.toInt() to it.y.toInt() }
                    out += Control(words(node).joinToString("|"), x, y, x + node.size.width, y + node.size.height, window, scrolled)
                }
                node.children.forEach { collect(it, inScroll) }
            }
            fun walk(view: View, scrolled: Boolean) {
                if (view.visibility != View.VISIBLE) return
                if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, scrolled)
                val inScroll = scrolled || view.canScrollVertically(1) || view.canScrollVertically(-1) ||
                    view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
                if (view.isClickable && view !is RootForTest) {
                    val at = IntArray(2).also { view.getLocationInWindow(it) }
                    val label = (view as? TextView)?.text?.toString() ?: view.contentDescription?.toString()
                        ?: runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
                    out += Control(label, at[0], at[1], at[0] + view.width, at[1] + view.height, window, scrolled)
                }
                if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), inScroll) }
            }
            walk(window, false)
        }
        return out
    }

    /** The controls that lie wrong, one line each. */
    fun faults(): List<String> = controls().mapNotNull { it.fault() }

    /**
     * Touches the middle of the innermost control that holds [label] (a word or test tag) in the topmost window
     * that has one; returns what was wrong when there is none, or it lies wrong.
     */
    fun touch(label: String): String? {
        val found = controls().filter { label in it.label.split("|") }
        val control = found.lastOrNull { it.window == found.last().window } ?: return "no control '$label'"
        control.fault()?.let { return it }
        if (control.right <= 0 || control.bottom <= 0 || control.left >= control.window.width || control.top >= control.window.height) {
            return "$control is off the screen"
        }
        val x = (control.left + control.right) / 2f
        val y = (control.top + control.bottom) / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 50 else 0, action, x, y, 0)
            control.window.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        }
        return null
    }
}
