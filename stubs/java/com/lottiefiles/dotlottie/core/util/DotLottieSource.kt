// Stand-in for the animation player's source type (com.lottiefiles.dotlottie, the dotLottie
// player): the vendor library and its native core are not served. Holds the animation the caller
// hands over, as JSON text or as the bytes of a raw resource.
package com.lottiefiles.dotlottie.core.util

sealed class DotLottieSource {
    class Json(val jsonString: String) : DotLottieSource()
    class Data(val data: ByteArray) : DotLottieSource()
}
