// Stand-in for the animation player's Compose view (com.lottiefiles.dotlottie, the
// dotLottie player): the vendor library and its native renderer are not served. It draws a plain
// placeholder instead of the animation, and runs the animation's timeline (frame range and frame
// rate read from the Lottie JSON) so that listeners get their frames and, unless it loops, the end.
package com.lottiefiles.dotlottie.core.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lottiefiles.dotlottie.core.util.DotLottieEventListener
import com.lottiefiles.dotlottie.core.util.DotLottieSource
import com.dotlottie.dlplayer.Mode
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import org.json.JSONObject

@Composable
fun DotLottieAnimation(
    source: DotLottieSource,
    modifier: Modifier = Modifier,
    autoplay: Boolean = false,
    loop: Boolean = false,
    playMode: Mode = Mode.FORWARD,
    eventListeners: List<DotLottieEventListener> = emptyList(),
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(Modifier.size(48.dp).background(Color(0xFF2E7D32), CircleShape))
    }
    LaunchedEffect(source, autoplay, loop, playMode) {
        if (!autoplay) return@LaunchedEffect
        val timeline = DotLottieTimeline.of(source)
        do {
            // Paced by the composition's frame clock: frame i is reported once i frame times
            // have passed since the first frame.
            val start = withFrameMillis { it }
            timeline.frames(playMode).forEachIndexed { i, frame ->
                while (withFrameMillis { it } - start < i * timeline.frameMillis) {
                    // waits for the next frame
                }
                eventListeners.forEach { it.onFrame(frame) }
            }
        } while (loop)
        eventListeners.forEach { it.onComplete() }
    }
}

/** First and last frame and frame rate of a Lottie animation ("ip", "op", "fr" of its JSON). */
internal class DotLottieTimeline(val inPoint: Float, val outPoint: Float, frameRate: Float) {
    val frameMillis: Long = if (frameRate > 0f) (1000f / frameRate).toLong() else 0L

    fun frames(mode: Mode): List<Float> {
        val forward = generateSequence(inPoint) { it + 1f }.takeWhile { it <= outPoint }.toList()
        return when (mode) {
            Mode.FORWARD -> forward
            Mode.REVERSE -> forward.asReversed()
            Mode.BOUNCE -> forward + forward.asReversed().drop(1)
            Mode.REVERSE_BOUNCE -> forward.asReversed() + forward.drop(1)
        }
    }

    companion object {
        fun of(source: DotLottieSource): DotLottieTimeline {
            val json = when (source) {
                is DotLottieSource.Json -> source.jsonString
                is DotLottieSource.Data -> jsonOf(source.data)
            }
            val animation = runCatching { JSONObject(json) }.getOrElse { JSONObject() }
            return DotLottieTimeline(
                animation.optDouble("ip", 0.0).toFloat(),
                animation.optDouble("op", 0.0).toFloat(),
                animation.optDouble("fr", 0.0).toFloat(),
            )
        }

        /** The bytes are Lottie JSON, or a dotLottie zip whose animations/ folder holds it. */
        private fun jsonOf(data: ByteArray): String {
            val isZip = data.size > 1 && data[0] == 'P'.code.toByte() && data[1] == 'K'.code.toByte()
            if (!isZip) return String(data, Charsets.UTF_8)
            ZipInputStream(ByteArrayInputStream(data)).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    if (entry.name.startsWith("animations/") && entry.name.endsWith(".json")) {
                        return String(zip.readBytes(), Charsets.UTF_8)
                    }
                    entry = zip.nextEntry
                }
            }
            return ""
        }
    }
}
