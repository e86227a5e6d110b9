package com.mibeno.mobile

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.chili.player.android.utils.commons.NoCrashlytics
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartCommand): boots the program
 * from its manifest through its Application and the launcher, with the backend stand-in behind it, lets the splash
 * route on, then saves a screenshot (target/start/screen.png) and the visible texts (target/start/texts.txt).
 * -Dstart.link=<deep link> opens the launcher with that link; -Dstart.activity=<class> opens that activity instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = StandInApplication::class,
    shadows = [NoCrashlytics::class],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val activity = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        val intent = Intent(Intent.ACTION_MAIN).setComponent(
            ComponentName(app, activity ?: SplashComposeActivity::class.java.name)
        )
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val screen = StartRun.follow(intent)
        val file = StartRun.screenshot(screen, File("target/start/screen.png"))
        val report = buildString {
            appendLine("screen: ${screen.javaClass.name}")
            appendLine("screenshot: ${file.absolutePath}")
            appendLine("texts:")
            StartRun.texts(screen).forEach { appendLine("  $it") }
        }
        File("target/start/texts.txt").writeText(report)
        print(report)
    }
}
