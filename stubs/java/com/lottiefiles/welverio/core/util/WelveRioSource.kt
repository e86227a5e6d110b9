// Stand-in for the animation player's source type (com.lottiefiles.welverio, the renamed dotLottie
// player): the vendor library and its native core are not served. Holds the animation the caller
// hands over, as JSON text or as the bytes of a raw resource.
package com.lottiefiles.welverio.core.util

sealed class WelveRioSource {
    class Json(val jsonString: String) : WelveRioSource()
    class Data(val data: ByteArray) : WelveRioSource()
}
