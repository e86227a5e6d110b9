package com.mibeno.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Drives the program the way the host does: opens an activity from an intent, lets the main looper and the
 * program's own threads run, and follows each activity it starts until the screen settles.
 */
object StartRun {

    private val opened = mutableListOf<Activity>()

    /**
     * Drops the screens [follow] opened and runs the main looper a little, so Compose's main dispatcher is not left
     * with a frame pending on a looper the next test clears. Called after each start test.
     */
    fun close() {
        opened.forEach { it.setContentView(View(it)) }
        opened.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Opens [intent] and follows the activities it starts, for at most [seconds]; returns the last one opened.
     * [beforeOpen] sees each started intent before its activity is opened; the follow ends once an activity of
     * class [stopAt] is open.
     */
    fun follow(intent: Intent, seconds: Long = 40, stopAt: Class<*>? = null, beforeOpen: (Intent) -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        val controllers = mutableListOf(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup())
        var current: Activity = controllers.last().get().also { opened += it }
        val end = System.currentTimeMillis() + seconds * 1000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // A finished activity is destroyed, as the host does, so its own scope starts nothing more.
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            val next = shadowOf(app).nextStartedActivity
            if (stopAt?.isInstance(current) == true) {
                break
            } else if (next != null && next.component != null) {
                beforeOpen(next)
                controllers += Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
                current = controllers.last().get().also { opened += it }
                quietSince = System.currentTimeMillis()
            } else if (current !is SplashComposeActivity && System.currentTimeMillis() - quietSince > 8000 &&
                texts(current).isNotEmpty()) {
                break
            }
            Thread.sleep(50)
        }
        return current
    }

    /** Waits, running the main looper, until [ready] holds for [activity] or [seconds] pass. */
    fun await(activity: Activity, seconds: Long = 20, ready: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + seconds * 1000
        var shown = texts(activity)
        while (!ready(shown) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
            shown = texts(activity)
        }
        return shown
    }

    /** The window of the dialog showing over the screen (the consent banner), if one is. */
    private fun dialogWindow(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** The texts on screen: Compose semantics texts and visible TextViews, then those of a dialog over it. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { collect(it) }
        }
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        dialogWindow()?.let { walk(it) }
        return out
    }

    /** The root views of every window open (activities, dialogs, popups), topmost last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /** The semantics roots of every window open (activities, dialogs, popups). */
    private fun semanticsRoots(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            if (view is RootForTest) out += view.semanticsOwner.unmergedRootSemanticsNode
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        windows().forEach { walk(it) }
        return out
    }

    /**
     * Clicks, in any open window, the innermost clickable node whose test tag is [label] or whose texts hold it;
     * false when there is none.
     */
    fun click(label: String): Boolean {
        fun SemanticsNode.holds(): Boolean = config.getOrNull(SemanticsProperties.TestTag) == label ||
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } || children.any { it.holds() }
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && node.holds()) found = node
            node.children.forEach { walk(it) }
        }
        semanticsRoots().forEach { walk(it) }
        val action = found?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        action()
        return true
    }

    /**
     * The bounds in its window of the layout of the first node, in any open window, that [matches] (where its parent
     * places it, without a touch target's margin); null when there is none.
     */
    fun bounds(matches: (SemanticsNode) -> Boolean): Rect? {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf(matches) ?: node.children.firstNotNullOfOrNull { find(it) }
        return semanticsRoots().firstNotNullOfOrNull { find(it) }?.layoutInfo?.coordinates?.boundsInWindow()
    }

    /** Draws the activity's window (NATIVE graphics), as the host does each frame: Compose lays out its views then. */
    fun draw(activity: Activity) {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** Draws the activity's window into a PNG at [file]. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog is drawn over the screen, centred as the window manager places it.
        dialogWindow()?.let {
            canvas.translate((width - it.width) / 2f, (height - it.height) / 2f)
            it.draw(canvas)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
