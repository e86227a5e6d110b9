package com.mibeno.tv.media3.ui

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.PlayerControlView

/*
 The customizable PlayerControlView widget, which is part of Media3 UI library for Android.
it provides UI components for controlling media playback such as play/pause buttons,
seek controls,fast forward,rewind and other functionalities.
*/
class CustomPlayerControlView @JvmOverloads constructor(
context: Context,
attrs: AttributeSet? = null,
defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {

    init {
        // Set in init, which runs after the PlayerControlView constructor has read attrs, so the
        // button is shown even if the layout XML hides it.
        this.setShowFastForwardButton(true) // controls the visibility of the fast-forward button
    }

}
