/*
 * Reads the splash animation's JSON text from a raw resource and plays it as a JSON source at full
 * screen, inside the app theme and over the theme's background colour. The activity's splash view
 * model is called from the animation's completion callback. Autoplay is on, so nothing has to
 * start the animation.
 */
package com.mibeno.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lottiefiles.dotlottie.core.compose.ui.DotLottieAnimation
import com.lottiefiles.dotlottie.core.util.DotLottieEventListener
import com.lottiefiles.dotlottie.core.util.DotLottieSource
import tv.core.klimt.theme.AppTheme

/**
 * The older SplashActivity's screen: the splash animation, which tells the splash's view model
 * when it has played, as the launcher's does.
 */
@Composable
fun SplashContent(activity: SplashActivity) {
    // remember keeps the text read on first composition, so recompositions do not reopen the
    // resource; use closes the reader even when reading throws.
    val animation = remember {
        activity.resources.openRawResource(R.raw.fifa_plus_splash).bufferedReader().use { it.readText() }
    }
    AppTheme {
        DotLottieAnimation(
            source = DotLottieSource.Json(animation),
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            autoplay = true,
            eventListeners = listOf(object : DotLottieEventListener {
                override fun onComplete() {
                    // The only override in this listener, so completion is the one event the view
                    // model gets from the animation.
                    activity.splashViewModel.completeSplashAnimation()
                }
            })
        )
    }
}
